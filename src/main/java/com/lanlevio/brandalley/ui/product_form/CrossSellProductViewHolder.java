/*
 * Binds one cross-sell Product into a card: the first image is loaded with Picasso, the brand name
 * and the first SKU's price are shown, and tapping the card starts ProductFormActivity with the
 * product under the PRODUCT_PARAM extra. bind stores the product in mProduct, which the text
 * setup, the image setup and the click listener all read, so the listener opens whichever product
 * was last bound to this recycled holder. The progress bar is tinted black in the constructor and
 * hidden when the image load finishes, whether it succeeded or failed.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class CrossSellProductViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = CrossSellProductViewHolder.class.getSimpleName();

    private Context mContext;
    private ImageView mCrossSellProductIv;
    private ProgressBar mCrossSellProductPb;
    private TextView mCrossSellProductBrandTv;
    private TextView mCrossSellProductPriceTv;
    /**
     * Set by bind; read later by the click listener, not captured at bind time.
     */
    protected Product mProduct;

    /**
     * Picasso calls back on both outcomes, and both only hide the spinner.
     */
    private Callback mImageLoadingCallback = new Callback() {
        @Override
        public void onSuccess() {
            // set progress bar invisible
            mCrossSellProductPb.setVisibility(View.GONE);
        }

        @Override
        public void onError() {
            mCrossSellProductPb.setVisibility(View.GONE);
        }
    };

    private View.OnClickListener mCrossSellProductOpenFormClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent productFormIntent = new Intent(mContext, ProductFormActivity.class);
            productFormIntent.putExtra("PRODUCT_PARAM", mProduct);
            mContext.startActivity(productFormIntent);
        }
    };


    public CrossSellProductViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        // The click listener goes on this card view, not on itemView.
        final CardView crossSellCardView = (CardView) itemView.findViewById(R.id.cross_sell_product_cv);
        mCrossSellProductIv = (ImageView) itemView.findViewById(R.id.cross_sell_product_image_iv);
        mCrossSellProductPb = (ProgressBar) itemView.findViewById(R.id.cross_sell_product_image_pb);
        mCrossSellProductBrandTv = (TextView) itemView.findViewById(R.id.cross_sell_product_brand_tv);
        mCrossSellProductPriceTv = (TextView) itemView.findViewById(R.id.cross_sell_product_price_tv);

        // SRC_IN keeps the spinner's shape and paints it black.
        mCrossSellProductPb.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);

        crossSellCardView.setOnClickListener(mCrossSellProductOpenFormClickListener);
    }

    public void bind(Product product) {
        mProduct = product;

        initProductImage();
        initProductInfo();
    }

    private void initProductInfo() {
        mCrossSellProductBrandTv.setText(mProduct.getBrand().getName());

        List<Sku> skuList = mProduct.getSkus();

        // With no SKUs, the price text is cleared.
        if (skuList != null && !skuList.isEmpty()) {
            // Only the first SKU's price is displayed, even when several exist.
            Sku sku = skuList.get(0);

            // The currency is that of the France locale; the euro sign literal is used only if it
            // comes back null.
            Currency currency = Currency.getInstance(Locale.FRANCE);
            float price = sku.getPrice();

            // price_placeholder receives the float price and then the symbol as its two format
            // arguments.
            mCrossSellProductPriceTv.setText(String.format(mContext
                    .getString(R.string.price_placeholder), price, currency != null ? currency.getSymbol()
                    : "\u20ac"));
        } else {
            mCrossSellProductPriceTv.setText(null);
        }
    }

    private void initProductImage() {
        List<Image> imageList = mProduct.getImages();
        // With no images, any pending load is cancelled, the image is cleared and the progress bar is hidden.
        if (imageList != null && !imageList.isEmpty()) {
            Picasso.with(mContext)
                    .load(imageList.get(0).getUrl())
                    .into(mCrossSellProductIv, mImageLoadingCallback);
        } else {
            // Cancelling stops an earlier load for a recycled holder from later filling the
            // cleared view.
            Picasso.with(mContext).cancelRequest(mCrossSellProductIv);
            mCrossSellProductIv.setImageDrawable(null);
            mCrossSellProductPb.setVisibility(View.GONE);
        }
    }
}
