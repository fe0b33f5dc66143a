/*
 * Binds the single label view of a sort option row, failing at construction if the layout lacks it
 * or it is not a TextView; unbind, allowed once, nulls it.
 */
package com.lanlevio.brandalley.ui.popup.sort;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class SortOptionViewHolder_ViewBinding implements Unbinder {
  private SortOptionViewHolder target;

  public SortOptionViewHolder_ViewBinding(
      SortOptionViewHolder target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SortOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
