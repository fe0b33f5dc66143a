/*
 * Wires the holder's ViewFlipper field to the view with id slider_vf inside the given item view,
 * failing if that view is absent or is not a ViewFlipper, and clears the field on unbind.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class SliderViewHolder_ViewBinding implements Unbinder {
  private SliderViewHolder target;

  public SliderViewHolder_ViewBinding(SliderViewHolder target, View source) {
    this.target = target;

    target.sliderVf = Utils.findRequiredViewAsType(source, R.id.slider_vf, "field 'sliderVf'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    SliderViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderVf = null;
  }
}
