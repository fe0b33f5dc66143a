/*
 * Gson binding for one segmentation category, holding a type and a display name from the
 * category_type and category_name keys. Unlike the other responses here, it has setters, so
 * callers can change entries after parsing.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales;

import com.google.gson.annotations.SerializedName;

public class PrivateSalesFilterResponse {
    @SerializedName("category_type")
    private String mCategoryType;

    @SerializedName("category_name")
    private String mCategoryName;

    public String getCategoryType() {
        return mCategoryType;
    }

    public void setCategoryType(String categoryType) {
        mCategoryType = categoryType;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }
}
