package com.lanlevio.brandalley;

import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;

/**
 * Application-wide object built when the application is injected; it holds the Eulerian tracker.
 */
public class AppLifecycleManager {

    private EulerianTrackerManager mEulerianTrackerManager;

    public AppLifecycleManager(EulerianTrackerManager eulerianTrackerManager) {
        mEulerianTrackerManager = eulerianTrackerManager;
    }
}
