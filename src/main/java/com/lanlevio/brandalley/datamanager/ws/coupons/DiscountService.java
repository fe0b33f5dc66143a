/*
 * Declares Retrofit endpoints for cart and account coupons and for cart promo codes. Each method
 * returns nothing and delivers its result asynchronously to the Callback passed last. Every call
 * sends the token argument as a "token" HTTP header.
 */
package com.lanlevio.brandalley.datamanager.ws.coupons;

import com.lanlevio.brandalley.datamanager.ws.cart.coupons.CouponsInfoResponse;
import com.lanlevio.brandalley.datamanager.ws.promo_code.ApplyPromoCodeResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

public interface DiscountService {

    @GET("/api/v1/cart/coupon")
    void getCartCoupons(@Header("token") String token,
                        Callback<CouponsInfoResponse> callback);

    @GET("/api/v1/account/coupon/dashboard")
    void getAccountCoupons(@Header("token") String token,
                           Callback<CouponsInfoResponse> callback);


    /**
     * Each element of a list argument becomes its own form pair under the same bracketed key, so
     * the server receives repeated keys rather than one joined value.
     */
    @FormUrlEncoded
    @POST("/api/v1/cart/coupon")
    void applyCartCoupons(@Header("token") String token,
            @Field("cart_all_coupons[coupons][]") List<Integer> formattedCoupons,
            @Field("cart_all_coupons[cheques][]") List<Integer> formattedCheques,
            @Field("cart_all_coupons[referer]") String referer,
            Callback<CouponsInfoResponse> callback);


    @FormUrlEncoded
    @POST("/api/v1/cart/code-promo/new")
    void applyPromoCode(@Header("token") String token,
                        @Field("code_promo[codepromo]") String promoCode,
                        Callback<ApplyPromoCodeResponse> callback);

    /**
     * The callback is typed Void, so a successful call hands it no parsed body.
     */
    @GET("/api/v1/cart/code-promo/delete")
    void deletePromoCode(@Header("token") String token,
                         Callback<Void> callback);

}
