/*
 * Gson model of a promotion label; only the short_label text is mapped.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import com.google.gson.annotations.SerializedName;

public class PromotionLabelResponse {

    @SerializedName("short_label")
    private String mShortLabel;

    public String getShortLabel() {
        return mShortLabel;
    }
}
