/*
 * Shows one auto-promo banner in the sales list. bindView loads the promo image with Picasso,
 * falling back to a default drawable on error, and makes the whole row clickable. A click forwards
 * the promo's context and name to the shared PrivateSaleListener.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.user.IUserManager;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.squareup.picasso.Picasso;

public class AutoPromoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.auto_promo_image_iv)
    ImageView autoPromoImage;

    private PrivateSaleListener privateSaleListener;
    /**
     * Item last passed to bindView; the click listener reads it at click time, so a recycled
     * holder reports the promo it currently shows.
     */
    private AutoPromo autoPromo;
    private IUserManager userManager;

    public AutoPromoViewHolder(View itemView, PrivateSaleListener privateSaleListener, IUserManager userManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.privateSaleListener = privateSaleListener;
        this.userManager = userManager;
    }

    protected void bindView(AutoPromo autoPromo) {
        this.autoPromo = autoPromo;
        Picasso.with(itemView.getContext().getApplicationContext())
                .load(autoPromo.getImg())
                .error(R.drawable.smallimage_default_android)
                .into(autoPromoImage);

        itemView.setOnClickListener(autoPromoAccessClickListener);
    }

    /**
     * This is a field initializer, so one listener serves every rebind, and promos whose context
     * is null or empty are ignored on click.
     */
    private  View.OnClickListener autoPromoAccessClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (autoPromo.getContext() != null && !autoPromo.getContext().isEmpty()){
                privateSaleListener.onClickAutoPromoOrSlider(autoPromo.getContext(), autoPromo.getName());
            }
        }
    };
}
