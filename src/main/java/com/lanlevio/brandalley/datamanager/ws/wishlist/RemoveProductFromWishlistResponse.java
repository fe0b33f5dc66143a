/*
 * Reply to a wishlist removal; the manager counts a non-null delete value as success.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

import com.google.gson.annotations.SerializedName;

public class RemoveProductFromWishlistResponse {
    @SerializedName("delete")
    private String mDeleteStatus;

    public String getDeleteStatus() {
        return mDeleteStatus;
    }
}
