/*
 * Gson model of the forgot-password reply, mapping the JSON "email" key onto a single string field
 * with a getter and setter.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {

    @SerializedName("email")
    private String mEmail;

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }
}
