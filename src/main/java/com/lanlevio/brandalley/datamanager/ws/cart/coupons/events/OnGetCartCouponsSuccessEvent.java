package com.lanlevio.brandalley.datamanager.ws.cart.coupons.events;

import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponsInfo;

/**
 * Represents an event about the success of getting cart's coupons
 *
 */
public class OnGetCartCouponsSuccessEvent {

    /**
     * Holds the cart coupons info exactly as passed in. Null is not rejected here, so subscribers
     * should allow for it.
     */
    private CouponsInfo mCartCouponsInfo;

    public OnGetCartCouponsSuccessEvent(CouponsInfo couponsInfo) {
        mCartCouponsInfo = couponsInfo;
    }

    public CouponsInfo getCartCouponsInfo() {
        return mCartCouponsInfo;
    }

}
