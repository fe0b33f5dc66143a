/*
 * Gson model of the "message" object in a registration reply. It holds the email-related strings
 * listed under "email" and a nested PasswordResponse under "password". Either part is null when
 * its key is absent from the JSON, so callers must null-check both before reading them.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.login;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.events.PasswordResponse;

import java.util.List;

public class MessageResponse {

    @SerializedName("email")
    private List<String> mEmailMessages;

    @SerializedName("password")
    private PasswordResponse mPasswordResponse;

    public List<String> getEmailMessages() {
        return mEmailMessages;
    }

    public void setEmailMessages(List<String> emailMessages) {
        this.mEmailMessages = emailMessages;
    }

    public PasswordResponse getPasswordResponse() {
        return mPasswordResponse;
    }

    public void setPasswordResponse(PasswordResponse passwordResponse) {
        this.mPasswordResponse = passwordResponse;
    }
}
