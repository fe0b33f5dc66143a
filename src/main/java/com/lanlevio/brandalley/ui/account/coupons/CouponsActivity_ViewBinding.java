/*
 * Connects CouponsActivity's three @BindView fields to their views and later clears them. The
 * one-argument constructor searches the window's decor view. Each lookup throws, naming the field,
 * if the id is missing or the view has another type. unbind nulls the fields and works once; a
 * second call throws because the target is already null.
 */
package com.lanlevio.brandalley.ui.account.coupons;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.global.EmptyRecyclerView;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  public CouponsActivity_ViewBinding(CouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsActivity_ViewBinding(CouponsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCouponsRv = Utils.findRequiredViewAsType(source, R.id.coupons_rv, "field 'mCouponsRv'", EmptyRecyclerView.class);
    target.mCouponsLoadingPb = Utils.findRequiredViewAsType(source, R.id.coupons_loading_pb, "field 'mCouponsLoadingPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCouponsRv = null;
    target.mCouponsLoadingPb = null;
  }
}
