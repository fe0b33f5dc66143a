/*
 * Starts the loading of contact info and the sending of a customer-service message.
 */
package com.lanlevio.brandalley.datamanager.ws.contact;

public interface ContactServiceWsManager {

    void fetchContactInfo();

    void contactCustomerService(int subjectId, String orderNumber, String message);
}
