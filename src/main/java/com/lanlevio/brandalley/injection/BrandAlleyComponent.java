/*
 * Declares the singleton-scoped Dagger graph built from BrandAlleyModule, with two kinds of
 * methods. Methods with a return type and no parameter hand out bindings from the module. Because
 * the component carries @Singleton, each scoped binding is created at most once per component
 * instance and shared by every caller. The void inject methods fill the @Inject members of the
 * object passed in, resolving them from the same graph. The module has no no-argument constructor,
 * so a BrandAlleyModule instance must be supplied when the component is built, before any provide
 * or inject call.
 */
package com.lanlevio.brandalley.injection;

import android.content.Context;

import com.lanlevio.brandalley.AppLifecycleManager;
import com.lanlevio.brandalley.BrandalleyApplication;
import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.managers.private_sales.PrivateSalesManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.app.AppServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.cart.CartServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.homepage.HomepageServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.search.SearchServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffersServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.ui.account.AccountFragment;
import com.lanlevio.brandalley.ui.account.cgv.CgvWebViewActivity;
import com.lanlevio.brandalley.ui.account.cgv.MentionsActivity;
import com.lanlevio.brandalley.ui.account.contact.ContactActivity;
import com.lanlevio.brandalley.ui.account.coupons.CouponsActivity;
import com.lanlevio.brandalley.ui.account.faq.FaqWebViewActivity;
import com.lanlevio.brandalley.ui.account.orders.OrdersWebViewActivity;
import com.lanlevio.brandalley.ui.base.ApplicationContext;
import com.lanlevio.brandalley.ui.base.BaseGridFragment;
import com.lanlevio.brandalley.ui.base.BaseTabsActivity;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity;
import com.lanlevio.brandalley.ui.cart.CartFragment;
import com.lanlevio.brandalley.ui.cart.CartProcessingDialogFragment;
import com.lanlevio.brandalley.ui.cart.CheckoutWebViewActivity;
import com.lanlevio.brandalley.ui.categories.CategoriesActivity;
import com.lanlevio.brandalley.ui.categories.CategoriesL5Activity;
import com.lanlevio.brandalley.ui.custom.InfoDialog;
import com.lanlevio.brandalley.ui.filters.FiltersActivity;
import com.lanlevio.brandalley.ui.history.HistoryActivity;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.login.ForgotPasswordActivity;
import com.lanlevio.brandalley.ui.login.LoginActivity;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.login.SubscribeActivity;
import com.lanlevio.brandalley.ui.login.onboarding.OnboardingPagerFragment;
import com.lanlevio.brandalley.ui.my_infos.AddOrEditAddressActivity;
import com.lanlevio.brandalley.ui.my_infos.MyInfosActivity;
import com.lanlevio.brandalley.ui.popup.BottomDialogFragment;
import com.lanlevio.brandalley.ui.popup.PrivateSaleDetailsDialogFragment;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;
import com.lanlevio.brandalley.ui.popup.sort.SortOptionDialogFragment;
import com.lanlevio.brandalley.ui.private_sales.PrivateSaleProductsActivity;
import com.lanlevio.brandalley.ui.private_sales.categories.PrivateSaleCategoriesActivity;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesFragment;
import com.lanlevio.brandalley.ui.private_sales.container.filtered.PrivateSalesListFragment;
import com.lanlevio.brandalley.ui.product_form.ImageFullScreenCarouselActivity;
import com.lanlevio.brandalley.ui.product_form.ImageZoomFragment;
import com.lanlevio.brandalley.ui.product_form.ProductFormCrossSellsPageFragment;
import com.lanlevio.brandalley.ui.product_form.ProductFormImagePageFragment;
import com.lanlevio.brandalley.ui.product_form.RedPointInfoDialog;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;
import com.lanlevio.brandalley.ui.products.BaseProductsActivity;
import com.lanlevio.brandalley.ui.products.ProductsActivity;
import com.lanlevio.brandalley.ui.search.SearchActivity;
import com.lanlevio.brandalley.ui.search.SearchFragment;
import com.lanlevio.brandalley.ui.search.SearchProductsActivity;
import com.lanlevio.brandalley.ui.specialoffers.SpecialOffersActivity;
import com.lanlevio.brandalley.ui.specialoffers.details.SpecialOfferDetailsActivity;
import com.lanlevio.brandalley.ui.stores.BannerProductsActivity;
import com.lanlevio.brandalley.ui.stores.StoreProductsActivity;
import com.lanlevio.brandalley.ui.stores.StoresFragment;
import com.lanlevio.brandalley.ui.synchro.SynchroActivity;
import com.lanlevio.brandalley.ui.trends.container.TrendsActivity;
import com.lanlevio.brandalley.ui.trends.details.TrendDetailsActivity;
import com.lanlevio.brandalley.ui.trends.list.TrendsListFragment;
import com.lanlevio.brandalley.ui.wishlist.WishlistFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = BrandAlleyModule.class)
public interface BrandAlleyComponent {
    void inject(BrandalleyApplication app);

    @ApplicationContext
    Context provideContext();

    /**
     * Returns the one DatabaseHelper this component holds; the module also caches it in a field,
     * so code calling the module's method directly gets the same object.
     */
    DatabaseHelper provideDatabaseHelper();

    AppLifecycleManager provideAppLifecycleManager();

    /**
     * EulerianTrackerManager needs UserManager, which in turn needs DatabaseHelper and
     * EmarsysTrackerManager, so the first request here creates that whole chain if none of it
     * exists yet.
     */
    EulerianTrackerManager provideEulerianTrackerManager();

