/*
 * Copies a brand suggestion from a web-service response into an immutable model holding a name and
 * a context, and converts a whole response list into such models in one pass.
 */
package com.lanlevio.brandalley.datamanager.db.models.search;

import com.lanlevio.brandalley.datamanager.ws.search.BrandSuggestionResponse;

import java.util.ArrayList;
import java.util.List;

public class BrandSuggestion {
    private final String name;
    private final String context;

    public BrandSuggestion(BrandSuggestionResponse brandSuggestionResponse) {
        this.name = brandSuggestionResponse.getName();
        this.context = brandSuggestionResponse.getContext();
    }

    public String getName() {
        return name;
    }

    public String getContext() {
        return context;
    }

    /**
     * Builds one model per response, keeping the input order; an empty input gives an empty list,
     * and a null list throws a NullPointerException when the loop starts.
     */
    public static List<BrandSuggestion> buildBrandSuggestionList(List<BrandSuggestionResponse> brandSuggestionResponseList) {
        List<BrandSuggestion> brandSuggestions = new ArrayList<>();
        for (BrandSuggestionResponse brandSuggestionResponse : brandSuggestionResponseList) {
            brandSuggestions.add(new BrandSuggestion(brandSuggestionResponse));
        }
        return brandSuggestions;

    }
}
