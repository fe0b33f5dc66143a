/*
 * Binds NumberIndicatorView's tvIndicator field by looking up its id inside a view tree, and
 * clears the field again on unbind.
 */
package com.lanlevio.brandalley.ui.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class NumberIndicatorView_ViewBinding implements Unbinder {
  private NumberIndicatorView target;

  @UiThread
  public NumberIndicatorView_ViewBinding(NumberIndicatorView target) {
    // The view acts as its own source, so the lookup searches the view's own children.
    this(target, target);
  }

  @UiThread
  public NumberIndicatorView_ViewBinding(NumberIndicatorView target, View source) {
    this.target = target;

    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.id_number_indicator_tv, "field 'tvIndicator'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberIndicatorView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndicator = null;
  }
}
