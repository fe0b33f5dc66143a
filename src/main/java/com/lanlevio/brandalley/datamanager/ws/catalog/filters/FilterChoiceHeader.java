/*
 * Keeps only the label of a FilterChoiceResponse, as a catalog item with no context.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogItem;

public class FilterChoiceHeader implements CatalogItem{

    private final String mLabel;

    public FilterChoiceHeader(FilterChoiceResponse response) {
        this.mLabel = response.getLabel();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    /**
     * Always null, so every header reports no context to callers.
     */
    @Override
    public String getContext() {
        return null;
    }
}
