/*
 * Shows special offers in a two-column vertical grid, or an empty-state text when there are none.
 * onCreate binds the views and sets the toolbar as action bar with up navigation and a title. It
 * then builds the grid with an empty adapter and shows the empty state, since the list starts
 * empty. Each onResume asks the injected web-service manager for offers. When onEvent receives a
 * loaded event, it replaces the list and again picks the grid or the empty text.
 */
package com.lanlevio.brandalley.ui.specialoffers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffer;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffersServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.events.OnSpecialOffersLoadedEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity;
import com.lanlevio.brandalley.ui.specialoffers.list.adapter.SpecialOffersAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpecialOffersActivity extends CartAccessActivity {

    private static final int GRID_NB_COLUMNS = 2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    @Inject
    SpecialOffersServiceWsManagerImpl specialOffersServiceWsManager;

    @Inject
    AccengageTrackerManager mAccengageTrackerManager;


    private SpecialOffersAdapter adapter;

    /**
     * Starts empty, so the first showData call in onCreate shows the empty text; each loaded event
     * replaces the list wholesale.
     */
    private List<SpecialOffer> specialOffers = new ArrayList<>();


    @Override
    protected void initializeInjection(BrandAlleyComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlets);

        // Must run before the toolbar, recycler view and empty text are used, because those fields
        // stay null until bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so elevation, up arrow and title are applied only
        // when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(12.0F);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.title_activity_promos));
        }

        initializeRecyclerView();

        showData();
    }

    private void initializeRecyclerView() {
        int numberOfColumns = GRID_NB_COLUMNS;
        recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns, GridLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that item changes do not alter its own size, which lets it skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        adapter = new SpecialOffersAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void setData() {
        adapter.setData(specialOffers);
        adapter.notifyDataSetChanged();
        // The text and the grid are toggled together, so exactly one of them is visible after
        // either branch.
        tvEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        tvEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showData() {
        // For example, zero offers shows only the empty text, while three offers fills the grid
        // and hides the text.
        if (specialOffers.size() == 0)
            showEmptyState();
        else
            setData();
    }

    public void onEvent(OnSpecialOffersLoadedEvent event) {
        event.getSpecialOffersResponse().getLstSegmentation();
        specialOffers = event.getSpecialOffersResponse().getSpecialOffers();
        showData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen refetches; the result arrives later
        // through onEvent, not as a return value.
        specialOffersServiceWsManager.getSpecialOffers();
    }
}
