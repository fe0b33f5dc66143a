package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The products grouped with the main product (e.g. its other colours).
 */
public class ProductGroupResponse {

    @SerializedName("products")
    private List<ProductResponse> mProductResponses;

    public List<ProductResponse> getProductResponses() {
        return mProductResponses;
    }
}
