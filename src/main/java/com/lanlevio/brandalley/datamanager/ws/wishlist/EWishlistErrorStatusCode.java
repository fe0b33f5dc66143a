/*
 * Categories of wishlist failure, carried as the code of a WsError.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

public enum  EWishlistErrorStatusCode {
    NETWORK,
    NOT_ADDED,
    UNKNOWN
}
