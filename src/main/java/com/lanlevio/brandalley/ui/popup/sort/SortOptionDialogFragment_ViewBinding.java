/*
 * Binds the sort dialog fragment's close image and options list with ButterKnife, routing close
 * clicks through a debounced listener to onCloseClicked. unbind, allowed once, clears both fields
 * and removes that listener.
 */
package com.lanlevio.brandalley.ui.popup.sort;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class SortOptionDialogFragment_ViewBinding implements Unbinder {
    private SortOptionDialogFragment target;

    /**
     * Keeps the close view so unbind can detach its listener after the fragment's field has been
     * nulled.
     */
    private View view7f0a011f;

    public SortOptionDialogFragment_ViewBinding(final SortOptionDialogFragment target,
                                                final View source) {
        this.target = target;

        View view;
        // Throws an IllegalStateException carrying this description if the layout has no such id.
        view = Utils
                .findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.view7f0a011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onCloseClicked();
            }
        });
        target.rvSortOptions =
                Utils.findRequiredViewAsType(source, R.id.rv_sort_options, "field 'rvSortOptions'",
                        RecyclerView.class);
    }

    @Override
    public void unbind() {
        final SortOptionDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind throws above rather than running twice.
        this.target = null;

        target.ivClose = null;
        target.rvSortOptions = null;

        this.view7f0a011f.setOnClickListener(null);
        this.view7f0a011f = null;
    }
}
