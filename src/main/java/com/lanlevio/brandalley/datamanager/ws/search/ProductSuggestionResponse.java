/*
 * Gson model of one product suggestion in search results: product id, name, a context string and
 * an image string, each read from the JSON key in its annotation; absent keys give 0 or null.
 */
package com.lanlevio.brandalley.datamanager.ws.search;

import com.google.gson.annotations.SerializedName;

public class ProductSuggestionResponse {

    @SerializedName("id_product")
    private int mProductId;

    @SerializedName("name")
    private String mName;

    @SerializedName("context")
    private String mContext;

    @SerializedName("image")
    private String mImage;

    public int getProductId() {
        return mProductId;
    }

    public String getName() {
        return mName;
    }

    public String getContext() {
        return mContext;
    }

    public String getImage() {
        return mImage;
    }
}
