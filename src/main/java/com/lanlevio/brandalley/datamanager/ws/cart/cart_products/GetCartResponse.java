/*
 * Top-level reply for fetching a cart, which Gson fills from JSON. It holds a message and session
 * id, the nested cart, the selected country and the countries on offer, two discount totals,
 * marketing operations and a voucher flag. Every field has a plain getter and setter with no
 * checks, so values stay as parsed until a caller sets them.
 */
package com.lanlevio.brandalley.datamanager.ws.cart.cart_products;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OperationMarketingResponse;

import java.util.List;

public class GetCartResponse {

    @SerializedName("message")
    private String mMessage;
    @SerializedName("sessionId")
    private String mSessionId;
    /**
     * Null when the reply has no "cart" object, so callers must check it before reading lines or
     * the cart id.
     */
    @SerializedName("cart")
    private CartResponse mCartResponse;
    /**
     * Both boolean flags default to false when their keys are absent.
     */
    @SerializedName("canBeSplitted")
    private boolean mCanBeSplitted;
    @SerializedName("country")
    private CountryResponse mCountryResponse;
    /**
     * Uses the same CountryResponse type as the selected country; the list is null, not empty, if
     * the key is missing.
     */
    @SerializedName("availableCountries")
    private List<CountryResponse> mAvailableCountryResponses;

    /**
     * Both discount amounts start at 0, so a reply lacking either key reads as no discount instead
     * of failing.
     */
    @SerializedName("discount_coupons")
    private float mDiscountCoupons = 0;
    @SerializedName("discount_code_promo")
    private float mDiscountPromoCode = 0;
    /**
     * The element type lives in the events package; each entry gives an amount, a message and a
     * coupon string.
     */
    @SerializedName("operationsMarketing")
    private List<OperationMarketingResponse> mOperationMarketingResponses;

    @SerializedName("can_use_voucher")
    private boolean mCanUseVoucher;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    public CartResponse getCartResponse() {
        return mCartResponse;
    }

    public void setCartResponse(CartResponse cartResponse) {
        this.mCartResponse = cartResponse;
    }

    public boolean isCanBeSplitted() {
        return mCanBeSplitted;
    }

    public void setCanBeSplitted(boolean canBeSplitted) {
        this.mCanBeSplitted = canBeSplitted;
    }

    public CountryResponse getCountryResponse() {
        return mCountryResponse;
    }

    public void setCountryResponse(CountryResponse countryResponse) {
        this.mCountryResponse = countryResponse;
    }

    public List<CountryResponse> getAvailableCountryResponses() {
        return mAvailableCountryResponses;
    }

    public void setAvailableCountryResponses(List<CountryResponse> availableCountryResponses) {
        this.mAvailableCountryResponses = availableCountryResponses;
    }

    public float getDiscountCoupons() {
        return mDiscountCoupons;
    }

    public void setDiscountCoupons(float discountCoupons) {
        this.mDiscountCoupons = discountCoupons;
    }

    public float getDiscountPromoCode() {
        return mDiscountPromoCode;
    }

    public void setDiscountPromoCode(float discountPromoCode) {
        this.mDiscountPromoCode = discountPromoCode;
    }

    public List<OperationMarketingResponse> getOperationMarketingResponses() {
        return mOperationMarketingResponses;
    }

    public void setOperationMarketingResponses(List<OperationMarketingResponse> operationMarketingResponses) {
        this.mOperationMarketingResponses = operationMarketingResponses;
    }

    public boolean isCanUseVoucher() {
        return mCanUseVoucher;
    }

    public void setCanUseVoucher(boolean canUseVoucher) {
        this.mCanUseVoucher = canUseVoucher;
    }

}
