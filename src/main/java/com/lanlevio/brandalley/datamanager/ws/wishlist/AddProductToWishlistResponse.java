/*
 * Reply to an add-to-wishlist call; the manager treats a non-null message as success.
 */
package com.lanlevio.brandalley.datamanager.ws.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddProductToWishlistResponse {

    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
