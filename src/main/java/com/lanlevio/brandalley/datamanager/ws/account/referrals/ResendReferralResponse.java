/*
 * An empty type: no fields, so a mapped JSON body is ignored.
 */
package com.lanlevio.brandalley.datamanager.ws.account.referrals;

public class ResendReferralResponse {
}
