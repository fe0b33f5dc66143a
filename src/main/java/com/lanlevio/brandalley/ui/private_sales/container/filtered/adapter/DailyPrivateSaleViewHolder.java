/*
 * Row holder for a private sale that has a day sale; it reuses the view lookups, image loading and
 * click handling of PrivateSaleViewHolder, which picks the daily image URL when getDaySale is
 * non-null.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.content.Context;
import android.view.View;

import com.lanlevio.brandalley.datamanager.db.managers.user.IUserManager;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;

public class DailyPrivateSaleViewHolder extends PrivateSaleViewHolder {

    public DailyPrivateSaleViewHolder(Context context, PrivateSalesAdapter privateSalesAdapter, View itemView, PrivateSaleListener privateSaleListener, IUserManager userManager) {
        super(context, privateSalesAdapter, itemView, privateSaleListener, userManager);
    }

    @Override
    public void bind(PrivateSale privateSale) {
        // Set before the helpers, since both read mPrivateSale.
        mPrivateSale = privateSale;
        bindPrivateSaleImages();
        bindPrivateSaleInfo();
    }
}
