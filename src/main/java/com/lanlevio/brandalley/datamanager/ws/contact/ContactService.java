/*
 * Retrofit interface for two customer-service calls on one path: a GET that returns contact info
 * and a form-encoded POST that sends a message. Both calls send the user token as a header.
 * Neither returns a value; each hands the parsed body to its Callback asynchronously.
 */
package com.lanlevio.brandalley.datamanager.ws.contact;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

public interface ContactService {

    @GET("/api/v1/ServiceClient/")
    void getContactInfo(@Header("token") String token, Callback<ContactInfoResponse> responseCallback);

    /**
     * Each argument is sent as a form field under the contact[...] key shown. The argument order
     * must match the call in ContactServiceWsManagerImpl, because subject and civility are both
     * ints and the four name, email and order strings have the same type.
     */
    @FormUrlEncoded
    @POST("/api/v1/ServiceClient/")
    void contactCustomerService(@Header("token") String token,
                                @Field("contact[sujet]") int subjectId,
                                @Field("contact[civilite]") int civilityId,
                                @Field("contact[nom]") String lastName,
                                @Field("contact[prenom]") String firstName,
                                @Field("contact[email]") String email,
                                @Field("contact[num_commande]") String orderNumber,
                                @Field("contact[message]") String message,
                                Callback<CustomerServiceResponse> responseCallback);

}
