/*
 * Gson model of the registration reply, with the created user under "user" and the validation
 * messages under "message".
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.registration;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.MessageResponse;

public class RegistrationResponse {

    @SerializedName("user")
    private RegistrationUserResponse mUser;

    @SerializedName("message")
    private MessageResponse mMessageResponse;

    /**
     * Any non-null message object means failure, even an empty {} with no email or password
     * entries. The user field is not consulted.
     */
    public boolean isError() {
        return mMessageResponse != null;
    }

    public RegistrationUserResponse getUser() {
        return mUser;
    }

    public void setUser(RegistrationUserResponse user) {
        this.mUser = user;
    }

    public MessageResponse getMessageResponse() {
        return mMessageResponse;
    }

    public void setMessageResponse(MessageResponse messageResponse) {
        this.mMessageResponse = messageResponse;
    }
}
