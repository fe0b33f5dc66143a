/*
 * Gson target for one node of a menu tree: each field is filled from the JSON key named in its
 * SerializedName annotation, and the children key nests further CategoryResponse nodes of the same
 * shape, so a whole category hierarchy is built in one parse. Every field has a getter, but only
 * some have setters, so the menu type, picture path, context and mobile flag can only come from
 * parsing.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("label")
    private String mLabel;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("intern_url")
    private String mInternUrl;

    /**
     * Primitive boolean, so when the JSON omits is_top the field keeps the Java default of false.
     */
    @SerializedName("is_top")
    private boolean mIsTop;

    /**
     * Kept as the raw text from ordre_menu; nothing here turns it into a number.
     */
    @SerializedName("ordre_menu")
    private String mMenuOrder;

    @SerializedName("id")
    private String mId;

    @SerializedName("typeEspace")
    private String mSpaceType;

    /**
     * Same as mIsTop: a missing MenuMobile key leaves this false.
     */
    @SerializedName("MenuMobile")
    private boolean mIsMenuMobile;

    @SerializedName("TypeMenuAPI")
    private String mTypeMenu;

    @SerializedName("PathPicture")
    private String mPicturePath;

    /**
     * Recursive child list of the same type; Gson leaves it null when the children key is absent,
     * so code walking the tree should check before iterating.
     */
    @SerializedName("children")
    private List<CategoryResponse> mCategoriesResponses;

    @SerializedName("context")
    private String mContext;

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getInternUrl() {
        return mInternUrl;
    }

    public void setInternUrl(String internUrl) {
        this.mInternUrl = internUrl;
    }

    public boolean isTop() {
        return mIsTop;
    }

    public void setIsTop(boolean isTop) {
        this.mIsTop = isTop;
    }

    public String getMenuOrder() {
        return mMenuOrder;
    }

    public void setMenuOrder(String menuOrder) {
        this.mMenuOrder = menuOrder;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getSpaceType() {
        return mSpaceType;
    }

    public void setSpaceType(String spaceType) {
        this.mSpaceType = spaceType;
    }

    public boolean isMenuMobile() {
        return mIsMenuMobile;
    }

    public String getTypeMenu() {
        return mTypeMenu;
    }

    public String getPicturePath() {
        return mPicturePath;
    }

    public List<CategoryResponse> getCategoriesResponses() {
        return mCategoriesResponses;
    }

    public void setCategoriesResponses(List<CategoryResponse> mCategoriesResponses) {
        this.mCategoriesResponses = mCategoriesResponses;
    }

    public String getContext() {
        return mContext;
    }

}
