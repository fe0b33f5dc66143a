/*
 * Fills the grid fragment's list and empty-text fields from a root view and clears them again on
 * unbind. Each lookup throws if the id is absent or the view has another type, and the quoted
 * field name goes into that error message. A second unbind throws because the stored target is set
 * to null first.
 */
package com.lanlevio.brandalley.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class BaseGridFragment_ViewBinding implements Unbinder {
  private BaseGridFragment target;

  public BaseGridFragment_ViewBinding(BaseGridFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
