/*
 * Groups a range filter's scope: three URL pattern strings for between, more-than and less-than
 * ranges, the applicable bounds under choices and the applied bounds under values.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import com.google.gson.annotations.SerializedName;

public class ScopeResponse {
    @SerializedName("betweenUrlPattern")
    private String mBetweenUrlPattern;

    @SerializedName("moreThanUrlPattern")
    private String mMoreThanUrlPattern;

    @SerializedName("lessThanUrlPattern")
    private String mLessThanUrlPattern;

    /**
     * Either nested object is null when its key is missing from the JSON, so check it before
     * calling its getters.
     */
    @SerializedName("choices")
    private ScopeChoicesResponse mChoices;

    @SerializedName("values")
    private ScopeValuesResponse mValues;

    public String getBetweenUrlPattern() {
        return mBetweenUrlPattern;
    }

    public String getMoreThanUrlPattern() {
        return mMoreThanUrlPattern;
    }

    public String getLessThanUrlPattern() {
        return mLessThanUrlPattern;
    }

    public ScopeChoicesResponse getChoices() {
        return mChoices;
    }

    public ScopeValuesResponse getValues() {
        return mValues;
    }
}
