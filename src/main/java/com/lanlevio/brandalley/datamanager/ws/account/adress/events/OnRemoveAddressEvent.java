/*
 * Pairs an address identifier with an error string, both stored as given by the constructor and
 * read only through getters.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress.events;

public class OnRemoveAddressEvent {
    private String mAddressId;
    private String mError;

    public OnRemoveAddressEvent(String addressId, String error) {
        mAddressId = addressId;
        mError = error;
    }

    public String getAddressId() {
        return mAddressId;
    }

    public String getError() {
        return mError;
    }
}
