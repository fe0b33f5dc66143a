/*
 * Retrofit declarations of the wishlist endpoints. Each call is asynchronous, sends the user token
 * as a header and reports through its callback. The add and size-alert posts put the product id in
 * the path and the sku in a form field. Removal sends both as form fields, with the sku as a
 * string.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface WishlistService {
    /**
     * startPager and endPager are sent as query parameters; Retrofit leaves out a parameter whose
     * Integer is null.
     */
    @GET("/api/v1/account/wishlist/")
    void getWishlist(@Header("token") String token, @Query("startPager") Integer startPager, @Query("endPager") Integer endPager,
                     Callback<GetWishlistResponse> cb);

    @FormUrlEncoded
    @POST("/api/v1/account/wishlist/add/{id}")
    void addProductToWishlist(@Header("token") String token, @Path("id") int productId, @Field("sku") int sku,
                              Callback<AddProductToWishlistResponse> addProductToWishlistResponseCallback);

    @FormUrlEncoded
    @POST("/api/v1/account/wishlist/delete-by-product")
    void removeProductFromWishlist(@Header("token") String token, @Field("productId") int productId, @Field("sku") String sku,
                                   Callback<RemoveProductFromWishlistResponse> removeProductFromWishlistResponseCallback);

    @FormUrlEncoded
    @POST("/api/v1/account/wishlist/insert-alerte-taille/{id}")
    void alertProductSizeUnavailable(@Header("token") String token, @Path("id") int productId, @Field("sku") int sku,
                                     Callback<Void> cb);
}
