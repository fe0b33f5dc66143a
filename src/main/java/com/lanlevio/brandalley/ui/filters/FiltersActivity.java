/*
 * Lets the user narrow a catalog listing. It holds a filter context string, asks the catalog
 * manager for the filters that match it, and rebuilds its lists when the result arrives as an
 * OnFiltersLoadedEvent over EventBus. Picking a category is an event this activity also posts to
 * itself; it fills either a choices list or a pair of price seek bars. Checking a choice or
 * validating a price range replaces the context and reloads, and each reload locks the UI until
 * the next loaded event unlocks it. Applying posts the current context as a sticky
 * OnFiltersSelectedEvent and closes the screen, while reset goes back to the context the screen
 * was opened with.
 */
package com.lanlevio.brandalley.ui.filters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterChoiceColor;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterChoiceHeader;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterChoiceResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.TailleResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.events.OnFiltersLoadedEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.filters.events.OnFilterCategorySelectedEvent;
import com.lanlevio.brandalley.ui.filters.events.OnFilterChoiceCheckedChangedEvent;
import com.lanlevio.brandalley.ui.filters.events.OnFiltersSelectedEvent;
import com.lanlevio.brandalley.ui.utils.AnimationUtils;
import com.lanlevio.brandalley.utils.SelectableItemsSorter;

import de.greenrobot.event.EventBus;

