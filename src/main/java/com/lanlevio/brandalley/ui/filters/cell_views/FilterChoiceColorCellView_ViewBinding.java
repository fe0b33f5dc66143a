/*
 * Assigns FilterChoiceColorCellView's three annotated fields (name, check mark, swatch) from views
 * found inside a source view, and clears them on unbind. The lookup throws if any id is missing or
 * refers to a view of a different type. Ids and field names must stay in step with the annotations
 * in the cell view.
 */
package com.lanlevio.brandalley.ui.filters.cell_views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class FilterChoiceColorCellView_ViewBinding implements Unbinder {
  private FilterChoiceColorCellView target;

  public FilterChoiceColorCellView_ViewBinding(FilterChoiceColorCellView target) {
    // With no separate source, the cell view itself is searched, which matches
    // ButterKnife.bind(this) in the view.
    this(target, target);
  }

  public FilterChoiceColorCellView_ViewBinding(FilterChoiceColorCellView target, View source) {
    this.target = target;

    target.tvColorName = Utils.findRequiredViewAsType(source, R.id.cell_filter_color_choice_tv, "field 'tvColorName'", TextView.class);
    target.ivCheckMark = Utils.findRequiredViewAsType(source, R.id.cell_filter_color_choice_checkmark_iv, "field 'ivCheckMark'", ImageView.class);
    target.ivColor = Utils.findRequiredViewAsType(source, R.id.cell_filter_color_choice_iv, "field 'ivColor'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilterChoiceColorCellView target = this.target;
    // target is nulled on the first call, so any later unbind throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColorName = null;
    target.ivCheckMark = null;
    target.ivColor = null;
  }
}
