/*
 * Holds the result of a sign-in as read-only state: the user, the session token, the baidId string
 * and whether the client is new, with no setters after construction.
 */
package com.lanlevio.brandalley.datamanager.db.models.user;

public class UserSession {
    private User mUser;
    private String mToken;
    private String mBaidId;
    private boolean mNewClient;

    /**
     * Parameter order differs from field order: newClient comes before baidId, so callers must
     * pass the boolean third.
     */
    public UserSession(
        User user,
        String token,
        boolean newClient,
        String baidId
    ) {
        mUser = new User();
        mUser = user;
        mToken = token;
        mNewClient = newClient;
        mBaidId = baidId;
    }

    public User getUser() {
        return mUser;
    }

    public String getToken() {
        return mToken;
    }

    public String getBaidId() {
        return mBaidId;
    }

    public boolean isNewClient() {
        return mNewClient;
    }
}
