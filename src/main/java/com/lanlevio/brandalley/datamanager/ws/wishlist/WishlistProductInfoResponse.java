/*
 * Gson model of the general part of a wishlist entry: the entry id, the sku and the context string
 * sent under the key contexte.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

import com.google.gson.annotations.SerializedName;

public class WishlistProductInfoResponse {
    @SerializedName("id")
    private int mId;
    @SerializedName("sku")
    private int mSkuId;
    @SerializedName("contexte")
    private String mContext;

    public int getId() {
        return mId;
    }

    public int getSkuId() {
        return mSkuId;
    }

    public String getContext() {
        return mContext;
    }
}
