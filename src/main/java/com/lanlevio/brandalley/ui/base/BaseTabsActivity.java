/*
 * Base tabbed screen whose layout holds a toolbar, a tab strip and a pager. The layout goes
 * through CartAccessActivity's setContentView, so it ends up inside the cart drawer layout. Views
 * are bound only after that call, the toolbar becomes the action bar with an up arrow and the
 * subclass title, and loadDataForTabs runs last. Subclasses hand their pager adapter to
 * initializeTabs, which links the tab strip to the pager.
 */
package com.lanlevio.brandalley.ui.base;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity;
import com.lanlevio.brandalley.ui.home.SmartFragmentStatePagerAdapter;

public abstract class BaseTabsActivity extends CartAccessActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tl_filters)
	TabLayout tlFilters;
	@BindView(R.id.vp_filters)
	ViewPager vpFilters;

	@Override
	protected void initializeInjection(BrandAlleyComponent component) {
		component.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_tabs);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			// ActionBar elevation is given in pixels.
			getSupportActionBar().setElevation(12);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(getScreenTitle());
		}

		loadDataForTabs();
	}

	public ViewPager getVpFilters() {
		return vpFilters;
	}

	protected void initializeTabs(SmartFragmentStatePagerAdapter adapter) {
		vpFilters.setAdapter(adapter);
		tlFilters.setupWithViewPager(vpFilters);
	}

	protected abstract void loadDataForTabs();

	protected abstract String getScreenTitle();

}
