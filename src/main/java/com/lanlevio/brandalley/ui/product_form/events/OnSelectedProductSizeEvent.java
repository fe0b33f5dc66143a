/*
 * Event wrapping the chosen size as a Sku; the getter returns the exact reference given, including
 * null.
 */
package com.lanlevio.brandalley.ui.product_form.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Sku;

public class OnSelectedProductSizeEvent {

    private Sku mProductSize;


    public OnSelectedProductSizeEvent(Sku selectedProductSize){
        mProductSize = selectedProductSize;
    }

    public Sku getSelectedProductSize() {
        return mProductSize;
    }
}
