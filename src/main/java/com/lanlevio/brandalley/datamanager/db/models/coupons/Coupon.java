/*
 * Holds one cart coupon as a Serializable model. Its fields are filled from a web-service
 * CouponResponse or through the setters. The static getWordingType turns a CouponType code into a
 * localized label using the given Context's string resources.
 */
package com.lanlevio.brandalley.datamanager.db.models.coupons;

import android.content.Context;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.CouponResponse;

import java.io.Serializable;
import java.util.Date;

public class Coupon implements Serializable {

    private int mId;
    private float mCouponAmount;
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Compared against the CouponType constants. This is the value callers would pass to
     * getWordingType.
     */
    private int mType;
    private int mSubType;
    private int mStatus;
    private int mTotalMinimumOrder;
    private String mSponsoredPartyId;
    /**
     * Plain flag taken from the response's isSelected and changed only through setSelected.
     */
    private boolean mSelected;
    private String mCondition;

    /**
     * Leaves every field at its Java default: 0, 0f, false or null.
     */
    public Coupon() {
    }

    /**
     * A null response is accepted and gives the same all-default coupon as the no-argument
     * constructor. Otherwise each field is assigned straight from the matching response getter,
     * with no validation or conversion.
     */
    public Coupon(CouponResponse couponResponse) {
        if (couponResponse != null) {
            mId = couponResponse.getId();
            mCouponAmount = couponResponse.getCouponAmount();
            mStartDate = couponResponse.getStartDate();
            mEndDate = couponResponse.getEndDate();
            mType = couponResponse.getType();
            mSubType = couponResponse.getSubType();
            mStatus = couponResponse.getStatus();
            mTotalMinimumOrder = couponResponse.getTotalMinimumOrder();
            mSponsoredPartyId = couponResponse.getSponsoredPartyId();
            mSelected = couponResponse.isSelected();
            mCondition = couponResponse.getCondition();
        }
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public float getCouponAmount() {
        return mCouponAmount;
    }

    public void setCouponAmount(float couponAmount) {
        mCouponAmount = couponAmount;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getSubType() {
        return mSubType;
    }

    public void setSubType(int subType) {
        mSubType = subType;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public int getTotalMinimumOrder() {
        return mTotalMinimumOrder;
    }

    public void setTotalMinimumOrder(int totalMinimumOrder) {
        mTotalMinimumOrder = totalMinimumOrder;
    }

    public String getSponsoredPartyId() {
        return mSponsoredPartyId;
    }

    public void setSponsoredPartyId(String sponsoredPartyId) {
        mSponsoredPartyId = sponsoredPartyId;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public String getCondition() {
        return mCondition;
    }

    public void setCondition(String condition) {
        mCondition = condition;
    }

    /**
     * Maps a CouponType code to its label with context.getString, so context must be non-null
     * whenever the type matches a case. Codes 1 to 12 each have a resource. Any other value,
     * including TYPE_PROMO_CODE (44), falls to the default branch and yields an empty string
     * rather than null, so callers can display the result directly.
     */
    public static String getWordingType(Context context, int type) {
        switch (type) {
            case CouponType.TYPE_STANDARD:
                return context.getString(R.string.type_standard);
            case CouponType.TYPE_SPONSORSHIP:
                return context.getString(R.string.type_sponsorship);
            case CouponType.TYPE_RECRUITMENT:
                return context.getString(R.string.type_recruitment);
            case CouponType.TYPE_VOUCHER:
                return context.getString(R.string.type_vaucher);
            case CouponType.TYPE_FREE_SHIPPING:
                return context.getString(R.string.type_free_shipping);
            case CouponType.TYPE_PRESENT_PRODUCT:
                return context.getString(R.string.type_present_product);
            case CouponType.TYPE_LOYALTY:
                return context.getString(R.string.type_loyalty);
            case CouponType.TYPE_COMPENSATION:
                return context.getString(R.string.type_compensation);
            case CouponType.TYPE_SALARIED:
                return context.getString(R.string.type_salaried);
            case CouponType.TYPE_TESCO:
                return context.getString(R.string.type_tesco);
            case CouponType.TYPE_AVOIR:
                return context.getString(R.string.type_avoir);
            case CouponType.TYPE_DISCOUNT_PERCENT:
                return context.getString(R.string.type_percent);
            // Example: type 44 or 0 returns "" without touching context, so a null context does
            // not fail on this path.
            default:
                return "";
        }
    }
}
