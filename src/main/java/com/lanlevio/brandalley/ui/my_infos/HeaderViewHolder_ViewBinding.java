/*
 * Fills and clears the title view of a HeaderViewHolder for ButterKnife. The constructor looks up
 * header_adress_title in the source view, and findRequiredViewAsType throws if that view is
 * missing or of another type.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.titleHeader = Utils.findRequiredViewAsType(source, R.id.header_adress_title, "field 'titleHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHeader = null;
  }
}
