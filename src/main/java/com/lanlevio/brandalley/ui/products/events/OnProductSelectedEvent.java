/*
 * Immutable event that carries the selected product, set once at construction and exposed
 * read-only.
 */
package com.lanlevio.brandalley.ui.products.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

public class OnProductSelectedEvent {

    private final Product mProduct;

    public OnProductSelectedEvent(Product product) {
        mProduct = product;
    }

    public Product getProduct() {
        return mProduct;
    }
}
