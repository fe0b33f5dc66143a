/*
 * Binds one color variant, given as a Product, into a card showing its first image and its name.
 * Tapping the card posts an OnSelectedProductColorEvent carrying that product to the default
 * EventBus, so the choice reaches whichever subscribers are registered there rather than going
 * back through the adapter. The click listener reads mProduct at tap time, so it reports the
 * product last passed to bind. The progress bar is tinted black once and is hidden when Picasso
 * finishes, on success or on error.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.content.Context;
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
import com.lanlevio.brandalley.ui.product_form.events.OnSelectedProductColorEvent;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ProductColorViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = ProductColorViewHolder.class.getSimpleName();

    private Context mContext;
    private ImageView mProductColorIv;
    private ProgressBar mProductColorPb;
    private TextView mProductColorTv;
    /**
     * Shared by bind and the click listener; null until the first bind.
     */
    protected Product mProduct;

    private Callback mLoadingImageCallback = new Callback() {
        @Override
        public void onSuccess() {
            // set progress bar invisible
            mProductColorPb.setVisibility(View.GONE);
        }

        @Override
        public void onError() {
            mProductColorPb.setVisibility(View.GONE);
        }
    };

    private View.OnClickListener mProductColorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Posting on the default bus needs no reference to the screen that handles the
            // selection.
            EventBus.getDefault().post(new OnSelectedProductColorEvent(mProduct));
        }
    };

    public ProductColorViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        final CardView productCardView = (CardView) itemView.findViewById(R.id.product_color_cv);
        mProductColorIv = (ImageView) itemView.findViewById(R.id.product_color_iv);
        mProductColorPb = (ProgressBar) itemView.findViewById(R.id.product_color_pb);
        mProductColorTv = (TextView) itemView.findViewById(R.id.product_color_tv);

        // SRC_IN paints the spinner black while keeping its shape.
        mProductColorPb.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);

        productCardView.setOnClickListener(mProductColorClickListener);
    }

    public void bind(Product product) {
        mProduct = product;

        initProductImage();
        initProductInfo();
    }

    private void initProductInfo() {
        // The card's label is the product name.
        mProductColorTv.setText(mProduct.getName());
    }

    private void initProductImage() {
        List<Image> imageList = mProduct.getImages();

        // With no images, any pending load is cancelled and the image and progress bar cleared.
        if (imageList != null && !imageList.isEmpty()) {
            Picasso.with(mContext)
                    .load(imageList.get(0).getUrl())
                    .into(mProductColorIv, mLoadingImageCallback);
        } else {
            // Without the cancel, a load started for a previous product on this recycled holder
            // could still fill the cleared view.
            Picasso.with(mContext).cancelRequest(mProductColorIv);
            mProductColorIv.setImageDrawable(null);
            mProductColorPb.setVisibility(View.GONE);
        }
    }
}
