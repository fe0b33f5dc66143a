/*
 * Links SubscribeActivity's ten @BindView fields to views found in its layout, and clears them
 * again on unbind.
 */
package com.lanlevio.brandalley.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.brandalley.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  /**
   * Uses the window's decor view as the root to search, so the layout must already be set.
   */
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.subscribe_toolbar, "field 'toolbar'", Toolbar.class);
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.login_activity_facebook_btn, "field 'btnFacebook'", Button.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.tietEmail = Utils.findRequiredViewAsType(source, R.id.tiet_email, "field 'tietEmail'", TextInputEditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'tietPassword'", TextInputEditText.class);
    target.btnValidate = Utils.findRequiredViewAsType(source, R.id.subscription_validate_btn, "field 'btnValidate'", Button.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.subscription_loading_pb, "field 'pbLoading'", ProgressBar.class);
    target.cbNewsletterOptOut = Utils.findRequiredViewAsType(source, R.id.newsletter_opt_out_cb, "field 'cbNewsletterOptOut'", CheckBox.class);
    target.tvSubscribeTerms = Utils.findRequiredViewAsType(source, R.id.subscribe_terms_tv, "field 'tvSubscribeTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    // A second unbind throws, because target is cleared to null before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnFacebook = null;
    target.tilEmail = null;
    target.tietEmail = null;
    target.tilPassword = null;
    target.tietPassword = null;
    target.btnValidate = null;
    target.pbLoading = null;
    target.cbNewsletterOptOut = null;
    target.tvSubscribeTerms = null;
  }
}
