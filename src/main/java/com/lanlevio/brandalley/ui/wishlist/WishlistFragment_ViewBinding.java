/*
 * Connects WishlistFragment to its inflated layout using ButterKnife. The constructor looks up
 * each view by id, assigns it to the fragment's fields and routes clicks on both layout icons to
 * onGridModeClicked. unbind reverses this, and it can run only once.
 */
package com.lanlevio.brandalley.ui.wishlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.global.EmptyRecyclerView;

public class WishlistFragment_ViewBinding implements Unbinder {
  private WishlistFragment target;

  private View viewIvGridLayout;

  private View viewIvLargeLayout;

  @UiThread
  public WishlistFragment_ViewBinding(final WishlistFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_grid_layout, "field 'ivGridLayout' and method 'onGridModeClicked'");
    target.ivGridLayout = Utils.castView(view, R.id.iv_grid_layout, "field 'ivGridLayout'", ImageView.class);
    viewIvGridLayout = view;
    // The debouncing listener drops clicks that arrive in quick succession. Both icons call the
    // same toggle method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGridModeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_large_layout, "field 'ivLargeLayout' and method 'onGridModeClicked'");
    target.ivLargeLayout = Utils.castView(view, R.id.iv_large_layout, "field 'ivLargeLayout'", ImageView.class);
    viewIvLargeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGridModeClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.products_rv, "field 'rvProducts'", EmptyRecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.products_loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WishlistFragment target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGridLayout = null;
    target.ivLargeLayout = null;
    target.toolbar = null;
    target.rvProducts = null;
    target.pbLoading = null;

    // Clearing the click listeners drops their references to the fragment, so the views no longer
    // keep it reachable.
    viewIvGridLayout.setOnClickListener(null);
    viewIvGridLayout = null;
    viewIvLargeLayout.setOnClickListener(null);
    viewIvLargeLayout = null;
  }
}
