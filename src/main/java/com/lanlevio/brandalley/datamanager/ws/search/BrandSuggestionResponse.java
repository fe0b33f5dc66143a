/*
 * Gson target for one brand suggestion, holding the name and context strings from the JSON, with
 * getters only.
 */
package com.lanlevio.brandalley.datamanager.ws.search;

import com.google.gson.annotations.SerializedName;

public class BrandSuggestionResponse {

    @SerializedName("name")
    String name;

    @SerializedName("context")
    String context;

    public String getName() {
        return name;
    }

    public String getContext() {
        return context;
    }
}
