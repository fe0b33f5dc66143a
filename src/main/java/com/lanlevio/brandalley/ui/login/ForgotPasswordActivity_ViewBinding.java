/*
 * Connects the forgot password screen's four view fields to views in its layout and clears them
 * again later. The constructors look up each id and cast it to the field's type. unbind nulls the
 * fields; a second call throws.
 */
package com.lanlevio.brandalley.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no source given, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing or has another type; the quoted field name
    // identifies which binding broke.
    target.mGoBackBtn = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_email_editTxtv, "field 'mEmailEdit'", EditText.class);
    target.mSendBtn = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_btn_send, "field 'mSendBtn'", Button.class);
    target.mSendPb = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_pb, "field 'mSendPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the IllegalStateException
    // instead of clearing twice.
    this.target = null;

    target.mGoBackBtn = null;
    target.mEmailEdit = null;
    target.mSendBtn = null;
    target.mSendPb = null;
  }
}
