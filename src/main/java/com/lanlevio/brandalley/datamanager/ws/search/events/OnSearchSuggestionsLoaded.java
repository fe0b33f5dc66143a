/*
 * Event that holds the brand and product suggestion lists for one suggestion load. The constructor
 * keeps the given list references as they are, so the sender and the subscribers share the same
 * list objects.
 */
package com.lanlevio.brandalley.datamanager.ws.search.events;

import com.lanlevio.brandalley.datamanager.db.models.search.BrandSuggestion;
import com.lanlevio.brandalley.datamanager.db.models.search.ProductSuggestion;

import java.util.List;

public class OnSearchSuggestionsLoaded {
    private final List<BrandSuggestion> brandSuggestions;
    private final List<ProductSuggestion> productSuggestions;
    public OnSearchSuggestionsLoaded(List<BrandSuggestion> mBrandSuggestions, List<ProductSuggestion> mProductSuggestions) {
        this.brandSuggestions = mBrandSuggestions;
        this.productSuggestions = mProductSuggestions;
    }
    public List<BrandSuggestion> getBrandSuggestions() {
        return brandSuggestions;
    }
    public List<ProductSuggestion> getProductSuggestions() {
        return productSuggestions;
    }
}
