/*
 * Immutable message carrying the escaped context string of a tapped filter choice or size, as
 * posted by the choice view holders.
 */
package com.lanlevio.brandalley.ui.filters.events;

public class OnFilterChoiceCheckedChangedEvent {

  private final String mFilterContext;

  public OnFilterChoiceCheckedChangedEvent(String filterContext) {
    this.mFilterContext = filterContext;
  }

  public String getFilterContext() {
    return mFilterContext;
  }
}
