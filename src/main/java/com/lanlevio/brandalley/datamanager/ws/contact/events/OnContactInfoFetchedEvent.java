/*
 * Holds one ContactInfoResponse, given at construction and read back unchanged through its only
 * getter.
 */
package com.lanlevio.brandalley.datamanager.ws.contact.events;

import com.lanlevio.brandalley.datamanager.ws.contact.ContactInfoResponse;

public class OnContactInfoFetchedEvent {

    private ContactInfoResponse mContactInfo;

    public OnContactInfoFetchedEvent(ContactInfoResponse contactInfo) {
        mContactInfo = contactInfo;
    }

    public ContactInfoResponse getContactInfo() {
        return mContactInfo;
    }
}
