/*
 * Builds a tabbed screen of sale lists for one trends category that arrives in the launching
 * Intent. newIntent stores the category as an extra, and loadDataForTabs reads it back, asks the
 * injected menu manager for its child categories and turns them into TrendsTab entries. The first
 * tab merges the child ids of every subcategory and each later tab holds one subcategory's ids, so
 * a category with subcategories A and B yields three tabs in this order: all, A, B. The tab list
 * is wrapped in a TrendsPagerAdapter and handed to the base class through initializeTabs.
 */
package com.lanlevio.brandalley.ui.trends.container;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.base.BaseTabsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrendsActivity extends BaseTabsActivity {

    /**
     * Key shared by newIntent and loadDataForTabs; both must use the same string or the category
     * read back is null.
     */
    private static final String TRENDS_CATEGORY_EXTRA = "TrendsActivity.TRENDS_CATEGORY";

    /**
     * Read in loadDataForTabs, so injection has to have filled it before the tabs are loaded.
     */
    @Inject
    MenuManager menuManager;
    @Inject
    EulerianTrackerManager mEulerianTrackerManager;

    /**
     * The category is put as a Serializable extra, matching the getSerializableExtra cast used
     * when the tabs are loaded.
     */
    public static Intent newIntent(Context context, Category trendsCategory) {
        Intent i = new Intent(context, TrendsActivity.class);
        i.putExtra(TRENDS_CATEGORY_EXTRA, trendsCategory);

        return i;
    }

    @Override
    protected void initializeInjection(BrandAlleyComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.title_activity_trends);
    }

    @Override
    protected void loadDataForTabs() {
        // Get the passed in trend category
        Category trendsCategory = (Category) getIntent().getSerializableExtra(TRENDS_CATEGORY_EXTRA);
        // Each child category becomes its own tab after the combined one, and its child ids become
        // that tab's filter.
        List<Category> trendsSubCategoryList = menuManager.getChildCategories(trendsCategory);
        List<TrendsTab> trendsTabsList = new ArrayList<>();
        List<Integer> allTrendsCategoriesIds = new ArrayList<>();

        // Ids are appended in subcategory order with no de-duplication, so an id found under two
        // subcategories appears twice in the combined list.
        for (Category category : trendsSubCategoryList) {
            allTrendsCategoriesIds.addAll(category.getChildrenCategoriesIds());
        }
        // The combined tab is added first, so position 0 is always the all-sales tab; with no
        // subcategories it is the only tab and its id list is empty.
        TrendsTab trendsTab = new TrendsTab(getString(R.string.trends_filter_all_sales), allTrendsCategoriesIds);
        trendsTabsList.add(trendsTab);

        // One tab per subcategory, in the order the menu manager returned them, each reusing that
        // category's own id list.
        for (Category category : trendsSubCategoryList) {
            TrendsTab trendsSubTab = new TrendsTab(category.getLabel(), category.getChildrenCategoriesIds());
            trendsTabsList.add(trendsSubTab);
        }
        // The order of trendsTabsList becomes the pager's page order.
        TrendsPagerAdapter trendsPagerAdapter = new TrendsPagerAdapter(getSupportFragmentManager(), trendsTabsList);

        initializeTabs(trendsPagerAdapter);

        getVpFilters().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }
        });
    }
}
