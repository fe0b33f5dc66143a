/*
 * Reports whether the mobile or Wi-Fi network is connected, using the ConnectivityManager lookups
 * for each type. A null entry for a type, such as a device without that radio, counts as not
 * connected, and other network types are not checked.
 */
package com.lanlevio.brandalley.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean is3g = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                && connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED;

        boolean isWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                && connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;

        return is3g || isWifi;
    }
}
