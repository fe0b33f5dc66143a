/*
 * Runs the sign-up screen, where a user either enters an email and password or signs in through
 * Facebook, and each path ends in a call on authenticationServiceWsManager. The Validate button
 * and the keyboard Done action both go through areFieldsAllFilled and then registerUser. The
 * Facebook button goes through LoginManager, mFacebookLoginCallback and a Graph "me" request, and
 * ends in facebookLogin. Results come back as EventBus events handled by the onEvent methods, and
 * this activity is registered for them only between onResume and onPause. The origin extra is read
 * on each resume, sent with every request and passed on to LoginActivity.
 */
package com.lanlevio.brandalley.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.events.OnLoginErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.events.OnLoginSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.registration.ERegistrationErrorStatusCode;
import com.lanlevio.brandalley.datamanager.ws.authentication.registration.events.OnRegistrationErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.registration.events.OnRegistrationSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.model.WsError;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.account.cgv.CgvWebViewActivity;
import com.lanlevio.brandalley.ui.account.contact.ContactActivity;
import com.lanlevio.brandalley.utils.ClearErrorTextWatcher;
import com.lanlevio.brandalley.utils.KeyboardUtils;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class SubscribeActivity extends BrandalleyA4SActivity implements View.OnClickListener {


    @BindView(R.id.login_activity_facebook_btn)
    Button btnFacebook;
    @BindView(R.id.til_email)
    TextInputLayout tilEmail;
    @BindView(R.id.tiet_email)
    TextInputEditText tietEmail;
    @BindView(R.id.til_password)
    TextInputLayout tilPassword;
    @BindView(R.id.tiet_password)
    TextInputEditText tietPassword;
    @BindView(R.id.subscription_validate_btn)
    Button btnValidate;
    @BindView(R.id.subscription_loading_pb)
    ProgressBar pbLoading;
    @BindView(R.id.newsletter_opt_out_cb)
    CheckBox cbNewsletterOptOut;
    @BindView(R.id.subscribe_toolbar)
    Toolbar toolbar;
    @BindView(R.id.subscribe_terms_tv)
    TextView tvSubscribeTerms;
    /**
     * Created in onCreate before the Facebook callback is registered against it, and fed by
     * onActivityResult, so Facebook login results reach mFacebookLoginCallback.
     */
    CallbackManager callbackManager;
    /**
     * Reread from EXTRA_ORIGIN on every onResume and null when the extra is absent; passed to
     * register and facebookLogin, compared on login success, and forwarded to LoginActivity on
     * login error.
     */
    String origin;
    public static final String TAG = "SubscribeActivity";
    /**
     * The same key is used to read origin here and to forward it to LoginActivity, so both screens
     * share one extra name.
     */
    public static final String EXTRA_ORIGIN = "EXTRA_ORIGIN";
    private String screenName;


    @Inject
    UserManager userManager;
    @Inject
    EulerianTrackerManager trackerManager;
    @Inject
    AuthenticationServiceWsManagerImpl authenticationServiceWsManager;
    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        // Must follow setContentView, because the bindings look up views in the inflated layout;
        // every @BindView field used below depends on it.
        ButterKnife.bind(this);
        initializeToolbar();
        btnFacebook.setOnClickListener(this);
        btnValidate.setOnClickListener(this);
        // Labels the keyboard action as Done, which is the action id
        // mRegisterInOnEditorActionListener checks before submitting.
        tietPassword.setImeActionLabel(getString(R.string.label_ime_action_done), EditorInfo.IME_ACTION_DONE);
        tietPassword.setOnEditorActionListener(mRegisterInOnEditorActionListener);
        pbLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
        // Each watcher gets the layout that areFieldsAllFilled sets the matching error on.
        tietPassword.addTextChangedListener(new ClearErrorTextWatcher(tilPassword));
        tietEmail.addTextChangedListener(new ClearErrorTextWatcher(tilEmail));
        callbackManager = CallbackManager.Factory.create();
        // ORs in the underline flag so the existing paint flags are kept.
        tvSubscribeTerms.setPaintFlags(tvSubscribeTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvSubscribeTerms.setOnClickListener(this);
        // Needs callbackManager to exist already; otherwise results forwarded from
        // onActivityResult have no callback to reach.
        LoginManager.getInstance().registerCallback(callbackManager, mFacebookLoginCallback);
        // A non-null bundle means the activity is being restored, so this call runs only on first
        // creation.
        if (savedInstanceState == null) {
            handleScreenTracking(true);
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.cross);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; events posted while paused are not handled by
        // this activity.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        origin = intent.getStringExtra(EXTRA_ORIGIN);

    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handleScreenTracking(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the closing animation after the activity finishes, matching the one used on
        // login success.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_activity_facebook_btn:
                // The email permission is needed because the Graph callback rejects a profile
                // without an email.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                break;
            case R.id.subscription_validate_btn:
                if (areFieldsAllFilled()) {
                    registerUser();
                }
                break;
            case R.id.subscribe_terms_tv:
                startActivity(new Intent(this, CgvWebViewActivity.class));
                break;

        }
    }

    /**
     * Checks both fields without stopping early, so both errors can show at once; only emptiness
     * is tested. Example: empty email and password "abc" gives false with an error on the email
     * field only.
     */
    private boolean areFieldsAllFilled() {
        boolean areAllEntered = true;
        if (tietEmail.getText().length() == 0) {
            areAllEntered = false;
            tilEmail.setErrorEnabled(true);
            tilEmail.setError(getString(R.string.error_mandatory_field));
        }

        if (tietPassword.getText().length() == 0) {
            areAllEntered = false;
            tilPassword.setErrorEnabled(true);
            tilPassword.setError(getString(R.string.error_mandatory_field));
        }

        return areAllEntered;
    }

    /**
     * Shows the spinner and disables the button until a reply; only the login-error and
     * registration-error handlers turn them back.
     */
    private void registerUser() {
        String email = tietEmail.getText().toString();
        String password = tietPassword.getText().toString();
        pbLoading.setVisibility(View.VISIBLE);
        btnValidate.setEnabled(false);
        btnValidate.setAlpha(0.5f);
        authenticationServiceWsManager.register(email, password, origin, cbNewsletterOptOut.isChecked());
    }


    /**
     * On a successful Facebook login, asks the Graph API for the user's names and email; the reply
     * goes to mFacebookGraphRequestCallback.
     */
    private FacebookCallback<LoginResult> mFacebookLoginCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    mFacebookGraphRequestCallback);

            Bundle parameters = new Bundle();
            // These field names match the keys read with optString in the Graph callback.
            parameters.putString("fields", "first_name,last_name,email");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException exception) {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_unknown), Toast.LENGTH_LONG).show();
        }
    };

    private GraphRequest.GraphJSONObjectCallback mFacebookGraphRequestCallback = new GraphRequest.GraphJSONObjectCallback() {
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            // A Graph error, any missing field or no current token each end in the same generic
            // toast, with no backend call.
            if (response.getError() == null) {
                // The null fallback makes an absent key come back as null, which the check below
                // catches.
                String firstName = object.optString("first_name", null);
                String lastName = object.optString("last_name", null);
                String email = object.optString("email", null);
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (firstName != null && lastName != null && email != null && accessToken != null) {
                    authenticationServiceWsManager.facebookLogin(firstName, lastName, email, accessToken.getToken(), origin);
                } else {
                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_unknown), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_unknown), Toast.LENGTH_LONG).show();
            }
            // Logs the response in every case, success or failure.
            Log.v(TAG, response.toString());
        }
    };


    /**
     * Shows a toast, opens ContactActivity only when origin is exactly
     * "android_direct_NousContactez", and closes this screen.
     */
    public void onEvent(OnLoginSuccessEvent event) {
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        Toast.makeText(getApplicationContext(), getString(R.string.success_login), Toast.LENGTH_LONG).show();
        if ("android_direct_NousContactez".equals(origin)) {
            startActivity(new Intent(this, ContactActivity.class));
        }
        finish();
    }

    /**
     * Restores the form, shows the server's message, then closes this screen and opens
     * LoginActivity with the same origin and a slide-up animation.
     */
    public void onEvent(OnLoginErrorEvent event) {
        pbLoading.setVisibility(View.GONE);
        btnValidate.setEnabled(true);
        btnValidate.setAlpha(1f);
        Toast.makeText(getApplicationContext(), event.getError().getErrorMessage(), Toast.LENGTH_LONG).show();
        finish();
        Intent loginActivityIntent = new Intent(this, LoginActivity.class);
        loginActivityIntent.putExtra(EXTRA_ORIGIN, origin);
        startActivity(loginActivityIntent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    /**
     * Neither finishes the screen nor re-enables the button; it only shows a toast and hides the
     * keyboard.
     */
    public void onEvent(OnRegistrationSuccessEvent event) {
        Toast.makeText(getApplicationContext(), getString(R.string.success_account_created), Toast.LENGTH_SHORT).show();
        KeyboardUtils.hideKeyboard(this, tietEmail);

    }

    /**
     * Re-enables the form, then routes each error in list order by status code: email errors go on
     * the email field, password errors on the password layout, and any other code becomes a toast.
     */
    public void onEvent(OnRegistrationErrorEvent event) {
        pbLoading.setVisibility(View.GONE);
        btnValidate.setEnabled(true);
        btnValidate.setAlpha(1f);
        List<WsError<ERegistrationErrorStatusCode>> errorList = event.getErrors();
        for (WsError<ERegistrationErrorStatusCode> error : errorList) {
            switch (error.getErrorStatusCode()) {
                case WRONG_EMAIL:
                    tietEmail.setError(error.getErrorMessage());
                    break;
                case WRONG_PASSWORD:
                    tilPassword.setError(error.getErrorMessage());
                    break;
                default:
                    Toast.makeText(getApplicationContext(), error.getErrorMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * On Done, hides the keyboard and submits through the same checks as the Validate button. It
     * returns false in every case, so the action is never reported as handled.
     */
    private TextView.OnEditorActionListener mRegisterInOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tietPassword.getWindowToken(), 0);
                if (areFieldsAllFilled()) {
                    registerUser();
                }
            }
            return false;
        }
    };


    private void handleScreenTracking(boolean visible) {
    }

}
