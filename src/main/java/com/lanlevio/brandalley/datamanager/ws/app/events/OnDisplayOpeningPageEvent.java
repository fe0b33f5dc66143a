/*
 * Carries the opening-page response to event subscribers; AppServiceWsManagerImpl posts it with
 * null after a failed request, so receivers check the value before use.
 */
package com.lanlevio.brandalley.datamanager.ws.app.events;

import com.lanlevio.brandalley.datamanager.ws.app.DisplayOpeningPageResponse;

public class OnDisplayOpeningPageEvent {
    private DisplayOpeningPageResponse displayOpeningPageResponse;

    public OnDisplayOpeningPageEvent(DisplayOpeningPageResponse displayOpeningPageResponse) {
        this.displayOpeningPageResponse = displayOpeningPageResponse;
    }

    public DisplayOpeningPageResponse getDisplayOpeningPageResponse() {
        return displayOpeningPageResponse;
    }
}
