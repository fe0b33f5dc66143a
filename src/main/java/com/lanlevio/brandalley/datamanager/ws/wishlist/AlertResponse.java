/*
 * Gson model of a wishlist alert entry with id, sku and the JSON key contexte mapped to mContext.
 * The id and sku are primitive ints, so missing keys read as zero.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

import com.google.gson.annotations.SerializedName;

public class AlertResponse {
    @SerializedName("id")
    private int mAlertId;
    @SerializedName("sku")
    private int mSkuId;
    @SerializedName("contexte")
    private String mContext;

    public int getAlertId() {
        return mAlertId;
    }

    public void setAlertId(int alertId) {
        mAlertId = alertId;
    }

    public int getSkuId() {
        return mSkuId;
    }

    public void setSkuId(int skuId) {
        mSkuId = skuId;
    }

    public String getContext() {
        return mContext;
    }

    public void setContext(String context) {
        mContext = context;
    }
}
