package com.lanlevio.brandalley.ui.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.lanlevio.brandalley.R;

/**
 * Gives the app's snackbars their colours: a default style for confirmations and an alert style for
 * errors.
 */
public final class SnackBarStylerUtils {

    public enum ESnackBarType {
        DEFAULT_TYPE,
        ALERT_TYPE
    }

    private SnackBarStylerUtils() {
    }

    public static void style(Context context, Snackbar snackbar, ESnackBarType type) {
        final int background = type == ESnackBarType.ALERT_TYPE ? R.color.snackbar_alert : R.color.black;
        snackbar.setBackgroundTint(ContextCompat.getColor(context, background));
        snackbar.setTextColor(ContextCompat.getColor(context, R.color.white));
    }
}
