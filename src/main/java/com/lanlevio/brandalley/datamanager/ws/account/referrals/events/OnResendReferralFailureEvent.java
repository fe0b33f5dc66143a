/*
 * A field-less event type; posting it is its entire content.
 */
package com.lanlevio.brandalley.datamanager.ws.account.referrals.events;

public class OnResendReferralFailureEvent {
    public OnResendReferralFailureEvent() {
    }
}
