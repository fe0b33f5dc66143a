/*
 * Binds HistoryActivity's toolbar and loading spinner to their views with ButterKnife, on top of
 * the ProductsActivity binding, and clears them on unbind.
 */
package com.lanlevio.brandalley.ui.history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.products.ProductsActivity_ViewBinding;

public class HistoryActivity_ViewBinding extends ProductsActivity_ViewBinding {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // With no view given, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    // The parent binding runs first, so inherited views are set before these.
    super(target, source);

    this.target = target;

    // Throws if the view is missing or of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.products_loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.pbLoading = null;

    super.unbind();
  }
}
