/*
 * Empty marker event for a successful login; it carries no data.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.login.events;

public class OnLoginSuccessEvent {
}
