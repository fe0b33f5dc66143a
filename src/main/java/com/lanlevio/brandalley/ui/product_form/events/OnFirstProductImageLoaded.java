/*
 * Event object carrying a product image bitmap; the constructor stores it and the getter returns
 * that same reference.
 */
package com.lanlevio.brandalley.ui.product_form.events;

import android.graphics.Bitmap;

public class OnFirstProductImageLoaded {

    Bitmap mProductImageBitmap;

    public OnFirstProductImageLoaded(Bitmap productImageBitmap){
        mProductImageBitmap = productImageBitmap;
    }

    public Bitmap getProductImageBitmap() {
        return mProductImageBitmap;
    }
}
