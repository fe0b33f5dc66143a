package com.lanlevio.brandalley.datamanager.ws.cart.coupons.events;

/**
 * Represents a fail event about getting the cart's coupons
 *
 */
public class OnGetCartCouponsFailEvent {
}
