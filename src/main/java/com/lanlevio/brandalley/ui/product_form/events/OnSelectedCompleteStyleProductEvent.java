/*
 * Event wrapping a single Product, stored at construction and handed back unchanged by
 * getSelectedCompleteStyleProduct; a null product is stored and returned as null.
 */
package com.lanlevio.brandalley.ui.product_form.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;

public class OnSelectedCompleteStyleProductEvent {

    private Product mCompleteStyleProduct;


    public OnSelectedCompleteStyleProductEvent(Product completeStyleProduct){
        mCompleteStyleProduct = completeStyleProduct;
    }

    public Product getSelectedCompleteStyleProduct() {
        return mCompleteStyleProduct;
    }

}
