/*
 * Groups coupon data from a reply: two totals plus two lists of the same CouponResponse type, one
 * read from "coupons" and one from "cheques".
 */
package com.lanlevio.brandalley.datamanager.ws.cart.coupons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponsInfoResponse {

    /**
     * Both totals start at 0 and stay there when their keys are missing; nothing here recomputes
     * them from the lists.
     */
    @SerializedName("totalPercent")
    private float mTotalPercent = 0;
    @SerializedName("totalCoupons")
    private float mTotalCoupons = 0;
    @SerializedName("coupons")
    private List<CouponResponse> mCouponResponses;
    /**
     * Gift vouchers reuse CouponResponse, so they carry the same fields; this list is null if
     * "cheques" is absent.
     */
    @SerializedName("cheques")
    private List<CouponResponse> mGiftVoucherResponses;

    public List<CouponResponse> getCouponResponses() {
        return mCouponResponses;
    }

    public void setCouponResponses(List<CouponResponse> couponResponses) {
        this.mCouponResponses = couponResponses;
    }

    public List<CouponResponse> getGiftVoucherResponses() {
        return mGiftVoucherResponses;
    }

    public void setGiftVoucherResponses(List<CouponResponse> giftVoucherResponses) {
        this.mGiftVoucherResponses = giftVoucherResponses;
    }

    public float getTotalCoupons() {
        return mTotalCoupons;
    }

    public void setTotalCoupons(float totalCoupons) {
        this.mTotalCoupons = totalCoupons;
    }

    public float getTotalPercent() {
        return mTotalPercent;
    }

    public void setTotalPercent(float totalPercent) {
        this.mTotalPercent = totalPercent;
    }
}
