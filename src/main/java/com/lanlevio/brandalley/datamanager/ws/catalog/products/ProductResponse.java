/*
 * Describes one catalog product as Gson reads it from JSON, with nested images, SKUs, description
 * blocks, a promotion label and a brand. Beyond plain accessors, it turns raw data into values the
 * Android UI can use: picto names become drawable resource ids, and the two delivery flags become
 * a localized string fetched from Resources. Primitive fields missing from the JSON keep their
 * Java defaults of 0 or false, while object and list fields stay null.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.R;

import java.util.ArrayList;
import java.util.List;

public class ProductResponse {

    /**
     * An int id defaults to 0 when absent, so an id of 0 cannot be told apart from a missing id.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("season_type")
    private String mSeasonType;
    @SerializedName("images")
    private List<ImageResponse> mImageResponses;
    @SerializedName("skus")
    private List<SkuResponse> mSkuResponses;
    @SerializedName("description_text")
    private List<DescriptionResponse> mDescriptionResponses;
    @SerializedName("promotion_label")
    private PromotionLabelResponse mPromotionLabel;
    @SerializedName("brand")
    private BrandResponse mBrandResponse;
    @SerializedName("collection_year")
    private int mCollectionYear;
    @SerializedName("context")
    private String mContext;
    /**
     * These delivery flags feed getFormattedShippingText; they are independent booleans and both
     * may be true.
     */
    @SerializedName("isDeliveredIn24h")
    private boolean mIsDeliveredIn24h;
    @SerializedName("isDeliveredIn48h")
    private boolean mIsDeliveredIn48h;
    @SerializedName("isSoldePrice")
    private boolean mIsSoldePrice;
    @SerializedName("isSecondMarkedDown")
    private boolean mIsSecondMarkedDown;
    @SerializedName("isThirdMarkedDown")
    private boolean mIsThirdMarkedDown;
    @SerializedName("isNewProduct")
    private boolean mIsNewProduct;
    /**
     * Stored as given under the share key; nothing here checks its form.
     */
    @SerializedName("share")
    private String mShareLink;
    /**
     * Raw pictogram names; only the names matched in getPictoDrawableResIds have a drawable.
     */
    @SerializedName("picto")
    private List<String> mPictoList;
    /**
     * Boxed so that a missing fidelityPoint key stays null and can be told apart from an explicit
     * 0; with a getter and no setter, only Gson fills it.
     */
    @SerializedName("fidelityPoint")
    private Integer fidelityPoint;

    public ProductResponse() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getSeasonType() {
        return mSeasonType;
    }

    public void setSeasonType(String mSeasonType) {
        this.mSeasonType = mSeasonType;
    }

    public List<ImageResponse> getImageResponses() {
        return mImageResponses;
    }

    public void setImageResponses(List<ImageResponse> mImageResponses) {
        this.mImageResponses = mImageResponses;
    }

    public List<SkuResponse> getSkuResponses() {
        return mSkuResponses;
    }

    public void setSkuResponses(List<SkuResponse> mSkuResponses) {
        this.mSkuResponses = mSkuResponses;
    }

    public List<DescriptionResponse> getDescriptionResponses() {
        return mDescriptionResponses;
    }

    /**
     * Sets the same list that getDescriptionResponses returns.
     */
    public void setDescriptionResponseSaves(List<DescriptionResponse> mDescriptionResponses) {
        this.mDescriptionResponses = mDescriptionResponses;
    }

    public BrandResponse getBrandResponse() {
        return mBrandResponse;
    }

    public void setBrandResponse(BrandResponse mBrandResponse) {
        this.mBrandResponse = mBrandResponse;
    }

    public int getCollectionYear() {
        return mCollectionYear;
    }

    public void setCollectionYear(int mCollectionYear) {
        this.mCollectionYear = mCollectionYear;
    }

    public String getContext() {
        return mContext;
    }

    public void setContext(String mContext) {
        this.mContext = mContext;
    }

    public boolean isDeliveredIn24h() {
        return mIsDeliveredIn24h;
    }

    public void setIsDeliveredIn24h(boolean mIsDeliveredIn24h) {
        this.mIsDeliveredIn24h = mIsDeliveredIn24h;
    }

    public boolean isDeliveredIn48h() {
        return mIsDeliveredIn48h;
    }

    public void setIsDeliveredIn48h(boolean mIsDeliveredIn48h) {
        this.mIsDeliveredIn48h = mIsDeliveredIn48h;
    }

    public boolean isSoldePrice() {
        return mIsSoldePrice;
    }

    public void setIsSoldePrice(boolean mIsSoldePrice) {
        this.mIsSoldePrice = mIsSoldePrice;
    }

    public boolean isSecondMarkedDown() {
        return mIsSecondMarkedDown;
    }

    public void setIsSecondMarkedDown(boolean mIsSecondMarkedDown) {
        this.mIsSecondMarkedDown = mIsSecondMarkedDown;
    }

    public boolean isThirdMarkedDown() {
        return mIsThirdMarkedDown;
    }

    public void setIsThirdMarkedDown(boolean mIsThirdMarkedDown) {
        this.mIsThirdMarkedDown = mIsThirdMarkedDown;
    }

    public boolean isNewProduct() {
        return mIsNewProduct;
    }

    public void setIsNewProduct(boolean mIsNewProduct) {
        this.mIsNewProduct = mIsNewProduct;
    }

    public String getShareLink() {
        return mShareLink;
    }

    public void setShareLink(String mShareLink) {
        this.mShareLink = mShareLink;
    }

    public List<String> getPictoList() {
        return mPictoList;
    }

    /**
     * Builds a new list on each call, so callers may change it freely. Names are mapped in list
     * order, unknown names are skipped and repeats are kept. For example, ["ic_pastille_new",
     * "other", "ic_pastille_3cb"] yields two ids, the new one and then the 3cb one, and a null
     * picto list yields an empty list.
     */
    public List<Integer> getPictoDrawableResIds() {
        List<Integer> drawableResIds = new ArrayList<>();
        if (mPictoList == null) {
            return drawableResIds;
        }
        for (String picto : mPictoList) {
            switch (picto) {
                case "ic_pastille_3cb":
                    drawableResIds.add(R.drawable.ic_pastille_3cb);
                    break;
                case "ic_pastille_delivery24h":
                    drawableResIds.add(R.drawable.ic_pastille_delivery24h);
                    break;
                case "ic_pastille_delivery48h":
                    drawableResIds.add(R.drawable.ic_pastille_delivery48h);
                    break;
                case "ic_pastille_deliverynull":
                    drawableResIds.add(R.drawable.ic_pastille_deliverynull);
                    break;
                case "ic_pastille_new":
                    drawableResIds.add(R.drawable.ic_pastille_new);
                    break;
                // An unrecognized name is dropped rather than failing, so a name from the payload
                // with no drawable does not break the call.
                default:
                    break;
            }
        }
        return drawableResIds;
    }

    // The 48h text wins when both delivery flags are set; null when neither is
    public String getFormattedShippingText(Resources resources) {
        String deliveryText = null;
        if (mIsDeliveredIn24h) {
            deliveryText = resources.getString(R.string.delivery_24h);
        }
        // Checking this flag second is what lets its string replace the 24h one; swapping the two
        // blocks would flip the priority.
        if (mIsDeliveredIn48h) {
            deliveryText = resources.getString(R.string.delivery_48h);
        }
        return deliveryText;
    }

    public Integer getFidelityPoint() {
        return fidelityPoint;
    }

    public PromotionLabelResponse getPromotionLabel() {
        return mPromotionLabel;
    }

    public void setPromotionLabel(PromotionLabelResponse mPromotionLabel) {
        this.mPromotionLabel = mPromotionLabel;
    }
}
