/*
 * Binds one special offer to a list cell: it shows the offer's label and loads its picture with
 * Picasso into the cell's image view, hiding the spinner once loading ends. Tapping the card opens
 * the details screen with the offer as an extra. The constructor looks up the views once, and each
 * bind call rewrites every view, so a recycled cell shows nothing from the offer it held before.
 */
package com.lanlevio.brandalley.ui.specialoffers.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffer;
import com.lanlevio.brandalley.ui.specialoffers.details.SpecialOfferDetailsActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class SpecialOfferViewHolder extends RecyclerView.ViewHolder {
    private ImageView mPromosPictureIv;
    private TextView mPromosTitleRtv;
    private CardView mCardViewContainer;
    private Context mContext;
    private ProgressBar pbImageLoading;

    public SpecialOfferViewHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mPromosPictureIv = itemView.findViewById(R.id.cell_promos_picture_iv);
        mPromosTitleRtv = itemView.findViewById(R.id.cell_promos_title_rtv);
        pbImageLoading = itemView.findViewById(R.id.cell_promos_image_pb);
        mCardViewContainer = itemView.findViewById(R.id.cell_promos_container);
    }

    /**
     * Every bind sets the label, the image state and the click listener again, because
     * RecyclerView hands the same holder to different offers.
     */
    public void bind(final SpecialOffer specialOffer) {
        mPromosTitleRtv.setText(specialOffer.getLabel());
        // With an empty path a pending load is cancelled and the picture and spinner cleared.
        if (!specialOffer.getMediaFilePath().isEmpty()) {
            RequestCreator requestCreator = Picasso.with(mContext).load(WsImageUrlBuilder.buildSpecialOfferImageUrl(mContext, specialOffer));
            // The spinner is hidden in both onSuccess and onError, so a failed download does not
            // leave it spinning over an empty picture.
            requestCreator.into(mPromosPictureIv, new Callback() {
                @Override
                public void onSuccess() {
                    pbImageLoading.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    pbImageLoading.setVisibility(View.GONE);
                }
            });
        } else {
            // Cancelling matters on a recycled cell: a request started for the previous offer
            // could otherwise finish later and draw the wrong picture here.
            Picasso.with(mContext).cancelRequest(mPromosPictureIv);
            mPromosPictureIv.setImageDrawable(null);
            pbImageLoading.setVisibility(View.GONE);
        }
        // The lambda captures this call's specialOffer, so a tap opens the offer bound most
        // recently, not an earlier one.
        mCardViewContainer.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, SpecialOfferDetailsActivity.class);
                // putExtra only takes a SpecialOffer through its Serializable or Parcelable
                // overload, so the offer travels as a serialized copy under this string key.
                intent.putExtra("PARAM_SPECIAL_OFFER", specialOffer);
                mContext.startActivity(intent);
        });
    }
}
