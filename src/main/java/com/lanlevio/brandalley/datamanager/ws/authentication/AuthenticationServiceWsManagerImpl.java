/*
 * Turns the four authentication calls into asynchronous Retrofit requests whose outcomes are
 * reported only as events on the default EventBus, since every public method returns void. Each
 * public method builds an anonymous Callback and hands it to the AuthenticationService proxy
 * created in the constructor. The callbacks translate a parsed response or a RetrofitError into
 * success events, or into error events carrying WsError values whose messages come from the
 * context's string resources. A successful password or Facebook login also stores a UserSession
 * through the UserManager before success is announced, and a successful registration immediately
 * starts a password login with the same password. Callers therefore subscribe to the matching
 * success and error events and read results there.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication;

import android.content.Context;
import android.util.Log;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.user.User;
import com.lanlevio.brandalley.datamanager.db.models.user.UserSession;
import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.EForgotPasswordErrorStatusCode;
import com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.ForgotPasswordResponse;
import com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.events.OnForgotPasswordErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.forgot_password.events.OnForgotPasswordSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.ELoginErrorStatusCode;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.LoginResponse;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.MessageResponse;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.events.OnLoginErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.login.events.OnLoginSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.registration.ERegistrationErrorStatusCode;
import com.lanlevio.brandalley.datamanager.ws.authentication.registration.RegistrationResponse;
import com.lanlevio.brandalley.datamanager.ws.authentication.registration.events.OnRegistrationErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.authentication.registration.events.OnRegistrationSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.model.WsError;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Default implementation of authentication Web Service Manager.
 * <p/>
 */
public class AuthenticationServiceWsManagerImpl implements AuthenticationServiceWsManager {

    /**
     * Retrofit proxy built once in the constructor; every request made by this manager goes
     * through it.
     */
    private final AuthenticationService authenticationService;
    /**
     * Used to build the rest adapter and to look up the localized error strings placed in error
     * events.
     */
    private final Context context;

    /**
     * Receives the UserSession built after a successful password or Facebook login.
     */
    UserManager userManager;

    public AuthenticationServiceWsManagerImpl(
            Context context,
            UserManager userManager) {
        this.context = context;
        this.userManager = userManager;
        this.authenticationService =
                BrandalleyRestAdapter.getDefaultRestAdapter(context)
                        .create(AuthenticationService.class);
    }

    /**
     * The error's parsed body, or null when it has none or is not JSON, where Retrofit's getBody
     * throws; the failure then goes on without it.
     */
    private static Object readErrorBody(RetrofitError error) {
        try {
            return error.getBody();
        } catch (RuntimeException e) {
            Log.e("login", e.getMessage());
            return null;
        }
    }

