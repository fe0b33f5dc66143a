/*
 * Gson model of a country, with its id and code both kept as Strings; it is used inside addresses
 * and in the countries list.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {

    @SerializedName("id_country")
    String id_country;

    @SerializedName("code_country")
    String code_country;



    public String getId_country() {
        return id_country;
    }

    public String getCode_country() {
        return code_country;
    }

}
