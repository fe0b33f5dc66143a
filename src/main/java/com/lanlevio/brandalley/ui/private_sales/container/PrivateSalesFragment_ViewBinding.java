/*
 * Looks up the fragment's toolbar, content layout, progress bar, tab layout and pager by id in the
 * inflated view and assigns them to its fields; unbind sets them back to null.
 */
package com.lanlevio.brandalley.ui.private_sales.container;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanlevio.brandalley.R;

public class PrivateSalesFragment_ViewBinding implements Unbinder {
  private PrivateSalesFragment target;

  /**
   * Reached from ButterKnife.bind in onCreateView with the freshly inflated root; a missing or
   * mistyped view throws at once.
   */
  public PrivateSalesFragment_ViewBinding(PrivateSalesFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.private_sales_loading_pb, "field 'pbLoading'", ProgressBar.class);
    target.tlFilters = Utils.findRequiredViewAsType(source, R.id.tl_filters, "field 'tlFilters'", TabLayout.class);
    target.vpFilters = Utils.findRequiredViewAsType(source, R.id.vp_filters, "field 'vpFilters'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PrivateSalesFragment target = this.target;
    // A second unbind throws; onDestroyView calls it once per view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.llContent = null;
    target.pbLoading = null;
    target.tlFilters = null;
    target.vpFilters = null;
  }
}
