/*
 * Gson wrapper whose country list getCountries posts in an AddOrEditAddressActivity event.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountriesResponse {

    @SerializedName("countries")
    List<Country> mCountriesList;

    public List<Country> getCountriesList() {
        return mCountriesList;
    }

}
