/*
 * Shows a three-level category browser: a spinner of top categories, a list of the chosen top
 * category's children (L3), and a list of the chosen L3 category's children (L4). Picking a
 * spinner entry loads its children into the L3 adapter, whose setItems posts an
 * OnL3CategorySelectedEvent; the matching onEvent here then loads that category's children into
 * the L4 list or, when it has none, opens the product list. Picking an L4 entry opens either the
 * store products screen or a further L5 category screen, depending on whether that entry has
 * children. The category passed in through newIntent only decides which spinner entry starts
 * selected.
 */
package com.lanlevio.brandalley.ui.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity;
import com.lanlevio.brandalley.ui.categories.events.OnL3CategorySelectedEvent;
import com.lanlevio.brandalley.ui.categories.events.OnL4L5CategorySelectedEvent;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.products.BaseProductsActivity;
import com.lanlevio.brandalley.ui.stores.StoreProductsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoriesActivity extends CartAccessActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Intent extra key under which newIntent stores the category to preselect; onCreate reads it
     * back with getSerializableExtra, so the value travels as a Serializable.
     */
    private static final String SELECTED_CATEGORY_EXTRA = "selected_category_extra";

    @BindView(R.id.categ_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.categories_spinner)
    Spinner mTopCategoriesSp;
    @BindView(R.id.categories_l3_rv)
    RecyclerView mCategoriesL3Rv;
    @BindView(R.id.categories_l4_rv)
    RecyclerView mCategoriesL4Rv;

    @Inject
    UserManager mUserManager;
    @Inject
    MenuManager mCategoriesManager;
    @Inject
    EulerianTrackerManager mTrackerManager;

    /**
     * Children of the spinner's current top category, replaced on every spinner selection.
     */
    private List<Category> mCategoriesL3;
    /**
     * Children of the current L3 category; it stays null until the first L3 event that is not a
     * reselection.
     */
    private List<Category> mCategoriesL4;
    /**
     * Top categories in spinner order, so a spinner position indexes straight into this list.
     */
    private List<Category> mTopCategories;

    private CategoriesL3Adapter mCategoriesL3Adapter;
    private CategoriesL4L5Adapter mCategoriesL4Adapter;
    /**
     * Category handed in by the caller; its id picks the starting spinner entry.
     */
    private Category mSelectedCategory;

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    public static Intent newIntent(Context context, Category selectedCategory) {
        Intent intent = new Intent(context, CategoriesActivity.class);
        intent.putExtra(SELECTED_CATEGORY_EXTRA, selectedCategory);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setElevation(12);
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Read before setTopCategoriesSpinner, which compares every top category's id against it.
        mSelectedCategory = (Category) getIntent().getSerializableExtra(SELECTED_CATEGORY_EXTRA);
        // The spinner's listener calls mCategoriesL3Adapter.setItems, so both adapters are created
        // before the spinner is set up.
        initRecyclerViews();
        setTopCategoriesSpinner();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_categories, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_account:
                // Logged-in users go back to HomeActivity with the account redirection flag;
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in the task to the front
                // and closes the activities above it. Others get the login dialog instead.
                if (mUserManager.isLogged()) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("ACCOUNT_REDIRECTION_PARAM", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    LoginDialogFragment.newInstance("android_direct_Moncompte")
                            .show(getSupportFragmentManager(), "LoginDialogFragment");
                }
                // The account item breaks out and still reaches the superclass handler, while the
                // home item returns true right away.
                break;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    private void initRecyclerViews() {
        LinearLayoutManager layoutManager;

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        layoutManager = new LinearLayoutManager(this);
        // Starts with an empty list, so the list shows no rows until the spinner selection fills
        // it.
        mCategoriesL3Adapter = new CategoriesL3Adapter(new ArrayList<Category>());
        mCategoriesL3Rv.setLayoutManager(layoutManager);
        mCategoriesL3Rv.setHasFixedSize(true);
        mCategoriesL3Rv.setAdapter(mCategoriesL3Adapter);

        layoutManager = new LinearLayoutManager(this);
        mCategoriesL4Adapter = new CategoriesL4L5Adapter(new ArrayList<Category>());
        mCategoriesL4Rv.setLayoutManager(layoutManager);
        mCategoriesL4Rv.setHasFixedSize(true);
        mCategoriesL4Rv.setAdapter(mCategoriesL4Adapter);
    }

    private void setTopCategoriesSpinner() {
        mTopCategories = mCategoriesManager.getFiltersTopCategories();
        final List<String> names = new ArrayList<>();
        // Index of the entry to preselect: names.size() read before the add equals the matching
        // entry's index. If the third top category matches, names holds 2 labels at that point, so
        // selection is 2. With no match it stays 0; if several ids match, the last one wins.
        int selection = 0;
        for (Category category : mTopCategories) {
            if (category.getId() == mSelectedCategory.getId()) {
                selection = names.size();
            }
            names.add(category.getLabel());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.cell_category_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mTopCategoriesSp.setAdapter(adapter);
        mTopCategoriesSp.setOnItemSelectedListener(this);
        // The listener is attached first so that this selection reaches onItemSelected and fills
        // the L3 list.
        mTopCategoriesSp.setSelection(selection);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Category selectedCategory = mTopCategories.get(position);
        mCategoriesL3 = mCategoriesManager.getChildCategories(selectedCategory);
        // setItems posts an OnL3CategorySelectedEvent for the first child, or a null category when
        // there are no children, and that event drives onEvent below.
        mCategoriesL3Adapter.setItems(mCategoriesL3);

        if (mCategoriesL3.isEmpty()) {
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(OnL3CategorySelectedEvent event) {
        // Picking the already selected L3 category keeps the current L4 list; any other choice
        // reloads it from the menu manager.
        if (!event.isAlreadySelected()) {
            mCategoriesL4 = mCategoriesManager.getChildCategories(event.getSelectedCategory());
            mCategoriesL4Adapter.setItems(mCategoriesL4);
        }

        // An L3 category with no children skips the L4 step and opens the product list directly,
        // built from that category's context and label.
        if (mCategoriesL4.isEmpty()) {
            startActivity(BaseProductsActivity.newIntent(this,
                    event.getSelectedCategory().getContext(), event.getSelectedCategory().getLabel()));
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(OnL4L5CategorySelectedEvent event) {
        // The children of the chosen L4 entry decide the next screen: none opens
        // StoreProductsActivity with the whole L4 list and the chosen entry, otherwise
        // CategoriesL5Activity shows those children.
        List<Category> l5Categories = mCategoriesManager.getChildCategories(event.getCategory());
        if (l5Categories.isEmpty()) {
            startActivity(StoreProductsActivity.newIntent(this, mCategoriesL4, event.getCategory()));
        } else {
            startActivity(CategoriesL5Activity.newIntent(this, event.getCategory()));
        }
    }

}
