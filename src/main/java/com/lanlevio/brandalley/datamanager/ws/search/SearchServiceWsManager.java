package com.lanlevio.brandalley.datamanager.ws.search;

/**
 * Methods return nothing. The implementation reports results by posting EventBus events.
 */
public interface SearchServiceWsManager {

    /**
     * @param query Query string to find products
     * @param startPager start index of the searched products
     * @param endPager end index of the searched products
     */
    void getSearchProducts(String query, int startPager, int endPager);

    /**
     * @param query Query string to get suggestions for
     */
    void getSearchSuggestions(String query);

}
