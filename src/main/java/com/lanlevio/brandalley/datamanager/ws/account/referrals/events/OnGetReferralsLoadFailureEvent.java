/*
 * An empty event type whose class alone is the whole message.
 */
package com.lanlevio.brandalley.datamanager.ws.account.referrals.events;

public class OnGetReferralsLoadFailureEvent {
    public OnGetReferralsLoadFailureEvent() {
    }
}
