/*
 * Gson-mapped size choice with a label, a context and an applied flag that serves as its selection
 * state.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.catalog.SelectableCatalogItem;

public class TailleResponse implements SelectableCatalogItem {
    @Expose
    @SerializedName("label")
    private String mLabel;

    @Expose
    @SerializedName("context")
    private String mContext;

    /**
     * Boxed Boolean, so a missing or null "isApplied" leaves null here.
     */
    @Expose
    @SerializedName("isApplied")
    private Boolean mIsApplied;


    @Override
    public boolean isSelected() {
        // Boolean.TRUE.equals treats null as false without unboxing, which would throw
        // NullPointerException.
        return Boolean.TRUE.equals(mIsApplied);
    }

    @Override
    public void setSelected(boolean isSelected) {
        mIsApplied = isSelected;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public String getContext() {
        return mContext;
    }
}
