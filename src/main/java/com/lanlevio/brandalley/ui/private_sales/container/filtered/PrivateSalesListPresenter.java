/*
 * Takes tap events from the private-sales adapter as a PrivateSaleListener and passes each one
 * unchanged to its PrivateSalesListView. The fragment handles them by showing a login dialog or
 * the sale details, or by opening a catalog deep link. It keeps no state beyond that view
 * reference.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered;

import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter.PrivateSaleListener;

public class PrivateSalesListPresenter implements PrivateSaleListener {

    private PrivateSalesListView privateSalesListView;

    public PrivateSalesListPresenter(PrivateSalesListView privateSalesListView) {
        this.privateSalesListView = privateSalesListView;
    }

    @Override
    public void onPrivateSaleClickedNotLogged(String campaignLbl, String slot, boolean isDaySale) {
        privateSalesListView.showConnectionPopup(campaignLbl, slot, isDaySale);
    }

    @Override
    public void onPrivateSaleDetailsClicked(PrivateSale privateSale) {
        privateSalesListView.showPrivateSaleDetails(privateSale);
    }

    @Override
    public void onClickAutoPromoOrSlider(String urlProduct, String lbl) {
        privateSalesListView.onClickAutoPromoOrSlider(urlProduct, lbl);
    }
}
