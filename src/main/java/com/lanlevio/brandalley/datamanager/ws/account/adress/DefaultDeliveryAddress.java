/*
 * Gson model of the default address in the set-default reply, nested in DefaultAddressResponse. It
 * uses the same keys as Address but with boxed Integer and Boolean types and getters only. Every
 * field carries @Expose. That matters only when the Gson instance is built to skip unexposed
 * fields, and in that case all of these are still read.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There are no setters, so an instance cannot be changed once Gson has filled it.
 */
public class DefaultDeliveryAddress {

         /**
          * Boxed Integer, so a missing or null id_address leaves null and unboxing it to int would
          * throw; Address keeps this key as a String.
          */
         @SerializedName("id_address")
         @Expose
         private Integer idAddress;
         /**
          * Java names here are camelCase while the annotations keep the server's snake_case keys.
          * Gson maps by the annotation, so renaming a field does not change parsing but changing
          * the string does.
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
         /**
          * Reuses the Country model, so its id and code stay Strings as in Address.
          */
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
          * Boxed Boolean rather than the primitive boolean in Address, so a missing key shows as
          * null instead of false.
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
         // Returns the boxed id unchanged, so callers that compare ids must handle null.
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
         public String getSociete() {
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
         public String getLieuDit() {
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
         public String getComplementAdresse() {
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

         /**
          *
          * @return
          * The digicode2
          */
         public String getDigicode2() {
         return digicode2;
         }

         /**
          *
          * @return
          * The interphone
          */
         public String getInterphone() {
         return interphone;
         }

         /**
          *
          * @return
          * The shippingNote
          */
         public String getShippingNote() {
         return shippingNote;
         }

         /**
          *
          * @return
          * The isDefault
          */
         public Boolean getIsDefault() {
         // May return null when the key was absent, and unboxing it in a condition would then
         // throw.
         return isDefault;
         }

    }
