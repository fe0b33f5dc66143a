/*
 * Binds the four optional buttons in an EmptyRecyclerView's empty view to its click methods, and
 * later removes those bindings. The constructor looks up each id under the given source view. Only
 * the buttons it finds get a debouncing click listener and are remembered. unbind clears the
 * listeners on those same views and drops the target.
 */
package com.lanlevio.brandalley.ui.global;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlevio.brandalley.R;

public class EmptyRecyclerView_ViewBinding implements Unbinder {
  private EmptyRecyclerView target;

  private View beginShopping;

  private View seeWishlist;

  private View goToPrivateSales;

  private View goToShop;

  public EmptyRecyclerView_ViewBinding(EmptyRecyclerView target) {
    // With one argument the lookup runs under the target itself instead of a separate empty view.
    this(target, target);
  }

  public EmptyRecyclerView_ViewBinding(final EmptyRecyclerView target, View source) {
    this.target = target;

    View beginShopping;
    View seeWishlist;
    View goToPrivateSales;
    View goToShop;
    beginShopping = source.findViewById(R.id.beginShopping);
    if (beginShopping != null) {
      this.beginShopping = beginShopping;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap reaches the target
      // method once.
      beginShopping.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBeginShopping();
        }
      });
    }
    seeWishlist = source.findViewById(R.id.seeWishlist);
    if (seeWishlist != null) {
      this.seeWishlist = seeWishlist;
      seeWishlist.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSeeWishlist();
        }
      });
    }
    goToPrivateSales = source.findViewById(R.id.goToPrivateSales);
    if (goToPrivateSales != null) {
      this.goToPrivateSales = goToPrivateSales;
      goToPrivateSales.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onGoToPrivateSales();
        }
      });
    }
    goToShop = source.findViewById(R.id.goToShop);
    if (goToShop != null) {
      this.goToShop = goToShop;
      goToShop.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onGoToShop();
        }
      });
    }
  }

  @Override
  public void unbind() {
    EmptyRecyclerView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the buttons found at bind time are non-null, so missing ones are skipped.
    if (beginShopping != null) {
      beginShopping.setOnClickListener(null);
      beginShopping = null;
    }
    if (seeWishlist != null) {
      seeWishlist.setOnClickListener(null);
      seeWishlist = null;
    }
    if (goToPrivateSales != null) {
      goToPrivateSales.setOnClickListener(null);
      goToPrivateSales = null;
    }
    if (goToShop != null) {
      goToShop.setOnClickListener(null);
      goToShop = null;
    }
  }
}
