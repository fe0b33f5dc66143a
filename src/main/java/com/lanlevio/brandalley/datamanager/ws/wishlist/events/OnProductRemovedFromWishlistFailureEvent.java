/*
 * Stores the WishlistProduct given to its constructor in a final field and returns that same
 * object, with no copy or null check.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist.events;

import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;

public class OnProductRemovedFromWishlistFailureEvent {
    private final WishlistProduct wishlistProduct;

    public OnProductRemovedFromWishlistFailureEvent(WishlistProduct wishlistProduct) {
        this.wishlistProduct = wishlistProduct;
    }

    public WishlistProduct getWishlistProduct() {
        return wishlistProduct;
    }
}
