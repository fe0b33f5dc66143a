/*
 * Gson model of a product's brand: id, name and a red_point flag read through ismRedPoint; a
 * missing flag reads false.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import com.google.gson.annotations.SerializedName;

public class BrandResponse {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("red_point")
    private boolean mRedPoint;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean ismRedPoint() {
        return mRedPoint;
    }
}
