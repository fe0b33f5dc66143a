/*
 * Holds the data for one private-sales tab: a title and the lists of current sales, future sales,
 * auto promos and sliders, which are set only by the constructor.
 */
package com.lanlevio.brandalley.ui.private_sales.container;

import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;

import java.util.List;

public class PrivateSalesTab {
    private String title;
    private List<PrivateSale> privateSaleList;
    private List<FuturePrivateSale> futurePrivateSaleList;
    private List<AutoPromo> autoPromoList;
    private List<Slider> sliderList;

    /**
     * Stores the given list references as they are, with no null check; PrivateSalesListFragment
     * later throws if the sale or future-sale list is null.
     */
    public PrivateSalesTab(String title, List<PrivateSale> privateSaleList, List<FuturePrivateSale> futurePrivateSaleList, List<AutoPromo> autoPromoList, List<Slider> sliderList) {
        this.title = title;
        this.privateSaleList = privateSaleList;
        this.futurePrivateSaleList = futurePrivateSaleList;
        this.autoPromoList = autoPromoList;
        this.sliderList = sliderList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so a caller that reorders it, as PrivateSalesListFragment
     * does, also changes the tab's contents.
     */
    public List<PrivateSale> getPrivateSaleList() {
        return privateSaleList;
    }

    public List<FuturePrivateSale> getFuturePrivateSaleList() {
        return futurePrivateSaleList;
    }

    public List<AutoPromo> getAutoPromoList() {
        return autoPromoList;
    }

    public List<Slider> getSliderList() {
        return sliderList;
    }
}
