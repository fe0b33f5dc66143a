/*
 * Gson model of the address list reply, holding the delivery addresses and the single billing
 * address.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressResponse {

    /**
     * The keys are the server's French names; Gson maps them to these fields through the
     * annotations.
     */
    @SerializedName("livraisonAddresses")
    List<Address> mDeliveryAddresses;

    @SerializedName("facturationAddress")
    Address mBillingAddress;

    public List<Address> getDeliveryAddresses() {
        return mDeliveryAddresses;
    }

    public Address getBillingAddress() {
        return mBillingAddress;
    }

}
