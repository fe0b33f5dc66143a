/*
 * Holds the applied lower and upper bounds of a range filter as floats, with setters to change
 * them in memory.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import com.google.gson.annotations.SerializedName;

public class ScopeValuesResponse {
    /**
     * Primitive float, so a missing key leaves 0 rather than null.
     */
    @SerializedName("minApplied")
    private float mMinApplied;

    @SerializedName("maxApplied")
    private float mMaxApplied;

    public float getMinApplied() {
        return mMinApplied;
    }

    public void setMinApplied(float mMinApplied) {
        this.mMinApplied = mMinApplied;
    }

    public float getMaxApplied() {
        return mMaxApplied;
    }

    public void setMaxApplied(float mMaxApplied) {
        this.mMaxApplied = mMaxApplied;
    }
}
