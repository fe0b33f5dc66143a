/*
 * Gson binding for one auto-promotion block, matched to JSON keys by field name. Because position
 * is a primitive int, a missing key yields 0 rather than null.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation;

public class AutoPromoResponse {

    private String img;
    private String context;
    private int position;
    private String name;


    public String getImg() {
        return img;
    }

    public String getContext() {
        return context;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }
}
