/*
 * Attaches the five views of CartProcessingDialogFragment's status layout to its fields: the
 * container, the loading, ok and ko images, and the status text. unbind clears them again. A
 * lookup fails with IllegalStateException if an id is missing or the view has the wrong type. A
 * second unbind also throws, because the first call nulls the target.
 */
package com.lanlevio.brandalley.ui.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class CartProcessingDialogFragment_ViewBinding implements Unbinder {
  private CartProcessingDialogFragment target;

  public CartProcessingDialogFragment_ViewBinding(CartProcessingDialogFragment target,
      View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.ivKo = Utils.findRequiredViewAsType(source, R.id.iv_ko, "field 'ivKo'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CartProcessingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind reaches the check above.
    this.target = null;

    target.flContainer = null;
    target.ivLoading = null;
    target.ivOk = null;
    target.ivKo = null;
    target.tvStatus = null;
  }
}
