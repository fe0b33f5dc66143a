/*
 * Serializable product picture built from an image response, copying its id, media name and
 * position, which becomes the order. The url stays null until setUrl is called, which
 * WsImageUrlBuilder does by prefixing the image base URL to the media name.
 */
package com.lanlevio.brandalley.datamanager.db.models.products;

import com.lanlevio.brandalley.datamanager.ws.catalog.products.ImageResponse;

import java.io.Serializable;

/**
 * A product picture. The url is set by WsImageUrlBuilder from the media name.
 */
public class Image implements Serializable {

    public Image(ImageResponse imageResponse) {
        this.mId = imageResponse.getId();
        this.mMediaName = imageResponse.getMediaName();
        this.mOrder = imageResponse.getPosition();
    }

    public int getId() {
        return mId;
    }

    public String getMediaName() {
        return mMediaName;
    }

    /**
     * Null until setUrl has been called.
     */
    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public int getOrder() {
        return mOrder;
    }

    private int mId;
    private String mMediaName;
    private String mUrl;
    private int mOrder;
}
