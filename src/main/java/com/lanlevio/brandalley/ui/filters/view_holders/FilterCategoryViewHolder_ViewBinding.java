/*
 * Assigns FilterCategoryViewHolder's badge and name fields from views found inside the row's item
 * view, and clears them on unbind. Each lookup throws if its id is missing or refers to a view of
 * another type.
 */
package com.lanlevio.brandalley.ui.filters.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.custom.NumberIndicatorView;

public class FilterCategoryViewHolder_ViewBinding implements Unbinder {
  private FilterCategoryViewHolder target;

  public FilterCategoryViewHolder_ViewBinding(FilterCategoryViewHolder target, View source) {
    this.target = target;

    target.mFilterNumberIndicator = Utils.findRequiredViewAsType(source, R.id.item_number_indicator_tv, "field 'mFilterNumberIndicator'", NumberIndicatorView.class);
    target.mFilerCategoryName = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'mFilerCategoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterCategoryViewHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterNumberIndicator = null;
    target.mFilerCategoryName = null;
  }
}
