/*
 * Declares no fields or methods, so only its type carries meaning.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist.events;

public class OnProductAddedToWishlistSuccessEvent {
}
