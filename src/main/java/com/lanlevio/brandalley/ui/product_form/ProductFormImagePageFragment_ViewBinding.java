/*
 * Connects the image view and progress bar of an image page fragment to its fields by id from the
 * given root view, and nulls both in unbind. A second unbind call throws IllegalStateException
 * because target has already been cleared.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class ProductFormImagePageFragment_ViewBinding implements Unbinder {
  private ProductFormImagePageFragment target;

  public ProductFormImagePageFragment_ViewBinding(ProductFormImagePageFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the exception raised when the view is missing or has
    // another type.
    target.mProductImageIv = Utils.findRequiredViewAsType(source, R.id.product_form_image_iv, "field 'mProductImageIv'", ImageView.class);
    target.mProductImagePb = Utils.findRequiredViewAsType(source, R.id.product_form_image_pb, "field 'mProductImagePb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProductFormImagePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductImageIv = null;
    target.mProductImagePb = null;
  }
}
