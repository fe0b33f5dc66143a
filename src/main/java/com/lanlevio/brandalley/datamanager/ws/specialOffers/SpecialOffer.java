/*
 * Model of one special offer. Gson fills it from the keys named in the SerializedName annotations,
 * and it moves between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, and CREATOR rebuilds instances
 * through that constructor. Boxed fields that may be null go through writeValue and readValue so a
 * null survives the round trip, while strings use writeString and readString.
 */
package com.lanlevio.brandalley.datamanager.ws.specialOffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpecialOffer implements Parcelable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("infinite")
    private Boolean infinite;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("type")
    private String type;

    @SerializedName("label")
    private String label;

    @SerializedName("media_name")
    private String mediaName;

    @SerializedName("media_file_path")
    private String mediaFilePath;

    @SerializedName("spaceId")
    private Integer spaceId;

    @SerializedName("zoneIndex")
    private Integer zoneIndex;
    @SerializedName("content")
    private String content;
    @SerializedName("context")
    private String context;

    /**
     * Starts as an empty list, so an offer built with the no-arg constructor, or parsed without
     * this key, returns an empty list rather than null.
     */
    @SerializedName("lstSegmentation")
    private List<String> lstSegmentation = new ArrayList<String>();

    @SerializedName("mention")
    private String mention;

    @SerializedName("complLabel")
    private String complementaryLabel;

    public Integer getId() {
        return id;
    }

    public Boolean getInfinite() {
        return infinite;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public Integer getSpaceId() {
        return spaceId;
    }

    public Integer getZoneIndex() {
        return zoneIndex;
    }

    public String getContent() {
        return content;
    }

    public String getContext() {
        return context;
    }

    public List<String> getLstSegmentation() {
        return lstSegmentation;
    }

    /**
     * The Parcelable contract requires this field under the name CREATOR; Android looks it up to
     * rebuild offers and arrays of offers from a Parcel.
     */
    public static final Parcelable.Creator<SpecialOffer> CREATOR = new Parcelable.Creator<SpecialOffer>() {
        @Override
        public SpecialOffer createFromParcel(Parcel source) {
            return new SpecialOffer(source);
        }

        @Override
        public SpecialOffer[] newArray(int size) {
            return new SpecialOffer[size];
        }
    };

    /**
     * Gson uses this constructor when it is present, so field initialisers such as the empty
     * segmentation list run for parsed offers.
     */
    public SpecialOffer() {
    }

    public String getMention() {
        return mention;
    }

    public String getComplementaryLabel() {
        return complementaryLabel;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A new field must go at the same
     * position in both methods, or every later field is read from the wrong slot.
     */
    protected SpecialOffer(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.infinite = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.type = in.readString();
        this.label = in.readString();
        this.mediaName = in.readString();
        this.mediaFilePath = in.readString();
        this.spaceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.zoneIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.content = in.readString();
        this.context = in.readString();
        // If a null list was written, createStringArrayList returns null here, so the empty
        // default does not survive in that case.
        this.lstSegmentation = in.createStringArrayList();

        this.mention = in.readString();
        this.complementaryLabel = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each boxed value, which lets a null id or flag be
        // read back as null.
        dest.writeValue(this.id);
        dest.writeValue(this.infinite);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.type);
        dest.writeString(this.label);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaFilePath);
        dest.writeValue(this.spaceId);
        dest.writeValue(this.zoneIndex);
        dest.writeString(this.content);
        dest.writeString(this.context);
        dest.writeStringList(this.lstSegmentation);

        dest.writeString(this.mention);
        dest.writeString(this.complementaryLabel);
    }
}
