/*
 * Immutable message carrying the filter category just chosen. FilterCategoryViewHolder.onEvent
 * compares it with its own category to set its selection and click handling.
 */
package com.lanlevio.brandalley.ui.filters.events;

import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterResponse;

public class OnFilterCategorySelectedEvent {
  private final FilterResponse mFilterCategorySelected;

  public OnFilterCategorySelectedEvent(FilterResponse filterCategorySelected) {
    this.mFilterCategorySelected = filterCategorySelected;
  }

  public FilterResponse getFilterCategorySelected() {
    return mFilterCategorySelected;
  }
}
