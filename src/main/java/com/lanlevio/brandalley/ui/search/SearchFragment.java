/*
 * Shows a search field with a fixed list of suggested searches, and swaps that list for brand and
 * product suggestions once the query reaches three characters. Each text change past two
 * characters asks the search web service manager for suggestions. The reply comes back as an
 * OnSearchSuggestionsLoaded event, which reaches the fragment only between onResume and onPause,
 * while it is registered on the default EventBus. Views are bound in onCreateView and the three
 * adapters are built in onActivityCreated, so onResume and onEvent can use them. Submitting the
 * query opens SearchProductsActivity with the text.
 */
package com.lanlevio.brandalley.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.search.events.OnSearchSuggestionsLoaded;
import com.lanlevio.brandalley.ui.base.BaseFragment;
import com.lanlevio.brandalley.utils.KeyboardUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment used to initiate the search
 */
public class SearchFragment extends BaseFragment implements SuggestionListener {

    /**
     * Passed to the brand and product adapters; set through inject(this) in initializeInjection.
     */
    @Inject
    HistoryManager mHistoryManager;
    @Inject
    SearchServiceWsManagerImpl searchServiceWsManager;

    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Holds the fixed suggestion list; it is switched as a pair with resultsNsv, one shown while
     * the other is gone.
     */
    @BindView(R.id.suggestion_products_ll)
    LinearLayout mSuggestionProductsLl;

    @BindView(R.id.suggestion_searches_rv)
    RecyclerView mSuggestionSearchesRv;
    private SuggestionSearchesAdapter mSuggestionSearchesAdapter;

    @BindView(R.id.brand_suggestions_ll)
    LinearLayout mBrandSuggestionsLl;

    @BindView(R.id.brand_suggestions_rv)
    RecyclerView mBrandSuggestionsRv;
    private BrandSuggestionAdapter mBrandSuggestionsAdapter;

    @BindView(R.id.product_suggestions_ll)
    LinearLayout mProductSuggestionsLl;

    @BindView(R.id.product_suggestions_rv)
    RecyclerView mProductSuggestionsRv;
    private ProductSuggestionAdapter mProductSuggestionAdapter;

    /**
     * Holds the brand and product sections that onEvent fills.
     */
    @BindView(R.id.results_nsv)
    NestedScrollView resultsNsv;


    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.activity_search, container, false);
        // Fills every @BindView field from this view; the listeners and adapters set up later all
        // read these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSearchView.setOnQueryTextListener(mOnQueryTextListener);
        // setIconified(false) expands the field and gives it focus; the clearFocus call after it
        // drops that focus, so the field stays open without the keyboard staying up.
        mSearchView.setIconified(false);
        mSearchView.clearFocus();

        // The fragment is passed as SuggestionListener, so a click in an adapter calls
        // onCLickSuggestion.
        mSuggestionSearchesAdapter = new SuggestionSearchesAdapter(getSuggestionList(), this);
        mSuggestionSearchesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mSuggestionSearchesRv.setAdapter(mSuggestionSearchesAdapter);

        // Brand and product lists start empty; onEvent replaces their data with each reply.
        mBrandSuggestionsAdapter = new BrandSuggestionAdapter(new ArrayList<>(), mHistoryManager, this);
        mBrandSuggestionsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBrandSuggestionsRv.setAdapter(mBrandSuggestionsAdapter);


        mProductSuggestionAdapter = new ProductSuggestionAdapter(new ArrayList<>(), mHistoryManager, this);
        mProductSuggestionsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mProductSuggestionsRv.setAdapter(mProductSuggestionAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        // The cast assumes the host is an AppCompatActivity; the title is then cleared so the
        // toolbar shows no title text.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(null);
        }
    }

    private SearchView.OnQueryTextListener mOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(final String query) {
            // Returning false leaves the SearchView to run its default submit handling after the
            // results screen is started.
            startActivity(SearchProductsActivity.newIntent(getActivity(), query));
            return false;
        }

        @Override
        public boolean onQueryTextChange(final String newText) {
            // Suggestions are only requested from the third character on
            if(newText.length() > 2) {
                // For example, typing "jea" sends a request, while deleting back to "je" hides the
                // results and shows the fixed list again without a request.
                searchServiceWsManager.getSearchSuggestions(newText);
            }
            else{
                resultsNsv.setVisibility(View.GONE);
                mSuggestionProductsLl.setVisibility(View.VISIBLE);
            }

            return false;
        }
    };

    /**
     * Builds a new list of seven fixed entries on each call, so the adapter never shares a list
     * with an earlier call.
     */
    private List<String> getSuggestionList() {
        List<String> suggestions = new ArrayList<>();
        suggestions.add("Robes");
        suggestions.add("Jeans femmes");
        suggestions.add("Jeans hommes");
        suggestions.add("Chaussures femmes");
        suggestions.add("Accessoires");
        suggestions.add("Chemises hommes");
        suggestions.add("D\u00e9coration");
        return suggestions;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is cleared again on return to keep the keyboard closed; registering here pairs
        // with unregistering in onPause, and the fixed list is reset from a fresh copy.
        mSearchView.clearFocus();
        EventBus.getDefault().register(this);
        mSuggestionSearchesAdapter.setData(getSuggestionList());
    }

    @Override
    public void onPause() {
        // From here until the next onResume, suggestion replies are not delivered to this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button hides the keyboard when some view holds focus, then goes back; super is
        // still called and its result returned.
        if (item.getItemId() == android.R.id.home) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            View focus = getActivity().getCurrentFocus();
            if (focus != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onEvent(OnSearchSuggestionsLoaded event) {
        // A reply that arrives after the query dropped below three characters is ignored, so the
        // fixed list stays shown.
        if (mSearchView.getQuery().length() <= 2) {
            return;
        }
        // The fixed list and the results are swapped.
        mSuggestionProductsLl.setVisibility(View.GONE);
        resultsNsv.setVisibility(View.VISIBLE);

        mBrandSuggestionsAdapter.setData(event.getBrandSuggestions());
        mProductSuggestionAdapter.setData(event.getProductSuggestions());

        // Each section shows only when its adapter holds items after setData; for example, 0
        // brands and 4 products hides the brand section and shows the product one.
        mBrandSuggestionsLl.setVisibility(mBrandSuggestionsAdapter.getItemCount() > 0 ?
                View.VISIBLE : View.GONE);
        mProductSuggestionsLl.setVisibility(mProductSuggestionAdapter.getItemCount() > 0 ?
                View.VISIBLE : View.GONE);

    }

    @Override
    public void onCLickSuggestion() {
        // Called by the adapters when a suggestion is clicked; it closes the keyboard tied to the
        // search field.
        KeyboardUtils.hideKeyboard(getActivity(), mSearchView);
    }
}
