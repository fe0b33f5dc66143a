/*
 * No fields or logic; the event's class alone conveys its meaning.
 */
package com.lanlevio.brandalley.datamanager.ws.account.referrals.events;

public class OnResendReferralSuccessEvent {
    public OnResendReferralSuccessEvent() {
    }
}
