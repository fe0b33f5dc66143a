/*
 * Turns cached private-sale data into the tabs of the private-sales screen. loadPrivateSalesFromDb
 * runs an AsyncTask: it sets loading on the main thread, then does the database reads, date
 * filtering and tab building in the background, and hands the tabs back on the main thread.
 * loadPrivateSales only asks the web service manager to fetch.
 */
package com.lanlevio.brandalley.ui.private_sales.container;

import android.os.AsyncTask;

import com.google.common.collect.Iterables;
import com.lanlevio.brandalley.datamanager.db.managers.private_sales.PrivateSalesManager;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSalesFilter;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PrivateSalesPresenter {

    private PrivateSalesView privateSalesView;

    private PrivateSalesManager privateSalesManager;

    private CatalogServiceWsManagerImpl catalogServiceWsManager;

    public PrivateSalesPresenter(PrivateSalesView privateSalesView, PrivateSalesManager privateSalesManager,
                                 CatalogServiceWsManagerImpl catalogServiceWsManager) {
        this.privateSalesView = privateSalesView;
        this.privateSalesManager = privateSalesManager;
        this.catalogServiceWsManager = catalogServiceWsManager;
    }

    /**
     * No result comes back here; the screen changes only when a later database load runs.
     */
    public void loadPrivateSales() {
        catalogServiceWsManager.getPrivateSales();
    }

    public void loadPrivateSalesFromDb () {
        new AsyncTask<Void, Void, List<PrivateSalesTab>> () {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the main thread before the background work, so the spinner shows while
                // the database is read.
                privateSalesView.setLoading(true);
            }

            @Override
            protected List<PrivateSalesTab> doInBackground(Void... params) {
                List<PrivateSale> privateSales = privateSalesManager.getPrivateSales();
                // Filters in place on the returned list before any tab is built, so every tab sees
                // only sales that are currently running.
                removeIrrelevantPrivateSales(privateSales);
                List<PrivateSalesFilter> privateSalesFilters = privateSalesManager.getPrivateSalesFilters();
                List<FuturePrivateSale> futurePrivateSales = privateSalesManager.getFuturePrivateSales();
                List<AutoPromo> autoPromos = privateSalesManager.getAutoPromos();
                List<Slider> sliders = privateSalesManager.getSliders();
                List<PrivateSalesTab> privateSalesTabList = new ArrayList<>();

                // Add first tab for all sales
                privateSalesTabList.add(new PrivateSalesTab(privateSalesView.getAllSalesTitle(), privateSales, futurePrivateSales, autoPromos, sliders));
                // Tab 0 is always the unfiltered list, and each filter then adds one tab in the
                // order the manager returns them; for example, two filters give three tabs. Every
                // tab shares the same future sales, auto promos and sliders.
                for (PrivateSalesFilter privateSalesFilter : privateSalesFilters) {
                    privateSalesTabList.add(new PrivateSalesTab(privateSalesFilter.getFilterName(), filterPrivateSales(privateSales, privateSalesFilter),
                        futurePrivateSales, autoPromos, sliders));
                }
                return privateSalesTabList;
            }

            @Override
            protected void onPostExecute(List<PrivateSalesTab> privateSalesTabList) {
                super.onPostExecute(privateSalesTabList);
                // Back on the main thread, loading is cleared before the tabs are set, and both
                // view calls check for themselves that the fragment is still added.
                privateSalesView.setLoading(false);
                privateSalesView.setTabs(privateSalesTabList);
            }


            private void removeIrrelevantPrivateSales(List<PrivateSale> privateSales) {
                Date now = Calendar.getInstance().getTime();
                // Example with now at noon: a sale starting this evening or one that ended this
                // morning is removed, while one that started yesterday and ends tomorrow stays.
                // Null entries are kept.
                Iterables.removeIf(privateSales, privateSale -> {
                    if (privateSale == null) {
                        return false;
                    }
                    return privateSale.getStartDate().after(now) || privateSale.getEndDate().before(now);
                });
            }

            private List<PrivateSale> filterPrivateSales(List<PrivateSale> privateSales, PrivateSalesFilter privateSalesFilter) {
                List<PrivateSale> filteredPrivateSales = new ArrayList<>();
                for (PrivateSale privateSale : privateSales) {
                    // A sale matches when its filter types contain the filter's type. Null sales
                    // and sales without filter types appear in no filtered tab, though null
                    // entries stay in the all-sales tab.
                    if (privateSale != null && privateSale.getFiltersTypes() != null && privateSale.getFiltersTypes().contains(privateSalesFilter.getFilterType())) {
                        filteredPrivateSales.add(privateSale);
                    }
                }
                return filteredPrivateSales;
            }

        }.execute();
    }
}
