/*
 * Gson binding for one current sale in the list held by PrivateSalesResponse. The class has no
 * setters and no constructor arguments, so only Gson fills its fields, from the keys named in each
 * SerializedName annotation. The getters return the values as stored, and any key missing from the
 * JSON leaves its field null.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrivateSaleResponse {
    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("segmentation")
    private String mSegmentation;

    @SerializedName("univers_article")
    private String mArticleUniverse;

    /**
     * Stored as text, so any numeric parsing or formatting of the discount is left to the caller.
     */
    @SerializedName("remise")
    private String mDiscount;

    @SerializedName("accroche")
    private String mCatchline;

    @SerializedName("start_date")
    private String mStartDate;

    @SerializedName("end_date")
    private String mEndDate;

    @SerializedName("context")
    private String mContext;

    /**
     * Here the segmentation list holds plain strings, whereas PrivateSalesResponse maps the same
     * key to objects with a type and a name.
     */
    @SerializedName("lstSegmentation")
    private ArrayList<String> mLstSegmentation;

    @SerializedName("media_name")
    private String mMediaName;

    @SerializedName("media_file_path")
    private String mMediaFilePath;

    @SerializedName("pastille")
    private String mPastille;

    /**
     * The field and getter names differ from the JSON key; getDaySale returns this file path.
     */
    @SerializedName("new_encart_vente_evenement_file_path")
    private String mDaySale;

    @SerializedName("logo_marque")
    private String mLogoMarque;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getSegmentation() {
        return mSegmentation;
    }

    public String getArticleUniverse() {
        return mArticleUniverse;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public String getCatchline() {
        return mCatchline;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getContext() {
        return mContext;
    }

    public ArrayList<String> getLstSegmentation() {
        return mLstSegmentation;
    }

    public String getMediaName() {
        return mMediaName;
    }

    public String getMediaFilePath() {
        return mMediaFilePath;
    }

    public String getPastille() {
        return mPastille;
    }

    public String getDaySale() {
        return mDaySale;
    }

    public String getLogoMarque() {
        return mLogoMarque;
    }
}
