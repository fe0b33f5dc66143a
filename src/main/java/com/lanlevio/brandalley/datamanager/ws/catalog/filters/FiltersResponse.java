/*
 * Top-level Gson mapping of the filters reply: sort options, filters and the product total.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FiltersResponse {

    /**
     * No initializer, so either list is null when its key is missing from the JSON.
     */
    @SerializedName("sorts")
    private List<SortOption> mSortOptions;

    @SerializedName("filters")
    private List<FilterResponse> mFilters;

    /**
     * Kept as the raw string; a caller needing a number has to parse it.
     */
    @SerializedName("total_products")
    private String totalProducts;

    public FiltersResponse() {
    }

    public List<SortOption> getSortOptions() {
        return mSortOptions;
    }

    public List<FilterResponse> getFilters() {
        return mFilters;
    }

    public String getTotalProducts() {
        return totalProducts;
    }
}
