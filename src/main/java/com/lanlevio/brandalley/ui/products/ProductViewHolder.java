/*
 * Fills one product cell of a RecyclerView list or grid from a Product. The constructor looks up
 * the views once, styles the page indicator and strikes through the old price, and builds a
 * gesture detector for the image pager. bind() stores the product and the click listener in
 * fields, wires the clicks, then refreshes the pictograms, the image pager and the text and price
 * views. The gesture and open-form listeners read mProduct and productCellClickListener when a tap
 * happens, so bind must have run before the cell is touched. Each rebind replaces what the
 * previous product left behind.
 */
package com.lanlevio.brandalley.ui.products;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.ui.products.events.OnProductSelectedEvent;
import com.viewpagerindicator.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    ImageView ivProductImage;
    ProductImageViewPager mProductImageViewPager;
    CirclePageIndicator mProductImageIndicator;


    LinearLayout mProductImagePictosContainerLl;
    private TextView mProductPromotionTv;
    private TextView mProductPriceTv;

    private View mPriceFrom;

    private TextView mProductBrandTv;
    private TextView mProductDescriptionTv;
    private TextView mProductCrossedPriceTv;
    private TextView mProductDiscountPercentageTv;
    private FrameLayout mFlUnavailableLayout;
    protected ImageView mProductAddToCartIv;

    protected Product mProduct;
    private ProductCellClickListener productCellClickListener;
    protected ImageView mAddProductToWishListButton;

    /**
     * Hook that bind calls before anything else is drawn. It does nothing here; subclasses
     * override it to adapt the cell to grid or list layout.
     */
    protected void updateCellGridMode(boolean isGridMode) {
        // override it
    }

    public ProductViewHolder(Context context, View itemView) {
        super(itemView);

        mContext = context;


        ivProductImage = itemView.findViewById(R.id.product_image_iv);
        mProductImageViewPager = itemView.findViewById(R.id.product_image_vp);
        mProductImageIndicator = itemView.findViewById(R.id.product_image_indicator);


        // Converts 3 dp to pixels for the current screen density; at density 2.0 this gives 6 px,
        // and the cast drops any fraction.
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, mContext.getResources().getDisplayMetrics());
        mProductImageIndicator.setFillColor(ContextCompat.getColor(mContext, R.color.black));
        mProductImageIndicator.setPageColor(ContextCompat.getColor(mContext, R.color.grey_ash));
        mProductImageIndicator.setRadius(radius);
        mProductImageIndicator.setStrokeWidth(0);


        mProductImagePictosContainerLl = itemView.findViewById(R.id.product_image_pictos_container_ll);

        mProductPromotionTv = itemView.findViewById(R.id.product_promotion_tv);
        mProductBrandTv = itemView.findViewById(R.id.product_brand_tv);
        mProductDescriptionTv = itemView.findViewById(R.id.product_description_tv);
        mProductPriceTv = itemView.findViewById(R.id.product_price_tv);

        mPriceFrom = itemView.findViewById(R.id.action_private_sale_product_from);

        mProductCrossedPriceTv = itemView.findViewById(R.id.product_crossed_price_tv);
        mProductDiscountPercentageTv = itemView.findViewById(R.id.product_discount_percentage_tv);

        mProductAddToCartIv = itemView.findViewById(R.id.product_add_to_cart_iv);
        mAddProductToWishListButton = itemView.findViewById(R.id.product_add_to_wishlist);

        // ORs the strike-through flag onto the existing paint flags so the other flags are kept.
        // It is done once here because the same view is reused for every bound product.
        mProductCrossedPriceTv.setPaintFlags(mProductCrossedPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        mFlUnavailableLayout = itemView.findViewById(R.id.product_unavailable_fl);


        // Single tap opens the product, double tap toggles the wish list
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                EventBus.getDefault().post(new OnProductSelectedEvent(mProduct));
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                productCellClickListener.onWishListButtonClicked(mProduct);
                return super.onDoubleTap(e);
            }
        });


    }

    /**
     * Created once per holder and reused by every bind; it reads mProduct when clicked rather than
     * capturing a product.
     */
    private View.OnClickListener mProductOpenFormClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EventBus.getDefault().post(new OnProductSelectedEvent(mProduct));
        }
    };

    private GestureDetector gestureDetector;

    /**
     * Order matters: fields are set first so the listeners wired below and the helper methods see
     * the new product; updateCellGridMode runs before the pictograms are rebuilt.
     */
    public void bind(final Product product, boolean isGridMode, ProductCellClickListener productCellClickListener, boolean isInWishList) {
        mProduct = product;
        this.productCellClickListener = productCellClickListener;
        // Open Product Form
        itemView.setOnClickListener(mProductOpenFormClickListener);


        // The lambda captures the product parameter, while the gesture callbacks read mProduct;
        // both hold the same product after this bind.
        mProductAddToCartIv.setOnClickListener(view -> {
            productCellClickListener.onAddToCartClicked(product);
        });

        mProductImageViewPager.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        // Some layouts have no wish-list button, so every use is guarded. initProductInfos sets
        // the icon again later, so its choice is the one that stays visible.
        if (mAddProductToWishListButton != null) {

            if (!isInWishList) {
                mAddProductToWishListButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wishlist_pink));
            } else {
                mAddProductToWishListButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wishlist_black));
            }
            mAddProductToWishListButton.setOnClickListener(view -> {
                productCellClickListener.onWishListButtonClicked(product);
            });
        }

        updateCellGridMode(isGridMode);
        displayProductPictos(isGridMode);

        initProductImages();
        initProductInfos(isGridMode ,isInWishList);
    }

    /**
     * Rebuilds the pictogram row from the product's drawable ids. In list mode it shows at most
     * three, in grid mode only the first. For example, five ids give three icons in list mode and
     * one in grid mode; an empty list leaves the row empty.
     */
    private void displayProductPictos(boolean isGridMode) {

        // The holder is recycled, so icons from the previously bound product must be removed
        // before new ones are added.
        if (mProductImagePictosContainerLl.getChildCount() > 0) {
            mProductImagePictosContainerLl.removeAllViews();
        }

        List<Integer> pictoDrawableResIds = mProduct.getPictoDrawableResIds();

        int count = 0;

        if (!isGridMode) {
            for (Integer pictoDrawableResId : pictoDrawableResIds) {

                if (count == 3) {
                    break;
                }
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(pictoDrawableResId);
                mProductImagePictosContainerLl.addView(imageView);
                count++;
            }
        }else {
            if(!pictoDrawableResIds.isEmpty()){
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(pictoDrawableResIds.get(0));
                mProductImagePictosContainerLl.addView(imageView);
            }
        }

    }

    /**
     * Fills the promotion, brand, description and price views, and shows the unavailable overlay
     * when the product has no stock or no SKUs.
     */
    private void initProductInfos(boolean isgridMode, boolean isInWishList) {

        // The promotion label is shown only when it exists and its short label is not an empty
        // string; otherwise the view is removed from the layout.
        if ((mProduct.getPromotionLabel() != null && !mProduct.getPromotionLabel().getShortLabel().equals(""))) {
            mProductPromotionTv.setVisibility(View.VISIBLE);
            mProductPromotionTv.setText(mProduct.getPromotionLabel().getShortLabel());
        } else {
            mProductPromotionTv.setVisibility(View.GONE);
        }

        mProductBrandTv.setText(mProduct.getBrand().getName());

        // Only the first description's name is displayed; with no descriptions the text is cleared
        // so the previous product's text does not remain.
        if (!mProduct.getDescriptions().isEmpty()) {
            mProductDescriptionTv.setText(mProduct.getDescriptions().get(0).getName());
        } else {
            mProductDescriptionTv.setText("");
        }
        List<Sku> skus = mProduct.getSkus();

        // With SKUs, availability is computed from their stock; without them, the else branch
        // shows the overlay and blanks every price field.
        if (skus != null && !skus.isEmpty()) {
            checkAvailability(skus);
            // Set first sku as default sku
            Sku defaultSku = skus.get(0);

            // The currency symbol comes from the French locale. The "€" fallback below is used if
            // getInstance returns null.
            Currency currency = Currency.getInstance(Locale.FRANCE);


            // Check if all skus have same price, and get lowest price
            float price = defaultSku.getPrice();
            float lowestPrice;

            boolean allPricesAreTheSame = true;

            Sku lowestSku = defaultSku;
            for (Sku sku : skus) {
                if (sku.getPrice() != price) {
                    allPricesAreTheSame = false;
                    if (sku.getPrice() < price) {
                        price = sku.getPrice();
                        lowestSku = sku;
                    }
                }
            }

            // Despite its name, lowestPrice holds the crossed (old) price of the cheapest SKU, not
            // a selling price.
            lowestPrice = lowestSku.getCrossedPrice();

            // The "from" label appears only when the SKUs have different prices, because the shown
            // price is then the minimum.
            if (allPricesAreTheSame) {
                mPriceFrom.setVisibility(View.GONE);
            } else {
                mPriceFrom.setVisibility(View.VISIBLE);
            }
            mProductPriceTv.setText(String.format(mContext.getString(R.string.price_placeholder), price, currency != null ? currency.getSymbol() : "€"));
            // When the cheapest SKU's crossed price equals its selling price there is no markdown,
            // so the old price and percentage are hidden. For price 25 and crossed price 50, both
            // 50 (struck through) and the discount are shown.
            if (price == lowestPrice) {
                mProductCrossedPriceTv.setVisibility(View.GONE);
                mProductDiscountPercentageTv.setVisibility(View.GONE);
            } else {
                mProductCrossedPriceTv.setVisibility(View.VISIBLE);
                mProductCrossedPriceTv.setText(String.format(mContext.getString(R.string.price_placeholder), lowestPrice, currency != null ? currency.getSymbol() : "€"));
                mProductDiscountPercentageTv.setVisibility(View.VISIBLE);

                // The percentage is taken from the SKU's own discount value, not computed from the
                // two prices; a discount of 50 renders as "-50%".
                mProductDiscountPercentageTv.setText(String.format(Locale.getDefault(), "-%d%%", lowestSku.getDiscount()));
            }
        } else {
            mFlUnavailableLayout.setVisibility(View.VISIBLE);
            mPriceFrom.setVisibility(View.GONE);
            mProductPriceTv.setText("");
            mProductCrossedPriceTv.setVisibility(View.GONE);
            mProductDiscountPercentageTv.setVisibility(View.GONE);
        }

        // This runs after bind, so these icons are the ones left visible: pink when the product is
        // in the wish list, black otherwise.
        if (mAddProductToWishListButton != null) {
            mAddProductToWishListButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wishlist_black));
            if (isInWishList) {
                mAddProductToWishListButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wishlist_pink));
            }
        }
    }

    /**
     * The product counts as available when at least one SKU has a stock string that parses to a
     * positive integer. For stocks "0", "abc" and "3", the overlay is hidden.
     */
    private void checkAvailability(List<Sku> skus) {

        boolean isAvailable = false;
        for (Sku sku : skus) {
            try {
                if (sku.getStock() != null && !sku.getStock().isEmpty() && Integer.parseInt(sku.getStock()) > 0) {
                    isAvailable = true;
                }
            } catch (NumberFormatException e) {
                // An unparseable stock is logged and treated as not in stock, and the loop goes on
                // to the remaining SKUs.
                Log.e("ProductViewHolder", "stock : " + e.getMessage());
            }
        }
        if (!isAvailable) {
            mFlUnavailableLayout.setVisibility(View.VISIBLE);
        } else {
            mFlUnavailableLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A new adapter is created on every bind so the pager shows only this product's images. The
     * indicator is hidden for a single image, since one dot carries no information.
     */
    private void initProductImages() {
        List<Image> images = mProduct.getImages();

        if (images != null && !images.isEmpty()) {
            ProductImagePagerAdapter productImagePagerAdapter = new ProductImagePagerAdapter(mContext, images);
            mProductImageViewPager.setAdapter(productImagePagerAdapter);
            mProductImageIndicator.setViewPager(mProductImageViewPager);
            mProductImageIndicator.setVisibility(images.size() == 1 ? View.GONE : View.VISIBLE);
        } else {
            // Clearing the adapter keeps the previous product's images from remaining in a
            // recycled cell that has no images.
            mProductImageViewPager.setAdapter(null);
            mProductImageIndicator.setVisibility(View.GONE);
        }
    }

}
