/*
 * Product list screen for a store category. newIntent packs the category list and the selected
 * category into the intent. onCreate reads the selected category, shows its label in the custom
 * toolbar title and passes its context string to the inherited initializeUIElements. When products
 * load, onEvent adds the total product count to the title, so the title text depends on title
 * having been set in onCreate.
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
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.events.OnProductsLoadedEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.products.ProductsActivity;

import java.io.Serializable;
import java.util.List;

public class StoreProductsActivity extends ProductsActivity {

    public static final String PARAM_CATEGORIES = "PARAM_CATEGORIES";
    public static final String PARAM_SELECTED_CATEGORY = "PARAM_SELECTED_CATEGORY";

    /**
     * The cast to Serializable compiles for any List but fails at runtime if the list's
     * implementation is not Serializable. ArrayList, for example, passes.
     */
    public static Intent newIntent(Context context, List<Category> categoryList, Category selectedCatgory) {
        Intent intent = new Intent(context, StoreProductsActivity.class);
        intent.putExtra(PARAM_CATEGORIES, (Serializable) categoryList);
        intent.putExtra(PARAM_SELECTED_CATEGORY, selectedCatgory);
        return intent;
    }

    @BindView(R.id.scroll_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_products);
        // injection view binding
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        // The selected category is required: if the extra is absent, category is null and
        // getContext below throws.
        Category category = (Category) getIntent().getSerializableExtra(PARAM_SELECTED_CATEGORY);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(12);
            // setDisplayOptions with one argument replaces all display flags, so it must come
            // before setDisplayHomeAsUpEnabled. In the opposite order it would wipe out the up
            // arrow.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayHomeAsUpEnabled(true);

            // title is only assigned when an action bar exists. Otherwise onEvent builds its text
            // from whatever title already holds.
            title = category.getLabel();
            tvTitle.setText(title);
        }

        // initializeUIElements runs whether or not an action bar exists, so product loading never
        // depends on the toolbar.
        initializeUIElements(category.getContext());

    }

    /**
     * The parent handler runs first, so its own processing of the loaded products happens before
     * the title is updated.
     */
    @Override
    public void onEvent(OnProductsLoadedEvent event){
        super.onEvent(event);
        int nbProducts = 0;
        // The count shown is the event's total, not the number of products in this page. If
        // getProducts() is null, the count shows 0, so a label of "Shoes" with 42 total reads
        // "Shoes (42)", or "Shoes (0)" when the list is null.
        if(event.getProducts()!=null)
            nbProducts = event.getTotalNbProducts();
        tvTitle.setText(title + " (" + nbProducts +")");
    }
}
