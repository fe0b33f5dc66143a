/*
 * Fetches homepage data through a Retrofit HomepageService and reports each outcome on the default
 * EventBus. A menu response replaces the Category table with rows built from its category tree. A
 * trends response replaces the TrendInfo table, which the menu step reads to choose category
 * pictures, so trend pictures apply only if that table was filled before the menu response
 * arrives. Banners are not stored: their image URLs are built and the list is posted inside the
 * event. The DatabaseHelper given to the constructor is shared by all callbacks for table clears
 * and DAO writes.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage;

import android.content.Context;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.datamanager.db.models.categories.MenuType;
import com.lanlevio.brandalley.datamanager.db.models.categories.TrendInfo;
import com.lanlevio.brandalley.datamanager.ws.BrandalleyRestAdapter;
import com.lanlevio.brandalley.datamanager.ws.WsImageUrlBuilder;
import com.lanlevio.brandalley.datamanager.ws.homepage.banners.BannersResponse;
import com.lanlevio.brandalley.datamanager.ws.homepage.banners.events.OnBannersLoadedEvent;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.CategoryResponse;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.MenuResponse;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.TrendInfoResponse;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.event.OnGetTrendsInformationErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.event.OnGetTrendsInformationSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.event.OnMenuLoadedEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomepageServiceWsManagerImpl implements HomepageServiceWsManager {

    private static final String TAG = "HomepageServiceManager";
    private final HomepageService homepageService;
    private final Context context;
    /**
     * Used from inside every callback for clears, lookups and inserts.
     */
    DatabaseHelper databaseHelper;

    public HomepageServiceWsManagerImpl(Context context, DatabaseHelper databaseHelper) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        homepageService = BrandalleyRestAdapter.getDefaultRestAdapter(context).create(HomepageService.class);
    }

    @Override
    public void getMenu(boolean refresh) {

        // Success with a null or empty category list keeps the existing Category rows, but the
        // loaded event is still posted.
        Callback<MenuResponse> callback = new Callback<MenuResponse>() {
            @Override
            public void success(MenuResponse menuResponse, Response response) {

                List<CategoryResponse> categoriesResponses = menuResponse.getCategoriesResponses();

                if (categoriesResponses != null && !categoriesResponses.isEmpty()) {
                    // The table is cleared only once a non-empty list is in hand, so the old menu
                    // survives a useless response.
                    databaseHelper.clearTable(Category.class);
                    for (CategoryResponse categoriesResponse : categoriesResponses) {
                        createCategoriesRecursively(null, categoriesResponse, 0);
                    }
                }

                // Success and failure post the same event, so subscribers cannot tell them apart
                // from the event alone.
                EventBus.getDefault().post(new OnMenuLoadedEvent());
            }

            // Builds rows depth first, saving children before their parent. Only menu-mobile nodes
            // are saved, and a node's children are walked only if it is menu-mobile. Depth-1 nodes
            // are never saved; their children's ids go to the top ancestor instead. Example: top T
            // (id 1) with mobile child A (2) holding mobile B (3) and C (4). B and C are saved, A
            // adds [3, 4] to T, then T adds [2] and is saved with [3, 4, 2], while A has no row.
            private void createCategoriesRecursively(Category categoryParent,
                                                     CategoryResponse categoryRecursiveResponse,
                                                     int recursionCount) {

                Category categoryLive = new Category();
                List<CategoryResponse> categoriesResponses = categoryRecursiveResponse.getCategoriesResponses();
                categoryLive.setLabel(categoryRecursiveResponse.getLabel());
                categoryLive.setId(categoryRecursiveResponse.getId());
                categoryLive.setUrl(categoryRecursiveResponse.getUrl());
                categoryLive.setContext(categoryRecursiveResponse.getContext());
                categoryLive.setInternUrl(categoryRecursiveResponse.getInternUrl());
                categoryLive.setIsTop(recursionCount == 0);
                categoryLive.setIsMenuMobile(categoryRecursiveResponse.isMenuMobile());
                // The type string is upper-cased to match an enum constant; valueOf throws
                // IllegalArgumentException for any unmatched value.
                categoryLive.setTypeMenu(MenuType.valueOf(categoryRecursiveResponse.getTypeMenu().toUpperCase()));

                // A stored trend with the same numeric id overrides the picture sent with the
                // menu; Integer.valueOf throws NumberFormatException on a non-numeric id.
                TrendInfo trend = databaseHelper.getTrendInfoDAO().getTrendInfo(Integer.valueOf(categoryLive.getId()));
                if (trend != null) {
                    categoryLive.setPicturePath(trend.getMediaName());
                } else {
                    categoryLive.setPicturePath(categoryRecursiveResponse.getPicturePath());
                }
                categoryLive.setOrder(categoryRecursiveResponse.getMenuOrder());
                // At the top level the node becomes the parent passed to all its descendants, so
                // deeper levels keep pointing at this top category.
                if (recursionCount == 0) {
                    categoryParent = categoryLive;
                }
                if (categoriesResponses != null && !categoriesResponses.isEmpty()
                        && categoryLive.isMenuMobile()) {

                    ArrayList<Integer> childrenCategoriesIds = new ArrayList<Integer>();

                    for (CategoryResponse categoriesResponse : categoriesResponses) {
                        createCategoriesRecursively(categoryParent, categoriesResponse, recursionCount + 1);

                        // The child id is read after the recursive call, so it sees any id written
                        // back there.
                        if (categoriesResponse.getId() != null && !categoriesResponse.getId().isEmpty()
                                && categoriesResponse.isMenuMobile()) {
                            childrenCategoriesIds.add(Integer.valueOf(categoriesResponse.getId()));
                        }
                    }
                    // At depth 1 the node itself is not saved, so its children's ids are attached
                    // to the top ancestor, which is saved later and therefore still picks them up.
                    if (recursionCount == 1) {
                        categoryParent.addChildrenCategoriesIds(childrenCategoriesIds);
                    } else {
                        categoryLive.addChildrenCategoriesIds(childrenCategoriesIds);
                    }
                }
                if (recursionCount != 1 && categoryLive.isMenuMobile()) {
                    databaseHelper.getCategoriesDAO().create(categoryLive);
                    // Writes the stored id back into the response object, where the parent's loop
                    // reads it to build its children list.
                    categoryRecursiveResponse.setId(String.valueOf(categoryLive.getId()));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure leaves the existing Category rows untouched.
                EventBus.getDefault().post(new OnMenuLoadedEvent());
            }
        };

        homepageService.getMenu(callback);
    }

    @Override
    public void getTrendsInformation() {
        Callback<List<TrendInfoResponse>> callback = new Callback<List<TrendInfoResponse>>() {
            @Override
            public void success(List<TrendInfoResponse> trendInfoResponses, Response response) {
                // A null or empty list changes nothing and posts no event, neither success nor
                // error.
                if (trendInfoResponses != null && !trendInfoResponses.isEmpty()) {
                    databaseHelper.clearTable(TrendInfo.class);
                    for (TrendInfoResponse trendInfoResponse : trendInfoResponses) {
                        // Called on each response before it is turned into a TrendInfo, so the row
                        // is built from the response as left by this call.
                        WsImageUrlBuilder.buildTrendInfoImageUrl(context, trendInfoResponse);
                        TrendInfo trend = new TrendInfo(trendInfoResponse);
                        databaseHelper.getTrendInfoDAO().createOrUpdate(trend);
                    }
                    Log.v(TAG, "Trends information retrieved correctly");
                    EventBus.getDefault().post(new OnGetTrendsInformationSuccessEvent());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Failure retrieving trends information", error);
                // The TrendInfo table is left as it was on failure.
                EventBus.getDefault().post(new OnGetTrendsInformationErrorEvent());
            }
        };
        homepageService.getTrendsInformation(callback);
    }

    @Override
    public void getBanners() {
        Callback<BannersResponse> callback = new Callback<BannersResponse>() {
            @Override
            public void success(BannersResponse bannersResponse, Response response) {
                // The same list is posted as-is, and may be null if the response had no "mosaic"
                // key.
                WsImageUrlBuilder.buildBannersImageUrl(context, bannersResponse.getBanners());
                EventBus.getDefault().post(new OnBannersLoadedEvent(bannersResponse.getBanners()));
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Error retrieving filters", error);
                // Failure posts an empty list, which subscribers cannot tell apart from a
                // successful response with no banners.
                EventBus.getDefault().post(new OnBannersLoadedEvent(new ArrayList<>()));
            }
        };
        homepageService.getBanners(callback);
    }

}
