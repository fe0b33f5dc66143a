/*
 * Carries the catalog filters, the sort options and the product count from whoever loads them to
 * whoever receives this event. The fields are final, but the lists are stored and returned as the
 * same references, so any change made to them is seen by every holder.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters.events;

import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.SortOption;

import java.util.List;

public class OnFiltersLoadedEvent {
    private final List<FilterResponse> filterResponses;
    private final List<SortOption> sortOptions;
    /**
     * Kept as text exactly as passed in; it is not parsed to a number.
     */
    private final String productsCount;

    public OnFiltersLoadedEvent(List<FilterResponse> filterResponses, List<SortOption> sortOptions, String productsCount) {
        this.filterResponses = filterResponses;
        this.sortOptions = sortOptions;
        this.productsCount = productsCount;
    }

    public List<FilterResponse> getFilterResponses() {
        return filterResponses;
    }

    public List<SortOption> getSortOptions() {
        return sortOptions;
    }

    public String getProductsCount() {
        return productsCount;
    }
}
