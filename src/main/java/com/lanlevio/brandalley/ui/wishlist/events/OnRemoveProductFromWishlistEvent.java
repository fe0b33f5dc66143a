/*
 * Immutable message posted by the wishlist cell when its remove button is tapped; it only carries
 * the wishlist entry to remove.
 */
package com.lanlevio.brandalley.ui.wishlist.events;

import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;

public class OnRemoveProductFromWishlistEvent {
    private final WishlistProduct mWishlistProduct;

    public OnRemoveProductFromWishlistEvent(WishlistProduct wishlistProduct) {
        mWishlistProduct = wishlistProduct;
    }

    public WishlistProduct getWishlistProduct() {
        return mWishlistProduct;
    }
}
