/*
 * Holds an amount, message and coupon copied from an OperationMarketingResponse, and Cart keeps a
 * list of these. A null response leaves the amount 0 and both strings null. Each setter overwrites
 * one field with no checks.
 */
package com.lanlevio.brandalley.datamanager.db.models.cart;

import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OperationMarketingResponse;

public class OperationMarketing {

	private float mMontant;
	private String mMessage;
	private String mCoupon;

	public OperationMarketing(OperationMarketingResponse response){
		if(response != null){
			mMontant = response.getMontant();
			mMessage = response.getMessage();
			mCoupon = response.getCoupon();
		}
	}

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
