/*
 * Wraps one address identifier, stored as given by the constructor and returned unchanged by its
 * single getter.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress.events;

public class OnSetDefaultDeliveryAddressEvent {
    private String mAddressId;

    public OnSetDefaultDeliveryAddressEvent(String addressId) {
        mAddressId = addressId;
    }

    public String getAddressId() {
        return mAddressId;
    }
}
