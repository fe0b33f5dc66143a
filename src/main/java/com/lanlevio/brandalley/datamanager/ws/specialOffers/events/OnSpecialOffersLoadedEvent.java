/*
 * Event posted once per special-offers request. Subscribers must check for a null response, which
 * the manager posts when the request fails.
 */
package com.lanlevio.brandalley.datamanager.ws.specialOffers.events;

import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffersResponse;

public class OnSpecialOffersLoadedEvent {
    SpecialOffersResponse mSpecialOffersResponse;

    public OnSpecialOffersLoadedEvent(SpecialOffersResponse specialOffersResponse) {
        mSpecialOffersResponse = specialOffersResponse;
    }

    public SpecialOffersResponse getSpecialOffersResponse() {
        return mSpecialOffersResponse;
    }
}
