/*
 * Declares what a private-sales container view must do: take its tabs, show or hide loading, and
 * supply the all-sales title.
 */
package com.lanlevio.brandalley.ui.private_sales.container;

import com.lanlevio.brandalley.ui.base.BaseView;

import java.util.List;

public interface PrivateSalesView extends BaseView {

    void setTabs(List<PrivateSalesTab> privateSalesTabs);

    void setLoading(boolean isLoading);

    String getAllSalesTitle();
}
