/*
 * Binds the search screen's toolbar, product list bar and loading spinner onto a
 * SearchProductsActivity, on top of the views bound by the products-screen binding it extends. The
 * parent constructor runs first, so inherited fields are bound before these three. Unbind clears
 * these fields and then hands off to the parent's unbind.
 */
package com.lanlevio.brandalley.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.products.ProductsActivity_ViewBinding;

public class SearchProductsActivity_ViewBinding extends ProductsActivity_ViewBinding {
    private SearchProductsActivity target;

    public SearchProductsActivity_ViewBinding(SearchProductsActivity target) {
        // With no source view given, lookups run against the activity window's decor view, so the
        // whole content tree is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SearchProductsActivity_ViewBinding(SearchProductsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mProductListBarLl = Utils.findRequiredViewAsType(source, R.id.product_list_bar_ll, "field 'mProductListBarLl'", LinearLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.products_loading_pb, "field 'pbLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SearchProductsActivity target = this.target;
        // Unbinding works only once: the first call nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mProductListBarLl = null;
        target.pbLoading = null;

        // This class's own fields are cleared first, then the parent clears the fields it bound.
        super.unbind();
    }
}
