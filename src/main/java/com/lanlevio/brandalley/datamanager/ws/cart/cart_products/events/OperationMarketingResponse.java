/*
 * Holds one marketing operation from a cart reply: an amount, a message and a coupon string, each
 * with a plain getter and setter.
 */
package com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events;

import com.google.gson.annotations.SerializedName;

public class OperationMarketingResponse {

    /**
     * Stays 0 when "montant" is absent from the JSON.
     */
    @SerializedName("montant")
    private float mMontant = 0;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("coupon")
    private String mCoupon;

    public float getMontant() {
        return mMontant;
    }

    public void setMontant(float montant) {
        this.mMontant = montant;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getCoupon() {
        return mCoupon;
    }

    public void setCoupon(String coupon) {
        this.mCoupon = coupon;
    }
}
