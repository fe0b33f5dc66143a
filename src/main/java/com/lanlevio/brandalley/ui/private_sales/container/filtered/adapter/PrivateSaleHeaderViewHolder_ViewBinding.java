/*
 * Wires the header holder's text view and two line image views by id when ButterKnife.bind runs,
 * and drops those references on unbind.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class PrivateSaleHeaderViewHolder_ViewBinding implements Unbinder {
  private PrivateSaleHeaderViewHolder target;

  public PrivateSaleHeaderViewHolder_ViewBinding(PrivateSaleHeaderViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, so the header layout must contain all
    // three views.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.leftLine = Utils.findRequiredViewAsType(source, R.id.left_line, "field 'leftLine'", ImageView.class);
    target.rightLine = Utils.findRequiredViewAsType(source, R.id.right_line, "field 'rightLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrivateSaleHeaderViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.leftLine = null;
    target.rightLine = null;
  }
}
