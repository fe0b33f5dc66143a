/*
 * Empty class: an instance carries no data beyond its type.
 */
package com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events;

public class OnGetCartFailedEvent {
}
