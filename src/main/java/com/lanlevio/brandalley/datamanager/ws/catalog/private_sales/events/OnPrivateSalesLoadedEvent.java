/*
 * Event with no payload; its type alone is the signal.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.events;

public class OnPrivateSalesLoadedEvent {
    public OnPrivateSalesLoadedEvent() {
    }
}
