/*
 * Holds integer codes for a coupons request from the account screen and its two possible results.
 */
package com.lanlevio.brandalley.ui.base;

public class ActivityRequestResult {

    public static final int ACCOUNT_REQUEST_COUPONS = 0;
    public static final int ACCOUNT_RESULT_COUPONS_NONE = 0;
    public static final int ACCOUNT_RESULT_COUPONS_WISHLIST = 1;
}
