/*
 * Gson wrapper for the set-default reply, holding the new default under "default_address";
 * setDefaultAddress does not read it.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

import com.google.gson.annotations.SerializedName;

public class DefaultAddressResponse {

    @SerializedName("default_address")
    private DefaultDeliveryAddress defaultDeliveryAddress;

    public DefaultDeliveryAddress getDefaultDeliveryAddress() {
        return defaultDeliveryAddress;
    }
}
