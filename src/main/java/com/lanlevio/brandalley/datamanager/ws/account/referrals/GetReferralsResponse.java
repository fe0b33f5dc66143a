/*
 * Maps the filleuls JSON array to a list of referral records, left null when that key is absent.
 */
package com.lanlevio.brandalley.datamanager.ws.account.referrals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReferralsResponse {
    @SerializedName("filleuls")
    List<ReferralResponse> referrals;

    public List<ReferralResponse> getReferrals() {
        return referrals;
    }
}
