package com.lanlevio.brandalley.datamanager.ws.app;

import com.google.gson.annotations.SerializedName;

/**
 * The page the app opens on, as an API path (e.g. "/api/v1/home").
 */
public class DisplayOpeningPageResponse {

    @SerializedName("display")
    private String mDisplay;

    public String getDisplay() {
        return mDisplay;
    }
}
