/*
 * Shows an upcoming private sale. bind stores the item, writes its localized opening day and month
 * into a formatted string, then shows either the brand logo image or, when there is no logo or it
 * fails to load, the sale name as text. The two brand views are toggled so that one of them is
 * visible once loading settles.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Locale;

public class FuturePrivateSaleViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    /**
     * Current item; showTextInseatLogo reads its name, including from the asynchronous Picasso
     * error callback.
     */
    private FuturePrivateSale futurePrivateSale;

    @BindView(R.id.future_private_sale_brand_iv)
    ImageView brandLogoIv;
    @BindView(R.id.future_private_sale_brand_tv)
    TextView brandLogoTv;

    @BindView(R.id.future_private_sale_date_tv)
    TextView openingDate;

    public FuturePrivateSaleViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
    }

    public void bind(FuturePrivateSale futurePrivateSale) {
        this.futurePrivateSale = futurePrivateSale;
        setupOpeningDate();
        setupBrandDisplayingType();
    }

    private void setupBrandDisplayingType() {
        // Visibility is set on every bind because holders are recycled and a previous item may
        // have left the text view shown.
        if (futurePrivateSale.getLogoMarque() != null) {
            brandLogoIv.setVisibility(View.VISIBLE);
            brandLogoTv.setVisibility(View.GONE);

            Picasso.with(context.getApplicationContext())
                    .load(WsImageUrlBuilder.getFuturePrivateSaleUrl(context, futurePrivateSale.getLogoMarque()))
                    .into(brandLogoIv, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            // A load failure after the logo view was shown swaps to the name text
                            // instead.
                            showTextInseatLogo();
                        }
                    });
        } else {
            showTextInseatLogo();
        }
    }

    private void showTextInseatLogo(){
        brandLogoIv.setVisibility(View.GONE);
        brandLogoTv.setVisibility(View.VISIBLE);
        brandLogoTv.setText(futurePrivateSale.getName());
    }

    private void setupOpeningDate() {
        // Nothing is written when the start date is null.
        if (futurePrivateSale.getStartDate() != null) {

            Calendar cal = Calendar.getInstance();
            cal.setTime(futurePrivateSale.getStartDate());

            final int day = cal.get(Calendar.DAY_OF_MONTH);
            String localizedDay = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            String localizedMonth = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

            // Capitalizes the first letter of each name, and the day also gets a leading space: a
            // lowercase day name such as "lundi" becomes " Lundi" and "mars" becomes "Mars".
            localizedDay = " " + localizedDay.substring(0, 1).toUpperCase() + localizedDay.substring(1, localizedDay.length());
            localizedMonth = localizedMonth.substring(0, 1).toUpperCase() + localizedMonth.substring(1, localizedMonth.length());

            // The format resource receives the day name, the day of month as an int and the month
            // name, in that order.
            openingDate.setText(String.format(context.getString(R.string.future_private_sale_opening_date), localizedDay, day, localizedMonth));
        }
    }
}
