/*
 * Gson target for live-search suggestions: the pages array fills the brand suggestion list and the
 * products array fills the product suggestion list, and Gson leaves either one null if its key is
 * absent.
 */
package com.lanlevio.brandalley.datamanager.ws.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSuggestionsResponse {

    @SerializedName("pages")
    List<BrandSuggestionResponse> brandSuggestionResponses;

    @SerializedName("products")
    List<ProductSuggestionResponse> productSuggestionResponses;

    public List<BrandSuggestionResponse> getBrandSuggestionResponses() {
        return brandSuggestionResponses;
    }

    public List<ProductSuggestionResponse> getProductSuggestionResponses() {
        return productSuggestionResponses;
    }

}
