/*
 * Binds the toolbar and the L5 RecyclerView of CategoriesL5Activity by id and nulls both in
 * unbind; a second unbind throws IllegalStateException.
 */
package com.lanlevio.brandalley.ui.categories;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class CategoriesL5Activity_ViewBinding implements Unbinder {
  private CategoriesL5Activity target;

  public CategoriesL5Activity_ViewBinding(CategoriesL5Activity target) {
    // Uses the window's decor view as the root so that the whole activity layout is searched; this
    // has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CategoriesL5Activity_ViewBinding(CategoriesL5Activity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCategoriesL5Rv = Utils.findRequiredViewAsType(source, R.id.categories_l5_rv, "field 'mCategoriesL5Rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoriesL5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCategoriesL5Rv = null;
  }
}
