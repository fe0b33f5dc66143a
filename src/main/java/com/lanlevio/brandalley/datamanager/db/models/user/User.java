/*
 * Plain mutable holder for the user's profile fields, with one getter and one setter per field and
 * no other logic. Until a setter is called, int fields read 0 and string fields read null, so a
 * caller cannot tell an unset id from an id of 0.
 */
package com.lanlevio.brandalley.datamanager.db.models.user;

/**
 * The logged-in user; UserManager keeps it in the shared preferences.
 */
public class User {

    private int mId;
    private String mEmail;
    private String mFirstName;
    private String mLastName;
    /**
     * Kept as a string; no date parsing or format check happens here.
     */
    private String mBirthday;
    private int mLanguageId;
    private String mPhoneNumber;
    private int mGenderId;
    private int mContactId;

    /**
     * The no-argument constructor leaves every field at its default, so a caller fills the user
     * through the setters.
     */
    public User() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public void setBirthday(String birthday) {
        this.mBirthday = birthday;
    }

    public int getLanguageId() {
        return mLanguageId;
    }

    public void setLanguageId(int languageId) {
        this.mLanguageId = languageId;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    public int getGenderId() {
        return mGenderId;
    }

    public void setGenderId(int genderId) {
        this.mGenderId = genderId;
    }

    public int getContactId() {
        return mContactId;
    }

    public void setContactId(int contactId) {
        this.mContactId = contactId;
    }
}
