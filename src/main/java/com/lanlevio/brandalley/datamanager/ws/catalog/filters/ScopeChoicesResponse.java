/*
 * Holds the applicable and limit bounds of a range filter as raw strings from the JSON.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import com.google.gson.annotations.SerializedName;

public class ScopeChoicesResponse {
    /**
     * Strings, not numbers: each getter can return null when its key is absent, or text that does
     * not parse as a float, so a reader converting them has to handle both.
     */
    @SerializedName("minApplicable")
    private String mMinApplicable;

    @SerializedName("minLimit")
    private String mMinLimit;

    @SerializedName("maxApplicable")
    private String mMaxApplicable;

    @SerializedName("maxLimit")
    private String mMaxLimit;

    public String getMinApplicable() {
        return mMinApplicable;
    }

    public String getMaxApplicable() {
        return mMaxApplicable;
    }

    public String getMinLimit() {
        return mMinLimit;
    }

    public String getMaxLimit() {
        return mMaxLimit;
    }

}
