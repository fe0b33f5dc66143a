/*
 * Event that carries a product whose sizes are to be shown, plus a flag returned by isAddWishlist;
 * the constructor is the only place either value is set.
 */
package com.lanlevio.brandalley.ui.products.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

/**
 * Event asking to show the sizes of a product.
 */
public class OnShowProductSizes {

    private Product mProduct;
    private boolean mWishlist;

    public OnShowProductSizes(Product product, boolean wishlist) {
        mProduct = product;
        mWishlist = wishlist;
    }

    public Product getProduct() {
        return mProduct;
    }

    public boolean isAddWishlist() {
        return mWishlist;
    }
}
