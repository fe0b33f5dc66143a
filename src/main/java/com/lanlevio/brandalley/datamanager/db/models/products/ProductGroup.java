/*
 * Serializable model of the products grouped with a main product: the constructor turns each
 * product response of the group response into a Product, keeping the response order. The list is
 * always created, so a group response without products gives an empty group.
 */
package com.lanlevio.brandalley.datamanager.db.models.products;

import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductGroupResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The products grouped with a product detail's main product. The list starts empty rather than
 * null.
 */
public class ProductGroup implements Serializable {

    public ProductGroup(ProductGroupResponse productGroupResponse) {
        mProducts = new ArrayList<Product>();
        final List<ProductResponse> productResponses = productGroupResponse.getProductResponses();
        // Gson leaves the field null when the JSON has no products array; the list then stays
        // empty instead of failing.
        if (productResponses != null) {
            for (final ProductResponse productResponse : productResponses) {
                mProducts.add(new Product(productResponse));
            }
        }
    }

    public List<Product> getProducts() {
        return mProducts;
    }

    private List<Product> mProducts;
}
