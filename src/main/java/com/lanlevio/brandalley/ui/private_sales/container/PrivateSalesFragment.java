/*
 * Hosts the private-sales screen: a toolbar and a progress bar, plus a tab strip over a pager with
 * one page per tab. After injection and view binding, onViewCreated builds a presenter, which
 * loads tabs from the database in the background and calls back setLoading and setTabs. While its
 * view exists the fragment stays registered on the default EventBus and reloads from the database
 * on each OnPrivateSalesLoadedEvent. A resume more than two hours after the previous one asks the
 * presenter for a network refresh.
 */
package com.lanlevio.brandalley.ui.private_sales.container;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.managers.private_sales.PrivateSalesManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.events.OnPrivateSalesLoadedEvent;
import com.lanlevio.brandalley.ui.base.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class PrivateSalesFragment extends BaseFragment implements PrivateSalesView {

    /**
     * Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000.
     */
    private static final long maxTimeBeforeRefresh = 2 * 60 * 60 * 1000;

    @Inject
    EulerianTrackerManager eulerianTrackerManager;

    @Inject
    AccengageTrackerManager accengageTrackerManager;

    @Inject
    ListManagerImpl listManager;

    @Inject
    CatalogServiceWsManagerImpl catalogServiceWsManager;

    @Inject
    PrivateSalesManager privateSalesManager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tl_filters)
    TabLayout tlFilters;

    @BindView(R.id.vp_filters)
    ViewPager vpFilters;

    @BindView(R.id.private_sales_loading_pb)
    ProgressBar pbLoading;

    PrivateSalesPresenter privateSalesPresenter;

    private Unbinder unbinder;

    public static final String TAG = PrivateSalesFragment.class.getName();

    /**
     * Starts at construction time, so the first resume measures the gap from the moment the
     * fragment was created.
     */
    private long lastResume = System.currentTimeMillis();


    public PrivateSalesFragment() {
    }

    public static PrivateSalesFragment newInstance() {
        return new PrivateSalesFragment();
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_private_sales, container, false);
        // Paired with unregister in onDestroyView, so the event subscription lasts exactly as long
        // as the view.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilt with each new view; the injected managers must already be set when this runs.
        privateSalesPresenter = new PrivateSalesPresenter(this, privateSalesManager, catalogServiceWsManager);
        initToolbar();
        // Tints the spinner black; SRC_IN keeps the drawable's shape and replaces its color.
        pbLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.black), PorterDuff.Mode.SRC_IN);

        // Shows cached data first; this fragment asks the network only on a stale resume.
        privateSalesPresenter.loadPrivateSalesFromDb();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields, so late callbacks find null views and setTabs and
        // setLoading skip their work.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        handleScreenTracking();

        // Example: resuming 7,200,001 ms after the last resume refreshes, while exactly 7,200,000
        // ms does not. The presenter check covers a resume before onViewCreated has run.
        if (System.currentTimeMillis() - lastResume > maxTimeBeforeRefresh) {
            if (privateSalesPresenter != null) {
                privateSalesPresenter.loadPrivateSales();
            }
        }

        // Updated on every resume, so the two-hour window counts from the latest resume, not from
        // the last refresh.
        lastResume = System.currentTimeMillis();
    }

    private void handleScreenTracking() {
    }

    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ActionBar actionbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionbar != null) {
            actionbar.setTitle(null);
        }
    }

    @Override
    public String getAllSalesTitle() {
        return getString(R.string.private_sales_filter_all_sales);
    }

    @Override
    public void setTabs(List<PrivateSalesTab> privateSalesTabList) {
        // The background load can finish after the fragment is detached; the tabs are then
        // dropped, as they are when the view has been destroyed.
        if (isAdded() && vpFilters != null) {

            // Manage tabs
            listManager.setPrivateSalesTabList(privateSalesTabList);
            // Each page receives only its position, while the full tab list is kept in
            // listManager.
            vpFilters.setAdapter(new PrivateSalesPagerAdapter(getChildFragmentManager(), privateSalesTabList));
            tlFilters.setupWithViewPager(vpFilters);
            // Keeps one page on each side of the current one alive.
            vpFilters.setOffscreenPageLimit(1);

            // Style tabs
            tlFilters.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.brandalley_pink));
            // Unselected tabs use the translucent black color and the selected tab uses the pink
            // one.
            tlFilters.setTabTextColors(ContextCompat.getColor(getContext(), R.color.black_alpha_54), ContextCompat.getColor(getContext(), R.color.brandalley_pink));
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Content and spinner are always opposite: loading hides the list and shows the progress
        // bar.
        if (isAdded() && llContent != null) {
            llContent.setVisibility(loading ? View.GONE : View.VISIBLE);
            pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reloads the tabs from the database on the main thread once private sales are loaded.
     */
    public void onEventMainThread(OnPrivateSalesLoadedEvent event) {
        // Null until onViewCreated has run.
        if (privateSalesPresenter != null) {
            privateSalesPresenter.loadPrivateSalesFromDb();
        }
    }
}
