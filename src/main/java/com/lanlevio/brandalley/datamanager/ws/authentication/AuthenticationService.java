package com.lanlevio.brandalley.datamanager.ws.authentication;

import com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.ForgotPasswordResponse;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.LoginResponse;
import com.lanlevio.brandalley.datamanager.ws.authentication.registration.RegistrationResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface AuthenticationService {
    /**
     * Login user to the service
     *
     * @param email
     * @param password
     * @param callback
     */
    @FormUrlEncoded
    @POST("/api/v1/login")
    void login(@Field("email") String email,
               @Field("password") String password,
               Callback<LoginResponse> callback);

    /**
     * Login user with Facebook to the service
     *
     * @param firstname
     * @param lastname
     * @param email
     * @param accessToken
     * @param referer
     * @param callback
     */
    @FormUrlEncoded
    @POST("/api/v1/facebook/login")
    void loginWithFacebook(@Field("account_facebook_login[firstname]") String firstname,
                           @Field("account_facebook_login[lastname]") String lastname,
                           @Field("account_facebook_login[email]") String email,
                           @Field("account_facebook_login[access_token]") String accessToken,
                           @Field("account_facebook_login[referer]") String referer,
                           Callback<LoginResponse> callback);

    /**
     * Register user with the service
     *
     * @param email
     * @param password
     * @param confimationPassword
     * @param referer
     * @param unsubscribeNewsletterBA
     * @param callback
     */
    @FormUrlEncoded
    @POST("/api/v1/inscription")
    void register(@Field("account_inscription[email]") String email,
                  @Field("account_inscription[password][first]") String password,
                  @Field("account_inscription[password][second]") String confimationPassword,
                  @Field("account_inscription[referer]") String referer,
                  @Field("account_inscription[unsubscribeNewsletterBA]") String unsubscribeNewsletterBA,
                  Callback<RegistrationResponse> callback);

    /**
     * Send new password request to the service
     *
     * @param email
     * @param callback
     */
    @FormUrlEncoded
    @POST("/api/v1/lost-password/ask-new")
    void forgotPassword(@Field("email") String email,
                        Callback<ForgotPasswordResponse> callback);
}
