/*
 * Gson binding for one upcoming sale. Each private field is filled from the JSON key named in its
 * SerializedName annotation, and the getters only read it back. A key absent from the JSON leaves
 * its field null.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales;

import com.google.gson.annotations.SerializedName;

public class FuturePrivateSaleResponse {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("name_html")
    private String mNameHtml;

    @SerializedName("logo_marque")
    private String mLogoMarque;

    @SerializedName("segmentation")
    private String mSegmentation;

    /**
     * Kept as the raw string from the JSON; unlike SegmentationResponse, no parsing into a Date
     * happens here.
     */
    @SerializedName("start_date")
    private String mStartDate;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getNameHtml() {
        return mNameHtml;
    }

    public String getLogoMarque() {
        return mLogoMarque;
    }

    public String getSegmentation() {
        return mSegmentation;
    }

    public String getStartDate() {
        return mStartDate;
    }
}
