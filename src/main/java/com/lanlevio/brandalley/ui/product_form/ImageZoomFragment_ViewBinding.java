/*
 * Assigns the fragment's ivImage field from the TouchImageView with id full_screen_iv_product in
 * the given view, failing if that view is absent or of another type; unbind sets the field back to
 * null.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.custom.TouchImageView;

public class ImageZoomFragment_ViewBinding implements Unbinder {
  private ImageZoomFragment target;

  public ImageZoomFragment_ViewBinding(ImageZoomFragment target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.full_screen_iv_product, "field 'ivImage'", TouchImageView.class);
  }

  @Override
  public void unbind() {
    ImageZoomFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
