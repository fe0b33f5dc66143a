/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.lanlevio.brandalley.datamanager.ws.contact.events;

public class OnCustomerServiceFailEvent {
}
