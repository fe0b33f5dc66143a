/*
 * Looks up nine views by id in the fragment's inflated view and writes them into the fragment's
 * fields, then clears them again in unbind. Each lookup throws an exception when the id is missing
 * or the view has another type, and the message names the field.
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

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    // The target is kept so that unbind can reach the same fragment later.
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
    SearchFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so this binding cannot be reused; the fragment's view fields are
    // then nulled, so code that touches them after unbind meets null.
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
