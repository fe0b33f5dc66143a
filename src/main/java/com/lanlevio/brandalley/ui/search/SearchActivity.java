/*
 * Drives the search screen, where a SearchView's text either requests remote suggestions or falls
 * back to a fixed list of suggested searches. Once the query is longer than two characters,
 * getSearchSuggestions is called, and its result arrives on the EventBus as
 * OnSearchSuggestionsLoaded, which onEvent uses to fill the brand and product lists and swap the
 * fixed list for the results panel. Submitting a query opens SearchProductsActivity. The activity
 * listens on the bus only between onResume and onPause, and acts as the SuggestionListener that
 * hides the keyboard when a suggestion row is tapped.
 */
package com.lanlevio.brandalley.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.search.events.OnSearchSuggestionsLoaded;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.utils.KeyboardUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BrandalleyA4SActivity implements SuggestionListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_view)
    SearchView mSearchView;

    @BindView(R.id.results_nsv)
    NestedScrollView resultsNsv;

    // Suggestions.
    @BindView(R.id.suggestion_products_ll)
    LinearLayout mSuggestionProductsLl;
    @BindView(R.id.suggestion_searches_rv)
    RecyclerView mSuggestionSearchesRv;

    @BindView(R.id.brand_suggestions_ll)
    LinearLayout mBrandSuggestionsLl;
    @BindView(R.id.brand_suggestions_rv)
    RecyclerView mBrandSuggestionsRv;

    @BindView(R.id.product_suggestions_ll)
    LinearLayout mProductSuggestionsLl;
    @BindView(R.id.product_suggestions_rv)
    RecyclerView mProductSuggestionsRv;

    private SuggestionSearchesAdapter mSuggestionSearchesAdapter;
    private BrandSuggestionAdapter mBrandSuggestionsAdapter;
    private ProductSuggestionAdapter mProductSuggestionAdapter;

    @Inject
    HistoryManager mHistoryManager;

    @Inject
    SearchServiceWsManagerImpl searchServiceWsManager;

    /**
     * Fills mHistoryManager and searchServiceWsManager; both must be set before onCreate builds
     * the adapters, which keep the manager reference they are given.
     */
    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binds the annotated views; every view field used below stays null until this call.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        mSearchView.setOnQueryTextListener(mOnQueryTextListener);
        // Expands the search view and asks for focus so typing can start at once.
        mSearchView.setIconified(false);
        mSearchView.requestFocusFromTouch();

        mSuggestionSearchesAdapter = new SuggestionSearchesAdapter(getSuggestionList(), this);
        mSuggestionSearchesRv.setLayoutManager(new LinearLayoutManager(this));
        mSuggestionSearchesRv.setAdapter(mSuggestionSearchesAdapter);

        // Both result adapters start empty and are filled only by onEvent; the activity is passed
        // as listener so row taps hide the keyboard.
        mBrandSuggestionsAdapter = new BrandSuggestionAdapter(new ArrayList<>(), mHistoryManager, this);
        mBrandSuggestionsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBrandSuggestionsRv.setAdapter(mBrandSuggestionsAdapter);

        mProductSuggestionAdapter = new ProductSuggestionAdapter(new ArrayList<>(), mHistoryManager, this);
        mProductSuggestionsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mProductSuggestionsRv.setAdapter(mProductSuggestionAdapter);
    }

    private SearchView.OnQueryTextListener mOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            startActivity(SearchProductsActivity.newIntent(SearchActivity.this, query));

            // Returning false lets the SearchView also run its default submit handling.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Threshold: a query of three or more characters, such as "jea", fetches suggestions
            // while the panels stay as they are until the event arrives; "je" or an empty query
            // hides the results panel and shows the fixed suggestions again.
            if (query.length() > 2) {
                searchServiceWsManager.getSearchSuggestions(query);
            } else {
                resultsNsv.setVisibility(View.GONE);
                mSuggestionProductsLl.setVisibility(View.VISIBLE);
            }

            return false;
        }
    };

    /**
     * Returns the list of suggested searches.
     */
    private List<String> getSuggestionList() {
        // Builds a new list on each call, always the same seven entries in the same order.
        List<String> suggestions = new ArrayList<>();
        suggestions.add("Robes");
        suggestions.add("Jeans femmes");
        suggestions.add("Jeans hommes");
        suggestions.add("Chaussures femmes");
        suggestions.add("Accessoires");
        suggestions.add("Chemises hommes");
        suggestions.add("Décoration");
        return suggestions;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Events posted while the activity is paused are not delivered here, since it is
        // registered only until onPause.
        EventBus.getDefault().register(this);

        // Resets the fixed suggestions each time the screen comes back to the front.
        mSuggestionSearchesAdapter.setData(getSuggestionList());
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the soft keyboard from the focused view, if there is one, before leaving the
            // screen.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View focus = getCurrentFocus();
            if (focus != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onEvent(OnSearchSuggestionsLoaded onSearchSuggestionsLoaded) {
        // A response can arrive after the query has been cut back to two characters or fewer; it
        // is dropped then so the fixed suggestions stay visible. Example: the reply for "jean"
        // arriving while the box reads "je" is ignored.
        if (mSearchView.getQuery().length() <= 2) {
            return;
        }
        mSuggestionProductsLl.setVisibility(View.GONE);
        resultsNsv.setVisibility(View.VISIBLE);

        mBrandSuggestionsAdapter.setData(onSearchSuggestionsLoaded.getBrandSuggestions());
        mProductSuggestionAdapter.setData(onSearchSuggestionsLoaded.getProductSuggestions());

        // Each section block is shown only when its list has at least one row, so an empty brand
        // result hides the whole brand block.
        mBrandSuggestionsLl.setVisibility(mBrandSuggestionsAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        mProductSuggestionsLl.setVisibility(mProductSuggestionAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCLickSuggestion() {
        // Called by both view holders just before they start a new screen.
        KeyboardUtils.hideKeyboard(this, mSearchView);
    }
}
