/*
 * Runs the account screen. It shows a toolbar, a greeting and logout link while a user session
 * exists, and a notification opt-in banner while notifications are off. Its cells open coupons,
 * orders, personal info, referrals, history, terms, mentions and FAQ. onCreateView binds views and
 * joins the EventBus; onActivityCreated wires clicks and requests coupons, whose count returns
 * through onEvent. Actions needing an account go through checkLogged, which opens a login dialog
 * instead. Logout, and the coupons screen's wishlist result, switch tabs only when the host is a
 * HomeActivity.
 */
package com.lanlevio.brandalley.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.OnForbiddenErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetAccountCouponsSuccessEvent;
import com.lanlevio.brandalley.ui.account.cgv.CgvWebViewActivity;
import com.lanlevio.brandalley.ui.account.cgv.MentionsActivity;
import com.lanlevio.brandalley.ui.account.contact.ContactActivity;
import com.lanlevio.brandalley.ui.account.coupons.CouponsActivity;
import com.lanlevio.brandalley.ui.account.faq.FaqWebViewActivity;
import com.lanlevio.brandalley.ui.account.orders.OrdersWebViewActivity;
import com.lanlevio.brandalley.ui.base.ActivityRequestResult;
import com.lanlevio.brandalley.ui.base.BaseFragment;
import com.lanlevio.brandalley.ui.custom.CellAccountView;
import com.lanlevio.brandalley.ui.history.HistoryActivity;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.my_infos.MyInfosActivity;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AccountFragment extends BaseFragment implements View.OnClickListener {

    /**
     * ButterKnife.bind in onCreateView fills the view fields below. They point at live views only
     * between that call and the view's destruction.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.activity_account_my_infos_btn)
    CellAccountView mMyInfosBtn;

    @BindView(R.id.activity_account_orders)
    CellAccountView mMyOrdersBtn;

    @BindView(R.id.activity_account_referrals)
    CellAccountView mMyReferralsBtn;

    @BindView(R.id.activity_account_history)
    CellAccountView mHistoryBtn;

    @BindView(R.id.activity_account_cgv)
    TextView mCgvBtn;

    @BindView(R.id.activity_account_mentions)
    TextView mMentionsBtn;

    @BindView(R.id.activity_account_faq)
    TextView mFaqBtn;

    @BindView(R.id.activity_account_disconnect)
    TextView disconnectTv;

    @BindView(R.id.activity_account_tv_name)
    TextView tvName;

    @BindView(R.id.activity_account_coupons)
    CellAccountView vouchersView;

    /**
     * onResume makes this visible only while the app's notifications are disabled. Its button is
     * handled by onClickNotificationOptIn.
     */
    @BindView(R.id.notification_optin_layout)
    LinearLayout notificationOptinLayout;

    /**
     * AccountFragment_MembersInjector assigns the injected fields directly, so they cannot be
     * private.
     */
    @Inject
    UserManager mUsermanager;

    @Inject
    AccengageTrackerManager mAccengageTrackerManager;

    @Inject
    EulerianTrackerManager mEulerianTrackerManager;

    /**
     * displayVouchersNumber calls getAccountCoupons on this. The count then shown on vouchersView
     * comes from the OnGetAccountCouponsSuccessEvent handler.
     */
    @Inject
    AccountServiceWsManagerImpl accountServiceWsManager;

    public AccountFragment() {
    }

    @Override
    protected void initializeInjection() {
        // Fills the @Inject fields from the component obtained for the host activity. Until this
        // runs, the managers used in onResume and onClick are null.
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_account, container, false);
        ButterKnife.bind(this, view);
        // This registration is paired with the unregister in onDestroyView. Events therefore reach
        // the onEvent methods only while the bound views they touch exist.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_account);
        }

        // Set click listener.
        disconnectTv.setOnClickListener(this);
        vouchersView.setOnClickListener(this);
        mMyOrdersBtn.setOnClickListener(this);
        mMyInfosBtn.setOnClickListener(this);
        mMyReferralsBtn.setOnClickListener(this);
        mHistoryBtn.setOnClickListener(this);
        mCgvBtn.setOnClickListener(this);
        mMentionsBtn.setOnClickListener(this);
        mFaqBtn.setOnClickListener(this);

        // Runs each time the view is created. When nobody is logged in, the checkLogged call
        // inside it also opens the login dialog as the screen appears.
        displayVouchersNumber();
    }

    @Override
    public void onResume() {
        super.onResume();
        handleTracking();

        // The greeting depends on the session holding a user, not on isLogged. A non-empty first
        // name goes through the hello_name format string; a null or empty one falls back to the
        // plain hello text.
        if (mUsermanager.getUserSession() != null && mUsermanager.getUserSession().getUser() != null) {
            String name = "";
            if (mUsermanager.getUserSession().getUser().getFirstName() != null && !mUsermanager.getUserSession().getUser().getFirstName().isEmpty()) {
                name = mUsermanager.getUserSession().getUser().getFirstName();
                name = getString(R.string.hello_name, name);
            } else {
                name = getString(R.string.hello);
            }

            tvName.setText(name);
            tvName.setVisibility(View.VISIBLE);
            disconnectTv.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
            disconnectTv.setVisibility(View.GONE);
        }

        // Checked again on every resume, so the banner hides once the user enables notifications
        // in settings and comes back.
        if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            notificationOptinLayout.setVisibility(View.VISIBLE);
        } else {
            notificationOptinLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Screen tracking hook, currently does nothing.
     */
    private void handleTracking() {
    }

    private void displayVouchersNumber() {
        // When logged out, no request is sent and vouchersView keeps whatever number it showed
        // before.
        if(checkLogged()) {
            accountServiceWsManager.getAccountCoupons();
        }
    }

    @Override
    public void onClick(View v) {
        // Coupons, orders and my-infos are gated by checkLogged. When logged out, it shows the
        // login dialog and the screen is not launched.
        switch (v.getId()) {
            // The request code ties this launch to the result handling in onActivityResult.
            case R.id.activity_account_coupons:
                if (checkLogged()) {
                    final Intent intent = new Intent(getActivity(), CouponsActivity.class);
                    startActivityForResult(intent, ActivityRequestResult.ACCOUNT_REQUEST_COUPONS);
                }
                break;
            case R.id.activity_account_orders:
                if(checkLogged()) {
                    final Intent intent = new Intent(getActivity(), OrdersWebViewActivity.class);
                    startActivity(intent);
                }
                break;
            // Referrals, history, CGV, mentions and FAQ open without a login check.
            case R.id.activity_account_referrals:
                Intent intentReferrals = new Intent(getActivity(), ContactActivity.class);
                startActivity(intentReferrals);
                break;
            case R.id.activity_account_my_infos_btn:
                if(checkLogged()) {
                    Intent intentMyInfos = new Intent(getActivity(), MyInfosActivity.class);
                    startActivity(intentMyInfos);
                }
                break;
            case R.id.activity_account_history:
                startActivity(new Intent(getActivity(), HistoryActivity.class));
                break;
            case R.id.activity_account_cgv:
                Intent intentCgv = new Intent(getActivity(), CgvWebViewActivity.class);
                startActivity(intentCgv);
                break;
            case R.id.activity_account_mentions:
                // MentionsActivity builds its own intent through newIntent; the other destinations
                // are built here from their class.
                startActivity(MentionsActivity.newIntent(getActivity()));
                break;
            case R.id.activity_account_faq:
                Intent intentFaq = new Intent(getActivity(), FaqWebViewActivity.class);
                startActivity(intentFaq);
                break;
            case R.id.activity_account_disconnect:
                // start disconnect process.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                        .setTitle(R.string.disconnect_label)
                        .setMessage(R.string.disconnect_confirmation)
                        .setPositiveButton(R.string.action_yes, (dialog, which) -> {
                            dialog.dismiss();
                            // Logout runs before the tab switch and the toast, so the private
                            // sales tab is shown only after logout has been called. A host that is
                            // not a HomeActivity keeps its current screen.
                            mUsermanager.logout();

                            // switch to private sales
                            if (getActivity() instanceof HomeActivity) {
                                HomeActivity activity = (HomeActivity) getActivity();
                                activity.switchToPrivateSales();
                            }

                            // show success message.
                            Toast.makeText(getContext(), getString(R.string.logout), Toast.LENGTH_LONG).show();
                        })
                        .setNegativeButton(R.string.action_no, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setCancelable(true);
                // Because the dialog is cancelable, pressing back closes it without logging out,
                // the same as choosing no.
                builder.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result code passes through this method with no effect.
        super.onActivityResult(requestCode, resultCode, data);
        // Only the coupons screen returning its wishlist result moves to the wishlist tab. Other
        // results are ignored.
        if (requestCode == ActivityRequestResult.ACCOUNT_REQUEST_COUPONS && resultCode == ActivityRequestResult.ACCOUNT_RESULT_COUPONS_WISHLIST) {
            // switch to wishlist tab.
            if (getActivity() instanceof HomeActivity) {
                HomeActivity activity = (HomeActivity) getActivity();
                activity.switchToWishlist();
            }
        }
    }

    /**
     * The badge shows the size of the returned coupon list; for example, a list of three coupons
     * sets the number to 3.
     */
    @SuppressWarnings("unused")
    public void onEvent(OnGetAccountCouponsSuccessEvent event) {
        // event has been received successfully
        vouchersView.setNumber(event.getCouponsInfo().getCoupons().size());
    }

    /**
     * Finishes the whole host activity, not just this fragment, whenever a forbidden error is
     * posted while the view is registered.
     */
    @SuppressWarnings("unused")
    public void onEvent(OnForbiddenErrorEvent event) {
        // access refused by the API: finish the activity.
        getActivity().finish();
    }

    /**
     * Returns the login state. When logged out it also shows LoginDialogFragment through the child
     * fragment manager, so callers only need to skip their action on false.
     */
    private boolean checkLogged() {
        if(!mUsermanager.isLogged()) {
            LoginDialogFragment
                    .newInstance("android_direct_Moncompte")
                    .show(getChildFragmentManager(), "LoginDialogFragment");
            return false;
        }
        return true;
    }

    /**
     * Bound by ButterKnife rather than the shared onClick. The guard makes sure nothing launches
     * once the host is gone or finishing.
     */
    @OnClick(R.id.notification_optin_button)
    public void onClickNotificationOptIn() {
        // redirect user to settings.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // display app notification settings
            Intent intent = new Intent();
            // The branch depends on the SDK level: above N_MR1 (for example 26) uses the
            // EXTRA_APP_PACKAGE extra; 21 to 25 use the same action with app_package and app_uid
            // extras; 20 and below open the app's details page instead.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N_MR1) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                //for Android 5-7
                intent.putExtra("app_package", getActivity().getPackageName());
                intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            } else {
                // Open details settings app
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: scheme in the data URI tells the details screen which app to show.
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            }
            getActivity().startActivity(intent);
        }
    }
}
