/*
 * Retrofit interface declaring the cart web-service calls: reading the cart, adding and removing
 * products, changing quantities, and applying or removing promo codes and coupons. Every call
 * sends the session token in a "token" header. Each returns nothing and delivers its result
 * asynchronously through the Callback.
 */
package com.lanlevio.brandalley.datamanager.ws.cart;

import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.AddProductToCartResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.GetCartResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.CouponsInfoResponse;
import com.lanlevio.brandalley.datamanager.ws.promo_code.ApplyPromoCodeResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedInput;

public interface CartService {

    /**
     * Reading the cart uses POST, not GET, and sends no body.
     */
    @POST("/api/v1/cart/")
    void getCart(@Header("token") String token, Callback<GetCartResponse> callback);

    /**
     * The product id goes in the path. The quantity and SKU travel as the form fields
     * sku_quantity[quantity] and sku_quantity[sku], alongside offer_id.
     */
    @FormUrlEncoded
    @POST("/api/v1/cart/add/{id}")
    void addProductToCart(@Header("token") String token,
                          @Path("id") int productId,
                          @Field("sku_quantity[quantity]") int quantity,
                          @Field("sku_quantity[sku]") int skuId,
                          @Field("offer_id") int offerId,
                          Callback<AddProductToCartResponse> callback);

    /**
     * The path id here is a SKU id, not a product id, and the reply is the updated cart.
     */
    @POST("/api/v1/cart/delete/{id}")
    void removeProductFromCart(@Header("token") String token,
                               @Path("id") int skuId,
                               Callback<GetCartResponse> callback);

    /**
     * The body is a raw TypedInput, so the caller must build and encode the payload itself.
     */
    @PATCH("/api/v1/cart/product/update/{id}")
    void updateCartProductQuantity(@Header("token") String token,
                                   @Path("id") int skuId,
                                   @Body TypedInput body,
                                   Callback<GetCartResponse> callback);

    @FormUrlEncoded
    @POST("/api/v1/cart/code-promo/new")
    void applyPromoCode(@Header("token") String token,
                        @Field("code_promo[codepromo]") String promoCode,
                        Callback<ApplyPromoCodeResponse> callback);

    /**
     * Removing the promo code uses GET and expects no response body, hence Callback<Void>.
     */
    @GET("/api/v1/cart/code-promo/delete")
    void deletePromoCode(@Header("token") String token, Callback<Void> callback);

    @GET("/api/v1/cart/coupon")
    void getCartCoupons(@Header("token") String token, Callback<CouponsInfoResponse> callback);

    /**
     * Each id in the two lists is sent as its own repeated coupons[] or cheques[] form field.
     */
    @FormUrlEncoded
    @POST("/api/v1/cart/coupon")
    void applyCartCoupons(@Header("token") String token,
                          @Field("cart_all_coupons[coupons][]") List<Integer> couponsIds,
                          @Field("cart_all_coupons[cheques][]") List<Integer> chequesIds,
                          @Field("cart_all_coupons[referer]") String referer,
                          Callback<CouponsInfoResponse> callback);
}
