/*
 * Checks the login screen: e-mail and password login, Facebook sign-in, empty-field errors, a
 * wrong password and a broken network. Each test builds the activity with an EXTRA_ORIGIN, which
 * decides the screen opened after login. Results are read from toasts, the progress bar, whether
 * the activity finishes, and the user session held by the app's component. The Facebook test
 * reaches a private callback by reflection. The network test routes requests through a local
 * socket that answers with garbage, and puts the default proxy selector back afterwards.
 */
package com.lanlevio.brandalley.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.material.textfield.TextInputLayout;
import com.facebook.internal.FacebookInitProvider;
import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.BrandalleyApplication;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.account.contact.ContactActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        Await.freshApp();
        // Robolectric doesn't start the manifest's providers: start the Facebook SDK's one as Android does.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    /** E-mail and password log the user in; the contact origin then opens the contact form. */
    @Test
    public void logInOpensTheOriginsNextScreen() {
        // The "android_direct_NousContactez" origin makes a successful login open ContactActivity.
        LoginActivity login = start("android_direct_NousContactez");
        logIn(login, "test@example.com", "secret");
        // The progress bar shows as soon as the button is pressed, before any answer arrives.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_activity_loading_pb).getVisibility());

        Await.until(login::isFinishing);
        assertEquals(login.getString(R.string.success_login), ShadowToast.getTextOfLatestToast());
        assertEquals(ContactActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The session's first name, "Marie", comes from the server's login answer, not from
        // anything typed.
        assertEquals("Marie", ((BrandalleyApplication) RuntimeEnvironment.getApplication()).getBrandAlleyComponent()
                .provideUserManager().getUserSession().getUser().getFirstName());
    }

    /**
     * The button hands over to the Facebook SDK's sign-in. Facebook's service can't be
     * reached, so its answer (token, then the Graph "me" profile) is handed to the app's own
     * callback, which logs in through the API; a profile without e-mail gets the generic error.
     */
    @Test
    public void facebookSignInLogsInThroughTheApi() throws Exception {
        LoginActivity login = start("android_direct_VP");
        login.findViewById(R.id.login_activity_facebook_btn).performClick();
        // The click only starts FacebookActivity; nothing the SDK would do after that runs here.
        assertEquals(FacebookActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // A current access token is set by hand, standing where a completed sign-in would leave
        // one, before the profile callback is called.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", "0", "42", null, null, null, AccessTokenSource.WEB_VIEW, null, null, null));
        // The callback is read by field name, so renaming mFacebookGraphRequestCallback in
        // LoginActivity makes this test fail with NoSuchFieldException.
        Field field = LoginActivity.class.getDeclaredField("mFacebookGraphRequestCallback");
        field.setAccessible(true);
        GraphRequest.GraphJSONObjectCallback profile = (GraphRequest.GraphJSONObjectCallback) field.get(login);
        JSONObject me = new JSONObject().put("first_name", "Lea").put("last_name", "Petit");
        profile.onCompleted(me, new GraphResponse(null, null, me.toString(), me));
        // A profile with names but no e-mail gets the generic unknown-error toast, and no login is
        // attempted.
        assertEquals(login.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());

        me.put("email", "lea@example.com");
        // The same JSON object, now holding an e-mail, is passed again, and this time the API
        // login runs and the activity finishes.
        profile.onCompleted(me, new GraphResponse(null, null, me.toString(), me));
        Await.until(login::isFinishing);
        assertEquals(login.getString(R.string.success_login), ShadowToast.getTextOfLatestToast());
        assertEquals("lea@example.com", ((BrandalleyApplication) RuntimeEnvironment.getApplication()).getBrandAlleyComponent()
                .provideUserManager().getUserSession().getUser().getEmail());
    }

    @Test
    public void emptyFieldsShowErrorsUntilTyped() {
        LoginActivity login = start("android_direct_VP");
        login.findViewById(R.id.login_activity_connexion_btn).performClick();

        TextInputLayout email = login.findViewById(R.id.til_email);
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of throwing. Both errors show at once, and the progress bar stays GONE because
        // nothing was sent.
        assertEquals(login.getString(R.string.error_fill_email), String.valueOf(email.getError()));
        assertEquals(login.getString(R.string.error_fill_password), String.valueOf(((TextInputLayout) login.findViewById(R.id.til_password)).getError()));
        assertEquals(View.GONE, login.findViewById(R.id.login_activity_loading_pb).getVisibility());

        ((TextView) login.findViewById(R.id.tiet_email)).setText("t");
        // Typing a single character clears the e-mail error right away, with no new button press.
        assertNull(email.getError());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = start("android_direct_VP");
        logIn(login, "test@example.com", "wrong");

        Await.until(() -> login.findViewById(R.id.login_activity_loading_pb).getVisibility() == View.GONE);
        // The message comes from the server's answer rather than from a string resource, and the
        // screen stays open.
        assertEquals("Adresse e-mail ou mot de passe incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void networkFailureShowsTheNetworkError() throws IOException {
        // The default ProxySelector is process-wide, so it is saved and restored in finally;
        // otherwise later tests would be routed to a closed socket.
        ProxySelector original = ProxySelector.getDefault();
        // A broken network: the route to the server answers with bytes that are no HTTP.
        try (ServerSocket broken = new ServerSocket(0)) {
            Thread answer = new Thread(() -> {
                // The thread accepts one connection only, writes a line that is not an HTTP status
                // line, and closes the socket.
                try (Socket s = broken.accept(); OutputStream out = s.getOutputStream()) {
                    out.write("garbage\r\n\r\n".getBytes());
                } catch (IOException ignored) {
                }
            });
            answer.start();
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    // Every URI given to the default selector gets the local socket as its HTTP
                    // proxy.
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", broken.getLocalPort())));
                }

                @Override
                public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                }
            });
            LoginActivity login = start("android_direct_VP");
            logIn(login, "test@example.com", "secret");

            // The progress bar hiding marks the end of the failed request, after which the
            // network-error toast is expected.
            Await.until(() -> login.findViewById(R.id.login_activity_loading_pb).getVisibility() == View.GONE);
            assertEquals(login.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        } finally {
            ProxySelector.setDefault(original);
        }
    }

    private static LoginActivity start(String origin) {
        // EXTRA_ORIGIN is the key the login screen reads its origin from; the prompt tests check
        // the same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("EXTRA_ORIGIN", origin);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void logIn(LoginActivity login, String email, String password) {
        ((TextView) login.findViewById(R.id.tiet_email)).setText(email);
        ((TextView) login.findViewById(R.id.tietPassword)).setText(password);
        login.findViewById(R.id.login_activity_connexion_btn).performClick();
    }
}
