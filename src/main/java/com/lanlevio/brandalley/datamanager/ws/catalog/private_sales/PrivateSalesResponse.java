/*
 * Top-level Gson binding for the private sales response. One JSON object is parsed into five
 * lists: segmentation categories, current sales, future sales, auto-promotion blocks and slider
 * items. The getters return these parsed lists themselves, not copies. A key absent from the JSON
 * leaves its list null, so callers must check before iterating.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.AutoPromoResponse;

import java.util.List;

public class PrivateSalesResponse {

    @SerializedName("lstSegmentation")
    private List<PrivateSalesFilterResponse> mLstSegmentation;

    @SerializedName("sales")
    private List<PrivateSaleResponse> mPrivateSalesResponses;

    @SerializedName("futureSales")
    private List<FuturePrivateSaleResponse> mFuturePrivateSalesResponse;

    @SerializedName("autoPromotion")
    private List<AutoPromoResponse> autoPromoResponses;

    @SerializedName("slider")
    private List<SliderResponse> sliderResponses;

    public List<PrivateSalesFilterResponse> getLstSegmentation() {
        return mLstSegmentation;
    }

    public List<PrivateSaleResponse> getPrivateSalesResponses() {
        return mPrivateSalesResponses;
    }

    public List<FuturePrivateSaleResponse> getFuturePrivateSalesResponse() {
        return mFuturePrivateSalesResponse;
    }

    public List<AutoPromoResponse> getAutoPromoResponses() {
        return autoPromoResponses;
    }

    public List<SliderResponse> getSliderResponses() {
        return sliderResponses;
    }
}
