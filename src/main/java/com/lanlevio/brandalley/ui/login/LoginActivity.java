/*
 * Signs the user in with email and password, or with Facebook, then sends them on to the next
 * screen. Both paths end in the injected authentication manager. Its answer arrives as an EventBus
 * event, and only while the screen is resumed, because registration starts in onResume and ends in
 * onPause. The Facebook path runs in three steps: the LoginManager callback, a Graph "me" request
 * for name and email, then facebookLogin with the current token. On success the cart is fetched
 * again, a follow-up screen may open depending on the intent extras, and this screen closes with a
 * slide-down transition.
 */
package com.lanlevio.brandalley.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.events.OnLoginErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.events.OnLoginSuccessEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.account.contact.ContactActivity;
import com.lanlevio.brandalley.ui.private_sales.PrivateSaleProductsActivity;
import com.lanlevio.brandalley.ui.private_sales.categories.PrivateSaleCategoriesActivity;
import com.lanlevio.brandalley.utils.ClearErrorTextWatcher;
import com.lanlevio.brandalley.utils.EmailAutoCompleteEditText;
import com.lanlevio.brandalley.utils.KeyboardUtils;

import de.greenrobot.event.EventBus;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONObject;

public class LoginActivity extends BrandalleyA4SActivity implements View.OnClickListener {

    /**
     * Read in onResume, passed on to the subscribe screen and to facebookLogin, and compared in
     * the success handler to decide whether the contact screen opens.
     */
    public static final String EXTRA_ORIGIN = "EXTRA_ORIGIN";
    /**
     * Both private sale extras must be present for the success handler to open a sale screen. The
     * boolean extra, which defaults to false, picks the products screen over the categories
     * screen.
     */
    public static final String EXTRA_PRIVATE_SALE_CONTEXT = "EXTRA_PRIVATE_SALE_CONTEXT";
    public static final String EXTRA_PRIVATE_SALE_NAME = "EXTRA_PRIVATE_SALE_NAME";
    public static final String EXTRA_PRIVATE_SALE_FROM_AUTOPROMO_OR_SLIDER = "EXTRA_PRIVATE_SALE_FROM_AUTOPROMO_OR_SLIDER";
    public static final String TAG = LoginActivity.class.getName();

    // Services
    @Inject
    CartManager cartManager;
    @Inject
    UserManager userManager;
    @Inject
    EulerianTrackerManager trackerManager;
    @Inject
    AuthenticationServiceWsManagerImpl authenticationServiceWsManager;

    // Log user's origin
    String origin;
    String privateSaleContext;
    String privateSaleName;
    private boolean fromAutoPromoOrSlider;

    // Toolbar
    @BindView(R.id.login_toolbar)
    Toolbar toolbar;

    // Facebook
    CallbackManager callbackManager;

