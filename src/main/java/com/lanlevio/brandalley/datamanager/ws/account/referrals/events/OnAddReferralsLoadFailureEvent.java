/*
 * A data-free event type; only its class tells receivers anything.
 */
package com.lanlevio.brandalley.datamanager.ws.account.referrals.events;

public class OnAddReferralsLoadFailureEvent {
    public OnAddReferralsLoadFailureEvent() {
    }
}