import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FiltersActivity extends BrandalleyA4SActivity {

    /**
     * Intent extra keys read back in onCreate: the original context is kept for reset, and the
     * current one is the starting filter state.
     */
    private static final String ORIGINAL_CONTEXT_EXTRA = "FiltersActivity.ORIGINAL_CONTEXT";
    private static final String CURRENT_CONTEXT_EXTRA = "FiltersActivity.CURRENT_CONTEXT";
    /**
     * Filled by initializeInjection through the app component.
     */
    @Inject CatalogServiceWsManagerImpl catalogServiceWsManager;

    @BindView(R.id.filter_progress_view) View progressView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.filters_rv) RecyclerView mCategoriesRv;
    @BindView(R.id.filter_choices_rv) RecyclerView mFilterChoicesRv;
    @BindView(R.id.filter_scope_sv) ScrollView mFilterScopeSv;
    @BindView(R.id.current_min_value_tv) TextView mCurrentMinValueTv;
    @BindView(R.id.current_max_value_tv) TextView mCurrentMaxValueTv;
    @BindView(R.id.min_sb) SeekBar mMinSb;
    @BindView(R.id.max_sb) SeekBar mMaxSb;
    @BindView(R.id.scope_valid_bt) AppCompatButton mValidScopeBt;
    @BindView(R.id.applied_range_tv) TextView mValidatedRangeTv;
    @BindView(R.id.apply_filters_btn) AppCompatButton mApplyFiltersBtn;
    @BindView(R.id.filters_search_view) SearchView mFiltersSearchView;
    @BindView(R.id.filters_search_ll) LinearLayout mFiltersSearchLl;

    /**
     * Compared with a category's attribute to choose the two-column grid for colour choices.
     */
    public final String COLORS_CATEGORY_NAME = "Couleurs";
    private final int GRID_LAYOUT_COLUMNS_COUNT = 2;

    /**
     * Context restored on reset; it is only set from the launching intent.
     */
    private String mOriginalContext;
    /**
     * Filter context sent with every load and handed back on apply; choice events, range
     * validation and reset replace it.
     */
    private String mCurrentContext;

    private String mCurrencySymbol;
    /**
     * Stays false until the first price category is shown, so seek bar callbacks fired before the
     * bars have a scale do nothing; no shown code sets it back to false.
     */
    private boolean mPriceSeekbarsInitialized = false;

    private FilterCategoriesAdapter mFilterCategoriesAdapter;
    private FilterChoicesAdapter mFilterChoicesAdapter;

    /**
     * Category last chosen through OnFilterCategorySelectedEvent; the seek bar and range button
     * handlers read its scope.
     */
    private FilterResponse mCurrentFilterCategory;
    /**
     * One divider decoration shared by both lists.
     */
    private DividerItemDecoration itemDecoration;

    /**
     * Either context may be null, and onCreate then leaves the matching field null.
     */
    public static Intent newIntent(Context context, String currentContext, String originalContext){
        Intent filtersIntent = new Intent(context, FiltersActivity.class);
        filtersIntent.putExtra(CURRENT_CONTEXT_EXTRA, currentContext);
        filtersIntent.putExtra(ORIGINAL_CONTEXT_EXTRA, originalContext);
        return filtersIntent;
    }

    @Override
    protected void initializeInjection(BrandAlleyComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        // Binding must follow setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);

        mToolbar.setNavigationIcon(R.drawable.cross);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setElevation(12f);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(R.string.filters_activity_title);
        }

        // Missing extras leave the contexts null, and loadFilters then requests with a null
        // context.
        if(this.getIntent().hasExtra(CURRENT_CONTEXT_EXTRA)){
            this.mCurrentContext = this.getIntent().getStringExtra(CURRENT_CONTEXT_EXTRA);
        }
        if(this.getIntent().hasExtra(ORIGINAL_CONTEXT_EXTRA)){
            this.mOriginalContext = this.getIntent().getStringExtra(ORIGINAL_CONTEXT_EXTRA);
        }

        mFilterCategoriesAdapter = new FilterCategoriesAdapter();
        mCategoriesRv.setLayoutManager(new LinearLayoutManager(this));
        mCategoriesRv.setHasFixedSize(true);
        mCategoriesRv.setAdapter(mFilterCategoriesAdapter);


        itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.list_item_divider_grey, null));
        mCategoriesRv.addItemDecoration(itemDecoration);

        mFilterChoicesAdapter = new FilterChoicesAdapter();
        // The choices list gets its layout manager later, per category, in updateChoicesAdapter.
        mFilterChoicesRv.addItemDecoration(itemDecoration);
        mFilterChoicesRv.setHasFixedSize(true);
        mFilterChoicesRv.setAdapter(mFilterChoicesAdapter);

        mApplyFiltersBtn.setOnClickListener(mApplyFiltersOnClickListener);
        mFiltersSearchView.setOnQueryTextListener(mFilterSearchViewOnQueryTextListener);

        mMinSb.setOnSeekBarChangeListener(mMinSeekBarListener);
        mMaxSb.setOnSeekBarChangeListener(mMaxSeekBarListener);
        mValidScopeBt.setOnClickListener(mScopeValidClickListener);

        Currency currency = Currency.getInstance(Locale.FRANCE);
        // Symbol of France's currency as given for the device locale, with a fixed fallback if
        // none is returned.
        mCurrencySymbol = currency.getSymbol() != null ? currency.getSymbol() : "\u20ac";

        // Events are delivered between onCreate and onDestroy, so a loaded-filters result posted
        // while paused is still received here.
        EventBus.getDefault().register(this);
        // Registering before this call means the loaded event for the first request cannot arrive
        // before the activity listens.
        loadFilters();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Result of loadFilters: unlocks the UI, refills the categories and updates the button count.
     * It then posts the adapter's selected category, which this activity's own category handler
     * receives to rebuild the choices pane.
     */
    public void onEvent(OnFiltersLoadedEvent evt){
        unlockUI();
        List<FilterResponse> result = evt.getFilterResponses();
        mFilterCategoriesAdapter.updateFilters(result);
        updateProductsCount(evt.getProductsCount());
        EventBus.getDefault().post(new OnFilterCategorySelectedEvent(mFilterCategoriesAdapter.getSelectedFilterCategory()));
    }

    private void updateProductsCount(String productsCount) {
        // The resource string has one format slot, and the count fills it as a string.
        String applyFiltersText = getString(R.string.fitlers_apply_with_products_count);
        applyFiltersText = String.format(applyFiltersText, productsCount);
        mApplyFiltersBtn.setText(applyFiltersText);
    }

    /**
     * Shows the chosen category either as a choices list or, for a slider, as min/max price bars;
     * the search box shows only when getIsSearchable() is 1.
     */
    public void onEvent(OnFilterCategorySelectedEvent evt){
        mCurrentFilterCategory = evt.getFilterCategorySelected();
        boolean isSlider = false;

        // isSlider stays false unless the scope, its choices and its values are all present, so
        // for a slider category the seek bar handlers can later read getScope().getChoices().
        if(mCurrentFilterCategory.getScope() != null && mCurrentFilterCategory.getScope().getChoices() != null &&
                mCurrentFilterCategory.getScope().getValues() != null) {
            isSlider = mCurrentFilterCategory.isSlider();
        }

        // The choices list is rebuilt even for a slider, though it is then hidden.
        updateChoicesAdapter();
        mFiltersSearchLl.setVisibility(mCurrentFilterCategory.getIsSearchable() == 1 ? View.VISIBLE : View.GONE);
        mFilterChoicesRv.setVisibility(isSlider ? View.GONE : View.VISIBLE);
        mFilterScopeSv.setVisibility(isSlider ? View.VISIBLE : View.GONE);

        if(isSlider) {
            float maxApplicablePrice = mCurrentFilterCategory.getMaxApplicablePrice();
            float minApplicablePrice = mCurrentFilterCategory.getMinAppliedPriceAdjustedForMinApplicable();
            float maxAppliedPrice = mCurrentFilterCategory.getMaxAppliedPriceAdjustedForMaxApplicable();

            // Seek bars work in tenths of the currency unit
            mMaxSb.setMax((int)(maxApplicablePrice*10));
            // Both bars share one scale, from 0 to the max applicable price, so their progress
            // values compare directly. Max is set before progress because a SeekBar clamps
            // progress to its max. Example: 89.99 gives setMax(899), truncated.
            mMinSb.setMax((int)(maxApplicablePrice*10));

            mMaxSb.setProgress((int)(maxAppliedPrice*10));
            mMinSb.setProgress((int)(minApplicablePrice*10));

            // Set after the setProgress calls, so on the first slider display the listeners skip
            // clamping for those changes.
            mPriceSeekbarsInitialized = true;
            mCurrentMinValueTv.setText(String.format(getString(R.string.filter_price_placeholder), minApplicablePrice, mCurrencySymbol));
            mCurrentMaxValueTv.setText(String.format(getString(R.string.filter_price_placeholder), maxAppliedPrice, mCurrencySymbol));
            // Cleared and then refilled by updatePriceRangeView below.
            mValidatedRangeTv.setText("");

            updatePriceRangeView(minApplicablePrice, maxAppliedPrice);
        }
    }

    /**
     * Rebuilds the choices adapter for mCurrentFilterCategory: picks a layout, moves selected
     * choices to the top when the category asks for it, then adds the rows.
     */
    private void updateChoicesAdapter() {
        mFilterChoicesAdapter.clearItems();
        if(COLORS_CATEGORY_NAME.equals(mCurrentFilterCategory.getAttribute())){
            mFilterChoicesRv.setLayoutManager(new GridLayoutManager(this, GRID_LAYOUT_COLUMNS_COUNT));
        }else{
            mFilterChoicesRv.setLayoutManager(new LinearLayoutManager(this));
        }

        List<FilterChoiceResponse> choices = mCurrentFilterCategory.getChoices();

        if (mCurrentFilterCategory.shouldSelectedItemsHaveSortingPriority())
            SelectableItemsSorter.moveSelectedItemsToTop(choices);

        // Row kind per choice: a choice with sizes becomes a header followed by one row per size,
        // one with a colour code becomes a colour row, and any other is added as is. Example: a
        // choice with 3 sizes adds 4 rows.
        for (FilterChoiceResponse choice: choices) {
            if(choice.getTailles().size() > 0){
                FilterChoiceHeader filterChoiceHeader = new FilterChoiceHeader(choice);
                mFilterChoicesAdapter.addItem(filterChoiceHeader);
                for (TailleResponse taille: choice.getTailles()) {
                    mFilterChoicesAdapter.addItem(taille);
                }
            } else if (choice.getColorHex() != null) {
                FilterChoiceColor filterChoiceColor = new FilterChoiceColor(choice);
                mFilterChoicesAdapter.addItem(filterChoiceColor);
            } else {
                mFilterChoicesAdapter.addItem(choice);
            }
        }

        // Keeps the last selected row in view after the rebuild.
        mFilterChoicesRv.scrollToPosition(mFilterChoicesAdapter.getLastSelectedPosition());
    }

    /**
     * Keeps the min bar between the min applicable price and the max bar; the setProgress calls
     * here trigger this callback again with the corrected value.
     */
    private SeekBar.OnSeekBarChangeListener mMinSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is in tenths, so 255 becomes 25.5.
            float progressToDisplay = (float)(progress/10.0);
            float minApplicableVal = Float.valueOf(mCurrentFilterCategory.getScope().getChoices().getMinApplicable());
            float maxVal = (float)(mMaxSb.getProgress()/10.0);

            if(mPriceSeekbarsInitialized) {
                // Example: the max bar is at 300 (30.0) and min is dragged to 320 (32.0). Min is
                // reset to 300, and the callback re-runs with 30.0, which passes the next check
                // and updates the label.
                if (progressToDisplay > maxVal) {
                    mMinSb.setProgress(mMaxSb.getProgress());
                } else if (progressToDisplay >= minApplicableVal){
                    mCurrentMinValueTv.setText(String.format(getString(R.string.filter_price_placeholder), progressToDisplay, mCurrencySymbol));
                } else if(progressToDisplay < minApplicableVal) {
                    mMinSb.setProgress((int)(minApplicableVal*10));
                }
                // Reads the bar again rather than progressToDisplay, so the label shows the value
                // after any correction.
                updatePriceRangeView(mMinSb.getProgress()/10.0f, maxVal);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Keeps the max bar at or above the min bar. A lower value snaps back to the min bar's
     * progress, which re-enters this callback with an equal value and updates the label.
     */
    private SeekBar.OnSeekBarChangeListener mMaxSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            float maxVal = (float)(progress/10.0);
            float minVal = (float)(mMinSb.getProgress()/10.0);

            if(mPriceSeekbarsInitialized) {
                if (maxVal >= minVal) {
                    mCurrentMaxValueTv.setText(String.format(getString(R.string.filter_price_placeholder), maxVal, mCurrencySymbol));
                } else {
                    mMaxSb.setProgress((int)(minVal*10));
                }
                // As in the min listener, the bar's current progress is read after any correction.
                updatePriceRangeView(minVal, mMaxSb.getProgress()/10.0f);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * The range format takes min, symbol, max and symbol in that order.
     */
    private void updatePriceRangeView(float minVal, float maxVal) {
        mValidatedRangeTv.setText(String.format(getString(R.string.filter_price_range_placeholder), minVal, mCurrencySymbol, maxVal, mCurrencySymbol));
    }

    /**
     * Turns the bars into a new context: the category's between-URL pattern has "{0}" replaced by
     * the min and "{1}" by the max, then filters reload. Example: progress 105 and 250 give "10.5"
     * and "25.0".
     */
    private View.OnClickListener mScopeValidClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mCurrentContext = mCurrentFilterCategory.getCurrentContext();
            float minVal = (float)(mMinSb.getProgress()/10.0);
            float maxVal = (float)(mMaxSb.getProgress()/10.0);
            String rangeUrlPattern = mCurrentFilterCategory.getScope().getBetweenUrlPattern();
            rangeUrlPattern = rangeUrlPattern.replace("{0}", String.valueOf(minVal));
            rangeUrlPattern = rangeUrlPattern.replace("{1}", String.valueOf(maxVal));
            mCurrentContext = rangeUrlPattern;
            loadFilters();
        }
    };

    /**
     * A checked or unchecked choice carries the full context to use next; the search text is then
     * cleared without submitting it.
     */
    public void onEvent(OnFilterChoiceCheckedChangedEvent evt){
        mCurrentContext = evt.getFilterContext();
        loadFilters();
        if(mFiltersSearchView != null)
            mFiltersSearchView.setQuery("", false);
    }

    /**
     * Shows the progress view, disables reset and requests filters; the answer comes back as an
     * OnFiltersLoadedEvent.
     */
    private void loadFilters(){
        lockUI();
        System.out.println("Loading filters with currentContext = " + mCurrentContext);
        catalogServiceWsManager.getFilters(mCurrentContext);
    }

    private View.OnClickListener mApplyFiltersOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Sticky, so a subscriber that registers after this screen closes still receives the
            // chosen context.
            EventBus.getDefault().postSticky(new OnFiltersSelectedEvent(mCurrentContext));
            FiltersActivity.this.finish();
        }
    };

    /**
     * Both callbacks filter the choices list, on each keystroke and on submit; returning false
     * leaves the SearchView's own handling in place.
     */
    private SearchView.OnQueryTextListener mFilterSearchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            mFilterChoicesAdapter.getFilter().filter(s);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            mFilterChoicesAdapter.getFilter().filter(s);
            return false;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filters, menu);
        return true;
    }

    /**
     * Reset reloads with the original context, and the home (cross) button behaves as back; super
     * is called for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id){
            case R.id.action_reset_filter:
                resetFilters();
                break;

            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the range label is cleared here; the bars are set again when a slider category is next
     * shown.
     */
    private void resetFilters(){
        mCurrentContext = mOriginalContext;
        mValidatedRangeTv.setText("");
        loadFilters();
    }

    /**
     * Fades the progress view in over 120 ms and disables the reset item until unlockUI runs.
     */
    private void lockUI(){
        AnimationUtils.animateAlpha(progressView, 0f, 1f, 120L, null);
        enableResetFilterMenuItem(false);
    }

    private void unlockUI(){
        AnimationUtils.animateAlpha(progressView, 1f, 0f, 120L, null);
        enableResetFilterMenuItem(true);
    }

    private void enableResetFilterMenuItem(boolean enabled){
        // The item may be absent from the toolbar's menu before onCreateOptionsMenu has inflated
        // it, as when onCreate triggers the first load, hence the null check.
        MenuItem menuItem = mToolbar.getMenu().findItem(R.id.action_reset_filter);
        if (menuItem != null)
            menuItem.setEnabled(enabled);
    }
}
