/*
 * Fills the login activity's view fields from its layout and clears them again. The constructor
 * looks up each view by id under a source view and casts it to the field's type. unbind sets the
 * same fields back to null. The target reference is the only state here, and a null target marks
 * the bindings as cleared.
 */
package com.lanlevio.brandalley.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.utils.EmailAutoCompleteEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs, or the required lookups below fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent under source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.login_toolbar, "field 'toolbar'", Toolbar.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    // The view at tiet_email must be an EmailAutoCompleteEditText, not just any TextInputEditText,
    // or this lookup throws.
    target.tietEmail = Utils.findRequiredViewAsType(source, R.id.tiet_email, "field 'tietEmail'", EmailAutoCompleteEditText.class);
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tietPassword, "field 'tietPassword'", TextInputEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.login_activity_connexion_btn, "field 'btnLogin'", Button.class);
    target.btnForgotPassword = Utils.findRequiredViewAsType(source, R.id.login_activity_forgot_pwd_txtv, "field 'btnForgotPassword'", TextView.class);
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.login_activity_facebook_btn, "field 'btnFacebook'", Button.class);
    target.btnCreateAccount = Utils.findRequiredViewAsType(source, R.id.login_activity_btn_create_account, "field 'btnCreateAccount'", Button.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.login_activity_loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Because target doubles as the bound flag, calling unbind a second time throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this object keeps no reference to the activity
    // after unbind.
    this.target = null;

    target.toolbar = null;
    target.tilEmail = null;
    target.tilPassword = null;
    target.tietEmail = null;
    target.tietPassword = null;
    target.btnLogin = null;
    target.btnForgotPassword = null;
    target.btnFacebook = null;
    target.btnCreateAccount = null;
    target.pbLoading = null;
  }
}
