package com.lanlevio.brandalley.ui.product_form;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

import java.util.List;

/**
 * One cross-sell group shown as a page after the product images. The type is 0 for the same
 * style, 1 for the same brand and 2 for the same category.
 */
public class CrossSellProducts {

    private List<Product> products;
    private int type;

    public CrossSellProducts(List<Product> products, int type) {
        this.products = products;
        this.type = type;
    }

    public List<Product> getProducts() {
        return products;
    }

    public int getType() {
        return type;
    }
}
