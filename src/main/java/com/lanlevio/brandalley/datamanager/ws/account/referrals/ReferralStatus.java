/*
 * Lists three referral states; Gson matches JSON values to these lower-case names exactly.
 */
package com.lanlevio.brandalley.datamanager.ws.account.referrals;

public enum ReferralStatus {
    accepted,
    invited,
    client
}
