/*
 * Product list screen opened from a banner. It reads the Banner from its intent, uses the
 * scrolling toolbar as the action bar with the banner label as title, and hands the banner's
 * context string to the inherited initializeUIElements, which drives the product list.
 * Dependencies arrive through initializeInjection, and views through ButterKnife after the layout
 * is set.
 */
package com.lanlevio.brandalley.ui.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.homepage.banners.Banner;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.products.ProductsActivity;

public class BannerProductsActivity extends ProductsActivity {

    /**
     * The key carries the class name as a prefix so it cannot collide with extras defined
     * elsewhere. It stays private, so newIntent is the only way to build a matching intent.
     */
    private static final String BANNER_EXTRA = "BannerProductsActivity.BANNER";

    public static Intent newIntent(Context context, Banner banner) {
        Intent intent = new Intent(context, BannerProductsActivity.class);
        intent.putExtra(BANNER_EXTRA, banner);
        return intent;
    }

    @BindView(R.id.scroll_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    private Banner banner;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_products);

        // Binding must follow setContentView, or the toolbar and title views would not exist yet.
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // A banner is required here: without the extra, banner is null and the getLabel and
        // getContext calls below throw.
        banner = (Banner) getIntent().getSerializableExtra(BANNER_EXTRA);

        if (actionBar != null) {
            actionBar.setElevation(12);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // title is an inherited field. With a null label, the toolbar keeps whatever title
            // text it already had.
            if (banner.getLabel() != null) {
                title = banner.getLabel();
                tvTitle.setText(title);
            }
        }

        // This call sits outside the action bar check, so products load even if no action bar is
        // available.
        initializeUIElements(banner.getContext());
    }
}
