/*
 * Holds one description block of a product as Gson reads it from JSON. Gson fills each private
 * field from the key named in its annotation, and a key missing from the payload leaves that field
 * null. ProductResponse keeps a list of these, one for each entry of its description_text array,
 * and the setters let code build or change an instance by hand.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import com.google.gson.annotations.SerializedName;

public class DescriptionResponse {

    @SerializedName("type")
    private String mType;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("content")
    private String mContent;
    @SerializedName("introduction")
    private String mIntroduction;
    @SerializedName("conclusion")
    private String mConclusion;
    @SerializedName("name")
    private String mName;

    /**
     * Gson can use this no-argument constructor to create the instance before it fills the fields.
     */
    public DescriptionResponse() {
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String mSlug) {
        this.mSlug = mSlug;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getIntroduction() {
        return mIntroduction;
    }

    public void setIntroduction(String mIntroduction) {
        this.mIntroduction = mIntroduction;
    }

    public String getConclusion() {
        return mConclusion;
    }

    public void setConclusion(String mConclusion) {
        this.mConclusion = mConclusion;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }
}
