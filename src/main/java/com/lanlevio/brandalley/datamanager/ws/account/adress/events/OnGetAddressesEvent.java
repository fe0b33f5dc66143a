/*
 * Holds a list of delivery addresses and one billing address, both set once by the constructor and
 * read through getters; values are stored as passed, so either may be null.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress.events;

import com.lanlevio.brandalley.datamanager.ws.account.adress.Address;

import java.util.List;

public class OnGetAddressesEvent {
    List<Address> mDeliveryAdresses;
    Address mBillingAdress;

    public OnGetAddressesEvent(List<Address> deliveryAdresses, Address billingAdress) {
        mDeliveryAdresses = deliveryAdresses;
        mBillingAdress = billingAdress;
    }

    public List<Address> getDeliveryAddresses() {
        return mDeliveryAdresses;
    }

    public Address getBillingAddress() {
        return mBillingAdress;
    }
}
