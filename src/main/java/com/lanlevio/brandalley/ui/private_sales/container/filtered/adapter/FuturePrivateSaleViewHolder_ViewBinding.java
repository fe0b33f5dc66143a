/*
 * Connects FuturePrivateSaleViewHolder's three @BindView fields to views in its layout when
 * ButterKnife.bind runs, and nulls them on unbind so the holder stops referencing the views.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class FuturePrivateSaleViewHolder_ViewBinding implements Unbinder {
  private FuturePrivateSaleViewHolder target;

  public FuturePrivateSaleViewHolder_ViewBinding(FuturePrivateSaleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type.
    target.brandLogoIv = Utils.findRequiredViewAsType(source, R.id.future_private_sale_brand_iv, "field 'brandLogoIv'", ImageView.class);
    target.brandLogoTv = Utils.findRequiredViewAsType(source, R.id.future_private_sale_brand_tv, "field 'brandLogoTv'", TextView.class);
    target.openingDate = Utils.findRequiredViewAsType(source, R.id.future_private_sale_date_tv, "field 'openingDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FuturePrivateSaleViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandLogoIv = null;
    target.brandLogoTv = null;
    target.openingDate = null;
  }
}
