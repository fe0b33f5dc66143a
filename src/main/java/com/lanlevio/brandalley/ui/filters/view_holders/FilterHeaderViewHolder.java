/*
 * Shows a section header label in the choice list. The bound item supplies only the text, and no
 * click handling is set.
 */
package com.lanlevio.brandalley.ui.filters.view_holders;

import android.widget.TextView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterChoiceHeader;

public class FilterHeaderViewHolder extends FilterChoiceViewHolder<TextView, FilterChoiceHeader> {


  private TextView mFilterHeaderLabel;

  public FilterHeaderViewHolder(TextView headerView) {
    super(headerView);
    // findViewById on a plain TextView matches only the view itself. The header view must
    // therefore carry this id, or the field is null.
    this.mFilterHeaderLabel = headerView.findViewById(R.id.cell_filter_header_tv);
  }

  @Override
  protected void innerBind(FilterChoiceHeader item) {
    mFilterHeaderLabel.setText(item.getLabel());
  }
}
