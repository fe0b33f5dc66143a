/*
 * Gson model of one account address: each field is filled from the snake_case key in its
 * annotation and read through a matching getter. A local type flag, not taken from the server,
 * marks the address as delivery or billing, and the default flag can be changed locally after
 * parsing.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {

    /**
     * Plain int constants rather than an enum; they are stored in mType and compared as ints.
     */
    public interface Type {
        int DELIVERY = 0;
        int BILLING = 1;
    }

    /**
     * The id is kept as a String here, unlike the Integer id in DefaultDeliveryAddress and
     * EditedAddress.
     */
    @SerializedName("id_address")
    String id_address;

    @SerializedName("label_address")
    String label_address;

    @SerializedName("societe")
    String societe;

    @SerializedName("last_name")
    String last_name;

    @SerializedName("first_name")
    String first_name;

    @SerializedName("phone_number")
    String phone_number;

    @SerializedName("mobile_phone_number")
    String mobile_phone_number;

    /**
     * Nested object parsed with the same Country model used by the countries list.
     */
    @SerializedName("country")
    Country country;

    @SerializedName("zipcode")
    String zipcode;

    @SerializedName("city")
    String city;

    @SerializedName("lieu_dit")
    String lieu_dit;

    @SerializedName("voie")
    String voie;

    @SerializedName("street_number")
    String street_number;

    @SerializedName("address1")
    String address1;

    @SerializedName("complement_adresse")
    String complement_adresse;

    @SerializedName("digicode1")
    String digicode1;

    @SerializedName("digicode2")
    String digicode2;

    @SerializedName("interphone")
    String interphone;

    @SerializedName("shipping_note")
    String shipping_note;

    @SerializedName("is_default")
    boolean is_default;

    /**
     * This field has no annotation, so it is not a server field. When the JSON has no matching
     * key, Gson builds the object through the implicit no-arg constructor, and this initializer
     * leaves DELIVERY in place.
     */
    private int mType = Address.Type.DELIVERY;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }


    public String getId_address() {
        return id_address;
    }

    public String getLabel_address() {
        return label_address;
    }

    public String getSociete() {
        return societe;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getMobile_phone_number() {
        return mobile_phone_number;
    }

    public Country getCountry() {
        return country;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCity() {
        return city;
    }

    public String getLieu_dit() {
        return lieu_dit;
    }

    public String getVoie() {
        return voie;
    }

    public String getStreet_number() {
        return street_number;
    }

    public String getAddress1() {
        return address1;
    }

    public String getComplement_adresse() {
        return complement_adresse;
    }

    public String getDigicode1() {
        return digicode1;
    }

    public String getDigicode2() {
        return digicode2;
    }

    public String getInterphone() {
        return interphone;
    }

    public String getShipping_note() {
        return shipping_note;
    }

    public boolean getIs_default() {
        return is_default;
    }

    /**
     * The only setter for a server-sourced field, letting the default flag change locally without
     * a refetch.
     */
    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

}
