package com.lanlevio.brandalley.datamanager.ws.catalog.filters;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.catalog.SortableCategory;

import java.util.List;

/**
 * One filter category from the catalog response. The "Prix" attribute gets price-range logic and
 * the "Marques" attribute gets selected-first sorting.
 */
public class FilterResponse implements SortableCategory {

    private static final String TAG = FilterResponse.class.getCanonicalName();
    /**
     * This is the value of getIsSearchable() that the name marks as searchable, since the server
     * sends an int here.
     */
    public static final int SEARCHABLE = 1;

    @SerializedName("attribute")
    private String mAttribute;

    @SerializedName("renderMode")
    private String mRenderMode;

    @SerializedName("currentContext")
    private String mCurrentContext;

    @SerializedName("nbChoices")
    private int mNbChoices;

    @SerializedName("choices")
    private List<FilterChoiceResponse> mChoices;

    @SerializedName("scope")
    private ScopeResponse mScope;

    @SerializedName("isSlider")
    private boolean mIsSlider;

    @SerializedName("isSearchable")
    private int mIsSearchable;


    public FilterResponse() {
    }

    public String getAttribute() {
        return mAttribute;
    }

    public String getRenderMode() {
        return mRenderMode;
    }

    public String getCurrentContext() {
        return mCurrentContext;
    }

    public int getNbChoices() {
        return mNbChoices;
    }

    public List<FilterChoiceResponse> getChoices() {
        return mChoices;
    }

    public ScopeResponse getScope() {
        return mScope;
    }

    public void setScope(ScopeResponse mScope) {
        this.mScope = mScope;
    }

    public boolean isSlider() {
        return mIsSlider;
    }

    public int getIsSearchable() {
        return mIsSearchable;
    }

    /**
     * Scope is compared by reference and every other field by value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterResponse that = (FilterResponse) o;

        if (mNbChoices != that.mNbChoices) return false;
        if (mScope != that.mScope) return false;
        if (mIsSlider != that.mIsSlider) return false;
        if (mIsSearchable != that.mIsSearchable) return false;
        if (mAttribute != null ? !mAttribute.equals(that.mAttribute) : that.mAttribute != null)
            return false;
        if (mRenderMode != null ? !mRenderMode.equals(that.mRenderMode) : that.mRenderMode != null)
            return false;
        if (mCurrentContext != null ? !mCurrentContext.equals(that.mCurrentContext) : that.mCurrentContext != null)
            return false;
        return mChoices != null ? mChoices.equals(that.mChoices) : that.mChoices == null;

    }

    /**
     * Selected choices get sorting priority only for the "Marques" attribute. Any other attribute,
     * including null, returns false.
     */
    @Override
    public boolean shouldSelectedItemsHaveSortingPriority() {
        return "Marques".equals(getAttribute());
    }

    private final String SORTABLE_CATEGORY_NAME = "Marques";
    /**
     * Sentinel returned when a price is missing or cannot be parsed.
     */
    private final float EMPTY_VALUE=-1;

    /**
     * Indicates whether a price category filter is applied for this category.
     *
     * @return <i>true</i> if any of the applied prices does NOT match any of the applicable prices.
     */
    public boolean isPriceCategoryFilterApplied() {
        // Only the "Prix" filter carries a price range, so every other attribute reports no price
        // filter.
        if (!"Prix".equals(getAttribute())) {
            return false;
        }

        // Returns true if:
        // minimum applied price is not the same as the minimum applicable price
        boolean isMinPriceSet = getMinAppliedPriceAdjustedForMinApplicable() != getMinApplicablePrice();

        // OR maximum applied price is not the same as the maximum applicable price
        boolean isMaxPriceSet = getMaxAppliedPriceAdjustedForMaxApplicable() != getMaxApplicablePrice();

        // Example: with applicable 10..200 and applied 5..200, the min clamps to 10 and the max
        // stays 200, so this returns false. With applied 20..200 it returns true.
        return (isMaxPriceSet || isMinPriceSet);
    }

    /**
     * Returns the minimum applied price.
     */
    public float getMinAppliedPriceAdjustedForMinApplicable() {
        // Fetch the value from the JSON response
        float minApplied = EMPTY_VALUE;
        // A missing scope or values block leaves -1 here. The clamp below then raises it to the
        // min applicable price, so with applicable min 10 this returns 10.
        if (getScope() != null && getScope().getValues() != null) {
            minApplied = getScope().getValues().getMinApplied();
        }

        float minApplicablePrice = getMinApplicablePrice();

        // If the minimum applied price is less than the minimum applicable price
        if (minApplied < minApplicablePrice) {
            // Set the minimum applied price to match the minimum applicable price since a price less
            // than the minimum applicable price is impossible.
            minApplied = minApplicablePrice;
        }

        return minApplied;
    }

    /**
     * Returns the maximum applied price.
     */
    public float getMaxAppliedPriceAdjustedForMaxApplicable() {
        // Fetch the value from the JSON response
        float maxApplied = EMPTY_VALUE;
        // A missing values block leaves -1 here. The clamp below then sets it to the max
        // applicable price.
        if (getScope() != null && getScope().getValues() != null) {
            maxApplied = getScope().getValues().getMaxApplied();
        }

        float maxApplicablePrice = getMaxApplicablePrice();

        // If the maximum applied price is greater than the maximum applicable price
        if (maxApplied > maxApplicablePrice || maxApplied == EMPTY_VALUE) {
            // Set the maximum applied price to match the maximum applicable price since a price
            // greater than the maximum applicable price is impossible.
            maxApplied = maxApplicablePrice;
        }

        return maxApplied;
    }

    /**
     * Returns the maximum applicable price.
     */
    public float getMaxApplicablePrice() {
        // Fetch the value from the JSON response
        float maxApplicablePrice = EMPTY_VALUE;
        // The bound arrives as a string. A missing choices block, or text that Float.valueOf
        // cannot parse, leaves -1; a parse failure is also logged.
        if (getScope() != null && getScope().getChoices() != null) {
            try {
                maxApplicablePrice = Float.valueOf(getScope().getChoices().getMaxApplicable());
            } catch (NumberFormatException e) {
                Log.w(TAG, "Cannot parse maximum applicable price. Returning EMPTY_VALUE:" + getScope().getChoices().getMaxApplicable());
            }
        }

        return maxApplicablePrice;
    }

    /**
     * Returns the minimum applicable price.
     */
    public float getMinApplicablePrice() {
        // Fetch the value from the JSON response
        float minApplicablePrice = EMPTY_VALUE;
        // Same parsing rule as the max: a missing choices block or unparsable text yields -1.
        if (getScope() != null && getScope().getChoices() != null) {
            try {
                minApplicablePrice = Float.valueOf(getScope().getChoices().getMinApplicable());
            } catch (NumberFormatException e) {
                Log.w(TAG, "Cannot parse minimum applicable price. Returning EMPTY_VALUE:" + getScope().getChoices().getMinApplicable());
            }
        }

        return minApplicablePrice;
    }
}
