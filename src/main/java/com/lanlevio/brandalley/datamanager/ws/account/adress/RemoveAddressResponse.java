/*
 * Gson model for the remove-address reply; removeAddress reads its message only from an error
 * body, to pass the server's text on to subscribers.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveAddressResponse {

    @SerializedName("message")
    @Expose
    private String message;

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        // Null when the body has no "message" key; removeAddress then posts that null in its
        // failure event.
        return message;
    }

}
