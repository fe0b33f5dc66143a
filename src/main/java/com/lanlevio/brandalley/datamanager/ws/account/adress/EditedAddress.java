/*
 * Gson model of the address the server returns after an edit, nested under the "address" key of
 * AddressEditResponse. It uses the same keys and boxed types as DefaultDeliveryAddress, but some
 * getters are typed Object and the country can be replaced after parsing.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditedAddress {

    /**
     * Boxed Integer, so a missing id parses to null rather than zero.
     */
    @SerializedName("id_address")
    @Expose
    private Integer idAddress;
    /**
     * Each annotation string is the JSON key Gson reads; the Java field name does not affect
     * parsing.
     */
    @SerializedName("label_address")
    @Expose
    private String labelAddress;
    @SerializedName("societe")
    @Expose
    private String societe;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("mobile_phone_number")
    @Expose
    private String mobilePhoneNumber;
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("lieu_dit")
    @Expose
    private String lieuDit;
    @SerializedName("voie")
    @Expose
    private String voie;
    @SerializedName("street_number")
    @Expose
    private String streetNumber;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("complement_adresse")
    @Expose
    private String complementAdresse;
    @SerializedName("digicode1")
    @Expose
    private String digicode1;
    @SerializedName("digicode2")
    @Expose
    private String digicode2;
    @SerializedName("interphone")
    @Expose
    private String interphone;
    @SerializedName("shipping_note")
    @Expose
    private String shippingNote;
    /**
     * Boxed Boolean: when the key is absent the value is null, not false.
     */
    @SerializedName("is_default")
    @Expose
    private Boolean isDefault;

    /**
     *
     * @return
     * The idAddress
     */
    public Integer getIdAddress() {
        // Returns the boxed id, which is null when the server left it out.
        return idAddress;
    }

    /**
     *
     * @return
     * The labelAddress
     */
    public String getLabelAddress() {
        return labelAddress;
    }

    /**
     *
     * @return
     * The societe
     */
    public Object getSociete() {
        // Declared to return Object although the field is a String, so callers must cast or call
        // toString; getLieuDit and getComplementAdresse do the same.
        return societe;
    }

    /**
     *
     * @return
     * The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     *
     * @return
     * The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     *
     * @return
     * The phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     *
     * @return
     * The mobilePhoneNumber
     */
    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    /**
     *
     * @return
     * The country
     */
    public Country getCountry() {
        return country;
    }

    /**
     *
     * @param country
     * The country
     */
    public void setCountry(Country country) {
        // The only setter in this class; it replaces the nested Country and leaves the other
        // fields as parsed.
        this.country = country;
    }

    /**
     *
     * @return
     * The zipcode
     */
    public String getZipcode() {
        return zipcode;
    }

    /**
     *
     * @return
     * The city
     */
    public String getCity() {
        return city;
    }

    /**
     *
     * @return
     * The lieuDit
     */
    public Object getLieuDit() {
        return lieuDit;
    }

    /**
     *
     * @return
     * The voie
     */
    public String getVoie() {
        return voie;
    }

    /**
     *
     * @return
     * The streetNumber
     */
    public String getStreetNumber() {
        return streetNumber;
    }

    /**
     *
     * @return
     * The address1
     */
    public String getAddress1() {
        return address1;
    }

    /**
     *
     * @return
     * The complementAdresse
     */
    public Object getComplementAdresse() {
        return complementAdresse;
    }

    /**
     *
     * @return
     * The digicode1
     */
    public String getDigicode1() {
        return digicode1;
    }

}
