/*
 * Binds one private sale row. bind stores the sale, then bindPrivateSaleImages loads the main
 * picture, the optional pastille and the brand logo with Picasso, and bindPrivateSaleInfo sets the
 * commercial label. Views are looked up once in the constructor and reused as RecyclerView
 * recycles the holder, so each bind first resets text, pastille and progress state. Clicks on the
 * main frame either open the sale's categories screen for a logged-in user or notify the listener,
 * and the more icon asks for details; both read mPrivateSale at click time. Subclasses override
 * bind but reuse the protected helpers.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.user.IUserManager;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.lanlevio.brandalley.ui.private_sales.categories.PrivateSaleCategoriesActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class PrivateSaleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Sale currently bound; it must be set before either bind helper or a click runs.
     */
    protected PrivateSale mPrivateSale;
    protected Context mContext;
    /**
     * Adapter that created this holder, kept so the overlay flag on every sale can be cleared
     * before a sale is opened.
     */
    protected PrivateSalesAdapter mPrivateSalesAdapter;
    protected PrivateSaleListener privateSaleListener;

    private FrameLayout mPrivateSaleFl;
    private ImageView mPrivateSaleImageIv;
    private ImageView mPrivateSaleBrandLogoIv;
    private TextView mPrivateSaleBrandLogoTv;
    private ImageView mPrivateSaleMoreIv;
    private ImageView mPastilleIv;
    private TextView mPrivateSaleCommercialLabelTv;
    private ProgressBar mPrivateSalePb;
    private IUserManager mUserManager;

    public PrivateSaleViewHolder(Context context, PrivateSalesAdapter privateSalesAdapter, View itemView, PrivateSaleListener privateSaleListener, IUserManager userManager) {
        super(itemView);
        mUserManager = userManager;
        this.privateSaleListener = privateSaleListener;
        mContext = context;
        mPrivateSalesAdapter = privateSalesAdapter;

        mPrivateSaleFl = (FrameLayout) itemView.findViewById(R.id.private_sale_fl);
        mPrivateSaleImageIv = (ImageView) itemView.findViewById(R.id.private_sale_image_iv);
        mPrivateSaleBrandLogoIv = (ImageView) itemView.findViewById(R.id.private_sale_brand_logo_iv);
        mPrivateSaleBrandLogoTv = (TextView) itemView.findViewById(R.id.private_sale_brand_logo_tv);
        mPrivateSaleMoreIv = (ImageView) itemView.findViewById(R.id.private_sale_more_iv);
        mPrivateSaleCommercialLabelTv = (TextView) itemView.findViewById(R.id.private_sale_commercial_label_tv);
        mPastilleIv = (ImageView) itemView.findViewById(R.id.private_sale_pastille_iv);
        mPrivateSalePb = (ProgressBar) itemView.findViewById(R.id.private_sale_brand_logo_pb);

        // The listener fields are initialized before the constructor body runs, so they are
        // non-null here.
        mPrivateSaleFl.setOnClickListener(mPrivateSaleAccessClickListener);
        mPrivateSaleMoreIv.setOnClickListener(mPrivateSaleMoreClickListener);
    }

    public void bind(PrivateSale privateSale) {
        mPrivateSale = privateSale;
        bindPrivateSaleImages();
        bindPrivateSaleInfo();
    }

    protected void bindPrivateSaleImages() {
        // Without this reset, a recycled holder could keep the previous sale's name text, pastille
        // or spinner.
        resetView(); // To reset all views (RecyclerView.ViewHolder recycling problem),

        // Tablets crop the main picture to fill; on other devices the layout's scale type is kept.
        if (mContext.getResources().getBoolean(R.bool.isTablet)) {
            mPrivateSaleImageIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Daily sales build the image URL from their day sale, and others use the thumbnail URL
        // directly; the adapter uses the same getDaySale test to choose the daily row type.
        if (mPrivateSale.getDaySale() != null) {
            Picasso.with(mContext.getApplicationContext())
                    .load(WsImageUrlBuilder.getPrivateSaleDailyEventUrl(mContext, mPrivateSale.getDaySale()))
                    .into(mPrivateSaleImageIv);
        }
        else {
            Picasso.with(mContext.getApplicationContext())
                    .load(mPrivateSale.getImgThumbnailUrl())
                    .into(mPrivateSaleImageIv);
        }

        // Cancelling first stops a pastille load started for the previous item from landing after
        // this bind; with no pastille the view stays transparent from resetView.
        Picasso.with(mContext).cancelRequest(mPastilleIv);
        if (mPrivateSale.getPastille() != null) {
            Picasso.with(mContext.getApplicationContext())
                    .load(WsImageUrlBuilder.getPrivateSalePastilleUrl(mContext, mPrivateSale.getPastille()))
                    .into(mPastilleIv);
        }

        // We always need to cancel request !
        Picasso.with(mContext).cancelRequest(mPrivateSaleBrandLogoIv);

        // A null or empty logo URL falls back to the sale name; otherwise the spinner shows until
        // Picasso reports success or error.
        if (mPrivateSale.getBrandLogoUrl() != null && !mPrivateSale.getBrandLogoUrl().isEmpty()) {
            mPrivateSalePb.setVisibility(View.VISIBLE);
            Picasso.with(mContext.getApplicationContext())
                    .load(mPrivateSale.getBrandLogoUrl())
                    .into(mPrivateSaleBrandLogoIv, new Callback() {
                        @Override
                        public void onSuccess() {
                            mPrivateSalePb.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            mPrivateSalePb.setVisibility(View.GONE);
                            // On failure the logo is cleared to transparent and the sale name is
                            // shown instead, matching the no-URL branch.
                            mPrivateSaleBrandLogoIv.setImageDrawable(
                                    new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent))
                            );
                            mPrivateSaleBrandLogoTv.setText(mPrivateSale.getName());
                        }
                    });
        }
        else {
            mPrivateSaleBrandLogoIv.setImageDrawable(new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent)));
            mPrivateSaleBrandLogoTv.setText(mPrivateSale.getName());
        }

    }

    protected void bindPrivateSaleInfo() {
        mPrivateSaleCommercialLabelTv.setText(mPrivateSale.getCommercialLabel());
    }

    protected View.OnClickListener mPrivateSaleMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            privateSaleListener.onPrivateSaleDetailsClicked(mPrivateSale);
        }
    };

    protected View.OnClickListener mPrivateSaleAccessClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logged-in users get every sale's overlay flag cleared and the category screen
            // started with the sale's context and name; otherwise the listener is told, with
            // isSlider false.
            if (mUserManager.isLogged()) {
                mPrivateSalesAdapter.resetOverlayStatus();
                mContext.startActivity(PrivateSaleCategoriesActivity.getIntent(mContext, mPrivateSale.getContext(), mPrivateSale.getName()));
            } else {
                privateSaleListener.onPrivateSaleClickedNotLogged(mPrivateSale.getContext(), mPrivateSale.getName(), false);
            }
        }
    };

    private void resetView() {
        mPrivateSaleBrandLogoTv.setText("");
        mPastilleIv.setImageDrawable(new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent)));
        mPrivateSalePb.setVisibility(View.GONE);
    }
}
