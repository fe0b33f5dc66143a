/*
 * Event wrapping the Product chosen as a colour; the getter returns the exact reference given,
 * including null.
 */
package com.lanlevio.brandalley.ui.product_form.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

public class OnSelectedProductColorEvent {

    private Product mProductColor;


    public OnSelectedProductColorEvent(Product selectedProduct){
        mProductColor = selectedProduct;
    }

    public Product getSelectedProductColor() {
        return mProductColor;
    }
}
