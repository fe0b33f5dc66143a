/*
 * Looks up the toolbar, recycler view and empty-state text of SpecialOffersActivity by id and
 * assigns them to its fields, failing if a view is missing or has the wrong type. unbind nulls the
 * same three fields and can be called only once.
 */
package com.lanlevio.brandalley.ui.specialoffers;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class SpecialOffersActivity_ViewBinding implements Unbinder {
  private SpecialOffersActivity target;

  public SpecialOffersActivity_ViewBinding(SpecialOffersActivity target) {
    // With no source view given, lookups run against the window's decor view, so the whole content
    // tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialOffersActivity_ViewBinding(SpecialOffersActivity target, View source) {
    this.target = target;

    // Throws if the id is not found or the view is not a Toolbar; the quoted field name goes into
    // the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialOffersActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
