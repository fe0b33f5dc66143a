/*
 * Holds an AutoPromo entry (image, context, position and name) taken from an AutoPromoResponse. It
 * can be stored by ORMLite, passed between Android components as a Parcelable, or Java-serialized.
 * Outside those paths it is read-only: it has getters but no setters.
 */
package com.lanlevio.brandalley.datamanager.db.models.private_sales;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.AutoPromoResponse;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class AutoPromo implements Parcelable, Serializable {
    private static final String TAG = "AutoPromo";

    private static final String COLUMN_AUTO_PROMO_IMG = "AUTO_PROMO_IMG";
    private static final String COLUMN_AUTO_PROMO_CONTEXT = "AUTO_PROMO_CONTEXT";
    private static final String COLUMN_AUTO_PROMO_POSITION = "AUTO_PROMO_POSITION";
    private static final String COLUMN_AUTO_PROMO_NAME = "AUTO_PROMO_NAME";

    @DatabaseField(columnName = COLUMN_AUTO_PROMO_IMG)
    private String img;

    @DatabaseField(columnName = COLUMN_AUTO_PROMO_CONTEXT)
    private String context;

    @DatabaseField(columnName = COLUMN_AUTO_PROMO_POSITION)
    private int position;

    @DatabaseField(columnName = COLUMN_AUTO_PROMO_NAME)
    private String name;

    /**
     * ORMLite needs this no-argument constructor to create instances before filling their
     * annotated fields.
     */
    public AutoPromo() {
    }

    /**
     * Requires a non-null response, because it is dereferenced without a check, unlike in Coupon's
     * constructor.
     */
    public AutoPromo(AutoPromoResponse autoPromoResponse) {
        img = autoPromoResponse.getImg();
        context = autoPromoResponse.getContext();
        position = autoPromoResponse.getPosition();
        name = autoPromoResponse.getName();
    }

    public String getImg() {
        return img;
    }

    public String getContext() {
        return context;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    /**
     * Returning 0 declares that the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (img, context, position, name) must match the read order in
     * AutoPromo(Parcel). A new field has to be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.context);
        dest.writeInt(this.position);
        dest.writeString(this.name);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. writeString and
     * readString carry null strings through unchanged.
     */
    protected AutoPromo(Parcel in) {
        this.img = in.readString();
        this.context = in.readString();
        this.position = in.readInt();
        this.name = in.readString();
    }

    /**
     * CREATOR is the static field the Android Parcelable contract requires for rebuilding
     * instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AutoPromo> CREATOR = new Parcelable.Creator<AutoPromo>() {
        @Override
        public AutoPromo createFromParcel(Parcel source) {
            return new AutoPromo(source);
        }

        @Override
        public AutoPromo[] newArray(int size) {
            return new AutoPromo[size];
        }
    };
}
