/*
 * Gson model of a registration answer, of which only the email is read.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.registration;

import com.google.gson.annotations.SerializedName;

public class RegistrationUserResponse {

    @SerializedName("email")
    private String mEmail;

    public String getEmail() {
        return mEmail;
    }
}
