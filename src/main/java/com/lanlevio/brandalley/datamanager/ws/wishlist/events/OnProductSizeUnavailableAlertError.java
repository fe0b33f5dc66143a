/*
 * Wraps a WsError typed by wishlist error status codes; the field is not final, but with no setter
 * only the constructor ever assigns it.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist.events;

import com.lanlevio.brandalley.datamanager.ws.model.WsError;
import com.lanlevio.brandalley.datamanager.ws.wishlist.EWishlistErrorStatusCode;

public class OnProductSizeUnavailableAlertError {

    private WsError<EWishlistErrorStatusCode> mError;

    public OnProductSizeUnavailableAlertError(WsError<EWishlistErrorStatusCode> error) {
        mError = error;
    }

    public WsError<EWishlistErrorStatusCode> getError() {
        return mError;
    }
}
