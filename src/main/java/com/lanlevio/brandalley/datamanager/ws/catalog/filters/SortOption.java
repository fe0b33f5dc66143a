/*
 * One sort choice from the filters reply, with a label, a context and whether it is current; it is
 * Parcelable so it can be carried in Android parcels and bundles.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SortOption implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("isCurrent")
    private boolean isCurrent;
    @SerializedName("context")
    private String context;

    public String getLabel() {
        return label;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public String getContext() {
        return context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes label, the current flag as byte 1 or 0, then context; the Parcel constructor must
     * read them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeByte(this.isCurrent ? (byte) 1 : (byte) 0);
        dest.writeString(this.context);
    }

    public SortOption() {
    }

    protected SortOption(Parcel in) {
        this.label = in.readString();
        // Any nonzero byte reads as true.
        this.isCurrent = in.readByte() != 0;
        this.context = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild SortOption objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<SortOption> CREATOR = new Parcelable.Creator<SortOption>() {
        public SortOption createFromParcel(Parcel source) {
            return new SortOption(source);
        }

        public SortOption[] newArray(int size) {
            return new SortOption[size];
        }
    };
}
