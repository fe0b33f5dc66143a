/*
 * Gson binding for a category type and name from the category_type and category_name keys. It has
 * the same fields as PrivateSalesFilterResponse but offers only getters.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation;

import com.google.gson.annotations.SerializedName;

public class Lstsegmentation {

    @SerializedName("category_type")
    private String categoryType;
    @SerializedName("category_name")
    private String categoryName;

    public String getCategoryType() {
        return categoryType;
    }

    public String getCategoryName() {
        return categoryName;
    }

}