    UserManager provideUserManager();

    CartManager provideCartManager();

    PrivateSalesManager providePrivateSalesManager();

    /**
     * Pulls UserManager, EulerianTrackerManager and CartManager, and CartManager itself needs
     * CartServiceWsManagerImpl, so one request can create several singletons at once.
     */
    AccengageTrackerManager provideAccengageTrackerManager();

    /**
     * Typed as EmarsysTrackerManager; the module binds it to EmarsysTrackerManagerImpl, so callers
     * depend only on the declared type.
     */
    EmarsysTrackerManager provideEmarsysTrackerManager();

    /**
     * Each web-service manager is built from the application plus whatever UserManager or
     * DatabaseHelper it needs, so asking for one may first create those shared singletons.
     */
    AccountServiceWsManagerImpl provideAccountServiceWsManager();

    AuthenticationServiceWsManagerImpl provideAuthenticationServiceWsManager();

    CartServiceWsManagerImpl provideCartServiceWsManager();

    CatalogServiceWsManagerImpl provideCatalogServiceWsManager();

    ContactServiceWsManagerImpl provideContactServiceWsManager();

    SearchServiceWsManagerImpl provideSearchServiceWsManager();

    WishlistServiceWsManagerImpl provideWishlistServiceWsManager();

    void inject(InfoDialog infoDialog);

    void inject(LoginActivity activity);

    void inject(SubscribeActivity activity);

    void inject(MentionsActivity activity);

    void inject(CouponsActivity activity);

    void inject(FaqWebViewActivity activity);

    void inject(CgvWebViewActivity activity);

    void inject(OrdersWebViewActivity activity);

    void inject(BaseGridFragment baseGridFragment);

    void inject(HomeActivity homeActivity);

    void inject(StoreProductsActivity storeProductsActivity);

    /**
     * The same declared-type rule applies to subclasses of BaseTabsActivity passed here.
     */
    void inject(BaseTabsActivity baseTabsActivity);

    void inject(BannerProductsActivity bannerProductsActivity);

    void inject(SearchActivity searchActivity);

    void inject(TrendsActivity trendsActivity);

    void inject(WishlistFragment wishlistFragment);

    void inject(AccountFragment accountFragment);

    void inject(CartFragment cartFragment);

    void inject(StoresFragment storesFragment);

    /**
     * Both BaseProductsActivity and ProductsActivity have methods; a reference typed
     * ProductsActivity resolves to the more specific overload and also gets its own fields, while
     * one typed as the base gets only the base fields.
     */
    void inject(BaseProductsActivity baseProductsActivity);

    void inject(ProductsActivity productsActivity);

    void inject(LoginDialogFragment loginDialogFragment);

    void inject(ProductFormActivity productFormActivity);

    void inject(SynchroActivity synchroActivity);

    void inject(ProductFormImagePageFragment productFormImagePageFragment);

    void inject(CartProcessingDialogFragment cartProcessingDialogFragment);

    void inject(PrivateSalesListFragment privateSalesListFragment);

    void inject(PrivateSalesFragment privateSalesFragment);

    void inject(PrivateSaleCategoriesActivity privateSaleCategoriesActivity);

    /**
     * Provision and inject methods may be declared in any order, since Dagger matches them by
     * signature, so new entries can go anywhere in the interface.
     */
    SpecialOffersServiceWsManagerImpl provideSpecialOffersServiceWsManager();

    void inject(SpecialOfferDetailsActivity specialOfferDetailsActivity);

    void inject(SpecialOffersActivity specialOffersActivity);

    AppServiceWsManagerImpl provideAppServiceWsManager();

    HomepageServiceWsManagerImpl provideHomepageServiceWsManager();

    void inject(BottomDialogFragment bottomDialogFragment);

    void inject(CategoriesActivity categoriesActivity);

    void inject(CategoriesL5Activity categoriesL5Activity);

    /**
     * MenuManager, HistoryManager and HomepageServiceWsManagerImpl get their DatabaseHelper by a
     * direct call inside the module, which still yields the cached helper rather than a second
     * one.
     */
    MenuManager provideMenuManager();

    void inject(AddOrEditAddressActivity activity);

    void inject(ForgotPasswordActivity activity);

    void inject(SortOptionDialogFragment sortOptionDialogFragment);

    void inject(FiltersActivity filtersActivity);

    void inject(PrivateSaleDetailsDialogFragment privateSaleDetailsDialogFragment);

    void inject(ContactActivity contactActivity);

    void inject(SearchFragment searchFragment);

    void inject(SearchProductsActivity activity);

    void inject(SizeSelectionForActionDialogFragment sizeSelectionForActionDialogFragment);

    void inject(CheckoutWebViewActivity checkoutWebViewActivity);

    void inject(MyInfosActivity activity);

    void inject(RedPointInfoDialog dialog);

    /**
     * ListManagerImpl takes no dependencies yet is still scoped, so every consumer shares one
     * instance and whatever state it holds.
     */
    ListManagerImpl provideListManager();

    HistoryManager provideHistoryManager();

    void inject(HistoryActivity activity);

    void inject(ImageZoomFragment imageZoomFragment);

    void inject(TrendsListFragment trendsListFragment);

    void inject(PrivateSaleProductsActivity privateSaleProductsActivity);

    void inject(ProductFormCrossSellsPageFragment productFormCrossSellsPageFragment);

    void inject(OnboardingPagerFragment fragment);

    void inject(ImageFullScreenCarouselActivity imageFullScreenCarouselActivity);

    void inject(TrendDetailsActivity trendDetailsActivity);

    void inject(CartAccessActivity cartAccessActivity);
}
