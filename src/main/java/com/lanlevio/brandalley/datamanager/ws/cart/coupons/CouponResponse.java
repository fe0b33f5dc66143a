/*
 * Describes one coupon or voucher entry parsed by Gson. It holds an amount, validity dates,
 * integer type, sub-type and status codes, a selection flag, a string id under "id_filleul", a
 * minimum order total and a condition text. No method here interprets the codes or compares the
 * dates; each accessor only reads or replaces its field.
 */
package com.lanlevio.brandalley.datamanager.ws.cart.coupons;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CouponResponse {

    @SerializedName("id")
    private int mId;
    @SerializedName("montant_coupon")
    private float mCouponAmount;
    /**
     * Both dates are built by the Gson instance doing the parsing, so which date text is accepted
     * depends on how that instance is set up.
     */
    @SerializedName("date_debut")
    private Date mStartDate;
    @SerializedName("date_fin")
    private Date mEndDate;
    @SerializedName("type")
    private int mType;
    @SerializedName("sub_type")
    private int mSubType;
    @SerializedName("status")
    private int mStatus;
    /**
     * Parsed from "selected" and also changeable through setSelected; nothing here keeps it in
     * step with other coupons.
     */
    @SerializedName("selected")
    private boolean mSelected;
    @SerializedName("id_filleul")
    private String mSponsoredPartyId;
    /**
     * Declared as an int, so a fractional JSON value such as 12.5 fails to parse instead of being
     * rounded.
     */
    @SerializedName("total_minimum_commande")
    private int mTotalMinimumOrder;
    @SerializedName("condition")
    private String mCondition;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public float getCouponAmount() {
        return mCouponAmount;
    }

    public void setCouponAmount(float couponAmount) {
        this.mCouponAmount = couponAmount;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        this.mStartDate = startDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        this.mEndDate = endDate;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public int getSubType() {
        return mSubType;
    }

    public void setSubType(int subType) {
        this.mSubType = subType;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getTotalMinimumOrder() {
        return mTotalMinimumOrder;
    }

    public void setTotalMinimumOrder(int totalMinimumOrder) {
        this.mTotalMinimumOrder = totalMinimumOrder;
    }

    public String getSponsoredPartyId() {
        return mSponsoredPartyId;
    }

    public void setSponsoredPartyId(String sponsoredPartyId) {
        this.mSponsoredPartyId = sponsoredPartyId;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }

    public String getCondition() {
        return mCondition;
    }

    public void setCondition(String condition) {
        this.mCondition = condition;
    }
}
