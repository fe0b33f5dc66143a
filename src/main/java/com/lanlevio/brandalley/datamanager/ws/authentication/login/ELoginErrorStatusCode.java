/*
 * Error codes for login failures: network, invalid user, or unknown.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.login;

public enum ELoginErrorStatusCode {

    NETWORK,

    INVALID_USER,

    UNKNOWN;

}
