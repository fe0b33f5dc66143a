package com.lanlevio.brandalley.datamanager.ws.cart.coupons.events;

/**
 * Represents an event about the success of applying coupons
 *
 */
public class OnApplyCouponsSuccessEvent {
}
