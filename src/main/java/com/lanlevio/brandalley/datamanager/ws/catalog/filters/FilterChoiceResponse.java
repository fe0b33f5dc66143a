/*
 * Gson-mapped filter choice with a label, a context, a color hex, an applied flag and nested size
 * choices under "tailles"; the applied flag serves as its selection state.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.catalog.SelectableCatalogItem;

import java.util.ArrayList;
import java.util.List;

public class FilterChoiceResponse implements SelectableCatalogItem {

    /**
     * Starts empty, so when Gson builds the object through the no-arg constructor and the key is
     * absent, getTailles returns an empty list rather than null.
     */
    @Expose
    @SerializedName("tailles")
    private List<TailleResponse> tailles = new ArrayList<>();

    public List<TailleResponse> getTailles() {
        return tailles;
    }

    public String getColorHex() {
        return hexa;
    }

    @SerializedName("hexa")
    private String hexa;

    @SerializedName("label")
    private String mLabel;

    @SerializedName("context")
    private String mContext;
    /**
     * Binds the JSON "isApplied" key to mIsApplied below; setSelected overwrites it in memory
     * only.
     */
    @SerializedName("isApplied")

    private boolean mIsApplied;

    @Override
    public boolean isSelected() {
        return mIsApplied;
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
