/*
 * Runs product searches and suggestion lookups against the catalog web service and reports the
 * results by posting to the default EventBus, not through return values. Each public method builds
 * a Retrofit callback and passes it, with the query, to the SearchService proxy made in the
 * constructor. success converts the payload into model objects and posts events, while failure
 * logs the error.
 */
package com.lanlevio.brandalley.datamanager.ws.search;

import android.content.Context;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.search.BrandSuggestion;
import com.lanlevio.brandalley.datamanager.db.models.search.ProductSuggestion;
import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.events.OnProductsLoadedEvent;
import com.lanlevio.brandalley.datamanager.ws.search.events.OnSearchProductsLoaded;
import com.lanlevio.brandalley.datamanager.ws.search.events.OnSearchSuggestionsLoaded;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchServiceWsManagerImpl implements SearchServiceWsManager {

    private static final String TAG = "SearchServiceWsManager";

    private final Context context;
    private final SearchService searchService;

    public SearchServiceWsManagerImpl(Context context) {
        this.context = context;
        // The Retrofit proxy is created once from the adapter returned by getDefaultRestAdapter
        // and is reused for every call.
        this.searchService = BrandalleyRestAdapter.getDefaultRestAdapter(context).create(SearchService.class);
    }

    /**
     * query is final because the anonymous callback captures it for the error log and for the
     * OnSearchProductsLoaded event.
     */
    @Override
    public void getSearchProducts(final String query, int startPager, int endPager) {
        System.out.println("query = " + "[" + query + "]" + ", startProductIndex = " + "[" + startPager + "]" + ", endProductIndex = " + "[" + endPager + "]");
        Callback<SearchProductsResponse> cb = new Callback<SearchProductsResponse>() {
            @Override
            public void success(SearchProductsResponse searchProductsResponse, Response response) {

                List<ProductResponse> productResponses = searchProductsResponse.getSearchProducts();

                // WsImageUrlBuilder turns the product responses into Product models, using the
                // stored context.
                List<Product> products = WsImageUrlBuilder.buildProductsFromResponses(context, productResponses);

                // On success two events go out in this order: OnProductsLoadedEvent with the
                // total, the converted products and the breadcrumb, then OnSearchProductsLoaded
                // with the response context, the original query and the same total.
                EventBus.getDefault().post(new OnProductsLoadedEvent(searchProductsResponse.getTotalProducts(), products, true, searchProductsResponse.getBreadcrumb()));
                EventBus.getDefault().post(new OnSearchProductsLoaded(searchProductsResponse.getContext(),query,searchProductsResponse.getTotalProducts()));

            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Error retrieving the search results for the query " + query, error);
                // On failure only OnProductsLoadedEvent is posted, with total 0, an empty list and
                // an empty breadcrumb, so its listeners still get a reply; OnSearchProductsLoaded
                // is not sent.
                EventBus.getDefault().post(new OnProductsLoadedEvent(0, new ArrayList<Product>(), true, ""));
            }
        };
        searchService.searchProducts(query, startPager, endPager, cb);
    }

    @Override
    public void getSearchSuggestions(String query) {
        Callback<SearchSuggestionsResponse> cb = new Callback<SearchSuggestionsResponse>() {
            @Override
            public void success(SearchSuggestionsResponse searchSuggestionsResponse, Response response) {
                // Both suggestion lists are converted from their response forms, and then one
                // OnSearchSuggestionsLoaded event carries them together.
                List<BrandSuggestion> brandSuggestionList = BrandSuggestion.buildBrandSuggestionList(searchSuggestionsResponse.getBrandSuggestionResponses());
                List<ProductSuggestion> productSuggestionList = ProductSuggestion.buildProductSuggestionList(searchSuggestionsResponse.getProductSuggestionResponses());

                EventBus.getDefault().post(new OnSearchSuggestionsLoaded(brandSuggestionList,productSuggestionList));
            }

            @Override
            public void failure(RetrofitError error) {
                // Suggestion failures are only logged and no event is posted, so subscribers to
                // OnSearchSuggestionsLoaded receive nothing for this query.
                Log.e(TAG, "Error retrieving search suggestions", error);
            }
        };

        searchService.getSearchSuggestions(query,cb);
    }
}
