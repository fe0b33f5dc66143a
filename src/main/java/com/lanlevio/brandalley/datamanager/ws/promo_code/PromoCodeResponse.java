/*
 * Gson target for a promo code check, mapping is_valid, montant and message onto fields with plain
 * getters and setters.
 */
package com.lanlevio.brandalley.datamanager.ws.promo_code;

import com.google.gson.annotations.SerializedName;

public class PromoCodeResponse {

    /**
     * Primitive boolean, so a missing is_valid key leaves this false.
     */
    @SerializedName("is_valid")
    private boolean mValid;

    /**
     * The amount stays as a string exactly as sent; it is not parsed here.
     */
    @SerializedName("montant")
    private String mAmount;

    @SerializedName("message")
    private String mMessage;

    public boolean isValid() {
        return mValid;
    }

    public void setValid(boolean valid) {
        mValid = valid;
    }

    public String getAmount() {
        return mAmount;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

}
