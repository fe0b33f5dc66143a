/*
 * Wraps the edited address that the server returns under its "address" key.
 */
package com.lanlevio.brandalley.datamanager.ws.account.adress;

import com.google.gson.annotations.SerializedName;

public class AddressEditResponse
{

    /**
     * Null when the reply has no "address" key.
     */
    @SerializedName("address")
    private EditedAddress editedAddress;

    /**
     *
     * @return
     * The address
     */
    public EditedAddress getEditedAddress() {
        return editedAddress;
    }

}
