/*
 * Gson model of the user object in authentication answers, mapping each JSON key named in its
 * annotation to a read-only field. Keys missing from the JSON leave ints at 0 and strings null.
 */
package com.lanlevio.brandalley.datamanager.ws.authentication.login;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

    /**
     * The JSON "id" is exposed as the client id.
     */
    @SerializedName("id")
    private int mClientId;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("firstname")
    private String mFirstName;

    @SerializedName("lastname")
    private String mLastName;

    /**
     * Kept as the raw string the JSON holds; no date format is checked.
     */
    @SerializedName("birthday")
    private String mBirthday;

    @SerializedName("id_lang")
    private int mLanguageId;

    @SerializedName("phone")
    private String mPhoneNumber;

    @SerializedName("id_gender")
    private int mGenderId;

    @SerializedName("id_contact")
    private int mContactId;

    public int getClientId() {
        return mClientId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public int getLanguageId() {
        return mLanguageId;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public int getGenderId() {
        return mGenderId;
    }

    public int getContactId() {
        return mContactId;
    }
}
