/*
 * No fields; receivers respond to the event type itself.
 */
package com.lanlevio.brandalley.datamanager.ws.promo_code.events;

public class OnApplyPromoCodeFailEvent {
}
