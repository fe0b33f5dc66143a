/*
 * Shows one banner image in a RecyclerView cell and, when the banner has a non-empty context,
 * makes the image open BannerProductsActivity for that banner. A single click listener per holder
 * reads the current banner at tap time.
 */
package com.lanlevio.brandalley.ui.stores;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.IEulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.homepage.banners.Banner;
import com.squareup.picasso.Picasso;

public class BannerViewHolder  extends RecyclerView.ViewHolder{

    private IEulerianTrackerManager mTrackerManager;
    private final ImageView mBannerIv;
    private Banner mBanner;
    private final Context mContext;

    /**
     * The listener is built once per holder and reads mBanner when tapped, so it always opens the
     * banner bound last.
     */
    private final View.OnClickListener mBannerIvOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mContext.startActivity(BannerProductsActivity.newIntent(mContext, mBanner));
        }
    };

    public BannerViewHolder(View itemView, IEulerianTrackerManager trackerManager) {
        super(itemView);
        mTrackerManager = trackerManager;
        mContext = itemView.getContext();
        mBannerIv = (ImageView) itemView.findViewById(R.id.banner_iv);
    }

    public void bind(Banner banner) {
        mBanner = banner;
        // The media name is given to Picasso directly as the image URI.
        Picasso.with(mContext).load(mBanner.getMediaName()).into(mBannerIv);
        // A null or empty context leaves the image with no click listener. Clearing it here keeps
        // a recycled cell from staying clickable after it held a banner with a context.
        if (mBanner.getContext() != null && !mBanner.getContext().isEmpty()) {
            mBannerIv.setOnClickListener(mBannerIvOnClickListener);
        } else {
            mBannerIv.setOnClickListener(null);
        }
    }

}
