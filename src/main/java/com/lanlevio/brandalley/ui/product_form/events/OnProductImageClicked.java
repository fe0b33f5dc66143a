/*
 * Event holding the clicked product Image in a public final field, fixed once at construction.
 */
package com.lanlevio.brandalley.ui.product_form.events;

import com.lanlevio.brandalley.datamanager.db.models.products.Image;

public class OnProductImageClicked {
    public final Image image;

    public OnProductImageClicked(Image image){
        this.image = image;
    }
}
