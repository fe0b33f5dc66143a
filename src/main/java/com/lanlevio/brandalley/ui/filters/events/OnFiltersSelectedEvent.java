/*
 * Immutable message holding a context string tied to a filters selection.
 */
package com.lanlevio.brandalley.ui.filters.events;

public class OnFiltersSelectedEvent {
    private final String mContext;

    public OnFiltersSelectedEvent(String context) {
        this.mContext = context;
    }

    public String getContext() {
        return mContext;
    }
}
