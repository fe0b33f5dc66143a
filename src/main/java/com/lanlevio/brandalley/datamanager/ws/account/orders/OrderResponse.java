/*
 * Maps one order record from JSON onto typed fields through Gson's @SerializedName keys, with a
 * plain getter and setter for each field. The class has an implicit no-argument constructor, so
 * Gson runs the field initializers and any key missing from the JSON keeps its default: -1 for
 * both identifiers, 0 for every total and the count, and null for the creation date.
 */
package com.lanlevio.brandalley.datamanager.ws.account.orders;

import com.google.gson.annotations.SerializedName;

public class OrderResponse {

    /**
     * Stays -1 when the JSON has no id_command key.
     */
    @SerializedName("id_command")
    private int mId = -1;
    /**
     * Stays -1 when id_status is absent, the same default as the order identifier.
     */
    @SerializedName("id_status")
    private int mStatusId = -1;
    /**
     * Kept as the raw JSON text; no date parsing happens here, unlike the Date field in
     * ReferralResponse.
     */
    @SerializedName("date_creation")
    private String mCreationDate;
    /**
     * Each total below is a float that stays 0 when its key is missing; a float holds a decimal
     * amount such as 19.99 only approximately.
     */
    @SerializedName("total_reduction_coupon")
    private float mTotalVouchers = 0F;
    @SerializedName("total_avoir")
    private float mTotalCreditNotes = 0F;
    @SerializedName("total_cheque_cadeau")
    private float mTotalGiftVouchers = 0F;
    @SerializedName("total_charity")
    private float mTotalCharity = 0F;
    @SerializedName("total_frais")
    private float mTotalFees = 0F;
    @SerializedName("total_price")
    private float mTotalPrice = 0F;
    /**
     * Stays 0 when product_count is absent, so a missing count reads the same as a count of zero.
     */
    @SerializedName("product_count")
    private int mTotalCount = 0;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public void setStatusId(int statusId) {
        mStatusId = statusId;
    }

    public String getCreationDate() {
        return mCreationDate;
    }

    public void setCreationDate(String creationDate) {
        mCreationDate = creationDate;
    }

    public float getTotalVouchers() {
        return mTotalVouchers;
    }

    public void setTotalVouchers(float totalVouchers) {
        mTotalVouchers = totalVouchers;
    }

    public float getTotalCreditNotes() {
        return mTotalCreditNotes;
    }

    public void setTotalCreditNotes(float totalCreditNotes) {
        mTotalCreditNotes = totalCreditNotes;
    }

    public float getTotalGiftVouchers() {
        return mTotalGiftVouchers;
    }

    public void setTotalGiftVouchers(float totalGiftVouchers) {
        mTotalGiftVouchers = totalGiftVouchers;
    }

    public float getTotalCharity() {
        return mTotalCharity;
    }

    public void setTotalCharity(float totalCharity) {
        mTotalCharity = totalCharity;
    }

    public float getTotalFees() {
        return mTotalFees;
    }

    public void setTotalFees(float totalFees) {
        mTotalFees = totalFees;
    }

    public float getTotalPrice() {
        return mTotalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        mTotalPrice = totalPrice;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }
}
