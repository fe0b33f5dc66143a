/*
 * Holds a list of loaded products together with a total product count, a breadcrumb string and an
 * update flag. The constructor sets all four values once, and callers can only read them
 * afterwards.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

import java.util.List;

public class OnProductsLoadedEvent {

    private List<Product> products;
    /**
     * The constructor always overwrites these defaults, so passing a null breadcrumb leaves null
     * here, not "".
     */
    private int totalNbProducts = 0;
    private String breadcrumb = "";
    private boolean updateTotalNbProducts;

    public OnProductsLoadedEvent(int totalNbProducts, List<Product> products, boolean updateTotalNbProducts, String breadcrumb) {
        this.totalNbProducts = totalNbProducts;
        this.products = products;
        this.updateTotalNbProducts = updateTotalNbProducts;
        this.breadcrumb = breadcrumb;
    }

    public List<Product> getProducts() {
        return products;
    }

    public int getTotalNbProducts() {
        return totalNbProducts;
    }

    public boolean isUpdateTotalNbProducts() {
        return updateTotalNbProducts;
    }

    public String getBreadcrumb() {
        return this.breadcrumb;
    }

}
