/*
 * Serializable product model built from a catalog product response. The constructor turns nested
 * image, sku and description responses into model lists and keeps the brand and promotion label as
 * optional objects. Display helpers turn the stored flags and raw picto labels into Android string
 * and drawable resources. Two static helpers write a product to a single-line Base64 string of
 * Java serialization and read it back, so a product can travel as plain text.
 */
package com.lanlevio.brandalley.datamanager.db.models.products;

import android.content.res.Resources;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.Log;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.DescriptionResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ImageResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.SkuResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Product implements Serializable {

    /**
     * Log tag used only by the serialization helpers when they fail.
     */
    private static final String TAG = "Product";

    /**
     * The three lists start empty rather than null, so callers can iterate them without a null
     * check.
     */
    public Product() {
        mImages = new ArrayList<Image>();
        mSkus = new ArrayList<Sku>();
        mDescriptions = new ArrayList<Description>();
    }

    /**
     * The lists are created before the null check, so a null response, or a response whose lists
     * are null or empty, still gives empty lists instead of nulls.
     */
    public Product(ProductResponse productResponse) {
        mImages = new ArrayList<Image>();
        mSkus = new ArrayList<Sku>();
        mDescriptions = new ArrayList<Description>();
        if (productResponse != null) {
            this.mId = productResponse.getId();
            this.mName = productResponse.getName();
            this.mSeasonType = productResponse.getSeasonType();

            final List<ImageResponse> imageResponses = productResponse.getImageResponses();
            if (imageResponses != null && !imageResponses.isEmpty()) {
                // Each nested response becomes one model object in the same order; a null entry in
                // the list becomes an Image built from null, not a skipped entry.
                for (final ImageResponse imageResponse : imageResponses) {
                    mImages.add(new Image(imageResponse));
                }
            }

            final List<SkuResponse> skuResponses = productResponse.getSkuResponses();
            if (skuResponses != null && !skuResponses.isEmpty()) {
                for (final SkuResponse skuResponse : skuResponses) {
                    mSkus.add(new Sku(skuResponse));
                }
            }

            final List<DescriptionResponse> descriptionResponses = productResponse.getDescriptionResponses();
            if (descriptionResponses != null && !descriptionResponses.isEmpty()) {
                for (final DescriptionResponse descriptionResponse : descriptionResponses) {
                    mDescriptions.add(new Description(descriptionResponse));
                }
            }

            // Brand stays null when the response has no brand, so getBrand callers must handle
            // null.
            this.mBrand = (productResponse.getBrandResponse() != null) ? new Brand(productResponse.getBrandResponse()) : null;
            this.mCollectionYear = productResponse.getCollectionYear();
            this.mContext = productResponse.getContext();
            // Raw labels are kept as given; getPictoDrawableResIds converts them into drawables
            // only when it is called.
            this.mPictoList = productResponse.getPictoList();
            this.mIsDeliveredIn24h = productResponse.isDeliveredIn24h();
            this.mIsDeliveredIn48h = productResponse.isDeliveredIn48h();
            this.mIsSoldePrice = productResponse.isSoldePrice();
            this.mIsSecondMarkedDown = productResponse.isSecondMarkedDown();
            this.mIsThirdMarkedDown = productResponse.isThirdMarkedDown();
            this.mIsNewProduct = productResponse.isNewProduct();
            this.mShareLink = productResponse.getShareLink();
            // Kept as an Integer, so it can be null when the response gives none.
            this.mFidelityPoint = productResponse.getFidelityPoint();
            this.mPromotionLabel = productResponse.getPromotionLabel() != null
                    ? new PromotionLabel(productResponse.getPromotionLabel()) : null;
        }
    }

    /**
     * Getters and setters
     */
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

    public List<Image> getImages() {
        return mImages;
    }

    /**
     * Setters replace the whole list and accept null; isUnisize and any caller that iterates the
     * list then need a non-null list.
     */
    public void setImages(List<Image> mImages) {
        this.mImages = mImages;
    }

    public List<Sku> getSkus() {
        return mSkus;
    }

    public void setSkus(List<Sku> mSkus) {
        this.mSkus = mSkus;
    }

    /**
     * True only when there is exactly one sku and its size is the unisize tag. An empty list gives
     * false, and so do two skus that are both unisize.
     */
    public boolean isUnisize() {
        return getSkus().size() == 1 && getSkus().get(0).isUnisize();
    }

    public List<Description> getDescriptions() {
        return mDescriptions;
    }

    public void setDescriptions(List<Description> mDescriptions) {
        this.mDescriptions = mDescriptions;
    }

    public Brand getBrand() {
        return mBrand;
    }

    public void setBrand(Brand mBrand) {
        this.mBrand = mBrand;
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

    public void setIsDeliveredIn24h(boolean isDeliveredIn24h) {
        this.mIsDeliveredIn24h = isDeliveredIn24h;
    }

    public boolean isDeliveredIn48h() {
        return mIsDeliveredIn48h;
    }

    public void setIsDeliveredIn48h(boolean isDeliveredIn48h) {
        this.mIsDeliveredIn48h = isDeliveredIn48h;
    }

    public boolean isSoldePrice() {
        return mIsSoldePrice;
    }

    public void setIsSoldePrice(boolean isSoldePrice) {
        this.mIsSoldePrice = isSoldePrice;
    }

    public boolean isSecondMarkedDown() {
        return mIsSecondMarkedDown;
    }

    public void setIsSecondMarkedDown(boolean isSecondMarkedDown) {
        this.mIsSecondMarkedDown = isSecondMarkedDown;
    }

    public boolean isThirdMarkedDown() {
        return mIsThirdMarkedDown;
    }

    public void setIsThirdMarkedDown(boolean isThirdMarkedDown) {
        this.mIsThirdMarkedDown = isThirdMarkedDown;
    }

    public boolean isNewProduct() {
        return mIsNewProduct;
    }

    public void setIsNewProduct(boolean isNewProduct) {
        this.mIsNewProduct = isNewProduct;
    }

    public String getShareLink() {
        return mShareLink;
    }

    public void setShareLink(String mShareLink) {
        this.mShareLink = mShareLink;
    }

    /**
     * @return DrawableResIds
     */
    public List<Integer> getPictoDrawableResIds() {
        // Maps each raw label in two steps, first to a picto index and then to a drawable id.
        // Output order follows mPictoList and duplicate labels give duplicate ids. A null list
        // gives an empty list, and a null entry makes the string switch throw
        // NullPointerException.
        List<Integer> pictoResIds = new ArrayList<Integer>();

        if (mPictoList != null) {
            for (String pictoRawLabel : mPictoList) {
                // -1 marks a label that none of the cases match; the second switch has no case for
                // it, so unknown labels are silently skipped.
                int pictoType = -1;
                switch (pictoRawLabel) {
                case "ic_pastille_3cb":
                    pictoType = 0;
                    break;
                case "ic_pastille_delivery24h":
                    pictoType = 1;
                    break;
                case "ic_pastille_delivery48h":
                    pictoType = 2;
                    break;
                case "ic_pastille_deliverynull":
                    pictoType = 3;
                    break;
                case "ic_pastille_new":
                    pictoType = 4;
                    break;
                }

                // A new label must be added to both switches, or it maps to an index that adds
                // nothing, or to no index at all.
                switch (pictoType) {
                    case 0:
                        pictoResIds.add(R.drawable.ic_pastille_3cb);
                        break;
                    case 1:
                        pictoResIds.add(R.drawable.ic_pastille_delivery24h);
                        break;
                    case 2:
                        pictoResIds.add(R.drawable.ic_pastille_delivery48h);
                        break;
                    case 3:
                        pictoResIds.add(R.drawable.ic_pastille_deliverynull);
                        break;
                    case 4:
                        pictoResIds.add(R.drawable.ic_pastille_new);
                        break;
                }
            }
        }

        return pictoResIds;
    }

    /**
     * @param resources
     * @return FormattedShippingText
     */
    public String getFormattedShippingText(Resources resources) {
        // Returns null when neither delivery flag is set. When both are set, the 48h check runs
        // second and overwrites the 24h text, so the 48h string is returned.
        String formattedText = null;

        if (mIsDeliveredIn24h) {
            formattedText = resources.getString(R.string.delivery_24h);
        }
        if (mIsDeliveredIn48h) {
            formattedText = resources.getString(R.string.delivery_48h);
        }

        return formattedText;
    }

    /**
     * @param object
     * @return serializedString
     */
    public static String serializeProduct(Serializable object) {
        // Accepts any Serializable, not only a Product. Returns null and logs the error if writing
        // fails.
        String serializedString = null;

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Base64 without padding or line wrapping gives one unbroken line of text;
            // deserializeProduct must decode with the same flags.
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new Base64OutputStream(
                    byteArrayOutputStream, Base64.NO_PADDING | Base64.NO_WRAP));
            objectOutputStream.writeObject(object);
            // Closing before reading the buffer flushes the object stream and makes the Base64
            // stream write its last partial group; reading before this would give truncated text.
            objectOutputStream.close();
            // Base64 output is plain ASCII, so decoding it as UTF-8 gives exactly the encoded
            // characters.
            serializedString = byteArrayOutputStream.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "Could not serialize product to string", e);
        }

        return serializedString;
    }

    /**
     * @param str
     * @return product
     */
    public static Product deserializeProduct(String str) {
        // Inverse of serializeProduct. Any exception is caught and turned into a null result and a
        // log entry, including a null input, malformed Base64, a stream that does not deserialize,
        // or an object that is not a Product and fails the cast.
        Product product = null;

        try {
            // getBytes uses the platform default charset, which gives the same bytes as long as
            // the text is the ASCII produced by serializeProduct.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes());
            ObjectInputStream objectInputStream = new ObjectInputStream(new Base64InputStream(
                    byteArrayInputStream, Base64.NO_PADDING | Base64.NO_WRAP));
            product = (Product) objectInputStream.readObject();
        } catch (Exception e) {
            Log.e(TAG, "Could not deserialize string to product", e);
        }

        return product;
    }

    /**
     * @return mFidelityPoint
     */
    public Integer getFidelityPoint() {
        // May be null, so unboxing the result to int without a check throws NullPointerException.
        return mFidelityPoint;
    }

    /**
     * @return mPromotionLabel
     */
    public PromotionLabel getPromotionLabel() {
        // Null when the response had no promotion label.
        return mPromotionLabel;
    }

    /**
     * @param promotionLabel
     */
    public void setPromotionLabel(PromotionLabel promotionLabel) {
        this.mPromotionLabel = promotionLabel;
    }


    private int mId;
    private String mName;
    private String mSeasonType;
    private List<Image> mImages;
    private List<Sku> mSkus;
    private List<Description> mDescriptions;
    private Brand mBrand;
    private int mCollectionYear;
    private String mContext;
    private List<String> mPictoList;
    private boolean mIsDeliveredIn24h;
    private boolean mIsDeliveredIn48h;
    private boolean mIsSoldePrice;
    private boolean mIsSecondMarkedDown;
    private boolean mIsThirdMarkedDown;
    private boolean mIsNewProduct;
    private String mShareLink;
    private Integer mFidelityPoint;
    private PromotionLabel mPromotionLabel;

}
