/*
 * Keeps the logged-in user session in memory and mirrors it to the app's private SharedPreferences
 * file, named after the package, so it survives restarts. saveUserSession writes every field, and
 * the read methods lazily rebuild the session from preferences on first use. logout wipes the
 * preferences, both history tables and the cart. Save and logout each notify the Emarsys tracker
 * last, with false and true respectively. setCartManager must be called before logout, because the
 * cart manager is not supplied by the constructor.
 */
package com.lanlevio.brandalley.datamanager.db.managers.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.models.history.HistoryProduct;
import com.lanlevio.brandalley.datamanager.db.models.history.HistorySearch;
import com.lanlevio.brandalley.datamanager.db.models.user.User;
import com.lanlevio.brandalley.datamanager.db.models.user.UserSession;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;

/**
 * Class to manage user operations on database or shared preferences.
 */
public class UserManager implements IUserManager {

    private EmarsysTrackerManager emarsysTrackerManager;

    /**
     * These two keys are public so other classes can read them from the same preferences file.
     */
    public static final String SHARED_PREF_USER_CONTACT_ID = "userContactId";
    public static final String SHARED_PREF_USER_SESSION_BAID_ID = "sessionBaidId";

    /**
     * The key strings are what is on disk. Renaming any of them makes existing stored sessions
     * read back with default values.
     */
    private static final String SHARED_PREF_USER_ID = "userId";
    private static final String SHARED_PREF_USER_EMAIL = "userEmail";
    private static final String SHARED_PREF_USER_FIRSTNAME = "userFirstname";
    private static final String SHARED_PREF_USER_LASTNAME = "userLastname";
    private static final String SHARED_PREF_USER_BIRTHDAY = "userBithday";
    private static final String SHARED_PREF_USER_LANGUAGE_ID = "userLanguageId";
    private static final String SHARED_PREF_USER_PHONE_NUMBER = "userPhoneNumber";
    private static final String SHARED_PREF_USER_GENDER_ID = "userGenderId";
    private static final String SHARED_PREF_USER_TOKEN = "userToken";
    private static final String SHARED_PREF_USER_NEW_CLIENT = "newClient";

    DatabaseHelper mDatabaseHelper;
    CartManager mCartManager;
    private Context mContext;
    /**
     * A null value means either not loaded yet or logged out; retreiveUserSessionIfNeeded tells
     * the two apart.
     */
    private UserSession mCurrentUserSession;

    public UserManager(Context context, DatabaseHelper databaseHelper, EmarsysTrackerManager emarsysTrackerManager) {
        mContext = context;
        mDatabaseHelper = databaseHelper;
        this.emarsysTrackerManager = emarsysTrackerManager;
    }

    /**
     * Without this call, logout throws NullPointerException at clearCart.
     */
    public void setCartManager(CartManager cartManager) {
        mCartManager = cartManager;
    }

