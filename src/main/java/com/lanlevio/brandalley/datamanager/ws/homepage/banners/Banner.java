/*
 * Maps one banner object from the homepage JSON onto fields through Gson SerializedName keys and
 * exposes them through getters. The media name is the only field with a setter, so it alone can
 * change after parsing. Implementing Serializable lets instances be written with Java
 * serialization.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage.banners;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Banner implements Serializable {
    @SerializedName("id")
    private long mId;

    @SerializedName("infinite")
    private boolean mInfinite;

    /**
     * How these dates are parsed depends on the Gson date settings of the adapter that reads the
     * JSON.
     */
    @SerializedName("start_date")
    private Date mStartDate;

    @SerializedName("end_date")
    private Date mEndDate;

    @SerializedName("type")
    private String mType;

    @SerializedName("label")
    private String mLabel;

    @SerializedName("href")
    private String mHref;

    @SerializedName("media_name")
    private String mMediaName;

    @SerializedName("media_file_path")
    private String mMediaFilePath;

    /**
     * Absent numeric or boolean keys leave Java defaults: 0 for these sizes and false for the
     * infinite flag.
     */
    @SerializedName("width")
    private int mWidth;

    @SerializedName("height")
    private int mHeight;

    @SerializedName("content")
    private String mContent;

    @SerializedName("context")
    private String mContext;

    public long getId() {
        return mId;
    }

    public boolean isInfinite() {
        return mInfinite;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public String getType() {
        return mType;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getHref() {
        return mHref;
    }

    public String getMediaName() {
        return mMediaName;
    }

    /**
     * Replaces the parsed media name with whatever string is given as url.
     */
    public void setMediaName(String url) {
        mMediaName = url;
    }

    public String getMediaFilePath() {
        return mMediaFilePath;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getContent() {
        return mContent;
    }

    public String getContext() {
        return mContext;
    }
}
