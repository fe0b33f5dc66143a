/*
 * Binds the three views of a size row to the holder's fields with ButterKnife, throwing an
 * IllegalStateException when an id is missing or its view has the wrong type; unbind nulls them
 * again.
 */
package com.lanlevio.brandalley.ui.popup.size;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class SizeViewHolder_ViewBinding implements Unbinder {
    private SizeViewHolder target;

    public SizeViewHolder_ViewBinding(final SizeViewHolder target, final View source) {
        this.target = target;

        target.rbSelection =
                Utils.findRequiredViewAsType(source, R.id.rb_selection, "field 'rbSelection'",
                        RadioButton.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_product_size_label,
                "field 'tvLabel'", TextView.class);
        target.tvAvailability =
                Utils.findRequiredViewAsType(source, R.id.tv_product_size_availability,
                        "field 'tvAvailability'", TextView.class);
    }

    @Override
    public void unbind() {
        final SizeViewHolder target = this.target;
        // A second unbind finds target already null and throws, so a holder can be unbound at most
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rbSelection = null;
        target.tvLabel = null;
        target.tvAvailability = null;
    }
}
