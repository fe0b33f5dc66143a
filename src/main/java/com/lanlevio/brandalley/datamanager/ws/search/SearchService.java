package com.lanlevio.brandalley.datamanager.ws.search;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit interface. Both calls run asynchronously and report through the Callback instead of
 * returning a value. With encode = true, the query is percent-encoded, so spaces or slashes stay
 * inside one path segment.
 */
public interface SearchService {

    /**
     * @param query Query string to find products
     * @param startPager start index of the searched products
     * @param endPager end index of the searched products
     * @param cb Callback that will be used to return success or failure response
     */
    @GET("/api/v1/catalog/search/{query}")
    void searchProducts(
            @Path(value = "query", encode = true) String query,
            @Query("startPager") int startPager,
            @Query("endPager") int endPager,
            Callback<SearchProductsResponse> cb
    );

    /**
     * @param query Query string to get suggestions for
     * @param cb Callback that will be used to return success or failure response
     */
    @GET("/api/v1/catalog/live-search/{query}")
    void getSearchSuggestions(@Path(value = "query",encode = true) String query,Callback<SearchSuggestionsResponse> cb);

}
