/*
 * Shows one trend category as a header with its picture and description above the product listing
 * that ProductsActivity provides. newIntent passes the category as an extra; onCreate inflates the
 * layout, binds the header views, reads the category back, titles the toolbar with its label,
 * loads its picture with Picasso when a path is present, looks up descriptive text through the
 * menu manager and finally hands the category's context to initializeUIElements.
 */
package com.lanlevio.brandalley.ui.trends.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.db.models.categories.TrendInfo;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.products.ProductsActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class TrendDetailsActivity extends ProductsActivity {

    /**
     * Key shared by newIntent and onCreate; the two must agree or no category is found.
     */
    private final static String TREND_CATEGORY_EXTRA = "TrendProductsActivity.TREND_CATEGORY";

    @Inject
    MenuManager mMenuManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.trend_picture_iv)
    ImageView ivTrendPicture;

    @BindView(R.id.trend_description_rtv)
    TextView tvTrendDescription;

    /**
     * Re-read from the Intent on every onCreate, so the Intent is the only source of this state.
     */
    private Category trendCategory;
    private TrendInfo trendInfo;

    public static Intent newIntent(Context context, Category trendCategory) {
        Intent i = new Intent(context, TrendDetailsActivity.class);
        i.putExtra(TREND_CATEGORY_EXTRA, trendCategory);

        return i;
    }

    @Override
    protected void initializeInjection(BrandAlleyComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the toolbar,
        // picture and description in it and throws when an id is missing.
        setContentView(R.layout.activity_trend_products);

        ButterKnife.bind(this);

        // Get the passed in trend category
        trendCategory = (Category) getIntent().getSerializableExtra(TREND_CATEGORY_EXTRA);
        // Uses the bound toolbar, so it has to come after bind.
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setElevation(12);
            ab.setDisplayHomeAsUpEnabled(true);
            // The label is kept in the inherited title field as well as shown on the action bar.
            title = trendCategory.getLabel();
            ab.setTitle(title);
        }
        // Picture
        if (!trendCategory.getPicturePath().isEmpty())
            Picasso.with(this).load(trendCategory.getPicturePath()).into(ivTrendPicture);

        // Description
        trendInfo = mMenuManager.getTrendInfo(trendCategory);
        // When no TrendInfo comes back, the description view keeps its layout text.
        if (trendInfo != null)
            tvTrendDescription.setText(trendInfo.getContent());

        // Runs last, once the header is filled, passing the category's context to the inherited
        // setup.
        initializeUIElements(trendCategory.getContext());
    }
}
