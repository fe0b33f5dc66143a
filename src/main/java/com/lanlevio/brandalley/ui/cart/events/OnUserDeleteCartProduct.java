package com.lanlevio.brandalley.ui.cart.events;

import com.lanlevio.brandalley.datamanager.db.models.cart.CartProduct;

/**
 * Event posted when a user deletes a product from the cart.
 */
public class OnUserDeleteCartProduct {

    private final CartProduct mCartProduct;

    /**
     * Wraps the cart line the user removed; the reference is stored as given, with no null check.
     */
    public OnUserDeleteCartProduct(CartProduct cartProduct) {
        this.mCartProduct = cartProduct;
    }

    public CartProduct getCartProduct() {
        return mCartProduct;
    }
}
