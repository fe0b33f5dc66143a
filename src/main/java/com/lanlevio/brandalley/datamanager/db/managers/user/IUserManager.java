package com.lanlevio.brandalley.datamanager.db.managers.user;

import com.lanlevio.brandalley.datamanager.db.models.user.UserSession;

/**
 * Interface to manage database operations for user account.
 */
public interface IUserManager {

    /**
     * Save the user session
     * @param userSession the session to save
     */
    void saveUserSession(UserSession userSession);

    /**
     * Return the user session
     * @return the user session. Return null if no session exist
     */
    UserSession getUserSession();

    /**
     * Retreive the user token
     * @return the user token or an empty string if no user session exist
     */
    String getUserToken();

    /**
     * Return a boolean which indicate if a user is logged in
     * @return true if a user is logged. False otherwise.
     */
    boolean isLogged();

    /**
     * Disconnect user. Remove user session.
     */
    void logout();
}
