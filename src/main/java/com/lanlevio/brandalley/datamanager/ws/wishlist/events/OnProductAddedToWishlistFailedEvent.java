/*
 * Holds a WsError typed by wishlist error status codes in a final field set by the constructor,
 * and the getter returns that same reference, null included.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist.events;

import com.lanlevio.brandalley.datamanager.ws.model.WsError;
import com.lanlevio.brandalley.datamanager.ws.wishlist.EWishlistErrorStatusCode;

public class OnProductAddedToWishlistFailedEvent {
    private final WsError<EWishlistErrorStatusCode> mWsError;

    public OnProductAddedToWishlistFailedEvent(WsError<EWishlistErrorStatusCode> wsError) {
        mWsError = wsError;
    }

    public WsError<EWishlistErrorStatusCode> getWsError() {
        return mWsError;
    }
}
