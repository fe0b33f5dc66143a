/*
 * Immutable event that carries one product to be added to the wishlist, set once at construction
 * and only read afterwards.
 */
package com.lanlevio.brandalley.ui.products.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

public class OnAddProductToWishlistEvent {

    private final Product mProduct;

    public OnAddProductToWishlistEvent(Product product) {
        mProduct = product;
    }

    public Product getProduct() {
        return mProduct;
    }
}
