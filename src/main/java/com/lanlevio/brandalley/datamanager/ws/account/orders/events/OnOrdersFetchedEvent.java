/*
 * Wraps one OrdersResponse, set by the constructor and returned unchanged by getOrders; a null
 * response is stored as is.
 */
package com.lanlevio.brandalley.datamanager.ws.account.orders.events;

import com.lanlevio.brandalley.datamanager.ws.account.orders.OrdersResponse;

public class OnOrdersFetchedEvent {

    private OrdersResponse mOrdersResponse;

    public OnOrdersFetchedEvent(OrdersResponse ordersResponse) {
        mOrdersResponse = ordersResponse;
    }

    public OrdersResponse getOrders() {
        return mOrdersResponse;
    }
}
