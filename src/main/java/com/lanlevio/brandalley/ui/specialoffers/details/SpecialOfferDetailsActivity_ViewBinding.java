/*
 * Looks up the six views used by SpecialOfferDetailsActivity in a root view and stores them in its
 * fields, after the ProductsActivity binding has bound its own. unbind clears these fields and
 * then lets the parent clear its own. One binding object serves one unbind; a second call throws.
 */
package com.lanlevio.brandalley.ui.specialoffers.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.products.ProductsActivity_ViewBinding;

public class SpecialOfferDetailsActivity_ViewBinding extends ProductsActivity_ViewBinding {
  private SpecialOfferDetailsActivity target;

  public SpecialOfferDetailsActivity_ViewBinding(SpecialOfferDetailsActivity target) {
    // Without an explicit root, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialOfferDetailsActivity_ViewBinding(SpecialOfferDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPromosSaleEndDateTv = Utils.findRequiredViewAsType(source, R.id.promos_end_date_tv, "field 'mPromosSaleEndDateTv'", TextView.class);
    target.mPromoPictureIv = Utils.findRequiredViewAsType(source, R.id.promo_picture_iv, "field 'mPromoPictureIv'", ImageView.class);
    target.mPromoDescriptionRtv = Utils.findRequiredViewAsType(source, R.id.promo_description_rtv, "field 'mPromoDescriptionRtv'", TextView.class);
    target.mPromoDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.promo_description_label, "field 'mPromoDescriptionLabel'", TextView.class);
    target.mPromoDescriptionDate = Utils.findRequiredViewAsType(source, R.id.promo_description_date, "field 'mPromoDescriptionDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialOfferDetailsActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.mToolbar = null;
    target.mPromosSaleEndDateTv = null;
    target.mPromoPictureIv = null;
    target.mPromoDescriptionRtv = null;
    target.mPromoDescriptionLabel = null;
    target.mPromoDescriptionDate = null;

    // The parent's fields are released after this class's own.
    super.unbind();
  }
}
