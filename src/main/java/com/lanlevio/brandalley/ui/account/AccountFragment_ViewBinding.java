/*
 * Connects an AccountFragment to its layout. The constructor finds each required view under the
 * given root, casts it to the field's declared type and stores it on the fragment. It then
 * attaches a debounced click listener to the notification opt-in button that forwards to
 * onClickNotificationOptIn. unbind undoes this by clearing the fragment's view fields and the
 * listener. It may run only once, after the constructor.
 */
package com.lanlevio.brandalley.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.custom.CellAccountView;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private AccountFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View notificationOptinButton;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws if the id is missing under
   * source, and the quoted field or method name goes into that error message.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_account_tv_name, "field 'tvName'", TextView.class);
    target.notificationOptinLayout = Utils.findRequiredViewAsType(source, R.id.notification_optin_layout, "field 'notificationOptinLayout'", LinearLayout.class);
    target.vouchersView = Utils.findRequiredViewAsType(source, R.id.activity_account_coupons, "field 'vouchersView'", CellAccountView.class);
    target.mHistoryBtn = Utils.findRequiredViewAsType(source, R.id.activity_account_history, "field 'mHistoryBtn'", CellAccountView.class);
    target.mCgvBtn = Utils.findRequiredViewAsType(source, R.id.activity_account_cgv, "field 'mCgvBtn'", TextView.class);
    target.mMentionsBtn = Utils.findRequiredViewAsType(source, R.id.activity_account_mentions, "field 'mMentionsBtn'", TextView.class);
    target.mFaqBtn = Utils.findRequiredViewAsType(source, R.id.activity_account_faq, "field 'mFaqBtn'", TextView.class);
    target.disconnectTv = Utils.findRequiredViewAsType(source, R.id.activity_account_disconnect, "field 'disconnectTv'", TextView.class);
    target.mMyOrdersBtn = Utils.findRequiredViewAsType(source, R.id.activity_account_orders, "field 'mMyOrdersBtn'", CellAccountView.class);
    target.mMyInfosBtn = Utils.findRequiredViewAsType(source, R.id.activity_account_my_infos_btn, "field 'mMyInfosBtn'", CellAccountView.class);
    target.mMyReferralsBtn = Utils.findRequiredViewAsType(source, R.id.activity_account_referrals, "field 'mMyReferralsBtn'", CellAccountView.class);
    // Unlike the fields above, the opt-in button is not stored on the fragment; it is bound only
    // to route its clicks.
    View view;
    view = Utils.findRequiredView(source, R.id.notification_optin_button, "method 'onClickNotificationOptIn'");
    notificationOptinButton = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls the
    // opt-in handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationOptIn();
      }
    });
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind fails here instead of running again on a fragment whose fields are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvName = null;
    target.notificationOptinLayout = null;
    target.vouchersView = null;
    target.mHistoryBtn = null;
    target.mCgvBtn = null;
    target.mMentionsBtn = null;
    target.mFaqBtn = null;
    target.disconnectTv = null;
    target.mMyOrdersBtn = null;
    target.mMyInfosBtn = null;
    target.mMyReferralsBtn = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    notificationOptinButton.setOnClickListener(null);
    notificationOptinButton = null;
  }
}
