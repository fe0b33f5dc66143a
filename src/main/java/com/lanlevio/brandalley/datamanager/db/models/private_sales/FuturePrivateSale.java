/*
 * Holds an upcoming private sale taken from a FuturePrivateSaleResponse and keyed by the server's
 * string id. It supports ORMLite storage, Parcelable transfer and Java serialization. The
 * constructor copies the text fields and parses the start date from text. The Parcel methods carry
 * that date as a long, with -1 meaning no date. Fields have getters only.
 */
package com.lanlevio.brandalley.datamanager.db.models.private_sales;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.FuturePrivateSaleResponse;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FuturePrivateSale implements Parcelable, Serializable {
    private static final String TAG = "FuturePrivateSale";

    private static final String COLUMN_FUTURE_PRIVATE_SALE_NAME = "FUTURE_PRIVATE_SALE_NAME";
    private static final String COLUMN_FUTURE_PRIVATE_SALE_NAME_HTML = "FUTURE_PRIVATE_SALE_NAME_HTML";
    private static final String COLUMN_FUTURE_PRIVATE_SALE_LOGO_MARQUE = "FUTURE_PRIVATE_SALE_LOGO_MARQUE";
    private static final String COLUMN_FUTURE_PRIVATE_SALE_SEGMENTATION = "FUTURE_PRIVATE_SALE_SEGMENTATION";
    private static final String COLUMN_FUTURE_PRIVATE_SALE_START_DATE = "FUTURE_PRIVATE_SALE_START_DATE";

    /**
     * The server-supplied string id is the primary key, so the database does not generate it.
     */
    @DatabaseField(id = true)
    private String mId;

    @DatabaseField(columnName = COLUMN_FUTURE_PRIVATE_SALE_NAME)
    private String mName;

    @DatabaseField(columnName = COLUMN_FUTURE_PRIVATE_SALE_NAME_HTML)
    private String mNameHtml;

    @DatabaseField(columnName = COLUMN_FUTURE_PRIVATE_SALE_LOGO_MARQUE)
    private String mLogoMarque;

    @DatabaseField(columnName = COLUMN_FUTURE_PRIVATE_SALE_SEGMENTATION)
    private String mSegmentation;

    /**
     * DATE_LONG stores the start date in the column as milliseconds rather than formatted text.
     */
    @DatabaseField(columnName = COLUMN_FUTURE_PRIVATE_SALE_START_DATE, dataType = DataType.DATE_LONG)
    private Date mStartDate;

    public FuturePrivateSale() {
    }

    /**
     * Requires a non-null response. The text fields are copied as they are; only the start date is
     * converted.
     */
    public FuturePrivateSale(FuturePrivateSaleResponse privateSalesResponse) {
        mId = privateSalesResponse.getId();
        mName = privateSalesResponse.getName();
        mNameHtml = privateSalesResponse.getNameHtml();
        mLogoMarque = privateSalesResponse.getLogoMarque();
        mSegmentation = privateSalesResponse.getSegmentation();

        Date startDate;

        // The pattern expects a date, a literal T, a time to the second, and a numeric zone offset
        // such as +0100. Z makes SimpleDateFormat apply that offset, so the resulting Date is an
        // absolute instant. A new formatter is built on each call, so no SimpleDateFormat
        // instance, a class that is not thread-safe, is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        try {
            // DateFormat.parse reads a match from the start of the text and does not require the
            // whole string to be consumed.
            startDate = sdf.parse(privateSalesResponse.getStartDate());
        } catch (Exception e) {
            // Prefixing "" turns a null exception message into the text "null", so Log.e always
            // receives a String.
            Log.e(TAG, "" + e.getMessage(), e);
            startDate = null;
        }
        mStartDate = startDate;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getNameHtml() {
        return mNameHtml;
    }

    public String getLogoMarque() {
        return mLogoMarque;
    }

    public String getSegmentation() {
        return mSegmentation;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mNameHtml);
        dest.writeString(this.mLogoMarque);
        dest.writeString(this.mSegmentation);
        // A Parcel has no null Date, so null is written as -1 and a real date as its milliseconds
        // since the epoch. This must stay in step with the read in the Parcel constructor.
        dest.writeLong(mStartDate != null ? mStartDate.getTime() : -1);
    }

    /**
     * Reads in the same order as writeToParcel: five strings, then the long.
     */
    protected FuturePrivateSale(Parcel in) {
        this.mId = in.readString();
        this.mName = in.readString();
        this.mNameHtml = in.readString();
        this.mLogoMarque = in.readString();
        this.mSegmentation = in.readString();
        long tmpMStartDate = in.readLong();
        // Only -1 turns back into null. For example, 0 decodes as the epoch instant, not as a
        // missing date.
        this.mStartDate = tmpMStartDate == -1 ? null : new Date(tmpMStartDate);
    }

    /**
     * CREATOR is the static field required by the Android Parcelable contract to rebuild instances
     * and arrays.
     */
    public static final Parcelable.Creator<FuturePrivateSale> CREATOR = new Parcelable.Creator<FuturePrivateSale>() {
        @Override
        public FuturePrivateSale createFromParcel(Parcel source) {
            return new FuturePrivateSale(source);
        }

        @Override
        public FuturePrivateSale[] newArray(int size) {
            return new FuturePrivateSale[size];
        }
    };
}
