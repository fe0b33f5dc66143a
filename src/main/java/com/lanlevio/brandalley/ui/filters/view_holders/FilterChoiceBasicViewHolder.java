/*
 * Binds a plain filter choice to a FilterChoiceCellView. It shows the label and sets the check
 * mark from the selected flag. A tap posts the choice's escaped context on the default EventBus.
 */
package com.lanlevio.brandalley.ui.filters.view_holders;

import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterChoiceResponse;
import com.lanlevio.brandalley.ui.filters.cell_views.FilterChoiceCellView;
import com.lanlevio.brandalley.ui.filters.events.OnFilterChoiceCheckedChangedEvent;

import de.greenrobot.event.EventBus;

public class FilterChoiceBasicViewHolder extends FilterChoiceViewHolder<FilterChoiceCellView, FilterChoiceResponse> {

  public FilterChoiceBasicViewHolder(FilterChoiceCellView cellView) {
    super(cellView);
  }

  @Override
  protected void innerBind(FilterChoiceResponse item) {
    mCellView.setLabel(mItem.getLabel());
    mCellView.updateSelection(mItem.isSelected());

    // Escapes the context by hand: spaces become '+', '#' becomes %23 and '|' becomes %7C. For
    // example, 'a b#c' is posted as 'a+b%23c'. mItem is read at click time.
    mCellView.setOnClickListener(view -> { EventBus.getDefault().post(new OnFilterChoiceCheckedChangedEvent(((FilterChoiceResponse) mItem).getContext().replace(" ","+").replace("#","%23").replace("|", "%7C"))); });
  }
}
