/*
 * Gson model of a single wishlist entry, which the server splits into general infos, the full
 * product data and a promotion label. Each part is parsed by its own response class, and any of
 * them is null when its key is absent from the JSON.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.PromotionLabelResponse;

public class WishlistProductResponse {
    @SerializedName("generalInfos")
    private WishlistProductInfoResponse mWishlistProductInfoResponse;
    @SerializedName("productInfos")
    private ProductResponse mWishlistProductResponse;
    @SerializedName("promotion_label")
    private PromotionLabelResponse promotionLabelResponse;

    public WishlistProductInfoResponse getWhislistWishlistProductInfoResponse() {
        return mWishlistProductInfoResponse;
    }

    public ProductResponse getWishlistProductResponse() {
        return mWishlistProductResponse;
    }

    public PromotionLabelResponse getPromotionLabelResponse() {
        return promotionLabelResponse;
    }

}
