/*
 * Serializable model holding the text fields of one product description, copied one to one from a
 * catalog description response and open to change afterwards through its setters. Product builds
 * one of these for each description response it receives, keeping the response order.
 */
package com.lanlevio.brandalley.datamanager.db.models.products;

import com.lanlevio.brandalley.datamanager.ws.catalog.products.DescriptionResponse;

import java.io.Serializable;

public class Description implements Serializable {

    public Description() {
        // nothing
    }

    /**
     * A null response leaves every field null, the same state the no-argument constructor gives,
     * so callers must expect null strings either way.
     */
    public Description(DescriptionResponse descriptionResponse) {
        if (descriptionResponse != null) {
            this.mType = descriptionResponse.getType();
            this.mSlug = descriptionResponse.getSlug();
            this.mContent = descriptionResponse.getContent();
            this.mIntroduction = descriptionResponse.getIntroduction();
            this.mConclusion = descriptionResponse.getConclusion();
            this.mName = descriptionResponse.getName();
        }
    }

    /**
     * Getters
     */
    public String getType() {
        return mType;
    }

    /**
     * The setters only overwrite the stored value and do no checks, so null or empty strings are
     * accepted as they are.
     */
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

    private String mType;
    private String mSlug;
    private String mContent;
    private String mIntroduction;
    private String mConclusion;
    private String mName;
}
