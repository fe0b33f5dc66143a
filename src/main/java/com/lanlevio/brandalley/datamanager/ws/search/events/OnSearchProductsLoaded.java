/*
 * Event that carries a search's context, query text and result count. The constructor overwrites
 * the field defaults, so a null query passed in stays null.
 */
package com.lanlevio.brandalley.datamanager.ws.search.events;

public class OnSearchProductsLoaded {
    private final String mContext;
    private String mQuery = "";
    private int mNbResults = 0;

    public OnSearchProductsLoaded(String context, String query, int nbResults) {
        mContext = context;
        mQuery = query;
        mNbResults = nbResults;
    }

    public String getContext() {
        return mContext;
    }
    public String getQuery() {
        return mQuery;
    }
    public int getNbResults() {
        return mNbResults;
    }
}
