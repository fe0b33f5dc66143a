/*
 * Groups a cart's coupons. The constructor converts a CouponsInfoResponse's two lists of
 * CouponResponse into Coupon objects, one list for cart coupons and one for gift vouchers, and
 * copies the response's total amount and total percent. Only the constructor reads the response;
 * after that the object is a plain Serializable holder changed through setters.
 */
package com.lanlevio.brandalley.datamanager.db.models.coupons;

import com.lanlevio.brandalley.datamanager.ws.cart.coupons.CouponResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.CouponsInfoResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponsInfo implements Serializable {

    /**
     * Both lists start empty, so the getters return an empty list rather than null when the
     * response or its lists are missing. This holds unless a setter later passes null.
     */
    private List<Coupon> mCartCoupons = new ArrayList<>();
    private List<Coupon> mGiftVouchers = new ArrayList<>();
    private float mTotalCoupons = 0;
    private float mTotalPercent = 0;

    public CouponsInfo(CouponsInfoResponse couponsInfoResponse) {
        if (couponsInfoResponse != null) {
            List<CouponResponse> cartCoupons = couponsInfoResponse.getCouponResponses();
            // Each source list is converted only if it is non-null. A null entry inside a list
            // still becomes a default Coupon, because Coupon's constructor accepts null.
            if (cartCoupons != null) {
                for (CouponResponse couponResponse : cartCoupons) {
                    mCartCoupons.add(new Coupon(couponResponse));
                }
            }
            List<CouponResponse> giftVouchers = couponsInfoResponse.getGiftVoucherResponses();
            if (giftVouchers != null) {
                for (CouponResponse couponResponse : giftVouchers) {
                    mGiftVouchers.add(new Coupon(couponResponse));
                }
            }
            mTotalCoupons = couponsInfoResponse.getTotalCoupons();
            mTotalPercent = couponsInfoResponse.getTotalPercent();
        }
    }

    /**
     * Returns the internal list itself, so a caller's additions or removals change this object.
     */
    public List<Coupon> getCoupons() {
        return mCartCoupons;
    }

    public void setCartCoupons(List<Coupon> mCartCoupons) {
        this.mCartCoupons = mCartCoupons;
    }

    public List<Coupon> getGiftVouchers() {
        return mGiftVouchers;
    }

    public void setGiftVoucherResponses(List<Coupon> mGiftVouchers) {
        this.mGiftVouchers = mGiftVouchers;
    }

    public float getTotalCoupons() {
        return mTotalCoupons;
    }

    public void setTotalCoupons(float mTotalCoupons) {
        this.mTotalCoupons = mTotalCoupons;
    }

    public float getTotalPercent() {
        return mTotalPercent;
    }

    public void setTotalPercent(float mTotalPercent) {
        this.mTotalPercent = mTotalPercent;
    }
}
