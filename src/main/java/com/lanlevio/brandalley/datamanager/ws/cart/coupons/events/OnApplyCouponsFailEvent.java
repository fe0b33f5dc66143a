package com.lanlevio.brandalley.datamanager.ws.cart.coupons.events;

/**
 * Represents an event about the failure of applying coupons
 *
 */
public class OnApplyCouponsFailEvent {
}
