/*
 * Binds the size-selection dialog fragment to its inflated layout with ButterKnife. The
 * constructor looks up eleven views by id and stores them in the fragment's fields. It attaches
 * debounced click listeners to four of them, which call the fragment's close, add-to-wishlist,
 * add-to-cart and size-alert handlers. It keeps those four views in its own fields so that unbind,
 * allowed once, can detach the listeners and null every fragment field.
 */
package com.lanlevio.brandalley.ui.popup.size;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.custom.SquareImageView;

public class SizeSelectionForActionDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as already
     * released.
     */
    private SizeSelectionForActionDialogFragment target;

    /**
     * Holds the close view so unbind can remove its click listener; view7f0a0084, view7f0a00a1 and
     * view7f0a00ba do the same for the cart, wishlist and size-alert buttons.
     */
    private View view7f0a011f;

    private View view7f0a0084;

    private View view7f0a00a1;

    private View view7f0a00ba;

    public SizeSelectionForActionDialogFragment_ViewBinding(
            final SizeSelectionForActionDialogFragment target, final View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming this description when the layout
        // lacks the id, so a layout that drops a view fails at bind time rather than later.
        view = Utils
                .findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseClicked'");
        // castView checks the found view against ImageView and throws with the field description
        // if it is another type.
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.view7f0a011f = view;
        // The debouncing listener drops further clicks until its re-enable step, posted to the
        // main thread, has run, so a quick double tap calls onCloseClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onCloseClicked();
            }
        });
        // findRequiredViewAsType does the lookup and type check in one step; these views get no
        // listener, so no view reference is kept for them.
        target.ivProduct =
                Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'",
                        SquareImageView.class);
        target.tvBrandName =
                Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'",
                        TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'",
                TextView.class);
        target.tvDiscountPercentage =
                Utils.findRequiredViewAsType(source, R.id.tv_discount_percentage,
                        "field 'tvDiscountPercentage'", TextView.class);
        target.tvCrossedPrice =
                Utils.findRequiredViewAsType(source, R.id.tv_crossed_price, "field 'tvCrossedPrice'",
                        TextView.class);
        target.rvSizes = Utils.findRequiredViewAsType(source, R.id.rv_sizes, "field 'rvSizes'",
                RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_add_to_wishlist,
                "field 'btnAddToWishList' and method 'onAddToWishListClicked'");
        target.btnAddToWishList = Utils.castView(view, R.id.btn_add_to_wishlist,
                "field 'btnAddToWishList'", Button.class);
        this.view7f0a00a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onAddToWishListClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_add_to_cart,
                "field 'btnAddToCart' and method 'onAddToCartClicked'");
        target.btnAddToCart = Utils.castView(view, R.id.btn_add_to_cart, "field 'btnAddToCart'",
                Button.class);
        this.view7f0a0084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onAddToCartClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_add_size_alert,
                "field 'btnAddSizeAlert' and method 'onAddSizeAlertClicked'");
        target.btnAddSizeAlert = Utils.castView(view, R.id.btn_add_size_alert,
                "field 'btnAddSizeAlert'", Button.class);
        this.view7f0a00ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onAddSizeAlertClicked();
            }
        });
    }

    /**
     * Clears the fragment's view fields and detaches the four listeners, each of which holds the
     * fragment, so the views no longer keep the fragment reachable.
     */
    @Override
    public void unbind() {
        final SizeSelectionForActionDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work so a second unbind call hits the exception above instead
        // of acting twice.
        this.target = null;

        target.ivClose = null;
        target.ivProduct = null;
        target.tvBrandName = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvDiscountPercentage = null;
        target.tvCrossedPrice = null;
        target.rvSizes = null;
        target.btnAddToWishList = null;
        target.btnAddToCart = null;
        target.btnAddSizeAlert = null;

        this.view7f0a011f.setOnClickListener(null);
        this.view7f0a011f = null;
        this.view7f0a00a1.setOnClickListener(null);
        this.view7f0a00a1 = null;
        this.view7f0a0084.setOnClickListener(null);
        this.view7f0a0084 = null;
        this.view7f0a00ba.setOnClickListener(null);
        this.view7f0a00ba = null;
    }
}
