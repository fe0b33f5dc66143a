/*
 * Copies a product suggestion (product id, name, context and image) from a web-service response
 * into an immutable model; the static builder maps a list of responses to models, keeping their
 * order.
 */
package com.lanlevio.brandalley.datamanager.db.models.search;

import com.lanlevio.brandalley.datamanager.ws.search.ProductSuggestionResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductSuggestion {
    private final int productId;
    private final String name;
    private final String context;
    private final String image;

    /**
     * Each field is read from the response once, here; because the fields are final, later changes
     * to the response's own fields do not reach this object.
     */
    public ProductSuggestion(ProductSuggestionResponse productSuggestionResponse) {
        this.productId = productSuggestionResponse.getProductId();
        this.name = productSuggestionResponse.getName();
        this.context = productSuggestionResponse.getContext();
        this.image = productSuggestionResponse.getImage();
    }

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getContext() {
        return context;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns a new list with one model per response, so an empty input gives an empty list; a
     * null list fails with a NullPointerException at the loop.
     */
    public static List<ProductSuggestion> buildProductSuggestionList(List<ProductSuggestionResponse> productSuggestionResponseList) {
        List<ProductSuggestion> productSuggestions = new ArrayList<>();
        for (ProductSuggestionResponse productSuggestionResponse : productSuggestionResponseList) {
            productSuggestions.add(new ProductSuggestion(productSuggestionResponse));
        }
        return productSuggestions;
    }
}
