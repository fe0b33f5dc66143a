/*
 * Callbacks from the list's row holders to the screen hosting the adapter; the sale holder passes
 * isSlider false for its not-logged-in click.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;

public interface PrivateSaleListener {
    void onPrivateSaleDetailsClicked(PrivateSale privateSale);
    void onPrivateSaleClickedNotLogged(String context, String name, boolean isSlider);
    void onClickAutoPromoOrSlider(String context, String name);
}