    @Override
    public void login(String email, String password) {
        Callback<LoginResponse> loginCallback = new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                // A successful HTTP response without a user object is treated as an unknown
                // failure, so no session is saved and UNKNOWN is posted instead of success.
                if (loginResponse.getUser() != null) {
                    User user = new User();
                    user.setId(loginResponse.getUser().getClientId());
                    user.setEmail(loginResponse.getUser().getEmail());
                    user.setFirstName(loginResponse.getUser().getFirstName());
                    user.setLastName(loginResponse.getUser().getLastName());
                    user.setBirthday(loginResponse.getUser().getBirthday());
                    user.setLanguageId(loginResponse.getUser().getLanguageId());
                    user.setPhoneNumber(loginResponse.getUser().getPhoneNumber());
                    user.setGenderId(loginResponse.getUser().getGenderId());
                    user.setContactId(loginResponse.getUser().getContactId());

                    // Token, new-client flag and baid id are read from the top level of the
                    // response, not from its user object.
                    UserSession userSession = new UserSession(user, loginResponse.getToken(), loginResponse.isNewClient(), loginResponse.getBaidId());
                    // The session is handed to the user manager before the success event is
                    // posted, so a subscriber that reads the session when the event arrives sees
                    // this login.
                    userManager.saveUserSession(userSession);

                    EventBus.getDefault().post(new OnLoginSuccessEvent());
                } else {
                    processLoginError(null, false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                LoginResponse loginResponse = null;

                // Only a body that parsed as a LoginResponse is kept; a missing body, a non-JSON
                // body or any other type leaves loginResponse null.
                Object body = readErrorBody(error);
                if (body instanceof LoginResponse) {
                    loginResponse = (LoginResponse) body;

                    // A body that does not flag an error has its message replaced by the generic
                    // unknown-error text, so only bodies marked as errors show the server's own
                    // text.
                    if(!loginResponse.isError()) {
                        loginResponse.setMessage(context.getString(R.string.error_unknown));
                    }
                }

                // The network flag takes priority in processLoginError over any body that did
                // parse.
                boolean isNetworkError = error.getKind() == RetrofitError.Kind.NETWORK;
                processLoginError(loginResponse, isNetworkError);
            }

            // Three outcomes: a network failure gives NETWORK with the error_network text, a
            // parsed body gives INVALID_USER with the body's message, and no body gives UNKNOWN
            // with the error_unknown text. For example, an HTTP error whose body is not JSON makes
            // readErrorBody return null and ends as UNKNOWN.
            private void processLoginError(LoginResponse loginResponse, boolean isNetworkError) {

                String message = loginResponse != null ? loginResponse.getMessage() : context.getString(R.string.error_unknown);

                ELoginErrorStatusCode statusCode;
                if (isNetworkError) {
                    statusCode = ELoginErrorStatusCode.NETWORK;
                    if (context != null) {
                        message = context.getString(R.string.error_network);
                    }
                } else {
                    statusCode = loginResponse != null ? ELoginErrorStatusCode.INVALID_USER : ELoginErrorStatusCode.UNKNOWN;
                }

                EventBus.getDefault().post(new OnLoginErrorEvent(new WsError<>(statusCode, message)));
            }
        };

        // Returns at once; the result arrives later through the callback and the events it posts.
        this.authenticationService.login(email, password, loginCallback);
    }

    @Override
    public void facebookLogin(String firstName, String lastName, String email, String accessToken, String referer) {
        // Same success and failure handling as the password login, written out again here, so a
        // change to one flow has to be repeated in the other.
        Callback<LoginResponse> loginCallback = new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                if (loginResponse.getUser() != null) {
                    User user = new User();
                    user.setId(loginResponse.getUser().getClientId());
                    user.setEmail(loginResponse.getUser().getEmail());
                    user.setFirstName(loginResponse.getUser().getFirstName());
                    user.setLastName(loginResponse.getUser().getLastName());
                    user.setBirthday(loginResponse.getUser().getBirthday());
                    user.setLanguageId(loginResponse.getUser().getLanguageId());
                    user.setPhoneNumber(loginResponse.getUser().getPhoneNumber());
                    user.setGenderId(loginResponse.getUser().getGenderId());
                    user.setContactId(loginResponse.getUser().getContactId());

                    UserSession userSession = new UserSession(user, loginResponse.getToken(), loginResponse.isNewClient(), loginResponse.getBaidId());
                    userManager.saveUserSession(userSession);

                    EventBus.getDefault().post(new OnLoginSuccessEvent());
                } else {
                    processLoginError(null, false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                LoginResponse loginResponse = null;

                Object body = readErrorBody(error);
                if (body instanceof LoginResponse) {
                    loginResponse = (LoginResponse) body;

                    if(!loginResponse.isError()) {
                        loginResponse.setMessage(context.getString(R.string.error_unknown));
                    }
                }

                boolean isNetworkError = error.getKind() == RetrofitError.Kind.NETWORK;
                processLoginError(loginResponse, isNetworkError);
            }

            private void processLoginError(LoginResponse loginResponse, boolean isNetworkError) {

                String message = loginResponse != null ? loginResponse.getMessage() : context.getString(R.string.error_unknown);

                ELoginErrorStatusCode statusCode;
                if (isNetworkError) {
                    statusCode = ELoginErrorStatusCode.NETWORK;
                    if (context != null) {
                        message = context.getString(R.string.error_network);
                    }
                } else {
                    statusCode = loginResponse != null ? ELoginErrorStatusCode.INVALID_USER : ELoginErrorStatusCode.UNKNOWN;
                }

                EventBus.getDefault().post(new OnLoginErrorEvent(new WsError<>(statusCode, message)));
            }
        };

        // add referer to Facebook
        String referer_facebook = referer != null ? referer + ORIGIN_FB : referer;
        // A non-null referer gets the Facebook suffix appended, so ORIGIN_CART becomes
        // "android_direct_Panier_FB"; a null referer is sent as null.
        this.authenticationService.loginWithFacebook(firstName, lastName, email, accessToken, referer_facebook, loginCallback);
    }

