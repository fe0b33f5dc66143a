/*
 * Fills the login dialog's five view fields from a given root view and clears them on unbind. It
 * has only the two-argument constructor, so the caller supplies the root; ButterKnife.bind(this,
 * rootView) in onCreateView passes the inflated layout. A null target marks the bindings as
 * cleared.
 */
package com.lanlevio.brandalley.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.viewpagerindicator.CirclePageIndicator;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  private LoginDialogFragment target;

  public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, which also fails onCreateView.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.login_dialog_vp, "field 'mViewPager'", ViewPager.class);
    target.mCirclePagerIndicator = Utils.findRequiredViewAsType(source, R.id.login_dialog_cpi, "field 'mCirclePagerIndicator'", CirclePageIndicator.class);
    target.mSubscribeBtn = Utils.findRequiredViewAsType(source, R.id.login_dialog_subscribe_btn, "field 'mSubscribeBtn'", TextView.class);
    target.mLaterBtn = Utils.findRequiredViewAsType(source, R.id.login_dialog_later_btn, "field 'mLaterBtn'", TextView.class);
    target.mConnexionBtn = Utils.findRequiredViewAsType(source, R.id.login_dialog_connexion_btn, "field 'mConnexionBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginDialogFragment target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCirclePagerIndicator = null;
    target.mSubscribeBtn = null;
    target.mLaterBtn = null;
    target.mConnexionBtn = null;
  }
}
