/*
 * Gson target for one page of search results: the products array becomes ProductResponse items,
 * alongside a breadcrumb, the total product count and a context string.
 */
package com.lanlevio.brandalley.datamanager.ws.search;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;

import java.util.List;

public class SearchProductsResponse {

    @SerializedName("products")
    private List<ProductResponse> searchProducts;

    /**
     * Without SerializedName, the JSON key for this field follows the Gson naming policy in use
     * rather than an explicit name.
     */
    private String breadcrumb;

    /**
     * Primitive int, so a missing total_products key reads as 0.
     */
    @SerializedName("total_products")
    private int totalProducts;

    @SerializedName("context")
    private String context;

    public String getContext() {
        return context;
    }

    public List<ProductResponse> getSearchProducts() {
        return searchProducts;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public String getBreadcrumb() {
        return breadcrumb;
    }
}
