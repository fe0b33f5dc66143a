/*
 * Shows a private sale's header image, badge and list of segmentations, and opens the product list
 * of the segmentation the user taps. onCreate reads the extras, where the context is required, and
 * sets up the toolbar. It then asks catalogManager for the segmentation data asynchronously. On
 * success the callback fills the list, replaces the title, stores the sale end date and loads the
 * header image, and loads the badge only after the header arrives. onCategoryClicked forwards the
 * stored end date to PrivateSaleProductsActivity. That date is null until the response comes back.
 */
package com.lanlevio.brandalley.ui.private_sales.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.Segmentation;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.SegmentationResponse;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity;
import com.lanlevio.brandalley.ui.private_sales.PrivateSaleProductsActivity;
import com.lanlevio.brandalley.ui.private_sales.categories.adapter.SegmentationAdapter;
import com.lanlevio.brandalley.ui.private_sales.categories.adapter.SegmentationClickListener;
import com.squareup.picasso.Picasso;

import java.util.Date;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Activity displaying the list of segmentations for a private sale.
 */
public class PrivateSaleCategoriesActivity extends CartAccessActivity implements SegmentationClickListener {

    /**
     * These keys are private, so only getIntent can supply the extras that onCreate requires.
     */
    private static final String EXTRA_PRIVATE_SALE_NAME = "EXTRA_PRIVATE_SALE_NAME";
    private static final String EXTRA_PRIVATE_SALE_CONTEXT = "EXTRA_PRIVATE_SALE_CONTEXT";

    /**
     * Filled by PrivateSaleCategoriesActivity_MembersInjector; these fields are package-private so
     * its static setters can write them directly.
     */
    @Inject
    CatalogServiceWsManagerImpl catalogManager;
    @Inject
    EulerianTrackerManager mEulerianTrackerManager;
    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_segmentation)
    RecyclerView rvSegmentation;
    @BindView(R.id.fl_image_container)
    FrameLayout flImagesContianer;
    @BindView(R.id.iv_private_sale)
    ImageView ivPrivateSale;
    @BindView(R.id.iv_private_sale_pastille)
    ImageView ivPrivateSalePastille;
    /**
     * Overwritten in validateExtrasAndInitializeCategories by the Intent value, which is null if
     * the name extra is absent.
     */
    private String privateSaleName = "";
    private String privateSaleContext;
    /**
     * Set only by a successful segmentation response; a tap before then, or after a failure,
     * passes null, and the product screen then hides its end-date banner.
     */
    private Date privateSaleEndDate;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    /**
     * Both values become extras; privateSaleContext must not be null or onCreate throws.
     */
    public static Intent getIntent(Context context, String privateSaleContext, String privateSaleName) {
        Intent intent = new Intent(context, PrivateSaleCategoriesActivity.class);
        intent.putExtra(EXTRA_PRIVATE_SALE_NAME, privateSaleName);
        intent.putExtra(EXTRA_PRIVATE_SALE_CONTEXT, privateSaleContext);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_private_sale_categories);
        ButterKnife.bind(this);

        // Sends the tracking tag on every onCreate, including a recreation after a configuration
        // change.
        emarsysTrackerManager.trackEventTag("private sale segmentation");

        // Must run before the next two calls, which read the fields it sets.
        validateExtrasAndInitializeCategories();
        initializeToolbar(privateSaleName);
        initializeCategories(privateSaleContext);
    }

    /**
     * Fails fast with a RuntimeException when the context is missing, since the segmentation
     * request depends on it; a missing name is allowed and just leaves the title empty.
     */
    private void validateExtrasAndInitializeCategories() {
        privateSaleContext = getIntent().getStringExtra(EXTRA_PRIVATE_SALE_CONTEXT);
        privateSaleName = getIntent().getStringExtra(EXTRA_PRIVATE_SALE_NAME);

        if (privateSaleContext == null) {
            throw new RuntimeException("A private sale context must be provided.");
        }
    }

    /**
     * The default action bar title is hidden and the custom tvTitle is used instead; the back
     * arrow calls onBackPressed.
     */
    private void initializeToolbar(String title) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            tvTitle.setSelected(true);
            // Shows the Intent's name right away; the success callback later replaces it with the
            // name from the response.
            tvTitle.setText(title);
        }
    }

    private void initializeCategories(String privateSaleContext) {
        catalogManager.getSegmentation(privateSaleContext, new Callback<SegmentationResponse>() {
            @Override
            public void success(SegmentationResponse segmentationResponse, Response response) {

                // Without a segmentation parent the RecyclerView gets no adapter and stays empty,
                // but the title, end date and image are still set.
                if (segmentationResponse.getSegmentationParent() != null) {
                    // Set adapter for SegmentationParent
                    SegmentationAdapter segmentationAdapter = new SegmentationAdapter(PrivateSaleCategoriesActivity.this,
                            segmentationResponse.getSegmentationParent(), PrivateSaleCategoriesActivity.this);
                    rvSegmentation.setAdapter(segmentationAdapter);
                    rvSegmentation.setLayoutManager(new LinearLayoutManager(PrivateSaleCategoriesActivity.this));
                }

                tvTitle.setText(segmentationResponse.getName());

                privateSaleEndDate = segmentationResponse.getEndDate();

                // The header image URL is built from the response id; the badge is requested only
                // inside onSuccess, so if the header fails to load the badge is never fetched.
                Picasso.with(PrivateSaleCategoriesActivity.this)
                        .load(WsImageUrlBuilder.getPrivateSaleImageUrl(PrivateSaleCategoriesActivity.this, segmentationResponse.getId()))
                        .into(ivPrivateSale, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                //Adjust the image view's height to the image aspect ratio
                                adjustHeaderImageViewHeight();
                                if (segmentationResponse.getPastille() != null) {
                                    Picasso.with(PrivateSaleCategoriesActivity.this)
                                            .load(WsImageUrlBuilder.getPrivateSalePastilleUrl(PrivateSaleCategoriesActivity.this, segmentationResponse.getPastille()))
                                            .into(ivPrivateSalePastille);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure only a toast is shown: the list stays empty, the title keeps the
                // Intent name and privateSaleEndDate stays null.
                Toast.makeText(PrivateSaleCategoriesActivity.this, R.string.error_private_sale_details, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sets the header height to the measured width times the drawable's height-to-width ratio;
     * e.g. width 1080 with an 800x400 image gives 540, with the float result truncated to int. It
     * also makes the badge view visible, so the badge appears only once the header is sized.
     */
    private void adjustHeaderImageViewHeight() {
        int imageViewWidth = ivPrivateSale.getMeasuredWidth();
        float imageWidthInPx = imageViewWidth;
        float imageHeightInPx = imageWidthInPx * ((float) ivPrivateSale.getDrawable().getIntrinsicHeight() / (float) ivPrivateSale.getDrawable().getIntrinsicWidth());

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) imageWidthInPx, (int) imageHeightInPx);

        ivPrivateSale.setLayoutParams(layoutParams);
        ivPrivateSalePastille.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the product list with the tapped segmentation's context and label, plus the sale end
     * date from the last successful response.
     */
    @Override
    public void onCategoryClicked(Segmentation segmentation) {
        Intent intent = PrivateSaleProductsActivity.getIntent(
                PrivateSaleCategoriesActivity.this, segmentation.getContext(), segmentation.getLabel(), privateSaleEndDate);
        startActivity(intent);
    }
}
