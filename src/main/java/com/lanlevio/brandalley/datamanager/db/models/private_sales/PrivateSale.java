/*
 * Holds one private sale as a row of a local ORMLite table, built from a web-service
 * PrivateSaleResponse and passed between Android components as a Parcelable. The response
 * constructor copies most fields, builds the description from the article universe and
 * segmentation, and parses the start and end dates with a pattern chosen by the special flag.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, with
 * null dates encoded as -1 and booleans as single bytes. The options-overlay flag travels through
 * parcels but has no database column.
 */
package com.lanlevio.brandalley.datamanager.db.models.private_sales;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.PrivateSaleResponse;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Instances are also Serializable, so every non-static field type here has to remain serializable
 * for Java serialization of a sale to work.
 */
@SuppressWarnings("UnusedDeclaration")
public class PrivateSale implements Parcelable, Serializable {
    /**
     * Log tag used only when date parsing fails in the response constructor.
     */
    private static final String TAG = PrivateSale.class.getName();
    private static final String COLUMN_PRIVATE_SALE_NAME = "PRIVATE_SALE_NAME";
    private static final String COLUMN_PRIVATE_SALE_IMG_URL = "PRIVATE_SALE_IMG_URL";
    private static final String COLUMN_PRIVATE_SALE_IMG_THUMBNAIL_URL = "PRIVATE_SALE_IMG_THUMBNAIL_URL";
    private static final String COLUMN_PRIVATE_SALE_BRAND_LOGO_URL = "PRIVATE_SALE_BRAND_LOGO_URL";
    private static final String COLUMN_PRIVATE_SALE_DESCRIPTION = "PRIVATE_SALE_DESCRIPTION";
    private static final String COLUMN_PRIVATE_SALE_START_DATE = "PRIVATE_SALE_START_DATE";
    private static final String COLUMN_PRIVATE_SALE_END_DATE = "PRIVATE_SALE_END_DATE";
    private static final String COLUMN_PRIVATE_SALE_COMMERCIAL_LABEL = "PRIVATE_SALE_COMMERCIAL_LABEL";
    private static final String COLUMN_PRIVATE_SALE_FILTERS_TYPES = "PRIVATE_SALE_FILTERS_TYPES";
    private static final String COLUMN_PRIVATE_SALE_SHARE_LINK = "PRIVATE_SALE_SHARE_LINK";
    private static final String COLUMN_PRIVATE_SALE_CONTEXT = "PRIVATE_SALE_CONTEXT";
    private static final String COLUMN_PRIVATE_SALE_MEDIA_NAME = "PRIVATE_SALE_MEDIA_NAME";
    private static final String COLUMN_PRIVATE_SALE_MEDIA_FILE_PATH = "PRIVATE_SALE_MEDIA_FILE_PATH";
    private static final String COLUMN_PRIVATE_SALE_SPECIAL  = "PRIVATE_SALE_SPECIAL";
    private static final String COLUMN_PRIVATE_SALE_PASTILLE  = "PRIVATE_SALE_PASTILLE_URL";
    private static final String COLUMN_PRIVATE_SALE_DAY_SALE  = "PRIVATE_SALE_DAY_SALE";
    private static final String COLUMN_PRIVATE_SALE_LOGO_MARQUE = "PRIVATE_SALE_LOGO_MARQUE";
    private static final String PRIVATE_SALE_ARTICLE_UNIVERSE = "PRIVATE_SALE_ARTICLE_UNIVERSE";
    private static final String PRIVATE_SALE_CATCHLINE = "PRIVATE_SALE_CATCHLINE";

