/*
 * Declares the account-related HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation, and each void method with a trailing Callback runs its request asynchronously
 * and delivers either the parsed body or the error to that callback. Every call except
 * getCountries identifies the user by a value sent in the "token" header. The calls cover orders,
 * coupons, listing, editing, creating and removing addresses, choosing the default address, the
 * country list, and friend referrals.
 */
package com.lanlevio.brandalley.datamanager.ws.account;

import com.lanlevio.brandalley.datamanager.ws.account.adress.AddressCreationResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.AddressEditResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.AddressResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.CountriesResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.DefaultAddressResponse;
import com.lanlevio.brandalley.datamanager.ws.account.adress.RemoveAddressResponse;
import com.lanlevio.brandalley.datamanager.ws.account.orders.OrdersResponse;
import com.lanlevio.brandalley.datamanager.ws.account.referrals.GetReferralsResponse;
import com.lanlevio.brandalley.datamanager.ws.account.referrals.ReferralResponse;
import com.lanlevio.brandalley.datamanager.ws.account.referrals.ResendReferralResponse;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.CouponsInfoResponse;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface AccountService {

    // account

    @GET("/api/v1/account/orders")
    void getAllOrders(@Header("token") String token, Callback<OrdersResponse> callback);

    /**
     * The response type lives in the cart coupons package, so changing that class also changes how
     * this endpoint's body is parsed.
     */
    @GET("/api/v1/account/coupon/dashboard")
    void getAccountCoupons(@Header("token") String token, Callback<CouponsInfoResponse> callback);

    //Address

    @GET("/api/v1/account/address")
    void getAdresses(@Header("token") String token, Callback<AddressResponse> addressesResponseCallback);

    /**
     * The address id fills the {id} path segment, so id 42 requests
     * /api/v1/account/address/default/shipping/42; the request has no body, and the choice is
     * carried entirely by the path.
     */
    @GET("/api/v1/account/address/default/shipping/{id}")
    void setDefaultAddress(@Header("token") String token, @Path("id") int adressId, Callback<DefaultAddressResponse> defaultAddressResponseCallback);

    /**
     * Sent as an HTTP DELETE with the id in the path and no body.
     */
    @DELETE("/api/v1/account/address/remove/{id}")
    void removeAddress(@Header("token") String token, @Path("id") int addressId, Callback<RemoveAddressResponse> removeAddressResponseCallback);

    /**
     * Takes only the callback: no header, path or form value varies between calls.
     */
    @GET("/api/v1/countries")
    void getCountries(Callback<CountriesResponse> countriesResponseCallback);

    /**
     * Values are form-encoded under address[...] keys. Here country is an int, while createAddress
     * sends it as a String, so callers of the two methods convert differently.
     */
    @FormUrlEncoded
    @PUT("/api/v1/account/address/{id}")
    void editAddress(@Header("token") String token, @Path("id") int id, @Field("address[label]") String label, @Field("address[societe]") String societe,
                     @Field("address[lastname]") String lastname, @Field("address[firstname]") String firstname, @Field("address[mobilePhoneNumber]") String phoneNumber,
                     @Field("address[country]") int country, @Field("address[zipcode]") String zipCode, @Field("address[strCity]") String city,
                     @Field("address[lieuDit]") String igdc, @Field("address[address1]") String address1, @Field("address[numeroVoie]") String labelVoie,
                     @Field("address[address2]") String address2, @Field("address[digicode]") String passCode, @Field("address[shippingNote]") String info,
                     Callback<AddressEditResponse> addressEditResponseCallback);

    /**
     * Uses the same address[...] field names as editAddress but is POSTed to the collection path
     * without an id, and its country is a String.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/address")
    void createAddress(@Header("token") String token, @Field("address[label]") String label, @Field("address[societe]") String societe,
                     @Field("address[lastname]") String lastname, @Field("address[firstname]") String firstname, @Field("address[mobilePhoneNumber]") String phoneNumber,
                     @Field("address[country]") String country, @Field("address[zipcode]") String zipCode, @Field("address[strCity]") String city,
                     @Field("address[lieuDit]") String igdc, @Field("address[address1]") String address1, @Field("address[numeroVoie]") String labelVoie,
                     @Field("address[address2]") String address2, @Field("address[digicode]") String passCode, @Field("address[shippingNote]") String info,
                     Callback<AddressCreationResponse> addressEditResponseCallback);


    //Referral friends
    @GET("/api/v1/account/sponsorship")
    void getReferrals(@Header("token") String token, Callback<GetReferralsResponse> getReferralResponse);

    /**
     * The fid value fills the {fid} path segment; like the default-address call, this is a GET
     * with no body.
     */
    @GET("/api/v1/account/sponsorship/relanceFilleul/{fid}")
    void resendReferral(@Header("token") String token, @Path("fid") int fid, Callback<ResendReferralResponse> resendReferralResponse);

    /**
     * Each map entry becomes one form field with its key used verbatim, so the caller picks the
     * field names; the body is parsed as a JSON list of ReferralResponse.
     */
    @FormUrlEncoded
    @POST("/api/v1/account/sponsorship/addFilleuls")
    void addReferrals(@Header("token") String token, @FieldMap Map<String, String> emails, Callback<List<ReferralResponse>> referralResponses);
}
