/*
 * Wraps a list of Product objects in an event, keeping the reference passed in and returning it
 * unchanged from getProducts.
 */
package com.lanlevio.brandalley.ui.history.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

import java.util.List;

public class OnProductExtractedFromHistoryEvent {

    private List<Product> mProducts;

    public OnProductExtractedFromHistoryEvent(List<Product> products) {
        mProducts = products;
    }

    public List<Product> getProducts() {
        return mProducts;
    }
}
