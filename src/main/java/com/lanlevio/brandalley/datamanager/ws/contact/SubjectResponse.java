/*
 * Holds one contact subject from the contact-info reply, parsed by Gson: its service type id,
 * code, display text and two flags. The id keeps its -1 default, and the code and subject their
 * empty-string defaults, when the JSON omits those keys.
 */
package com.lanlevio.brandalley.datamanager.ws.contact;

import com.google.gson.annotations.SerializedName;

public class SubjectResponse {

    @SerializedName("id_service_type")
    private int mServiceTypeId = -1;

    @SerializedName("code_type")
    private String mTypeCode = "";

    @SerializedName("subject")
    private String mSubject = "";

    /**
     * Both boolean flags default to false when their keys are missing from the JSON.
     */
    @SerializedName("b_cmd_number_required")
    private boolean mOrderNumberRequired;

    @SerializedName("n_order")
    private boolean mOrder;

    public int getServiceTypeId() {
        return mServiceTypeId;
    }

    public void setServiceTypeId(int serviceTypeId) {
        this.mServiceTypeId = serviceTypeId;
    }

    public String getTypeCode() {
        return mTypeCode;
    }

    public void setTypeCode(String typeCode) {
        this.mTypeCode = typeCode;
    }

    public boolean isOrderNumberRequired() {
        return mOrderNumberRequired;
    }

    public void setOrderNumberRequired(boolean orderNumberRequired) {
        this.mOrderNumberRequired = orderNumberRequired;
    }

    public boolean isOrder() {
        return mOrder;
    }

    public void setOrder(boolean order) {
        this.mOrder = order;
    }

    public String getSubject() {
        return mSubject;
    }

    public void setSubject(String subject) {
        this.mSubject = subject;
    }
}
