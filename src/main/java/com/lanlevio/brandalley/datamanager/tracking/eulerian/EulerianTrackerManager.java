package com.lanlevio.brandalley.datamanager.tracking.eulerian;

import android.content.Context;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;

/**
 * Eulerian analytics tracker. The screens' Eulerian hooks send nothing, so it only holds what a
 * tracking call would need.
 */
public class EulerianTrackerManager implements IEulerianTrackerManager {

    UserManager mUserManager;
    private Context mContext;

    public EulerianTrackerManager(Context context, UserManager userManager) {
        // The application context is kept so this manager never holds on to an Activity.
        this.mContext = context.getApplicationContext();
        this.mUserManager = userManager;
    }
}
