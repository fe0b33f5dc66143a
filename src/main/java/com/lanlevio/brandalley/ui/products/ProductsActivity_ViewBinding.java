/*
 * Finds the products RecyclerView and the loading ProgressBar in a view hierarchy, stores them on
 * a ProductsActivity, and clears them again in unbind.
 */
package com.lanlevio.brandalley.ui.products;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class ProductsActivity_ViewBinding implements Unbinder {
  private ProductsActivity target;

  public ProductsActivity_ViewBinding(ProductsActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ProductsActivity_ViewBinding(ProductsActivity target, View source) {
    this.target = target;

    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.products_rv, "field 'rvProducts'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.products_loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProductsActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.pbLoading = null;
  }
}
