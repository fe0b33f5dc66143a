/*
 * Fills the tabbed screen's toolbar, tab strip and pager fields from a view and clears them on
 * unbind. Each lookup throws if the id is missing or the view has the wrong type, and the quoted
 * field name goes into that error message. A second unbind throws because the target is set to
 * null before the fields are cleared.
 */
package com.lanlevio.brandalley.ui.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanlevio.brandalley.R;

public class BaseTabsActivity_ViewBinding implements Unbinder {
  private BaseTabsActivity target;

  public BaseTabsActivity_ViewBinding(BaseTabsActivity target) {
    // For an activity the views are searched under the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BaseTabsActivity_ViewBinding(BaseTabsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlFilters = Utils.findRequiredViewAsType(source, R.id.tl_filters, "field 'tlFilters'", TabLayout.class);
    target.vpFilters = Utils.findRequiredViewAsType(source, R.id.vp_filters, "field 'vpFilters'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseTabsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tlFilters = null;
    target.vpFilters = null;
  }
}
