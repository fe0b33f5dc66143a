/*
 * Keeps one WishlistProduct reference fixed at construction, and the getter hands back that object
 * itself, so changes to it are visible to every holder.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist.events;

import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;

public class OnProductRemovedFromWishlistSuccessEvent {
    private final WishlistProduct wishlistProduct;

    public OnProductRemovedFromWishlistSuccessEvent(WishlistProduct wishlistProduct) {
        this.wishlistProduct = wishlistProduct;
    }

    public WishlistProduct getWishlistProduct() {
        return wishlistProduct;
    }
}
