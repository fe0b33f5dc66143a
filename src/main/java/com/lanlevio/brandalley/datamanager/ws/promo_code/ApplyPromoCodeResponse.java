/*
 * Gson wrapper whose only field is read from the Recruitment key and holds the nested
 * PromoCodeResponse with validity, amount and message.
 */
package com.lanlevio.brandalley.datamanager.ws.promo_code;

import com.google.gson.annotations.SerializedName;

public class ApplyPromoCodeResponse {
    @SerializedName("Recruitment")
    private PromoCodeResponse mPromoCodeResponse;

    public PromoCodeResponse getPromoCodeResponse() {
        return mPromoCodeResponse;
    }

    public void setPromoCodeResponse(PromoCodeResponse promoCodeResponse) {
        mPromoCodeResponse = promoCodeResponse;
    }

}
