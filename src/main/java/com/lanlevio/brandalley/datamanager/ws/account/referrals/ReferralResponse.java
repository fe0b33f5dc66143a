/*
 * Maps one referral record from JSON through Gson @SerializedName keys, exposing each field
 * through a getter; there are no setters, so values come only from deserialization.
 */
package com.lanlevio.brandalley.datamanager.ws.account.referrals;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ReferralResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("b_first_order_expediee")
    private boolean firstOrderShipped;

    @SerializedName("firstname_filleul")
    private String referralFirstname;

    @SerializedName("amount")
    private int amount;

    @SerializedName("lastname_filleul")
    private String referralLastname;

    /**
     * Gson matches the JSON string against the ReferralStatus constant names; a value that matches
     * none of them leaves this field null.
     */
    @SerializedName("etat_filleul")
    private ReferralStatus referralStatus;

    @SerializedName("str_email_filleul")
    private String referralEmail;

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds, such as a String, a
     * Double for numbers, a Map or a List.
     */
    @SerializedName("origine")
    private Object origin;

    /**
     * Gson turns the JSON text into a Date, so the text must be in a format the Gson instance in
     * use accepts.
     */
    @SerializedName("date_action")
    private Date actionDate;

    public int getId() {
        return id;
    }

    public boolean isFirstOrderShipped() {
        return firstOrderShipped;
    }

    public String getReferralFirstname() {
        return referralFirstname;
    }

    public int getAmount() {
        return amount;
    }

    public String getReferralLastname() {
        return referralLastname;
    }

    public ReferralStatus getReferralStatus() {
        return referralStatus;
    }

    public String getReferralEmail() {
        return referralEmail;
    }

    public Object getOrigin() {
        return origin;
    }

    public Date getActionDate() {
        return actionDate;
    }
}
