/*
 * Keeps the caller's list reference, not a copy, so edits made through either the original list or
 * the getter's result show in both.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist.events;

import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;

import java.util.List;

public class OnWishlistProductsLoadedEvent {
    private final List<WishlistProduct> mWishlist;

    public OnWishlistProductsLoadedEvent(List<WishlistProduct> wishlist) {
        mWishlist = wishlist;
    }

    public List<WishlistProduct> getWishlist() {
        return mWishlist;
    }
}
