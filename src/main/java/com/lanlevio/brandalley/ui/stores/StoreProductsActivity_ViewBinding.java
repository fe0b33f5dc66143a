/*
 * Butter Knife binding for StoreProductsActivity: it lets the products binding fill its own views
 * first, then looks up the scrolling toolbar and the toolbar title in the same view tree. On
 * unbind it clears these two fields before handing on to the parent's unbind.
 */
package com.lanlevio.brandalley.ui.stores;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.products.ProductsActivity_ViewBinding;

public class StoreProductsActivity_ViewBinding extends ProductsActivity_ViewBinding {
  private StoreProductsActivity target;

  public StoreProductsActivity_ViewBinding(StoreProductsActivity target) {
    // With no view given, the activity's window decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public StoreProductsActivity_ViewBinding(StoreProductsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.scroll_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreProductsActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitle = null;

    super.unbind();
  }
}
