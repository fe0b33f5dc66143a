/*
 * Top-level Gson model of the special-offers reply: an editorial string, a segmentation list and
 * the offers themselves. Both lists start empty, so keys missing from the JSON give empty lists
 * instead of null.
 */
package com.lanlevio.brandalley.datamanager.ws.specialOffers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpecialOffersResponse {
    @SerializedName("edito")
    private String edito;

    @SerializedName("lstSegmentation")
    private List<String> lstSegmentation = new ArrayList<String>();

    @SerializedName("special_offers")
    private List<SpecialOffer> specialOffers = new ArrayList<SpecialOffer>();

    public List<String> getLstSegmentation() {
        return lstSegmentation;
    }

    public String getEdito() {
        return edito;
    }

    public List<SpecialOffer> getSpecialOffers() {
        return specialOffers;
    }
}
