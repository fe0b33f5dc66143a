/*
 * One Retrofit GET endpoint, answered asynchronously through the given Callback rather than
 * returned.
 */
package com.lanlevio.brandalley.datamanager.ws.app;

import retrofit.Callback;
import retrofit.http.GET;

public interface AppService {

    @GET("/api/v1/app/display-opening-page?_format=json")
    public void getDisplayOpeningPage(Callback<DisplayOpeningPageResponse> cb);

}
