/*
 * Shows the products of one private-sale segmentation by reusing the inherited product list
 * screen. Callers build the launch Intent with one of the getIntent factories. onCreate reads the
 * segmentation name, the optional end date and the context from that Intent. It then shows or
 * hides the end-date banner, sets the toolbar title, turns on private-sale mode and hands the
 * context to the inherited initializeUIElements. When an OnProductsLoadedEvent arrives, onEvent
 * reads the inherited title field that onCreate filled and adds the product count to the toolbar
 * text.
 */
package com.lanlevio.brandalley.ui.private_sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.events.OnProductsLoadedEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.products.ProductsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Activity that displays the list of products for a given category.
 */
public class PrivateSaleProductsActivity extends ProductsActivity {

    /**
     * Intent keys shared by both factories and onCreate: the name becomes the toolbar title, the
     * context goes to initializeUIElements, and the end date travels as a Serializable Date.
     */
    public static final String EXTRA_SEGMENTATION_NAME = "EXTRA_SEGMENTATION_NAME";
    public static final String EXTRA_SEGMENTATION_CONTEXT = "EXTRA_SEGMENTATION_CONTEXT";
    public static final String EXTRA_END_DATE = "EXTRA_END_DATE";

    @BindView(R.id.scroll_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.private_sale_end_date_tv)
    TextView mPrivateSaleEndDateTv;
    private Date endDate;

    /**
     * Full factory used when a segmentation is chosen; segmentationEndDate may be null, in which
     * case the end-date banner is hidden.
     */
    public static Intent getIntent(Context context, String segmentationContext,
                                   String segmentationName, Date segmentationEndDate) {
        Intent intent = new Intent(context, PrivateSaleProductsActivity.class);
        intent.putExtra(EXTRA_SEGMENTATION_NAME, segmentationName);
        intent.putExtra(EXTRA_SEGMENTATION_CONTEXT, segmentationContext);
        intent.putExtra(EXTRA_END_DATE, segmentationEndDate);
        return intent;
    }

    /**
     * Short factory: with no name and no end date in the Intent, title stays null, onEvent shows
     * only the count and the banner is hidden.
     */
    public static Intent getIntent(Context context, String segmentationContext) {
        Intent intent = new Intent(context, PrivateSaleProductsActivity.class);
        intent.putExtra(EXTRA_SEGMENTATION_CONTEXT, segmentationContext);
        return intent;
    }

    /**
     * Gives this activity to the component so its injected fields are filled, here by
     * PrivateSaleProductsActivity_MembersInjector.
     */
    @Override
    protected void initializeInjection(BrandAlleyComponent brandAlleyComponent) {
        brandAlleyComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_private_sale_products);


        // Binding must follow setContentView so the views exist, and must come before toolbar and
        // tvTitle are used below, or they would still be null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // title is an inherited field, read again by onEvent once products load.
        title = getIntent().getStringExtra(EXTRA_SEGMENTATION_NAME);
        // getSerializableExtra returns null when the extra is absent, as with the short getIntent,
        // and displayPrivateSaleEndDate treats null as no end date.
        endDate = (Date) getIntent().getSerializableExtra(EXTRA_END_DATE);
        displayPrivateSaleEndDate();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(12);
            actionBar.setDisplayHomeAsUpEnabled(true);
            tvTitle.setSelected(true);
            tvTitle.setText(title);
        }

        // Switches the inherited screen to private-sale mode, then starts it with the segmentation
        // context, which is null if the Intent lacks it.
        setPrivateSale(true);

        initializeUIElements(getIntent().getStringExtra(EXTRA_SEGMENTATION_CONTEXT));

    }

    /**
     * Fills the private_sale_end_date format with week day, day of month, month and time, in that
     * order, all in the device locale; e.g. a French-locale end on Tuesday 5 March at 18:30 gives
     * "Mardi", 5, "Mars", "18h30".
     */
    private void displayPrivateSaleEndDate() {
        if (endDate != null) {
            mPrivateSaleEndDateTv.setVisibility(View.VISIBLE);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String weekDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

            // Uppercases only the first letter, because locales such as French return lowercase
            // day and month names ("mardi" becomes "Mardi").
            weekDay = weekDay.substring(0, 1).toUpperCase() + weekDay.substring(1, weekDay.length());
            month = month.substring(0, 1).toUpperCase() + month.substring(1, month.length());

            // HH is the 24-hour clock, so 18:30 stays "18:30" before the colon is replaced by "h".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String hourAndMinute = simpleDateFormat.format(endDate);

            mPrivateSaleEndDateTv.setText(String.format(getString(R.string.private_sale_end_date), weekDay, day, month, hourAndMinute.replace(":", "h")));
        } else {
            // GONE rather than INVISIBLE, so the banner takes no space when there is no end date.
            mPrivateSaleEndDateTv.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the inherited handling first, then overwrites the toolbar title; the count stays 0 when
     * the event carries no product list, whatever total it reports.
     */
    @Override
    public void onEvent(OnProductsLoadedEvent event) {
        super.onEvent(event);

        int totalNbProducts = 0;
        if (event.getProducts() != null) {
            totalNbProducts = event.getTotalNbProducts();
        }

        // Example: title "Shoes" with 42 products gives "Shoes (42)"; with no title, 1 gives "1
        // Produit" and 0 gives "0 Produits".
        if (title == null || title.isEmpty()) {
            tvTitle.setText(totalNbProducts + (totalNbProducts == 1 ? " Produit" : " Produits"));
        } else {
            tvTitle.setText(title + " (" + totalNbProducts + ")");
        }

    }
}
