/*
 * Empty Gson target: the create call reports only success or failure, and its body is never read.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

public class AddressCreationResponse {
}
