/*
 * Empty marker event for a successful forgot-password request; it carries no data.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.events;

public class OnForgotPasswordSuccessEvent {
}
