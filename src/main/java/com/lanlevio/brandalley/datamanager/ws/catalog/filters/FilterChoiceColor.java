/*
 * Copies a choice's label, context, color hex and selection flag out of a FilterChoiceResponse
 * when built, then serves them to catalog code; only the selection flag can change afterwards.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import com.lanlevio.brandalley.datamanager.ws.catalog.SelectableCatalogItem;

public class FilterChoiceColor implements SelectableCatalogItem {

    private final String mLabel;
    private final String mContext;
    private final String mHex;
    /**
     * Not final: setSelected changes only this copy, not the response it was read from.
     */
    private boolean mSelected;
    private final String MULTICOLOR = "multicolore";

    public FilterChoiceColor(FilterChoiceResponse response) {
        mLabel = response.getLabel();
        mHex = response.getColorHex();
        mSelected = response.isSelected();
        mContext = response.getContext();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public String getContext() {
        return mContext;
    }

    public String getColorHex() {
        return mHex;
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    /**
     * Compares the hex field with "multicolore" ignoring case, so "MULTICOLORE" also matches; a
     * null hex gives false.
     */
    public boolean isMulticolor(){
        return MULTICOLOR.equalsIgnoreCase(mHex);
    }
}
