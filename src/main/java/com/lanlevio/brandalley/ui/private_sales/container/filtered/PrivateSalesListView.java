/*
 * Lists the three actions the presenter asks of the list screen: a login dialog for a sale, a
 * sale's details dialog, and an auto promo or slider link.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered;

import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.ui.base.BaseView;

public interface PrivateSalesListView extends BaseView {

    void showConnectionPopup(String campaignLbl, String slot, boolean isDaySale);

    void showPrivateSaleDetails(PrivateSale privateSale);

    void onClickAutoPromoOrSlider(String urlProduct, String lbl);
}