    /**
     * id = true makes this string the table's primary key, so two sales with the same id cannot be
     * stored as separate rows.
     */
    @DatabaseField(id = true)
    private String mId;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_IMG_URL)
    private String mImgUrl;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_IMG_THUMBNAIL_URL)
    private String mImgThumbnailUrl;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_BRAND_LOGO_URL)
    private String mBrandLogoUrl;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_NAME)
    private String mName;
    /**
     * DATE_LONG stores the date as epoch milliseconds in a numeric column.
     */
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_START_DATE, dataType = DataType.DATE_LONG)
    private Date mStartDate;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_END_DATE, dataType = DataType.DATE_LONG)
    private Date mEndDate;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_COMMERCIAL_LABEL)
    private String mCommercialLabel;
    @DatabaseField(columnName = PRIVATE_SALE_CATCHLINE)
    private String mCatchline;
    @DatabaseField(columnName = PRIVATE_SALE_ARTICLE_UNIVERSE)
    private String mArticleUniverse;
    @DatabaseField (columnName = COLUMN_PRIVATE_SALE_DESCRIPTION)
    private String mDescription;
    @DatabaseField (columnName = COLUMN_PRIVATE_SALE_SHARE_LINK)
    private String mShareLink;
    /**
     * Stored as one serialized value in this column rather than in a separate table, so the stored
     * object must stay a serializable ArrayList.
     */
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_FILTERS_TYPES, dataType = DataType.SERIALIZABLE)
    private ArrayList<String> mFiltersTypes;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_CONTEXT)
    private String mContext;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_MEDIA_NAME)
    private String mMediaName;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_MEDIA_FILE_PATH)
    private String mMediaFilePath;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_SPECIAL)
    private boolean mSpecial;
    @DatabaseField(columnName = COLUMN_PRIVATE_SALE_PASTILLE)
    private String mPastille;
    @DatabaseField (columnName = COLUMN_PRIVATE_SALE_DAY_SALE)
    private String mDaySale;
    @DatabaseField (columnName = COLUMN_PRIVATE_SALE_LOGO_MARQUE)
    private String logoMarque;

    private boolean mOptionsOverlayDisplayed;
    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<PrivateSale> CREATOR = new Creator<PrivateSale>() {
        @Override
        public PrivateSale createFromParcel(Parcel in) {
            return new PrivateSale(in);
        }

        @Override
        public PrivateSale[] newArray(int size) {
            return new PrivateSale[size];
        }
    };

    public PrivateSale() {
        mOptionsOverlayDisplayed = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side only shifts every later read into the wrong field.
     */
    protected PrivateSale(Parcel in) {
        mOptionsOverlayDisplayed = false;
        mId = in.readString();
        mImgUrl = in.readString();
        mImgThumbnailUrl = in.readString();
        mBrandLogoUrl = in.readString();
        mName = in.readString();
        // -1 is the marker writeToParcel uses for a null date, so it is mapped back to null here.
        long tmpStartDate = in.readLong();
        mStartDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        mEndDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        mCommercialLabel = in.readString();
        mCatchline = in.readString();
        mArticleUniverse = in.readString();
        mDescription = in.readString();
        mShareLink = in.readString();
        // Counterpart of writeStringList; the list comes back as a new ArrayList.
        mFiltersTypes = in.createStringArrayList();
        mContext = in.readString();
        mMediaName = in.readString();
        mMediaFilePath = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false.
        mSpecial = in.readByte() != 0;
        mPastille = in.readString();
        mDaySale = in.readString();
        logoMarque = in.readString();
        // Read last because writeToParcel writes it last.
        mOptionsOverlayDisplayed = in.readByte() != 0;
    }

    /**
     * Maps a web-service response into a storable sale. Image URL, thumbnail URL, brand logo URL
     * and share link are not filled here and stay null until their setters are called. special
     * chooses the date pattern and is stored as mSpecial.
     */
    public PrivateSale(PrivateSaleResponse object, boolean special) {
        mOptionsOverlayDisplayed = false;
        this.mId = object.getId();
        this.mName = object.getName();
        this.mCommercialLabel = object.getDiscount();
        this.mCatchline = object.getCatchline();
        this.mArticleUniverse = object.getArticleUniverse();

        String segmentation = object.getSegmentation();
        // catchLine is seeded from mArticleUniverse, not mCatchline; null becomes "" so the
        // concatenation below never produces the text "null".
        String catchLine = this.mArticleUniverse;
        if(catchLine==null) {
            catchLine = "";
        }
        // Joins universe and segmentation with one space, omitting the space when the universe is
        // empty: "Mode" and "Femme" give "Mode Femme", a null universe with "Femme" gives "Femme",
        // and a null segmentation gives just the universe or "".
        String description = segmentation!=null? catchLine+(catchLine.isEmpty()?"":" ")+segmentation : catchLine;
        this.mDescription = description;

        // Both dates start as null, so a parse failure leaves them null instead of stopping
        // construction.
        Date startDate = null, endDate = null;
        String startDateString = object.getStartDate();
        String endDateString = object.getEndDate();

        // Special sales send ISO-8601 dates with a zone offset
        SimpleDateFormat dateFormat = new SimpleDateFormat(special? "yyyy-MM-dd'T'HH:mm:ssZ" : "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Start is parsed first. If it throws, the end date is never parsed and both stay null. If
        // only the end fails, the start keeps its parsed value.
        try {
            startDate = dateFormat.parse(startDateString);
            endDate = dateFormat.parse(endDateString);
        } catch(Exception e) {
            // Errors are only logged; prefixing "" turns a null message into the text "null".
            Log.e(TAG, ""+e.getMessage(), e);
        }
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        // The segmentation list becomes the stored filter list, while the single segmentation
        // string only feeds the description above.
        this.mFiltersTypes = object.getLstSegmentation();
        this.mContext = object.getContext();
        this.mMediaName = object.getMediaName();
        this.mMediaFilePath = object.getMediaFilePath();
        this.mSpecial = special;
        this.mPastille = object.getPastille();
        this.mDaySale = object.getDaySale();
        this.logoMarque = object.getLogoMarque();
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public String getImgThumbnailUrl() {
        return mImgThumbnailUrl;
    }

    public void setImgThumbnailUrl(String imgThumbnailUrl) {
        mImgThumbnailUrl = imgThumbnailUrl;
    }

    public String getBrandLogoUrl() {
        return mBrandLogoUrl;
    }

    public void setBrandLogoUrl(String brandLogoUrl) {
        mBrandLogoUrl = brandLogoUrl;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public String getCommercialLabel() {
        return mCommercialLabel;
    }

    public void setCommercialLabel(String commercialLabel) {
        mCommercialLabel = commercialLabel;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getShareLink() {
        return mShareLink;
    }

    public void setShareLink(String shareLink) {
        this.mShareLink = shareLink;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this sale.
     */
    public List<String> getFiltersTypes() {
        return mFiltersTypes;
    }

    public void setFilters(ArrayList<String> filters) {
        this.mFiltersTypes = filters;
    }

    public void setOptionsOverlayDisplayed(boolean optionsOverlayDisplayed) {
        this.mOptionsOverlayDisplayed = optionsOverlayDisplayed;
    }

    public boolean isOptionsOverlayDisplayed() {
        return mOptionsOverlayDisplayed;
    }

    public String getContext() {
        return mContext;
    }

    public void setContext(String mContext) {
        this.mContext = mContext;
    }

    public boolean isSpecial() {
        return mSpecial;
    }

    public void setSpecial(boolean mSpecial) {
        this.mSpecial = mSpecial;
    }

    public String getMediaFilePath() {
        return mMediaFilePath;
    }

    public void setMediaFilePath(String mMediaFilePath) {
        this.mMediaFilePath = mMediaFilePath;
    }

    public String getMediaName() {
        return mMediaName;
    }

    public void setMediaName(String mMediaName) {
        this.mMediaName = mMediaName;
    }

    public String getPastille() {
        return mPastille;
    }

    public void setPastille(String mPastille) {
        this.mPastille = mPastille;
    }

    public String getDaySale() {
        return mDaySale;
    }

    public void setDaySale(String mDaySale) {
        this.mDaySale = mDaySale;
    }

    public String getArticleUniverse() {
        return mArticleUniverse;
    }

    public void setArticleUniverse(String mArticleUniverse) {
        this.mArticleUniverse = mArticleUniverse;
    }

    public String getCatchline() {
        return mCatchline;
    }

    public void setCatchline(String mCatchline) {
        this.mCatchline = mCatchline;
    }

    /**
     * No setter exists: logoMarque is set only by the response constructor, the Parcel
     * constructor, or ORMLite loading a row.
     */
    public String getLogoMarque() {
        return logoMarque;
    }

    /**
     * Nothing in this object holds file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; every value is written inline in a fixed order that is the format the
     * Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mImgUrl);
        dest.writeString(mImgThumbnailUrl);
        dest.writeString(mBrandLogoUrl);
        dest.writeString(mName);
        // A null date is written as -1 so the reader can tell it apart from a real time.
        dest.writeLong(mStartDate != null ? mStartDate.getTime() : -1 );
        dest.writeLong(mEndDate != null ? mEndDate.getTime() : -1 );
        dest.writeString(mCommercialLabel);
        dest.writeString(mCatchline);
        dest.writeString(mArticleUniverse);
        dest.writeString(mDescription);
        dest.writeString(mShareLink);
        // A null list is written as a marker and comes back as null from createStringArrayList.
        dest.writeStringList(mFiltersTypes);
        dest.writeString(mContext);
        dest.writeString(mMediaName);
        dest.writeString(mMediaFilePath);
        dest.writeByte((byte)(mSpecial?1:0));
        dest.writeString(mPastille);
        dest.writeString(mDaySale);
        dest.writeString(logoMarque);
        dest.writeByte((byte)(mOptionsOverlayDisplayed?1:0));
    }
}
