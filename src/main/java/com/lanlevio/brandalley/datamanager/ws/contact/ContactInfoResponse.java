/*
 * Receives the contact-info reply through Gson: after-sales days and hours strings, a phone number
 * and the list of contact subjects. ContactServiceWsManagerImpl gets it from the GET call and
 * posts it inside OnContactInfoFetchedEvent.
 */
package com.lanlevio.brandalley.datamanager.ws.contact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContactInfoResponse {

    @SerializedName("sav_days")
    private String mAfterSalesServiceDays;
    @SerializedName("sav_hours")
    private String mAfterSalesServiceHours;
    @SerializedName("phone_number")
    private String mPhoneNumber;
    /**
     * The list starts empty, so the getter returns non-null when the JSON omits the key. An
     * explicit JSON null or setSubjectResponses(null) still replaces it with null.
     */
    @SerializedName("subjectsTypes")
    private List<SubjectResponse> mSubjectResponses = new ArrayList<>();

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    public String getAfterSalesServiceDays() {
        return mAfterSalesServiceDays;
    }

    public void setAfterSalesSevvice(String afterSalesServiceDays) {
        this.mAfterSalesServiceDays = afterSalesServiceDays;
    }

    public String getAfterSalesServiceHours() {
        return mAfterSalesServiceHours;
    }

    public void setAfterSalesTimes(String afterSalesServiceHours) {
        this.mAfterSalesServiceHours = afterSalesServiceHours;
    }

    public List<SubjectResponse> getSubjectResponses() {
        return mSubjectResponses;
    }

    public void setSubjectResponses(List<SubjectResponse> subjectResponses) {
        this.mSubjectResponses = subjectResponses;
    }
}
