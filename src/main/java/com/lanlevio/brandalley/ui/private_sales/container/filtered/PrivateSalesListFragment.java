/*
 * Builds one tab's mixed list of private-sale items, shows it in a grid, and turns item taps into
 * dialogs or a catalog deep link. onViewCreated reads the tab position from the arguments and
 * fetches that tab from the injected list manager. It moves a day sale to the front, then
 * assembles the slider, headers, sales, auto promos, future sales and a trailing null into one
 * List<Object>. initializeRecyclerView gives that same list to the span lookup and to the adapter.
 * Taps come back through PrivateSalesListPresenter, which the adapter gets as its listener.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.AutoPromo;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.FuturePrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSaleHeader;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;
import com.lanlevio.brandalley.ui.base.BaseFragment;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.popup.PrivateSaleDetailsDialogFragment;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesTab;
import com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter.PrivateSalesAdapter;
import com.lanlevio.brandalley.ui.private_sales.container.filtered.model.SliderList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrivateSalesListFragment extends BaseFragment implements PrivateSalesListView {

    public static final String TAG = PrivateSalesListFragment.class.getName();
    private static final String TAB_POSITION = "TAB_POSITION";

    public static final String EXTRA_FUTURE_PRIVATE_SALES_LIST = "EXTRA_FUTURE_PRIVATE_SALES_LIST";
    public static final String EXTRA_PRIVATE_SALES_LIST = "EXTRA_PRIVATE_SALES_LIST";

    public static final String FUTURE_PRIVATE_SALES_HEADER = "EXTRA_FUTURE_PRIVATE_SALES_LIST";
    public static final String DAILY_PRIVATE_SALES_HEADER = "Nos";

    /**
     * The position is kept in the arguments bundle, which Android restores when it recreates the
     * fragment; onViewCreated reads it back under TAB_POSITION.
     */
    public static PrivateSalesListFragment newInstance(int tabPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_POSITION, tabPosition);
        PrivateSalesListFragment privateSalesListFragment = new PrivateSalesListFragment();
        privateSalesListFragment.setArguments(bundle);
        return privateSalesListFragment;
    }

    @Inject
    UserManager userManager;
    @Inject
    ListManagerImpl listManager;

    @BindView(R.id.rv_private_sales)
    RecyclerView rvPrivateSales;

    /**
     * Created anew in each onViewCreated, with this fragment as its view, and handed to the
     * adapter as its tap listener.
     */
    PrivateSalesListPresenter privateSalesListPresenter;

    public PrivateSalesListFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_sales_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        privateSalesListPresenter = new PrivateSalesListPresenter(this);
        // Requires the arguments set by newInstance; without them getArguments returns null and
        // this line throws.
        int tabPos = getArguments().getInt(TAB_POSITION);

        // These empty defaults survive only when no tab exists at this position; the list then
        // holds just the trailing null.
        List<PrivateSale> privateSalesList = new ArrayList<>();
        List<AutoPromo> autoPromoList = new ArrayList<>();
        List<Slider> sliderList = new ArrayList<>();
        List<FuturePrivateSale> futurePrivateSaleList = new ArrayList<>();
        List<Object> privateSaleObjectList = new ArrayList<>();

        // recuperer l'item de la liste à partir de la position
        PrivateSalesTab privateSalesTab = listManager.getPrivateSalesTabList(tabPos);

        if (privateSalesTab != null) {
            // These are the tab's own list objects, so the reorder below also changes the order
            // stored in the tab.
            privateSalesList = privateSalesTab.getPrivateSaleList();
            futurePrivateSaleList = privateSalesTab.getFuturePrivateSaleList();
            autoPromoList = privateSalesTab.getAutoPromoList();
            sliderList = privateSalesTab.getSliderList();
        }

        // Only a null sale or future-sale list fails here; a null promo or slider list is
        // tolerated by the checks below.
        if (privateSalesList == null || futurePrivateSaleList == null) {
            throw new RuntimeException("PrivateSale list must not be null");
        }

        checkForPrivateSaleDay(privateSalesList);

        if (sliderList != null && !sliderList.isEmpty()) {
            privateSaleObjectList.add(new SliderList(sliderList));
        }

        // After the reorder, the first sale is a day sale whenever any non-null sale has one, so
        // the pink header then sits directly above it.
        if (!privateSalesList.isEmpty() && privateSalesList.get(0).getDaySale() != null) {
            PrivateSaleHeader nosVentePrive = new PrivateSaleHeader(getString(R.string.private_sale_header), R.color.brandalley_pink);
            privateSaleObjectList.add(nosVentePrive);
        }

        privateSaleObjectList.addAll(privateSalesList);

        if (autoPromoList != null && !autoPromoList.isEmpty()) {

            for (AutoPromo autoPromo : autoPromoList) {

                // An auto promo's position counts only sales, so the slider item in front adds
                // one. Example: position 2 with a slider and a header becomes index 4, giving
                // slider, header, sale, sale, promo.
                int position;
                if (sliderList != null && !sliderList.isEmpty()) {
                    position = autoPromo.getPosition() + 1;
                } else {
                    position = autoPromo.getPosition();
                }
                // The day-sale header sits before the sales as well and shifts them by one more.
                if (!privateSalesList.isEmpty() && privateSalesList.get(0).getDaySale() != null) {
                    position++;
                }

                // A promo is inserted only below the index of the last current element; otherwise
                // it is dropped. With six items, index 4 is accepted and index 5 is not. Each
                // insert grows the list, so a later promo's index also counts the promos placed
                // before it.
                int spaceForFutureSale = 1;

                if (privateSaleObjectList.size() - spaceForFutureSale > position) {
                    privateSaleObjectList.add(position, autoPromo);
                }
            }
        }

        if (futurePrivateSaleList.size() > 0) {
            PrivateSaleHeader futureVentePrives = new PrivateSaleHeader(getString(R.string.future_private_sale_header), R.color.black);
            privateSaleObjectList.add(futureVentePrives);
            privateSaleObjectList.addAll(futurePrivateSaleList);
        }

        // Trailing empty item at the end of the list
        privateSaleObjectList.add(null);

        initializeRecyclerView(privateSaleObjectList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Tablets use three columns and phones two. The span lookup indexes the same list the adapter
     * shows, so both must see the same list. On a phone, [slider, header, day sale, sale, sale,
     * promo, null] gets spans 2, 2, 2, 1, 1, 1, 2.
     */
    private void initializeRecyclerView(List<Object> privateSaleObjectList) {

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        Log.d(TAG, "isTablet :" + isTablet);
        int spanCount = isTablet ? 3 : 2;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (isTablet) {
                    // On tablets, sales and promos take one of three columns except at the last
                    // index; headers, the slider and null span the whole row.
                    if (privateSaleObjectList.get(position) instanceof PrivateSale || privateSaleObjectList.get(position) instanceof AutoPromo) {
                        if (position == privateSaleObjectList.size() - 1) {
                            // the last item takes the whole row
                            return 3;
                        } else {
                            return 1;
                        }
                    } else {
                        return 3;
                    }
                } else {
                    // On phones a day sale fills both columns, while other sales and auto promos
                    // take one.
                    if (privateSaleObjectList.get(position) instanceof PrivateSale) {
                        return (((PrivateSale) privateSaleObjectList.get(position)).getDaySale() != null) ? 2 : 1;
                    } else if (privateSaleObjectList.get(position) instanceof AutoPromo) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            }
        });
        rvPrivateSales.setLayoutManager(gridLayoutManager);
        rvPrivateSales.setHasFixedSize(true);
        PrivateSalesAdapter privateSalesAdapter = new PrivateSalesAdapter(privateSaleObjectList, privateSalesListPresenter, userManager);
        rvPrivateSales.setAdapter(privateSalesAdapter);
    }

    /**
     * Moves the first day sale found to the top of the list.
     */
    private void checkForPrivateSaleDay(List<PrivateSale> privateSales) {
        boolean dayPrivateSaleFound = false;
        PrivateSale dayPrivateSale = null;
        // The flag stops the loop at the first match, and null entries are skipped. Example: [a,
        // b(day), c(day)] becomes [b, a, c]; with no day sale the list is untouched. The list must
        // support remove and add, since it is changed in place.
        for (int i = 0; (!dayPrivateSaleFound) && i < privateSales.size(); i++) {
            PrivateSale privateSale = privateSales.get(i);
            if (privateSale != null && privateSale.getDaySale() != null) {
                dayPrivateSaleFound = true;
                dayPrivateSale = privateSale;
            }
        }
        if (dayPrivateSaleFound) {
            privateSales.remove(dayPrivateSale);
            privateSales.add(0, dayPrivateSale);
        }

    }

    @Override
    public void showConnectionPopup(String campaignLbl, String slot, boolean isDaySale) {
        // getChildFragmentManager throws when the fragment is not attached, so a tap that arrives
        // after detach shows nothing.
        if (isAdded()) {
            LoginDialogFragment dialog = LoginDialogFragment.newInstance("android_direct_VP", campaignLbl, slot, isDaySale);
            dialog.show(getChildFragmentManager(), "LoginDialogFragment");
        }
    }

    @Override
    public void showPrivateSaleDetails(PrivateSale privateSale) {
        if (isAdded()) {
            PrivateSaleDetailsDialogFragment dialog = PrivateSaleDetailsDialogFragment.newInstance(privateSale);
            dialog.show(getChildFragmentManager(), PrivateSaleDetailsDialogFragment.TAG);
        }
    }

    @Override
    public void onClickAutoPromoOrSlider(String urlKey, String lbl) {

        // Only keys starting with brandalley open anything and other keys are ignored; a null key
        // would throw here.
        if (isAdded() && urlKey.startsWith("brandalley")) {
            handleCatalogContextDeepLink(getActivity(), urlKey, lbl);
        }
    }

    private void handleCatalogContextDeepLink(Context context, String catalogUrl, String catalogLabel) {
        // Takes the text between "context:[" and the next "]", then the text after "name:" up to
        // the next "/". Example: "…context:[abc]/name:Shoes/…" gives "abc" and "Shoes". If either
        // marker is missing, nothing is opened.
        String[] contextParts = catalogUrl.split("context:\\[", 2);
        String[] nameParts = catalogUrl.split("name:", 2);
        if (contextParts.length < 2 || nameParts.length < 2) {
            return;
        }
        // The -1 limit keeps empty parts, so [0] exists even for context:[]. Without it, splitting
        // "]" gives an empty array. If no ] follows, the whole rest of the URL becomes the
        // context.
        String catalogContext = contextParts[1].split("]", -1)[0];
        String catalogName = nameParts[1].split("/", -1)[0];

        // A null or empty label falls back to the name parsed from the URL.
        if (catalogLabel == null || catalogLabel.isEmpty()) {
            catalogLabel = catalogName;
        }

        Intent startIntent = new Intent(context, HomeActivity.class);
        startIntent.putExtra("is_deep_link_flag", true);
        Uri data = Uri.parse("brandalley://content/catalog/context");
        startIntent.setData(data);
        startIntent.putExtra("EXTRA_CATALOG_CONTEXT", catalogContext);
        startIntent.putExtra("EXTRA_CATALOG_NAME", catalogLabel);
        // NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh task and finishes the
        // activities already in it.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(startIntent);
    }
}
