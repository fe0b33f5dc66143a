/*
 * Shows one special offer, passed in the launching intent, on top of the product list screen it
 * inherits from ProductsActivity. onCreate inflates the layout, binds the views, reads the offer,
 * writes its end date, sets up the toolbar, loads the picture and fills the text views. It then
 * hands the offer's context to initializeUIElements. The offer field must be set before
 * displayPromoEndDate and the toolbar title read it.
 */
package com.lanlevio.brandalley.ui.specialoffers.details;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffer;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.products.ProductsActivity;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SpecialOfferDetailsActivity extends ProductsActivity {

    /**
     * Intent extra key under which the caller puts the parcelable SpecialOffer that onCreate
     * reads.
     */
    public static final String PARAM_SPECIAL_OFFER = "PARAM_SPECIAL_OFFER";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.promos_end_date_tv)
    TextView mPromosSaleEndDateTv;
    @BindView(R.id.promo_picture_iv)
    ImageView mPromoPictureIv;
    @BindView(R.id.promo_description_rtv)
    TextView mPromoDescriptionRtv;
    @BindView(R.id.promo_description_label)
    TextView mPromoDescriptionLabel;
    @BindView(R.id.promo_description_date)
    TextView mPromoDescriptionDate;

    private SpecialOffer mSpecialOffer;

    /**
     * Passes this activity to the component so that its injected fields are filled.
     */
    @Override
    protected void initializeInjection(BrandAlleyComponent injector) {
        injector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promos_products);
        // Binding must follow setContentView so that the view ids resolve in the inflated layout.
        ButterKnife.bind(this);

        // Read before any step below, since all of them take their content from this offer.
        mSpecialOffer = getIntent().getParcelableExtra(PARAM_SPECIAL_OFFER);

        displayPromoEndDate();

        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(12.0F);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(mSpecialOffer.getLabel());
        }

        setPromos(true);

        // The picture is loaded only when the offer has a media path; otherwise the image view
        // keeps what the layout gives it.
        if (mSpecialOffer.getMediaFilePath().isEmpty() == false) {
            Picasso.with(this).load(WsImageUrlBuilder.buildSpecialOfferImageUrl(this, mSpecialOffer))
                    .into(mPromoPictureIv);
        }

        mPromoDescriptionRtv.setText(mSpecialOffer.getContent());
        // A null complementary label or mention is shown as empty text.
        mPromoDescriptionLabel.setText(mSpecialOffer.getComplementaryLabel() != null ? mSpecialOffer.getComplementaryLabel() : "");
        mPromoDescriptionDate.setText(mSpecialOffer.getMention() != null ? mSpecialOffer.getMention() : "");

        initializeUIElements(mSpecialOffer.getContext());
    }

    /**
     * Turns the offer's end date string into a localized sentence with day name, day number, month
     * name and time.
     */
    private void displayPromoEndDate() {
        // With no end date the text view is left as the layout sets it.
        if (mSpecialOffer.getEndDate() != null) {
            Calendar calendar = Calendar.getInstance();
            Date dateFromString;
            try {
                // The pattern expects an offset such as +0100 after the seconds; any parse failure
                // surfaces as an IllegalArgumentException.
                dateFromString = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(mSpecialOffer.getEndDate());
            } catch (ParseException e) {
                throw new java.lang.IllegalArgumentException();
            }
            // The Calendar uses the device's default time zone, so the day and time shown are
            // local rather than the offset in the string.
            calendar.setTime(dateFromString);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
            // Some locales give lower-case day and month names, so only the first letter is
            // raised.
            String dayNameFirstUpper = dayName.substring(0, 1).toUpperCase() + dayName.substring(1, dayName.length());
            String monthNameFirstUpper = monthName.substring(0, 1).toUpperCase() + monthName.substring(1, monthName.length());
            String timeAsString = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(dateFromString);
            // The time goes from 18:30 to 18h30, and the four values fill the promo_end_date
            // format in this order.
            mPromosSaleEndDateTv.setText(
                    String.format(getString(R.string.promo_end_date), dayNameFirstUpper, day, monthNameFirstUpper, timeAsString.replace(":", "h")));
        }
    }

}
