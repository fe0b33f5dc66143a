/*
 * Gson model of the "password" part of a validation message, holding the strings listed under the
 * JSON key "first". The list is null when that key is absent.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.login.events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PasswordResponse {

    @SerializedName("first")
    private List<String> mFirstPasswordMessages;

    public List<String> getFirstPasswordMessages() {
        return mFirstPasswordMessages;
    }

    public void setFirstPasswordMessages(List<String> firstPasswordMessages) {
        this.mFirstPasswordMessages = firstPasswordMessages;
    }
}
