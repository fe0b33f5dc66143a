/*
 * Binds the title text view and the list of a cross-sells page fragment into its fields when
 * constructed from the inflated layout, and clears them again in unbind.
 * Utils.findRequiredViewAsType looks each view up by id and throws if it is missing or of another
 * type.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class ProductFormCrossSellsPageFragment_ViewBinding implements Unbinder {
  private ProductFormCrossSellsPageFragment target;

  public ProductFormCrossSellsPageFragment_ViewBinding(ProductFormCrossSellsPageFragment target,
      View source) {
    this.target = target;

    target.mProductFormCrossSellsTitleTv = Utils.findRequiredViewAsType(source, R.id.product_form_cross_sells_title_tv, "field 'mProductFormCrossSellsTitleTv'", TextView.class);
    target.mProductFormCrossSellsRv = Utils.findRequiredViewAsType(source, R.id.product_form_cross_sells_rv, "field 'mProductFormCrossSellsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductFormCrossSellsPageFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductFormCrossSellsTitleTv = null;
    target.mProductFormCrossSellsRv = null;
  }
}