    @Override
    public void register(final String email, final String password, String referer, boolean unsubscribeNewsletterBA) {
        Callback<RegistrationResponse> registrationCallback = new Callback<RegistrationResponse>() {
            @Override
            public void success(RegistrationResponse registrationResponse, Response response) {
                // call login service as we have the email and password
                login(registrationResponse.getUser().getEmail(), password);
                // The login started above is asynchronous, so this registration success event is
                // posted before that login's own success or error event. The login uses the email
                // returned by the server together with the password captured from the call.
                EventBus.getDefault().post(new OnRegistrationSuccessEvent());
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    // Read before the body so the catch block can derive the same flag again.
                    boolean isNetworkError = (error.getKind() == RetrofitError.Kind.NETWORK);
                    RegistrationResponse registrationResponse = null;
                    // A parsed body is used only when it is a RegistrationResponse flagged as an
                    // error; otherwise it stays null and the failure becomes UNKNOWN unless it was
                    // a network failure.
                    if (error.getBody() instanceof RegistrationResponse) {
                        RegistrationResponse errorBody = (RegistrationResponse) error.getBody();
                        if (errorBody.isError()) {
                            registrationResponse = errorBody;
                        }
                    }
                    // This call is inside the try, so a runtime exception while reading the body's
                    // message lists also reaches the catch, which then reports the failure without
                    // a body.
                    processRegistrationError(registrationResponse, isNetworkError);
                } catch (RuntimeException e) {
                    // When parsing fails here, the failure is reported without a body and a log
                    // line is written.
                    processRegistrationError(null, error.getKind() == RetrofitError.Kind.NETWORK);
                    Log.e("register", e.getMessage());
                }
            }

            /**
             * Posts the registration errors as an event
             *
             * @param registrationResponse
             * @param isNetworkError
             */
            private void processRegistrationError(RegistrationResponse registrationResponse, boolean isNetworkError) {

                // The event always carries a list: one NETWORK entry for a network failure, one
                // UNKNOWN entry when there is no body, and zero, one or two entries when a body is
                // present.
                List<WsError<ERegistrationErrorStatusCode>> errorList = new ArrayList<>();
                if (isNetworkError) {
                    errorList.add(new WsError<>(ERegistrationErrorStatusCode.NETWORK, context.getString(R.string.error_network)));
                } else {
                    if (registrationResponse != null) {
                        MessageResponse messageResponse = registrationResponse.getMessageResponse();

                        List<String> emailMessages = messageResponse.getEmailMessages();
                        List<String> firstPasswordMessages = null;

                        // Without a password section only email messages can be reported.
                        if (messageResponse.getPasswordResponse() != null) {
                            firstPasswordMessages = messageResponse.getPasswordResponse().getFirstPasswordMessages();
                        }

                        // retrieve the Email error messages
                        int counter = 1;
                        // Each message gets a trailing period, and messages are separated by
                        // newlines with none after the last; for example ["Invalid", "Taken"]
                        // becomes "Invalid.\nTaken.".
                        String allMessages = "";
                        if (emailMessages != null && !emailMessages.isEmpty()) {
                            for (String elem : emailMessages) {
                                allMessages += elem + ".";
                                if (counter < emailMessages.size()) {
                                    allMessages += "\n";
                                }
                                counter++;
                            }
                            // create an error with all the messages
                            errorList.add(new WsError<>(ERegistrationErrorStatusCode.WRONG_EMAIL, allMessages));
                        }
                        // retrieve the password error messages
                        counter = 1;
                        allMessages = "";
                        // Only the first-password messages are read; the same join builds a single
                        // WRONG_PASSWORD entry.
                        if (firstPasswordMessages != null && !firstPasswordMessages.isEmpty()) {
                            for (String elem : firstPasswordMessages) {
                                allMessages += elem + ".";
                                if (counter < firstPasswordMessages.size()) {
                                    allMessages += "\n";
                                }
                                counter++;
                            }
                            // create an error with all the messages
                            errorList.add(new WsError<>(ERegistrationErrorStatusCode.WRONG_PASSWORD, allMessages));
                        }
                    } else {
                        // Uses the raw WsError type, unlike the other entries, but carries the
                        // same UNKNOWN code and generic text.
                        errorList.add(new WsError(ERegistrationErrorStatusCode.UNKNOWN, context.getString(R.string.error_unknown)));
                    }
                }

                // Posted even when the list is empty, which happens when the body holds neither
                // email nor first-password messages.
                EventBus.getDefault().post(new OnRegistrationErrorEvent(errorList));
            }
        };

