/*
 * Empty marker event for a successful registration; it carries no data.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.registration.events;

public class OnRegistrationSuccessEvent {
}
