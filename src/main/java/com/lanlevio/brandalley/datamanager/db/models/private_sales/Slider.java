/*
 * Holds one slider entry, made of an image, a context and a name, copied from a SliderResponse,
 * stored through ORMLite columns and passed between Android components as a Parcelable. There are
 * no setters, so values come only from the response, a Parcel, or ORMLite filling the fields in.
 */
package com.lanlevio.brandalley.datamanager.db.models.private_sales;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.SliderResponse;
import com.j256.ormlite.field.DatabaseField;

public class Slider implements Parcelable {
    private static final String COLUMN_SLIDER_IMG  = "SLIDER_IMG";
    private static final String COLUMN_SLIDER_CONTEXT  = "SLIDER_CONTEXT";
    private static final String COLUMN_SLIDER_NAME  = "SLIDER_NAME";

    @DatabaseField(columnName = COLUMN_SLIDER_IMG)
    private String img;
    @DatabaseField(columnName = COLUMN_SLIDER_CONTEXT)
    private String context;
    @DatabaseField(columnName = COLUMN_SLIDER_NAME)
    private String name;

    /**
     * Empty constructor for ORMLite, which then sets the fields itself.
     */
    public Slider() {}

    public Slider(SliderResponse sliderResponse) {
        img = sliderResponse.getImg();
        context = sliderResponse.getContext();
        name = sliderResponse.getName();
    }

    public String getImg() {
        return img;
    }

    public String getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes img, context and name in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(context);
        dest.writeString(name);
    }

    public static final Creator<Slider> CREATOR = new Creator<Slider>() {
        @Override
        public Slider createFromParcel(Parcel in) {
            return new Slider(in);
        }

        @Override
        public Slider[] newArray(int size) {
            return new Slider[size];
        }
    };

    /**
     * Must read in the same order writeToParcel writes; a mismatch would swap values between
     * fields.
     */
    protected Slider(Parcel in) {
        img = in.readString();
        context = in.readString();
        name = in.readString();
    }
}