    /**
     * First Facebook step. On success it builds a Graph "me" request from the result's token.
     * executeAsync returns at once, and the answer reaches mFacebookGraphRequestCallback. A cancel
     * does nothing, and a Facebook error shows the generic unknown-error toast.
     */
    private FacebookCallback<LoginResult> mFacebookLoginCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            GraphRequest facebookGraphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                    mFacebookGraphRequestCallback);
            Bundle parameters = new Bundle();
            // Limits the profile request to the three fields the next step reads.
            parameters.putString("fields", "first_name,last_name,email");
            facebookGraphRequest.setParameters(parameters);
            facebookGraphRequest.executeAsync();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_unknown),
                    Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Second Facebook step. It turns the Graph answer into a backend login only when the response
     * has no error and all three profile fields plus a current token are present.
     */
    private GraphRequest.GraphJSONObjectCallback mFacebookGraphRequestCallback = new GraphRequest.GraphJSONObjectCallback() {
        @Override
        public void onCompleted(JSONObject object,
                                GraphResponse response) {
            // When the Graph request fails, the generic error is shown; the response is also
            // logged below.
            if (response.getError() == null) {
                // Manage the facebook results
                String firstName = object.optString("first_name", null);
                String lastName = object.optString("last_name", null);
                String email = object.optString("email", null);
                // The token comes from the SDK's current token, because this callback receives
                // only the JSON and the response.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();

                if (firstName != null && lastName != null && email != null && accessToken != null) {
                    // Third step: origin is the value last read in onResume, and the outcome
                    // arrives as the same login events that the email path uses.
                    authenticationServiceWsManager.facebookLogin(firstName, lastName, email, accessToken.getToken(), origin);
                } else {
                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_unknown),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.error_unknown),
                        Toast.LENGTH_LONG).show();
            }
            // Logged whether the request succeeded or failed.
            Log.v(TAG, response.toString());
        }
    };

    // Views
    @BindView(R.id.login_activity_btn_create_account)
    Button btnCreateAccount;
    @BindView(R.id.login_activity_connexion_btn)
    Button btnLogin;
    @BindView(R.id.login_activity_facebook_btn)
    Button btnFacebook;
    @BindView(R.id.login_activity_forgot_pwd_txtv)
    TextView btnForgotPassword;
    @BindView(R.id.til_email)
    TextInputLayout tilEmail;
    @BindView(R.id.til_password)
    TextInputLayout tilPassword;
    @BindView(R.id.tietPassword)
    TextInputEditText tietPassword;
    @BindView(R.id.tiet_email)
    EmailAutoCompleteEditText tietEmail;
    @BindView(R.id.login_activity_loading_pb)
    ProgressBar pbLoading;

    @Override
    protected void initializeInjection(BrandAlleyComponent delegate) {
        delegate.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView; initializeToolbar and every line below use the bound views.
        ButterKnife.bind(this);
        initializeToolbar();

        // Register buttons click listeners
        btnFacebook.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnForgotPassword.setOnClickListener(this);
        btnCreateAccount.setOnClickListener(this);

        // HTML, soulignage pour 'mon mot de passe'
        btnForgotPassword.setText(Html.fromHtml(getString(R.string.forgot_pwd)));

        // Set the OnEditorActionListener to password TextInputEditText
        tietPassword.setImeActionLabel(getString(R.string.label_ime_action_done), EditorInfo.IME_ACTION_DONE);
        tietPassword.setOnEditorActionListener(logInOnEditorActionListener);

        // Set the loading progress bar color
        pbLoading.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);

        // Editor listeners to hide errors
        tietPassword.addTextChangedListener(new ClearErrorTextWatcher(tilPassword));
        tietEmail.addTextChangedListener(new ClearErrorTextWatcher(tilEmail));

        // Created before the LoginManager callback is registered. onActivityResult forwards every
        // result to it, which is how the Facebook login result reaches mFacebookLoginCallback.
        callbackManager = CallbackManager.Factory.create();

        // The sale extras are read once here, while origin is read again from the same intent on
        // each onResume.
        privateSaleContext = getIntent().getStringExtra(EXTRA_PRIVATE_SALE_CONTEXT);
        privateSaleName = getIntent().getStringExtra(EXTRA_PRIVATE_SALE_NAME);
        fromAutoPromoOrSlider = getIntent().getBooleanExtra(EXTRA_PRIVATE_SALE_FROM_AUTOPROMO_OR_SLIDER, false);

        // Registers on the LoginManager singleton, pairing the callback with this screen's
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, mFacebookLoginCallback);

        // Screen tracking on first creation
        if (savedInstanceState == null) {
            handleScreenTracking(true);
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The title is hidden; the navigation icon set below is a cross that acts as back.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.cross);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so closing with the cross uses the same slide-down
                // animation.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Events posted while the screen is paused are not delivered here, because registration
        // covers only the resumed period.
        EventBus.getDefault().register(this);

        origin = getIntent().getStringExtra(EXTRA_ORIGIN);
    }

    @Override
    protected void onPause() {
        // Unregistering before super.onPause keeps the onResume and onPause calls paired, so the
        // next onResume can register again.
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
        // Runs after super.onBackPressed so the exit animation applies to the activity that is
        // closing.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed to the Facebook SDK first, which completes the login and calls
        // mFacebookLoginCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_activity_btn_create_account:
                // Passes origin on and finishes this screen, so going back from the subscribe
                // screen does not return here.
                Intent subscribeIntent = new Intent(this, SubscribeActivity.class);
                subscribeIntent.putExtra(EXTRA_ORIGIN, origin);
                startActivity(subscribeIntent);
                finish();
                break;
            case R.id.login_activity_connexion_btn:
                // Login starts only when both fields are non-empty; otherwise the inline errors
                // set by the check stay shown.
                if (areFieldsAllFilled()) {
                    logUser();
                }
                break;
            case R.id.login_activity_facebook_btn:
                // Starts the Facebook flow with the public profile and email read permissions,
                // which cover the name and email fields the Graph request asks for.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                break;
            case R.id.login_activity_forgot_pwd_txtv:
                Intent forgotPassWordIntent = new Intent(this, ForgotPasswordActivity.class);
                // Unlike create account, this screen is not finished, so closing the forgot
                // password screen comes back here.
                startActivity(forgotPassWordIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Fields are sent as typed, without trimming; the outcome arrives later as OnLoginSuccessEvent
     * or OnLoginErrorEvent.
     */
    private void logUser() {
        String email = tietEmail.getText().toString();
        String password = tietPassword.getText().toString();

        // Set loading layout
        pbLoading.setVisibility(View.VISIBLE);


        authenticationServiceWsManager.login(email, password);
    }

    /**
     * Both fields are checked before returning, so both errors can show at once. For example, an
     * empty email and an empty password set two errors and return false. Only emptiness is
     * checked, not the format.
     */
    private boolean areFieldsAllFilled() {
        boolean isAllFilled = true;
        Editable editable = tietEmail.getText();
        if (editable.length() == 0) {
            tilEmail.setErrorEnabled(true);
            tilEmail.setError(getString(R.string.error_fill_email));
            isAllFilled = false;
        }

        editable = tietPassword.getText();
        if (editable.length() == 0) {
            tilPassword.setErrorEnabled(true);
            tilPassword.setError(getString(R.string.error_fill_password));
            isAllFilled = false;
        }
        return isAllFilled;
    }

    private void handleScreenTracking(boolean isVisible) {
    }


    ///////////////////////////////////////////////////////////////////////////
    // TO RESPONSE
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Event sent when we have successfully logged in.
     */
    public void onEvent(OnLoginSuccessEvent event) {
        // The cart fetch starts before any navigation so it runs whichever route is taken below.
        cartManager.fetchCart(true);

        // The contact origin takes priority. Otherwise a sale screen opens only when both sale
        // extras are set. If neither holds, no new screen opens and this one just closes.
        if (origin.equals("android_direct_NousContactez")) {
            startActivity(new Intent(this, ContactActivity.class));
        } else if (privateSaleContext != null && privateSaleName != null) {

            if (fromAutoPromoOrSlider) {
                startActivity(PrivateSaleProductsActivity.getIntent(this, privateSaleContext));
            } else {
                startActivity(PrivateSaleCategoriesActivity.getIntent(this, privateSaleContext, privateSaleName));
            }
        }

        // finish comes after any startActivity, so the follow-up screen opens and this screen
        // leaves the back stack.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        Toast.makeText(getApplicationContext(), getString(R.string.success_login), Toast.LENGTH_LONG).show();
        // Hide keyboard
        KeyboardUtils.hideKeyboard(this, tietEmail);
    }

    /**
     * Event sent when an error code has been sent from the authentification Web Service
     */
    public void onEvent(OnLoginErrorEvent event) {
        // Hides the spinner and returns the login button to enabled and full opacity. The fields
        // keep what was typed, so the user can retry.
        pbLoading.setVisibility(View.GONE);
        btnLogin.setEnabled(true);
        btnLogin.setAlpha(1.f);
        Toast.makeText(getApplicationContext(), event.getError().getErrorMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Same flow as the login button: hide the keyboard, validate, then log in. It returns false in
     * every case, so the done action is not marked as consumed.
     */
    private TextView.OnEditorActionListener logInOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tietPassword.getWindowToken(), 0);
                if (areFieldsAllFilled()) {
                    logUser();
                }
            }
            return false;
        }
    };
}
