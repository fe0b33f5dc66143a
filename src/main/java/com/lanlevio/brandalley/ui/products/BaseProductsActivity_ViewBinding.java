/*
 * Binds the toolbar of a BaseProductsActivity on top of the bindings made by the ProductsActivity
 * binding, and clears it again. The one-argument constructor binds from the window's decor view. A
 * missing toolbar view makes findRequiredViewAsType fail. unbind nulls the toolbar before the
 * parent clears its own fields, and a second unbind throws IllegalStateException.
 */
package com.lanlevio.brandalley.ui.products;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class BaseProductsActivity_ViewBinding extends ProductsActivity_ViewBinding {
    private BaseProductsActivity target;

    public BaseProductsActivity_ViewBinding(BaseProductsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseProductsActivity_ViewBinding(BaseProductsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BaseProductsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
