/*
 * Maps a JSON page of orders: a list under latestCommands and a total under totalCommands. The
 * list starts empty rather than null and the total at -1, and those defaults remain when Gson
 * finds no matching key.
 */
package com.lanlevio.brandalley.datamanager.ws.account.orders;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrdersResponse {

    @SerializedName("latestCommands")
    private List<OrderResponse> mOrderResponses = new ArrayList<>();
    @SerializedName("totalCommands")
    private int mTotalOrders = -1;

    public OrdersResponse() {
    }

    public List<OrderResponse> getOrderResponses() {
        return mOrderResponses;
    }

    public void setOrderResponses(List<OrderResponse> orderResponses) {
        mOrderResponses = orderResponses;
    }

    public int getTotalOrders() {
        return mTotalOrders;
    }

    public void setTotalOrders(int totalOrders) {
        mTotalOrders = totalOrders;
    }
}
