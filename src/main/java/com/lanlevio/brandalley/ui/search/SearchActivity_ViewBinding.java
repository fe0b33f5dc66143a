/*
 * Looks up the nine views of a SearchActivity by id and assigns them to its fields, as used by
 * ButterKnife.bind in the activity. Each lookup throws if the id is absent or the view has the
 * wrong type, naming the field in the message. unbind clears the same fields and can run only once
 * per binding.
 */
package com.lanlevio.brandalley.ui.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mSuggestionProductsLl = Utils.findRequiredViewAsType(source, R.id.suggestion_products_ll, "field 'mSuggestionProductsLl'", LinearLayout.class);
    target.mSuggestionSearchesRv = Utils.findRequiredViewAsType(source, R.id.suggestion_searches_rv, "field 'mSuggestionSearchesRv'", RecyclerView.class);
    target.mBrandSuggestionsLl = Utils.findRequiredViewAsType(source, R.id.brand_suggestions_ll, "field 'mBrandSuggestionsLl'", LinearLayout.class);
    target.mBrandSuggestionsRv = Utils.findRequiredViewAsType(source, R.id.brand_suggestions_rv, "field 'mBrandSuggestionsRv'", RecyclerView.class);
    target.mProductSuggestionsLl = Utils.findRequiredViewAsType(source, R.id.product_suggestions_ll, "field 'mProductSuggestionsLl'", LinearLayout.class);
    target.mProductSuggestionsRv = Utils.findRequiredViewAsType(source, R.id.product_suggestions_rv, "field 'mProductSuggestionsRv'", RecyclerView.class);
    target.resultsNsv = Utils.findRequiredViewAsType(source, R.id.results_nsv, "field 'resultsNsv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target null and throws; clearing target first marks this binding as
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSearchView = null;
    target.mSuggestionProductsLl = null;
    target.mSuggestionSearchesRv = null;
    target.mBrandSuggestionsLl = null;
    target.mBrandSuggestionsRv = null;
    target.mProductSuggestionsLl = null;
    target.mProductSuggestionsRv = null;
    target.resultsNsv = null;
  }
}
