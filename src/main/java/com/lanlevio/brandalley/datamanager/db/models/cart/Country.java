/*
 * Holds a country id and code copied from a CountryResponse; a null response leaves the id at -1
 * and the code null.
 */
package com.lanlevio.brandalley.datamanager.db.models.cart;

import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.CountryResponse;

import java.io.Serializable;

public class Country implements Serializable {

	private int mCountryId = -1;
	private String mCountryCode;
	
	public Country(CountryResponse countryResponse) {
		if (countryResponse != null) {
			mCountryId = countryResponse.getCountryId();
			mCountryCode = countryResponse.getCountryCode();
		}
	}

	public int getCountryId() {
		return mCountryId;
	}
	
	public void setCountryId(int countryId) {
		mCountryId = countryId;
	}
	
	public String getCountryCode() {
		return mCountryCode;
	}
	
	public void setCountryCode(String countryCode) {
		mCountryCode = countryCode;
	}
}
