/*
 * Wraps the homepage response, exposing only its "mosaic" array as banners.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage.banners;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannersResponse {

    /**
     * Null when the JSON has no "mosaic" key.
     */
    @SerializedName("mosaic")
    private List<Banner> mBanners;

    public List<Banner> getBanners() {
        return mBanners;
    }
}
