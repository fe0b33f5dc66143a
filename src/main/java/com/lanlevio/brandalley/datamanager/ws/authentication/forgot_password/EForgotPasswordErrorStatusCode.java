/*
 * Error codes carried by WsError in the forgot-password error event: network or email.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password;

public enum EForgotPasswordErrorStatusCode {

    NETWORK,

    EMAIL_ERROR;
}
