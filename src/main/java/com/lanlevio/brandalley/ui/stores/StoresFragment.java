/*
 * Shows the stores home screen: a search box that opens search, an optional highlighted category
 * link, a three-column grid of top categories, and a two-column grid of banners loaded from the
 * homepage service. Views are bound in onCreateView and wired in onViewCreated from the injected
 * menu manager, while banners arrive later. Each onResume registers the fragment on the default
 * EventBus and requests banners, and onPause unregisters it, so the onEvent handlers only get
 * events while the fragment is resumed.
 */
package com.lanlevio.brandalley.ui.stores;

import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.homepage.banners.events.OnBannersLoadedEvent;
import com.lanlevio.brandalley.ui.base.BaseFragment;
import com.lanlevio.brandalley.ui.categories.CategoriesActivity;
import com.lanlevio.brandalley.ui.categories.CategoriesL1Adapter;
import com.lanlevio.brandalley.ui.history.events.OnProductExtractedFromHistoryEvent;
import com.lanlevio.brandalley.ui.search.SearchActivity;
import com.lanlevio.brandalley.ui.specialoffers.SpecialOffersActivity;
import com.lanlevio.brandalley.ui.stores.events.OnTopCategorySelected;
import com.lanlevio.brandalley.ui.trends.container.TrendsActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoresFragment extends BaseFragment {

    public static final String TAG = StoresFragment.class.getName();

    /* GRID LAYOUT PARAMS */

    private static final int GRID_MENU_NB_COLUMNS = 3;

    /* DATA */

    @Inject
    MenuManager categoriesManager;

    @Inject
    EulerianTrackerManager eulerianTrackerManager;
    @Inject
    AccengageTrackerManager accengageTrackerManager;

    @Inject
    HomepageServiceWsManagerImpl homepageServiceWsManager;

    /* VIEWS */

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.menu_categories_ope_com_container_ll)
    LinearLayout llOpeComContainer;

    @BindView(R.id.menu_categories_ope_com_tv)
    TextView tvOpeCom;

    @BindView(R.id.menu_categories_rv)
    RecyclerView rvCategories;

    @BindView(R.id.banners_rv)
    RecyclerView rvBanners;

    @BindView(R.id.banners_pb)
    ProgressBar pbBanners;

    @BindView(R.id.stores_sv_overlay)
    View vSearchViewOverlay;

    @BindView(R.id.cv_search_view)
    CardView cvSearchView;

    /**
     * Created in initializeBannersRecyclerView and read by both the span lookup and the banners
     * event, so both rely on that setup having run first in onViewCreated.
     */
    private BannersAdapter bannersAdapter;

    /**
     * Factory method creating a new instance of this fragment.
     *
     * @return A new instance of fragment StoresFragment.
     */
    public static StoresFragment newInstance() {
        return new StoresFragment();
    }

    public StoresFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initializeInjection() {
        // Sets the @Inject fields through the app component; they must be set before onViewCreated
        // reads categoriesManager or onResume calls the homepage service.
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_stores, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setTitle(null);
        }
        // These steps run after the binding done in onCreateView, since each of them reads bound
        // views.
        initializeSearchView();
        initializeTopCategoriesGridView();
        initializeBannersRecyclerView();
        initializeOpeCom();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
        // Registration comes before the banner request below, so a result event posted before this
        // method returns is still delivered.
        cvSearchView.requestFocus();

        // Get banners
        homepageServiceWsManager.getBanners();

        handleScreenTracking();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void initializeSearchView() {
        // A tap on the overlay opens SearchActivity instead of searching in place.
        vSearchViewOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });
    }

    private void initializeOpeCom() {
        // The link row shows only when the menu manager returns a category. With null, the row is
        // hidden and its listener is removed, so a listener set by an earlier call cannot fire.
        final Category opeComCategory = categoriesManager.getOpeComCategory();
        if (opeComCategory != null) {
            tvOpeCom.setText(opeComCategory.getLabel());
            llOpeComContainer.setVisibility(View.VISIBLE);
            llOpeComContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = CategoriesActivity.newIntent(getContext(), opeComCategory);
                    startActivity(intent);
                }
            });
        } else {
            llOpeComContainer.setVisibility(View.GONE);
            llOpeComContainer.setOnClickListener(null);
        }
    }

    private void initializeTopCategoriesGridView() {
        // With three columns, seven top categories fill two full rows and leave one item on a
        // third.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), GRID_MENU_NB_COLUMNS);
        rvCategories.setLayoutManager(layoutManager);
        rvCategories.setNestedScrollingEnabled(false);
        // The category list is read once here; later menu changes show only when the view is
        // created again.
        CategoriesL1Adapter adapter = new CategoriesL1Adapter(categoriesManager.getTopCategories());
        rvCategories.setAdapter(adapter);
    }

    private void initializeBannersRecyclerView() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // With two spans per row, a small banner takes one span and every other type takes two.
        // For example, small, small, large, small lays out as [small small], [large], [small]. The
        // lookup reads bannersAdapter, which is only assigned below, but it runs at layout time,
        // after that assignment.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any view type other than the small one spans the full width
                return bannersAdapter.getItemViewType(position) != BannersAdapter.ITEM_SMALL_TYPE ? 2 : 1;
            }
        });
        rvBanners.setLayoutManager(layoutManager);
        rvBanners.setNestedScrollingEnabled(false);
        bannersAdapter = new BannersAdapter(new ArrayList<>(), eulerianTrackerManager);
        rvBanners.setAdapter(bannersAdapter);
        // Tints the spinner black; it stays visible until the first banners event hides it.
        pbBanners.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
    }

    public void onEvent(OnBannersLoadedEvent event) {
        pbBanners.setVisibility(View.GONE);
        bannersAdapter.setItems(event.getBanners());
    }

    public void onEvent(OnTopCategorySelected event) {
        Intent intent;
        // Trend categories open TrendsActivity with the category, promo opens
        // SpecialOffersActivity with no category, and any other type opens CategoriesActivity.
        switch (event.getSelectedCategory().getTypeMenu()) {
            case TENDANCE:
                intent = TrendsActivity.newIntent(getContext(), event.getSelectedCategory());
                break;
            case PROMO:
                intent = new Intent(getContext(), SpecialOffersActivity.class);
                break;
            default:
                intent = CategoriesActivity.newIntent(getActivity(), event.getSelectedCategory());
        }
        startActivity(intent);
    }

    public void onEvent(OnProductExtractedFromHistoryEvent event) {
        System.out.println("History suggestions loaded");
        List<Product> products = event.getProducts();
        // Each product becomes one row of a two-column cursor, text then id, using the list index
        // as the id. For example, index 0 with name A and brand B gives the row ("A, B", 0).
        final MatrixCursor c = new MatrixCursor(new String[]{"suggestion", "_id"});
        for (int i = 0; i < products.size(); i++) {
            Product product = products.get(i);
            c.addRow(new Object[]{product.getName() + ", " + product.getBrand().getName(), i});
        }
    }

    private void handleScreenTracking() {

    }
}
