/*
 * Checks that a login through the authentication web-service manager persists the session. A
 * second UserManager, built with nothing cached, must find the same user and token, and after
 * logout neither instance may report a session.
 */
package com.lanlevio.brandalley.datamanager.db.managers.user;

import static com.lanlevio.brandalley.ui.CatalogScreens.component;
import static com.lanlevio.brandalley.ui.CatalogScreens.reset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.datamanager.db.models.user.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login keeps the session in the preferences (a new UserManager finds it); logout removes it. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /** A UserManager with nothing cached, as after a restart of the app. */
    private static UserManager restarted() {
        // Builds a UserManager outside the component, so it can only know the session from what
        // was saved.
        return new UserManager(RuntimeEnvironment.getApplication(), component().provideDatabaseHelper(),
                component().provideEmarsysTrackerManager());
    }

    @Test
    public void loginSavesTheSessionAndLogoutClearsIt() {
        UserManager userManager = component().provideUserManager();
        component().provideCartManager();
        component().provideAuthenticationServiceWsManager().login("test@example.com", "secret");
        // Waits until the asynchronous login response has marked the shared user manager as logged
        // in.
        Await.until(userManager::isLogged);

        // Reading through a new instance shows the user's id, first name and contact id were
        // saved, not just held in memory.
        User user = restarted().getUserSession().getUser();
        assertEquals(1, user.getId());
        assertEquals("Marie", user.getFirstName());
        assertEquals(5001, user.getContactId());
        assertEquals(userManager.getUserToken(), restarted().getUserToken());

        userManager.logout();
        assertFalse(userManager.isLogged());
        // The new instance is not logged in either, so logout cleared the saved session as well as
        // the cached one.
        assertFalse(restarted().isLogged());
        // After logout the token is the empty string, not null.
        assertEquals("", userManager.getUserToken());
    }
}
