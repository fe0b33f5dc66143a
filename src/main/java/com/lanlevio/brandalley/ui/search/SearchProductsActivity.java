/*
 * Lists products for a search query passed in the starting intent, on top of the shared product
 * list screen. The first page comes from the search service. Its OnSearchProductsLoaded reply
 * supplies a context, which is kept as both the original and the current context, and the catalog
 * service then loads filters for it. Once currentContext no longer equals originalContext, listing
 * and paging move to the parent's catalog path, and isFilterTriggered keeps later pages there.
 */
package com.lanlevio.brandalley.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.events.OnFiltersLoadedEvent;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.search.events.OnSearchProductsLoaded;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.products.ProductsActivity;

import javax.inject.Inject;

public class SearchProductsActivity extends ProductsActivity {

    /**
     * Intent extra key under which newIntent stores the query.
     */
    private static final String QUERY_EXTRA = "SearchProductsActivity.QUERY";

    private String mQuery;

    @Inject
    HistoryManager mHistoryManager;

    @Inject
    EulerianTrackerManager mEulerianTrackerManager;

    @Inject
    SearchServiceWsManagerImpl searchServiceWsManager;

    @Inject
    CatalogServiceWsManagerImpl catalogServiceWsManager;

    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    @BindView(R.id.product_list_bar_ll)
    LinearLayout mProductListBarLl;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.products_loading_pb)
    ProgressBar pbLoading;


    /**
     * Builds the intent that SearchFragment starts on submit.
     */
    public static Intent newIntent(Context context, String query) {
        Intent i = new Intent(context, SearchProductsActivity.class);
        i.putExtra(QUERY_EXTRA, query);
        return i;
    }

    @Override
    protected void initializeInjection(BrandAlleyComponent brandAlleyComponent) {
        brandAlleyComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_products);

        ButterKnife.bind(this);
        setSearch(true);

        // The query is tracked and added to search history only when the extra is present.
        if (getIntent().hasExtra(SearchProductsActivity.QUERY_EXTRA)) {
            mQuery = getIntent().getStringExtra(SearchProductsActivity.QUERY_EXTRA);
            emarsysTrackerManager.trackSearchText(mQuery);
            mHistoryManager.addSearchToHistory(mQuery);
        }


        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // setElevation takes pixels; the query also serves as the screen title, kept in the
            // parent's title field.
            actionBar.setElevation(12);
            actionBar.setDisplayHomeAsUpEnabled(true);

            title = mQuery;
            actionBar.setTitle(mQuery);
        }

        // The cast makes the null argument select the String parameter.
        initializeUIElements((String) null);

        // The bar stays hidden until filters load for the search context.
        mProductListBarLl.setVisibility(View.GONE);

    }

    @Override
    protected void updateProducts() {
        // A null context means no search reply has come yet; an equal one means no filter or sort
        // has changed it. Both cases restart the search at 1 to 20, with a cleared list and a
        // visible progress bar.
        if(currentContext == null
                || currentContext.equals(originalContext)) {
            pbLoading.setVisibility(View.VISIBLE);
            productsAdapter.clear();
            searchServiceWsManager.getSearchProducts(mQuery,1, 20);
        }else{
            super.updateProducts();
        }
    }

    public void onEvent(OnSearchProductsLoaded event) {
        event.getNbResults();
        // Setting both to the same value keeps updateProducts on the search branch until something
        // changes currentContext.
        originalContext = event.getContext();
        currentContext = event.getContext();
        catalogServiceWsManager.getFilters(currentContext);

    }

    @Override
    public void onEvent(OnFiltersLoadedEvent event) {
        System.out.println("SearchProductsActivity.onEvent");
        // The bar is shown before the parent handles the filters.
        mProductListBarLl.setVisibility(View.VISIBLE);
        super.onEvent(event);
    }

    @Override
    protected void loadMoreProducts() {
        if(currentContext != null
                && !currentContext.equals(originalContext)) { // The context changed: reload the product list
            // originalContext is stored first, then the parent method is called directly. This
            // class's own updateProducts would see equal contexts and take the search branch.
            // The next pages then come from that context, after a sort as after a filter.
            originalContext = currentContext;
            isFilterTriggered = true;
            super.updateProducts();
        } else {

            // With 20 products loaded, the next request asks for 21 to 40: from the catalog after
            // a filter or sort, otherwise from the search service with the query.
            int current = productsAdapter.getProductCount();
            if (isFilterTriggered) {
                catalogServiceWsManager.getProducts(currentContext, current + 1, current + 20, false, false);
            } else
                searchServiceWsManager.getSearchProducts(mQuery, current + 1, current + 20);
        }
    }
}