        // The flag is inverted for the server: unsubscribing sends "0", staying subscribed sends
        // "1".
        String newsletter = unsubscribeNewsletterBA == true ? "0" : "1";
        // The password is sent as both the first and the second password field, so the server-side
        // confirmation check always matches.
        this.authenticationService.register(email,
                password,
                password,
                referer,
                newsletter,
                registrationCallback);
    }

    @Override
    public void forgotPassword(String email) {
        Callback<ForgotPasswordResponse> newPwdResponseCallback = new Callback<ForgotPasswordResponse>() {
            @Override
            public void success(ForgotPasswordResponse newPasswordResponse, Response response) {
                // reset password call is OK
                if (newPasswordResponse != null && newPasswordResponse.getEmail() != null && !newPasswordResponse.getEmail().isEmpty()) {
                    // send event
                    EventBus.getDefault().post(new OnForgotPasswordSuccessEvent());
                } else {
                    // A success response with no email, or an empty one, is reported as
                    // EMAIL_ERROR, the same as a failed request.
                    processNewPasswordError(false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The error body is never read here; every failure that is not a network failure
                // becomes EMAIL_ERROR.
                boolean isNetworkError = (error.getKind() == RetrofitError.Kind.NETWORK);
                processNewPasswordError(isNetworkError);
            }

            private void processNewPasswordError(boolean isNetworkError) {
                // Only two outcomes exist: NETWORK with the network text, or EMAIL_ERROR with the
                // new_pwd_ws_error text.
                EForgotPasswordErrorStatusCode statusCode = isNetworkError ? EForgotPasswordErrorStatusCode.NETWORK : EForgotPasswordErrorStatusCode.EMAIL_ERROR;
                String message = isNetworkError ? context.getString(R.string.error_network) : context.getString(R.string.new_pwd_ws_error);

                WsError<EForgotPasswordErrorStatusCode> errorObject = new WsError(statusCode, message);

                EventBus.getDefault().post(new OnForgotPasswordErrorEvent(errorObject));
            }
        };
        // Asynchronous like the other calls; subscribers receive either
        // OnForgotPasswordSuccessEvent or OnForgotPasswordErrorEvent.
        this.authenticationService.forgotPassword(email, newPwdResponseCallback);
    }
}
