/*
 * Error codes for registration failures: network, wrong email, wrong password, or unknown.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.registration;

public enum ERegistrationErrorStatusCode {

    NETWORK,

    WRONG_EMAIL,

    WRONG_PASSWORD,

    /**
     * Unknown error
     */
    UNKNOWN;

}
