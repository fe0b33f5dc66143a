/*
 * Connects the fragment's view fields to the views of an inflated layout and later clears them.
 * The constructor looks up each field by id in the given root view. It checks the view's type and
 * uses the quoted field name in the error when the view is missing or has another type. unbind
 * sets all seven fields back to null.
 */
package com.lanlevio.brandalley.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class PrivateSaleDetailsDialogFragment_ViewBinding implements Unbinder {
  private PrivateSaleDetailsDialogFragment target;

  public PrivateSaleDetailsDialogFragment_ViewBinding(PrivateSaleDetailsDialogFragment target,
      View source) {
    this.target = target;

    target.nameTV = Utils.findRequiredViewAsType(source, R.id.private_sale_name_tv, "field 'nameTV'", TextView.class);
    target.closeIV = Utils.findRequiredViewAsType(source, R.id.private_sale_close_iv, "field 'closeIV'", ImageView.class);
    target.universArticleTV = Utils.findRequiredViewAsType(source, R.id.private_sale_univers_article_tv, "field 'universArticleTV'", TextView.class);
    target.discountTV = Utils.findRequiredViewAsType(source, R.id.private_sale_discount_tv, "field 'discountTV'", TextView.class);
    target.commercialLabelTV = Utils.findRequiredViewAsType(source, R.id.private_sale_commercial_label_tv, "field 'commercialLabelTV'", TextView.class);
    target.endOfSaleTV = Utils.findRequiredViewAsType(source, R.id.private_sale_end_of_sale, "field 'endOfSaleTV'", TextView.class);
    target.accessBtn = Utils.findRequiredViewAsType(source, R.id.private_sale_go_to_sale_btn, "field 'accessBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivateSaleDetailsDialogFragment target = this.target;
    // Clearing target before the fields means any second call to unbind throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.closeIV = null;
    target.universArticleTV = null;
    target.discountTV = null;
    target.commercialLabelTV = null;
    target.endOfSaleTV = null;
    target.accessBtn = null;
  }
}
