/*
 * Gson binding for one slider item; with no SerializedName annotations, the JSON keys must be
 * exactly img, context and name.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales;

public class SliderResponse {

    private String img;
    private String context;
    private String name;

    public String getImg() {
        return img;
    }

    public String getContext() {
        return context;
    }

    public String getName() {
        return name;
    }
}
