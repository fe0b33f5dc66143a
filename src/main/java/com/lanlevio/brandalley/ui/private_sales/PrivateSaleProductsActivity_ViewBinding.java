/*
 * Finds the three views PrivateSaleProductsActivity adds and writes them into its fields, after
 * the parent binding has bound the inherited ProductsActivity views from the same root view.
 * unbind clears this class's fields first and then lets the parent clear its own.
 */
package com.lanlevio.brandalley.ui.private_sales;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.products.ProductsActivity_ViewBinding;

public class PrivateSaleProductsActivity_ViewBinding extends ProductsActivity_ViewBinding {
    private PrivateSaleProductsActivity target;

    /**
     * With no root view given, the window's decor view is used, so the search covers the whole
     * activity layout.
     */
    public PrivateSaleProductsActivity_ViewBinding(PrivateSaleProductsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrivateSaleProductsActivity_ViewBinding(PrivateSaleProductsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and names the field in the error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.scroll_toolbar, "field 'toolbar'", Toolbar.class);
        target.mPrivateSaleEndDateTv = Utils.findRequiredViewAsType(source, R.id.private_sale_end_date_tv, "field 'mPrivateSaleEndDateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PrivateSaleProductsActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.mPrivateSaleEndDateTv = null;

        super.unbind();
    }
}
