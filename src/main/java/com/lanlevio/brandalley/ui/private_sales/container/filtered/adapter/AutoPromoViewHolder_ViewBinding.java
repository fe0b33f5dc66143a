/*
 * Connects AutoPromoViewHolder's @BindView field to its layout view when ButterKnife.bind runs,
 * and releases it on unbind.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class AutoPromoViewHolder_ViewBinding implements Unbinder {
  private AutoPromoViewHolder target;

  public AutoPromoViewHolder_ViewBinding(AutoPromoViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks auto_promo_image_iv or that view is not an ImageView.
    target.autoPromoImage = Utils.findRequiredViewAsType(source, R.id.auto_promo_image_iv, "field 'autoPromoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoPromoViewHolder target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoPromoImage = null;
  }
}
