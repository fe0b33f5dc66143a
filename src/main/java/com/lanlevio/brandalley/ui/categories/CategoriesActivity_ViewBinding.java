/*
 * Connects CategoriesActivity's toolbar, spinner and two RecyclerView fields to the views with the
 * matching ids, and clears them again in unbind. The one-argument constructor searches the
 * window's decor view, so it has to run after setContentView. findRequiredViewAsType throws when
 * an id is missing or has the wrong view type, naming the field in its message.
 */
package com.lanlevio.brandalley.ui.categories;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class CategoriesActivity_ViewBinding implements Unbinder {
  private CategoriesActivity target;

  public CategoriesActivity_ViewBinding(CategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoriesActivity_ViewBinding(CategoriesActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.categ_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTopCategoriesSp = Utils.findRequiredViewAsType(source, R.id.categories_spinner, "field 'mTopCategoriesSp'", Spinner.class);
    target.mCategoriesL3Rv = Utils.findRequiredViewAsType(source, R.id.categories_l3_rv, "field 'mCategoriesL3Rv'", RecyclerView.class);
    target.mCategoriesL4Rv = Utils.findRequiredViewAsType(source, R.id.categories_l4_rv, "field 'mCategoriesL4Rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoriesActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTopCategoriesSp = null;
    target.mCategoriesL3Rv = null;
    target.mCategoriesL4Rv = null;
  }
}
