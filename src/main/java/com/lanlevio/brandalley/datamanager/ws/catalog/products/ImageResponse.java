package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import com.google.gson.annotations.SerializedName;

/**
 * One product picture: its file name under the image host and its place among the pictures.
 */
public class ImageResponse {

    @SerializedName("id")
    private int mId;

    @SerializedName("media_name")
    private String mMediaName;

    @SerializedName("position")
    private int mPosition;

    public int getId() {
        return mId;
    }

    public String getMediaName() {
        return mMediaName;
    }

    public int getPosition() {
        return mPosition;
    }
}
