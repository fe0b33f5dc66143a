/*
 * Gson model of one page of the wishlist: the product entries under myWishlist plus the server
 * limits on products and alerts. The limits read as zero when their keys are absent.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWishlistResponse {
    @SerializedName("myWishlist")
    private List<WishlistProductResponse> mWishlistResponses;

    @SerializedName("maxproducts")
    private int mMaxProducts;

    @SerializedName("maxalerts")
    private int mMaxAlerts;

    public List<WishlistProductResponse> getWishlistResponses() {
        return mWishlistResponses;
    }

    public int getMaxProducts() {
        return mMaxProducts;
    }

    public int getMaxAlerts() {
        return mMaxAlerts;
    }
}
