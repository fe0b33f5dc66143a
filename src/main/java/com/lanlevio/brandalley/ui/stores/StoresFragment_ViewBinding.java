/*
 * Butter Knife binding for StoresFragment: the constructor looks up the eight views in the given
 * root and stores them in the fragment's fields, and unbind sets them all back to null. It
 * implements Unbinder directly, so there is no parent unbind to call.
 */
package com.lanlevio.brandalley.ui.stores;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class StoresFragment_ViewBinding implements Unbinder {
  private StoresFragment target;

  /**
   * Needs the root view, as there is no single-argument form. A missing id or a view of another
   * type fails at once, with the field named in the message.
   */
  public StoresFragment_ViewBinding(StoresFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.llOpeComContainer = Utils.findRequiredViewAsType(source, R.id.menu_categories_ope_com_container_ll, "field 'llOpeComContainer'", LinearLayout.class);
    target.tvOpeCom = Utils.findRequiredViewAsType(source, R.id.menu_categories_ope_com_tv, "field 'tvOpeCom'", TextView.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.menu_categories_rv, "field 'rvCategories'", RecyclerView.class);
    target.rvBanners = Utils.findRequiredViewAsType(source, R.id.banners_rv, "field 'rvBanners'", RecyclerView.class);
    target.pbBanners = Utils.findRequiredViewAsType(source, R.id.banners_pb, "field 'pbBanners'", ProgressBar.class);
    // The overlay field is a plain View, so no type check is needed here.
    target.vSearchViewOverlay = Utils.findRequiredView(source, R.id.stores_sv_overlay, "field 'vSearchViewOverlay'");
    target.cvSearchView = Utils.findRequiredViewAsType(source, R.id.cv_search_view, "field 'cvSearchView'", CardView.class);
  }

  @Override
  public void unbind() {
    StoresFragment target = this.target;
    // Guards against a second unbind: target is cleared first, so this check throws on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.llOpeComContainer = null;
    target.tvOpeCom = null;
    target.rvCategories = null;
    target.rvBanners = null;
    target.pbBanners = null;
    target.vSearchViewOverlay = null;
    target.cvSearchView = null;
  }
}
