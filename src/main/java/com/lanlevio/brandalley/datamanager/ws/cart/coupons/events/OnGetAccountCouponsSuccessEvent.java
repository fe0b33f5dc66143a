package com.lanlevio.brandalley.datamanager.ws.cart.coupons.events;

import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponsInfo;

/**
 * Represents an event about the success of getting a customer's account coupons
 *
 */
public class OnGetAccountCouponsSuccessEvent {

    /**
     * Holds the coupons info exactly as passed in. Null is not rejected here, so subscribers
     * should allow for it.
     */
    private CouponsInfo mCouponsInfo;

    public OnGetAccountCouponsSuccessEvent(CouponsInfo couponsInfo) {
        mCouponsInfo = couponsInfo;
    }

    public CouponsInfo getCouponsInfo() {
        return mCouponsInfo;
    }

}
