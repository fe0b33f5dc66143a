/*
 * Builds a serializable client-side cart snapshot from a GetCartResponse web-service reply. The
 * nested country, cart-product and marketing-operation responses become Country, CartProduct and
 * OperationMarketing objects. The response constructor reads the top-level flags, discounts,
 * current country and available countries. It reads the cart id, promo code and product lines only
 * when the nested cart response exists. The three lists start empty and are only appended to, so
 * null or empty response lists leave them empty rather than null. Getters hand out the stored list
 * objects themselves, and setters replace them outright.
 */
package com.lanlevio.brandalley.datamanager.db.models.cart;

import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.CartProductResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.CountryResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.GetCartResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OperationMarketingResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Cart implements Serializable {

	private boolean mCanUseVoucher;
	private String mMessage;
	private String mSessionId;
	private boolean mCanBeSplitted;
	private Country mCountry;
	private List<Country> mAvailableCountries = new ArrayList<>();
	private float mDiscountCoupons = 0;
	private float mDiscountPromoCode = 0;
	/**
	 * Stays empty unless a nested cart response is present; the value copied from it may itself be
	 * null.
	 */
	private String mPromoCode = "";
	/**
	 * -1 remains when the response or its nested cart response is null; otherwise the received id
	 * replaces it.
	 */
	private int mCartId = -1;
	private List<CartProduct> mCartProducts = new ArrayList<>();
	private List<OperationMarketing> mOperationMarketings = new ArrayList<>();

	public Cart() {
		super();
	}

	/**
	 * A null response leaves every field at its default: no voucher, no split, null message,
	 * session and country, discounts 0, cart id -1, empty promo code and empty lists.
	 */
	public Cart(GetCartResponse getCartResponse) {
		if (getCartResponse != null) {
			mCanUseVoucher = getCartResponse.isCanUseVoucher();
			mMessage = getCartResponse.getMessage();
			mSessionId = getCartResponse.getSessionId();
			mCanBeSplitted = getCartResponse.isCanBeSplitted();
			// A missing country response gives a null country rather than a Country holding id -1.
			mCountry = getCartResponse.getCountryResponse() != null ? new Country(getCartResponse.getCountryResponse())
					: null;
			List<CountryResponse> countries = getCartResponse.getAvailableCountryResponses();
			if (countries != null && !countries.isEmpty()) {
				for(CountryResponse countryResponse : countries) {
					mAvailableCountries.add(new Country(countryResponse));
				}
			}
			mDiscountCoupons = getCartResponse.getDiscountCoupons();
			mDiscountPromoCode = getCartResponse.getDiscountPromoCode();
			// Cart id, promo code and product lines all come from the nested cart response; when
			// it is absent, the cart keeps id -1, an empty promo code and no products.
			if (getCartResponse.getCartResponse() != null) {
				mCartId = getCartResponse.getCartResponse().getCartId();
				mPromoCode = getCartResponse.getCartResponse().getPromoCode();
				List<CartProductResponse> cartProductResponses = getCartResponse.getCartResponse().getCartProductResponses();
				if (cartProductResponses != null && !cartProductResponses.isEmpty()) {
					for(CartProductResponse cartProductResponse : cartProductResponses) {
						mCartProducts.add(new CartProduct(cartProductResponse));
					}
				}
			}
			// The response's marketing list is fetched again for each check and for the loop; each
			// entry becomes one OperationMarketing in the same order.
			if (getCartResponse.getOperationMarketingResponses() != null && !getCartResponse.getOperationMarketingResponses().isEmpty()) {
				for(OperationMarketingResponse operationMarketingResponse : getCartResponse.getOperationMarketingResponses()) {
					mOperationMarketings.add(new OperationMarketing(operationMarketingResponse));
				}
			}
		}
	}
	
	public boolean isCanUseVoucher() {
		return mCanUseVoucher;
	}

	public String getMessage() {
		return mMessage;
	}
	public void setMessage(String message) {
		mMessage = message;
	}
	public String getSessionId() {
		return mSessionId;
	}
	public void setSessionId(String sessionId) {
		mSessionId = sessionId;
	}
	public boolean isCanBeSplitted() {
		return mCanBeSplitted;
	}
	public void setCanBeSplitted(boolean canBeSplitted) {
		mCanBeSplitted = canBeSplitted;
	}
	public Country getCountry() {
		return mCountry;
	}
	public void setCountry(Country country) {
		mCountry = country;
	}
	/**
	 * Returns the stored list itself, so adding or removing through it changes this cart.
	 */
	public List<Country> getAvailableCountries() {
		return mAvailableCountries;
	}
	public void setAvailableCountries(List<Country> availableCountries) {
		mAvailableCountries = availableCountries;
	}
	public float getDiscountCoupons() {
		return mDiscountCoupons;
	}
	public void setDiscountCoupons(float discountCoupons) {
		mDiscountCoupons = discountCoupons;
	}
	public float getDiscountPromoCode() {
		return mDiscountPromoCode;
	}
	public void setDiscountPromoCode(float discountPromoCode) {
		mDiscountPromoCode = discountPromoCode;
	}

	public String getPromoCode() {
		return mPromoCode;
	}

	public void setPromoCode(String promoCode) {
		mPromoCode = promoCode;
	}
	public int getCartId() {
		return mCartId;
	}
	public void setCartId(int cartId) {
		mCartId = cartId;
	}
	public List<CartProduct> getCartProducts() {
		return mCartProducts;
	}
	public void setCartProducts(List<CartProduct> cartProducts) {
		mCartProducts = cartProducts;
	}

	public List<OperationMarketing> getOperationMarketings() {
		return mOperationMarketings;
	}

	/**
	 * Replaces the whole list; passing null makes getOperationMarketings return null instead of an
	 * empty list.
	 */
	public void setmOperationMarketings(List<OperationMarketing> mOperationMarketings) {
		this.mOperationMarketings = mOperationMarketings;
	}
}
