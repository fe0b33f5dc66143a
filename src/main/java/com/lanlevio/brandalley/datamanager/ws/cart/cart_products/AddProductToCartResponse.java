/*
 * Gson target for an add-to-cart reply; only the nested "product" object is read, and one getter
 * returns it.
 */
package com.lanlevio.brandalley.datamanager.ws.cart.cart_products;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;

public class AddProductToCartResponse {

    @SerializedName("product")
    private ProductResponse productResponse;

    public ProductResponse getProductResponse() {
        return productResponse;
    }

}
