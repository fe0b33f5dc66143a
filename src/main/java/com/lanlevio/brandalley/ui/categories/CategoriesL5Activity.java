/*
 * Shows the child categories of the L4 category passed in the intent. newIntent stores the
 * category as a Serializable extra, and onCreate reads it back and uses its label as the title.
 * onCreate also asks the menu manager for the children and keeps that list. While resumed, the
 * screen listens on the default EventBus for a selection event. It then opens the products screen
 * with the whole child list and the chosen category.
 */
package com.lanlevio.brandalley.ui.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.categories.events.OnL4L5CategorySelectedEvent;
import com.lanlevio.brandalley.ui.stores.StoreProductsActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the L5 children of an L4 category. A tap on one opens its products.
 */
public class CategoriesL5Activity extends BrandalleyA4SActivity {

    /**
     * Key of the L4 category extra; newIntent and onCreate must use the same key.
     */
    private static final String L4_CATEGORY_EXTRA = "l4_category_extra";

    @Inject
    MenuManager mCategoriesManager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.categories_l5_rv)
    RecyclerView mCategoriesL5Rv;

    private List<Category> mCategoriesL5;

    public static Intent newIntent(Context context, Category l4Category) {
        Intent intent = new Intent(context, CategoriesL5Activity.class);
        // Put as a Serializable extra, which onCreate casts back to Category.
        intent.putExtra(L4_CATEGORY_EXTRA, l4Category);
        return intent;
    }

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_l5);
        ButterKnife.bind(this);

        // Expects the screen to be started through newIntent; the label below is read without a
        // null check.
        Category l4Category = (Category) getIntent().getSerializableExtra(L4_CATEGORY_EXTRA);

        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(l4Category.getLabel());
        }
        // The navigation arrow acts like the back key.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Kept in a field so the selection handler can pass every sibling to the next screen.
        mCategoriesL5 = mCategoriesManager.getChildCategories(l4Category);
        mCategoriesL5Rv.setLayoutManager(new LinearLayoutManager(this));
        mCategoriesL5Rv.setAdapter(new CategoriesL4L5Adapter(mCategoriesL5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while in the foreground, so a selection posted while another screen is
        // on top is not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(OnL4L5CategorySelectedEvent event) {
        // Passes the full child list together with the chosen category, for example all L5
        // children of this L4 plus the tapped one.
        startActivity(StoreProductsActivity.newIntent(this, mCategoriesL5, event.getCategory()));
    }
}
