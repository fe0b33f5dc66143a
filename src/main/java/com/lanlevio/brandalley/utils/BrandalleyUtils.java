/*
 * Holds a single network check: it asks the system ConnectivityManager for the active network and
 * reports whether it is connected.
 */
package com.lanlevio.brandalley.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BrandalleyUtils {

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean IsConnectedToTheInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // When no network is active the call returns null, which gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
