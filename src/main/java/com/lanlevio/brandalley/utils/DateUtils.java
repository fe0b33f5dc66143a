/*
 * Parses dates written as day/month/year-hour:minute:second; any failure, including null input,
 * returns the current time instead of throwing.
 */
package com.lanlevio.brandalley.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {

    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy-HH:mm:ss", Locale.getDefault()).parse(date);
        } catch (Exception e) {
            return new Date();
        }
    }
}
