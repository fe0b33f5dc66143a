/*
 * Top-level Gson wrapper for the menu payload: the JSON menu array becomes a list of
 * CategoryResponse roots, and each root may carry its own children.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuResponse {

    @SerializedName("menu")
    private List<CategoryResponse> mCategoriesResponses;

    public List<CategoryResponse> getCategoriesResponses() {
        return mCategoriesResponses;
    }

    public void setCategoriesResponses(List<CategoryResponse> categoriesResponses) {
        mCategoriesResponses = categoriesResponses;
    }
}
