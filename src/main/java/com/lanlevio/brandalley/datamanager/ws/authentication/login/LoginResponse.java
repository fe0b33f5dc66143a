/*
 * Gson model of the login reply: the new-client flag, the user, the BAID, the token and a message.
 * A non-null message marks the whole reply as an error, so check isError before relying on the
 * token or user.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.login;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("is_new_client")
    private boolean mNewClient;

    @SerializedName("user")
    private UserResponse mUser;

    @SerializedName("BAID")
    private String mBaidId;

    @SerializedName("token")
    private String mToken;

    @SerializedName("message")
    private String mMessage;

    public boolean isNewClient() {
        return mNewClient;
    }

    public UserResponse getUser() {
        return mUser;
    }

    public String getToken() {
        return mToken;
    }

    /**
     * Only the presence of "message" is tested, so an empty string still counts as an error, and
     * setMessage(null) clears it.
     */
    public boolean isError() {
        return mMessage != null;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getBaidId() {
        return mBaidId;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }
}
