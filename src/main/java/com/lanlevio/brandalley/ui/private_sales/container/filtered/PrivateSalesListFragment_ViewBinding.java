/*
 * On construction, binds the fragment's rvPrivateSales field to the view with id rv_private_sales;
 * unbind clears that field. findRequiredViewAsType throws when that view is missing. A second
 * unbind throws IllegalStateException, because the first one sets target to null.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class PrivateSalesListFragment_ViewBinding implements Unbinder {
  private PrivateSalesListFragment target;

  public PrivateSalesListFragment_ViewBinding(PrivateSalesListFragment target, View source) {
    this.target = target;

    target.rvPrivateSales = Utils.findRequiredViewAsType(source, R.id.rv_private_sales, "field 'rvPrivateSales'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrivateSalesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPrivateSales = null;
  }
}
