/*
 * Turns the wishlist web-service response into a serializable model: one WishlistProduct per item,
 * with the item's promotion label attached to its product, plus the server's caps on products and
 * alerts.
 */
package com.lanlevio.brandalley.datamanager.db.models.wishlist;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.PromotionLabel;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.PromotionLabelResponse;
import com.lanlevio.brandalley.datamanager.ws.wishlist.GetWishlistResponse;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistProductResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Wishlist implements Serializable {


    /**
     * Starts as an empty list, so getWishlistProducts returns a list rather than null for an
     * instance built from a null or empty response; setWishlistProducts can still replace it with
     * anything, including null.
     */
    private List<WishlistProduct> mWishlistProducts = new ArrayList<>();
    private int mMaxProducts;
    private int mMaxAlerts;

    public Wishlist() {
    }

    public Wishlist(GetWishlistResponse getWishlistResponse) {
        if (getWishlistResponse != null) {
            List<WishlistProductResponse> wishlistResponseList = getWishlistResponse.getWishlistResponses();
            // Null and empty item lists are handled alike: no products are added, but the caps
            // below are still read.
            if (wishlistResponseList != null && !wishlistResponseList.isEmpty()) {
                for (WishlistProductResponse wishlistProductResponse : wishlistResponseList) {
                    WishlistProduct wishlistProduct = new WishlistProduct(wishlistProductResponse);

                    // feeding promotionLabel to Product object
                    PromotionLabelResponse promotionLabelResponse = wishlistProductResponse.getPromotionLabelResponse();
                    // The label comes from the outer wishlist response, not the product response,
                    // so it is attached here after the product is built. An item without a
                    // product keeps no label.
                    if (promotionLabelResponse != null) {
                        Product product = wishlistProduct.getProduct();
                        if (product != null) {
                            product.setPromotionLabel(new PromotionLabel(promotionLabelResponse));
                        }
                    }

                    mWishlistProducts.add(wishlistProduct);
                }
            }
            // The caps are read whenever the response itself is non-null, even when it has no
            // items; a null response leaves both at 0.
            mMaxProducts = getWishlistResponse.getMaxProducts();
            mMaxAlerts = getWishlistResponse.getMaxAlerts();
        }
    }

    public List<WishlistProduct> getWishlistProducts() {
        return mWishlistProducts;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show through
     * getWishlistProducts.
     */
    public void setWishlistProducts(List<WishlistProduct> wishlistProducts) {
        this.mWishlistProducts = wishlistProducts;
    }

    public int getMaxProducts() {
        return mMaxProducts;
    }

    public void setMaxProducts(int maxProducts) {
        this.mMaxProducts = maxProducts;
    }

    public int getMaxAlerts() {
        return mMaxAlerts;
    }

    public void setMaxAlerts(int maxAlerts) {
        this.mMaxAlerts = maxAlerts;
    }
}
