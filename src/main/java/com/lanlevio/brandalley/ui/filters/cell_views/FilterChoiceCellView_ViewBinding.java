/*
 * Assigns the label and check-mark views that FilterChoiceCellView's annotated fields need,
 * finding them inside a source view. unbind clears both fields again. The lookup throws if either
 * id is missing or holds a view of another type.
 */
package com.lanlevio.brandalley.ui.filters.cell_views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class FilterChoiceCellView_ViewBinding implements Unbinder {
  private FilterChoiceCellView target;

  public FilterChoiceCellView_ViewBinding(FilterChoiceCellView target) {
    // With no separate source, the cell view itself is searched, which matches
    // ButterKnife.bind(this) in the view.
    this(target, target);
  }

  public FilterChoiceCellView_ViewBinding(FilterChoiceCellView target, View source) {
    this.target = target;

    target.tvChoiceTitle = Utils.findRequiredViewAsType(source, R.id.cell_filter_choice_tv, "field 'tvChoiceTitle'", TextView.class);
    target.ivCheckMark = Utils.findRequiredViewAsType(source, R.id.cell_filter_choice_iv, "field 'ivCheckMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilterChoiceCellView target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoiceTitle = null;
    target.ivCheckMark = null;
  }
}
