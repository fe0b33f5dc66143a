/*
 * Retrofit declaration of the special-offers GET; the callback form makes the request
 * asynchronous.
 */
package com.lanlevio.brandalley.datamanager.ws.specialOffers;

import retrofit.Callback;
import retrofit.http.GET;

public interface SpecialOffersService {

    @GET("/api/v1/specialoffers?_format=json")
    void getSpecialOffers(Callback<SpecialOffersResponse> cb);

}
