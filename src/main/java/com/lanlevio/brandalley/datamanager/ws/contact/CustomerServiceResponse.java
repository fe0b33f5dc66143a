/*
 * Gson target for the POST reply. The confirmation stays -1 when the confirm key is absent.
 */
package com.lanlevio.brandalley.datamanager.ws.contact;

import com.google.gson.annotations.SerializedName;

public class CustomerServiceResponse {

    @SerializedName("confirm")
    private int mConfirmation = -1;

    public int getConfirmation() {
        return mConfirmation;
    }

    public void setConfirmation(int confirmation) {
        this.mConfirmation = confirmation;
    }
}
