/*
 * Connects FiltersActivity's @BindView fields to views by id. The one-argument constructor
 * searches the activity window's decor view, and the other searches any given root. The required
 * lookups throw an exception naming the field when the id is missing from the layout or the view
 * has another type, so a mismatch surfaces at bind time rather than as a later null. unbind clears
 * the same fields and forgets the target.
 */
package com.lanlevio.brandalley.ui.filters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class FiltersActivity_ViewBinding implements Unbinder {
  private FiltersActivity target;

  public FiltersActivity_ViewBinding(FiltersActivity target) {
    // The decor view holds the content set by setContentView, so this must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  public FiltersActivity_ViewBinding(FiltersActivity target, View source) {
    this.target = target;

    // No type check here, as progressView is declared as a plain View.
    target.progressView = Utils.findRequiredView(source, R.id.filter_progress_view, "field 'progressView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCategoriesRv = Utils.findRequiredViewAsType(source, R.id.filters_rv, "field 'mCategoriesRv'", RecyclerView.class);
    target.mFilterChoicesRv = Utils.findRequiredViewAsType(source, R.id.filter_choices_rv, "field 'mFilterChoicesRv'", RecyclerView.class);
    target.mFilterScopeSv = Utils.findRequiredViewAsType(source, R.id.filter_scope_sv, "field 'mFilterScopeSv'", ScrollView.class);
    target.mCurrentMinValueTv = Utils.findRequiredViewAsType(source, R.id.current_min_value_tv, "field 'mCurrentMinValueTv'", TextView.class);
    target.mCurrentMaxValueTv = Utils.findRequiredViewAsType(source, R.id.current_max_value_tv, "field 'mCurrentMaxValueTv'", TextView.class);
    target.mMinSb = Utils.findRequiredViewAsType(source, R.id.min_sb, "field 'mMinSb'", SeekBar.class);
    target.mMaxSb = Utils.findRequiredViewAsType(source, R.id.max_sb, "field 'mMaxSb'", SeekBar.class);
    target.mValidScopeBt = Utils.findRequiredViewAsType(source, R.id.scope_valid_bt, "field 'mValidScopeBt'", AppCompatButton.class);
    target.mValidatedRangeTv = Utils.findRequiredViewAsType(source, R.id.applied_range_tv, "field 'mValidatedRangeTv'", TextView.class);
    target.mApplyFiltersBtn = Utils.findRequiredViewAsType(source, R.id.apply_filters_btn, "field 'mApplyFiltersBtn'", AppCompatButton.class);
    target.mFiltersSearchView = Utils.findRequiredViewAsType(source, R.id.filters_search_view, "field 'mFiltersSearchView'", SearchView.class);
    target.mFiltersSearchLl = Utils.findRequiredViewAsType(source, R.id.filters_search_ll, "field 'mFiltersSearchLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FiltersActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.mToolbar = null;
    target.mCategoriesRv = null;
    target.mFilterChoicesRv = null;
    target.mFilterScopeSv = null;
    target.mCurrentMinValueTv = null;
    target.mCurrentMaxValueTv = null;
    target.mMinSb = null;
    target.mMaxSb = null;
    target.mValidScopeBt = null;
    target.mValidatedRangeTv = null;
    target.mApplyFiltersBtn = null;
    target.mFiltersSearchView = null;
    target.mFiltersSearchLl = null;
  }
}
