package com.lanlevio.brandalley.datamanager.ws.cart.coupons.events;

/**
 * Represents a fail event about getting a customer's account coupons
 *
 */
public class OnGetAccountCouponsFailEvent {
}
