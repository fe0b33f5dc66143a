/*
 * Carries no data: posting an instance is itself the signal.
 */
package com.lanlevio.brandalley.ui.product_form.events;

public class OnProductWishlistEvent {

    public OnProductWishlistEvent(){}

}