    @Override
    public void saveUserSession(UserSession userSession) {
        // The cache is updated before the asynchronous disk write, so reads right after saving
        // already see the new session.
        mCurrentUserSession = userSession;

        // The same file name is built in three methods; all three must match or sessions will not
        // be found.
        SharedPreferences preferences = mContext.getSharedPreferences(mContext.getPackageName() + ".prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // We clear the stored user values
        editor.remove(SHARED_PREF_USER_ID);
        editor.remove(SHARED_PREF_USER_EMAIL);
        editor.remove(SHARED_PREF_USER_FIRSTNAME);
        editor.remove(SHARED_PREF_USER_LASTNAME);
        editor.remove(SHARED_PREF_USER_BIRTHDAY);
        editor.remove(SHARED_PREF_USER_LANGUAGE_ID);
        editor.remove(SHARED_PREF_USER_PHONE_NUMBER);
        editor.remove(SHARED_PREF_USER_GENDER_ID);
        editor.remove(SHARED_PREF_USER_CONTACT_ID);
        editor.remove(SHARED_PREF_USER_TOKEN);
        editor.remove(SHARED_PREF_USER_NEW_CLIENT);
        editor.remove(SHARED_PREF_USER_SESSION_BAID_ID);

        // userSession and its user must be non-null, otherwise this throws before anything is
        // written.
        editor.putInt(SHARED_PREF_USER_ID, userSession.getUser().getId());
        // On Android, putting a null string removes the key, so a null field reads back as the
        // empty-string default.
        editor.putString(SHARED_PREF_USER_EMAIL, userSession.getUser().getEmail());
        editor.putString(SHARED_PREF_USER_FIRSTNAME, userSession.getUser().getFirstName());
        editor.putString(SHARED_PREF_USER_LASTNAME, userSession.getUser().getLastName());
        editor.putString(SHARED_PREF_USER_BIRTHDAY, userSession.getUser().getBirthday());
        editor.putInt(SHARED_PREF_USER_LANGUAGE_ID, userSession.getUser().getLanguageId());
        editor.putString(SHARED_PREF_USER_PHONE_NUMBER, userSession.getUser().getPhoneNumber());
        editor.putInt(SHARED_PREF_USER_GENDER_ID, userSession.getUser().getGenderId());
        editor.putInt(SHARED_PREF_USER_CONTACT_ID, userSession.getUser().getContactId());
        editor.putString(SHARED_PREF_USER_TOKEN, userSession.getToken());
        editor.putBoolean(SHARED_PREF_USER_NEW_CLIENT, userSession.isNewClient());
        editor.putString(SHARED_PREF_USER_SESSION_BAID_ID, userSession.getBaidId());

        // apply writes asynchronously and reports no failure to the caller.
        editor.apply();

        emarsysTrackerManager.updateContactFieldId(false);
    }

    @Override
    public UserSession getUserSession() {
        retreiveUserSessionIfNeeded();
        return mCurrentUserSession;
    }

    @Override
    public String getUserToken() {
        // getUserSession is called twice, but after the first load both calls return the same
        // cached object.
        return getUserSession() != null ? getUserSession().getToken() : "";
    }

    @Override
    public boolean isLogged() {
        retreiveUserSessionIfNeeded();
        return mCurrentUserSession != null;
    }

    @Override
    public void logout() {
        SharedPreferences preferences = mContext.getSharedPreferences(mContext.getPackageName() + ".prefs", Context.MODE_PRIVATE);
        // clear() empties the whole preferences file, so any non-user values stored in it are
        // removed too.
        preferences.edit().clear().apply();

        // With preferences cleared, the next lazy load finds no user id and the session stays
        // null.
        mCurrentUserSession = null;
        mDatabaseHelper.clearTable(HistoryProduct.class);
        mDatabaseHelper.clearTable(HistorySearch.class);
        mCartManager.clearCart();

        emarsysTrackerManager.updateContactFieldId(true);
    }

    private void retreiveUserSessionIfNeeded() {
        if (mCurrentUserSession == null){
            SharedPreferences preferences = mContext.getSharedPreferences(mContext.getPackageName() + ".prefs", Context.MODE_PRIVATE);

            // Only the user id key decides whether a session exists. Any other missing key falls
            // back to -1, "" or false, so a saved user with a null phone comes back with phone "".
            if(preferences.contains(SHARED_PREF_USER_ID)) {
                int userId = preferences.getInt(SHARED_PREF_USER_ID, -1);
                String userEmail = preferences.getString(SHARED_PREF_USER_EMAIL, "");
                String userFirstname = preferences.getString(SHARED_PREF_USER_FIRSTNAME, "");
                String userLastname = preferences.getString(SHARED_PREF_USER_LASTNAME, "");
                String userBirthday = preferences.getString(SHARED_PREF_USER_BIRTHDAY, "");
                int languageId = preferences.getInt(SHARED_PREF_USER_LANGUAGE_ID, -1);
                String phone = preferences.getString(SHARED_PREF_USER_PHONE_NUMBER, "");
                int genderId = preferences.getInt(SHARED_PREF_USER_GENDER_ID, -1);
                int contactId = preferences.getInt(SHARED_PREF_USER_CONTACT_ID, -1);
                String token = preferences.getString(SHARED_PREF_USER_TOKEN, "");
                boolean isNewClient = preferences.getBoolean(SHARED_PREF_USER_NEW_CLIENT, false);
                String baidId = preferences.getString(SHARED_PREF_USER_SESSION_BAID_ID, "");

                User user = new User();
                user.setId(userId);
                user.setEmail(userEmail);
                user.setFirstName(userFirstname);
                user.setLastName(userLastname);
                user.setBirthday(userBirthday);
                user.setLanguageId(languageId);
                user.setPhoneNumber(phone);
                user.setGenderId(genderId);
                user.setContactId(contactId);

                // The rebuilt session is cached, so later calls skip the preferences read even if
                // the file is changed elsewhere.
                mCurrentUserSession = new UserSession(user, token, isNewClient, baidId);
            }
        }
    }
}
