/*
 * ButterKnife binding for BannerProductsActivity: it lets the parent ProductsActivity binding wire
 * its own views, then looks up this activity's toolbar and title views. unbind reverses both steps
 * in the opposite order.
 */
package com.lanlevio.brandalley.ui.stores;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.products.ProductsActivity_ViewBinding;

public class BannerProductsActivity_ViewBinding extends ProductsActivity_ViewBinding {
    private BannerProductsActivity target;

    @UiThread
    public BannerProductsActivity_ViewBinding(BannerProductsActivity target) {
        // With no explicit source view, the window's decor view is searched, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BannerProductsActivity_ViewBinding(BannerProductsActivity target, View source) {
        // The parent binding runs first so the inherited view fields are set before this class
        // adds its own.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted field name appears in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.scroll_toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BannerProductsActivity target = this.target;
        // A second unbind fails fast, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;

        // This class's fields are cleared before the parent's, mirroring the order in which they
        // were bound.
        super.unbind();
    }
}
