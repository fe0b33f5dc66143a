package com.lanlevio.brandalley.ui.cart.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

/**
 * Event posted when a cart product is selected.
 */
public class OnCartProductSelectedEvent {

    /**
     * Held exactly as passed to the constructor; no null check is made.
     */
    private final Product mProduct;

    public OnCartProductSelectedEvent(Product product) {
        this.mProduct = product;
    }

    public Product getProduct() {
        return mProduct;
    }
}
