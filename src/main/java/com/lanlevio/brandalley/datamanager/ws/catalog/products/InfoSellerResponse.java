/*
 * Wraps the single infos string that Gson reads from JSON; there is no setter, so only
 * deserialization fills it.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import com.google.gson.annotations.SerializedName;

public class InfoSellerResponse {

    @SerializedName("infos")
    private String infos;

    public InfoSellerResponse() {
    }

    public String getInfos() {
        return infos;
    }

    @Override
    public String toString() {
        return "InfoSellerResponse{" +
                "infos='" + infos + '\'' +
                '}';
    }
}
