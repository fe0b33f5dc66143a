/*
 * Binds one size entry to a FilterChoiceCellView, showing its label and its selection state. A tap
 * posts the size's escaped context on the default EventBus.
 */
package com.lanlevio.brandalley.ui.filters.view_holders;

import com.lanlevio.brandalley.datamanager.ws.catalog.filters.TailleResponse;
import com.lanlevio.brandalley.ui.filters.cell_views.FilterChoiceCellView;
import com.lanlevio.brandalley.ui.filters.events.OnFilterChoiceCheckedChangedEvent;

import de.greenrobot.event.EventBus;

public class FilterChoicesTaillesViewHolder extends FilterChoiceViewHolder<FilterChoiceCellView, TailleResponse> {

  public FilterChoicesTaillesViewHolder(FilterChoiceCellView cellView) {
    super(cellView);
  }

  @Override
  protected void innerBind(TailleResponse item) {
    mCellView.setLabel(mItem.getLabel());
    mCellView.updateSelection(mItem.isSelected());

    // Escapes spaces, '#' and '|' exactly as the other choice holders do, so every posted context
    // has one format.
    mCellView.setOnClickListener(view -> { EventBus.getDefault().post(new OnFilterChoiceCheckedChangedEvent(((TailleResponse) mItem).getContext().replace(" ","+").replace("#","%23").replace("|", "%7C"))); });
  }
}
