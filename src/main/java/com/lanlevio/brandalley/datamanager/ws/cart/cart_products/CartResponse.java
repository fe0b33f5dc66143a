/*
 * Models a cart as Gson reads it: its id, the list of lines, and the applied promo code.
 */
package com.lanlevio.brandalley.datamanager.ws.cart.cart_products;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponse {

    /**
     * Stays -1 when "id" is absent, because no-argument construction runs these initializers. The
     * promo code likewise keeps its default if "code_promo" is missing, and the product list stays
     * null.
     */
    @SerializedName("id")
    private int mCartId = -1;
    @SerializedName("products")
    private List<CartProductResponse> mCartProductResponses;
    @SerializedName("code_promo")
    private String mPromoCode  = "";

    public int getCartId() {
        return mCartId;
    }

    public void setCartId(int cartId) {
        this.mCartId = cartId;
    }

    public List<CartProductResponse> getCartProductResponses() {
        return mCartProductResponses;
    }

    public void setCartProductResponses(List<CartProductResponse> cartProductResponses) {
        this.mCartProductResponses = cartProductResponses;
    }

    public String getPromoCode() {
        return mPromoCode;
    }

    public void setPromoCode(String promoCod) {
        this.mPromoCode = promoCod;
    }


}
