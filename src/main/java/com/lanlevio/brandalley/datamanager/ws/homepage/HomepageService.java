/*
 * Declares three unauthenticated Retrofit GET endpoints for menu, trends and homepage banners,
 * each answering through the given Callback.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage;

import com.lanlevio.brandalley.datamanager.ws.homepage.banners.BannersResponse;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.MenuResponse;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.TrendInfoResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

public interface HomepageService {

    @GET("/api/v1/menu")
    void getMenu(Callback<MenuResponse> callback);

    @GET("/api/v1/catalog/tendances")
    void getTrendsInformation(Callback<List<TrendInfoResponse>> callback);

    @GET("/api/v1/home")
    void getBanners(Callback<BannersResponse> callback);

}
