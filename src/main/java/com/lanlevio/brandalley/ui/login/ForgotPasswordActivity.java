/*
 * Lets the user request a password reset by email. The send button, or the keyboard's done action,
 * passes the typed address to the injected authentication manager. The answer comes back later as
 * one of two EventBus events. askNewPassword swaps the send button for a spinner before calling
 * the manager, and each event handler swaps them back. On success the screen shows a toast and
 * closes; on error it shows the server's message and stays open so the user can try again.
 */
package com.lanlevio.brandalley.ui.login;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.events.OnForgotPasswordErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.events.OnForgotPasswordSuccessEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * The screen also acts as its own click listener for the back and send views, and keeps one editor
 * listener for the email field.
 */
public class ForgotPasswordActivity extends BrandalleyA4SActivity implements View.OnClickListener {

    public static final String TAG = "ForgotPasswordActivity";

    // Services
    @Inject
    AuthenticationServiceWsManagerImpl authenticationServiceWsManager;

    // Views
    @BindView(R.id.forgot_pwd_go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.forgot_pwd_email_editTxtv)
    EditText mEmailEdit;
    @BindView(R.id.forgot_pwd_btn_send)
    Button mSendBtn;
    @BindView(R.id.forgot_pwd_pb)
    ProgressBar mSendPb;

    @Override
    protected void initializeInjection(BrandAlleyComponent delegate) {
        delegate.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must follow setContentView, since the bindings look up the four @BindView ids in the
        // inflated layout and every later line uses those views.
        ButterKnife.bind(this);
        // Registered for the whole life of the screen, so a reply that arrives while the screen is
        // paused is still delivered here. This call is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Tints the indeterminate spinner black; SRC_IN keeps the drawable's shape and replaces
        // its colour.
        mSendPb.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        mGoBackBtn.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        // The label is paired with IME_ACTION_DONE, the same id the editor listener checks before
        // sending.
        mEmailEdit.setImeActionLabel(getString(R.string.label_ime_action_done), EditorInfo.IME_ACTION_DONE);
        mEmailEdit.setOnEditorActionListener(mForgotPasswordOnEditorActionListener);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy means no reply is delivered to a screen that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the send and back views get this listener in onCreate; any other id falls to the
        // default branch and is ignored.
        switch (v.getId()) {
            case R.id.forgot_pwd_btn_send:
                askNewPassword();
                break;
            case R.id.forgot_pwd_go_back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The text goes to the manager unchanged, and an empty field is sent as an empty string; the
     * spinner stays up until one of the onEvent handlers below runs.
     */
    private void askNewPassword() {
        setForgotPasswordLoadingState(true);
        authenticationServiceWsManager.forgotPassword(mEmailEdit.getText().toString());
    }

    /**
     * While loading the button is INVISIBLE, so it keeps its place in the layout; afterwards the
     * spinner is GONE, so it takes no space.
     */
    private void setForgotPasswordLoadingState(boolean isLoading) {
        if (isLoading) {
            mSendBtn.setVisibility(View.INVISIBLE);
            mSendPb.setVisibility(View.VISIBLE);
        } else {
            mSendPb.setVisibility(View.GONE);
            mSendBtn.setVisibility(View.VISIBLE);
        }
    }

    private TextView.OnEditorActionListener mForgotPasswordOnEditorActionListener =
            new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Other action ids are ignored. Returning false in every case leaves the
                    // action unconsumed, so the editor's default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // The keyboard is hidden using the email field's window token before the
                        // request starts.
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mEmailEdit.getWindowToken(), 0);
                        askNewPassword();
                    }
                    return false;
                }
            };


    ///////////////////////////////////////////////////////////////////////////
    // TO RESPONSE
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Event sent when the new password request has succeeded.
     */
    public void onEvent(OnForgotPasswordSuccessEvent event) {
        setForgotPasswordLoadingState(false);
        // The toast uses the application context so it stays on screen after finish closes this
        // activity.
        Toast.makeText(getApplicationContext(), getString(R.string.new_pwd_ws_success), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Event sent when an error code has been sent from the authentification Web Service
     */
    public void onEvent(OnForgotPasswordErrorEvent event) {
        // The screen stays open with the typed email kept, so the user can edit it and send again.
        setForgotPasswordLoadingState(false);
        Toast.makeText(getApplicationContext(), event.getError().getErrorMessage(), Toast.LENGTH_LONG).show();
    }
}
