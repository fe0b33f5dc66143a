/*
 * Builds the app's object graph from one BrandAlleyModule and hands its shared managers to the
 * application, activities, fragments and dialogs that ask for them. Builder takes the module, and
 * build() calls the private constructor. initialize then wraps each module factory in DoubleCheck,
 * so every manager is created on first use and reused for the life of this component. Factories
 * that need other managers receive the provider fields already assigned, so the assignment order
 * in initialize follows the dependency chain, starting from the database helper and the user
 * manager. The public inject overloads delegate to private helpers that push provider results into
 * each target's members through the matching _MembersInjector calls, while the provide methods
 * return the same cached instances directly.
 */
package com.lanlevio.brandalley.injection;

import android.content.Context;

import com.lanlevio.brandalley.AppLifecycleManager;
import com.lanlevio.brandalley.BrandalleyApplication;
import com.lanlevio.brandalley.BrandalleyApplication_MembersInjector;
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
import com.lanlevio.brandalley.ui.account.AccountFragment_MembersInjector;
import com.lanlevio.brandalley.ui.account.cgv.CgvWebViewActivity;
import com.lanlevio.brandalley.ui.account.cgv.CgvWebViewActivity_MembersInjector;
import com.lanlevio.brandalley.ui.account.cgv.MentionsActivity;
import com.lanlevio.brandalley.ui.account.contact.ContactActivity;
import com.lanlevio.brandalley.ui.account.contact.ContactActivity_MembersInjector;
import com.lanlevio.brandalley.ui.account.coupons.CouponsActivity;
import com.lanlevio.brandalley.ui.account.coupons.CouponsActivity_MembersInjector;
import com.lanlevio.brandalley.ui.account.faq.FaqWebViewActivity;
import com.lanlevio.brandalley.ui.account.faq.FaqWebViewActivity_MembersInjector;
import com.lanlevio.brandalley.ui.account.orders.OrdersWebViewActivity;
import com.lanlevio.brandalley.ui.account.orders.OrdersWebViewActivity_MembersInjector;
import com.lanlevio.brandalley.ui.base.BaseGridFragment;
import com.lanlevio.brandalley.ui.base.BaseTabsActivity;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity_MembersInjector;
import com.lanlevio.brandalley.ui.cart.CartFragment;
import com.lanlevio.brandalley.ui.cart.CartFragment_MembersInjector;
import com.lanlevio.brandalley.ui.cart.CartProcessingDialogFragment;
import com.lanlevio.brandalley.ui.cart.CheckoutWebViewActivity;
import com.lanlevio.brandalley.ui.cart.CheckoutWebViewActivity_MembersInjector;
import com.lanlevio.brandalley.ui.categories.CategoriesActivity;
import com.lanlevio.brandalley.ui.categories.CategoriesActivity_MembersInjector;
import com.lanlevio.brandalley.ui.categories.CategoriesL5Activity;
import com.lanlevio.brandalley.ui.categories.CategoriesL5Activity_MembersInjector;
import com.lanlevio.brandalley.ui.custom.InfoDialog;
import com.lanlevio.brandalley.ui.filters.FiltersActivity;
import com.lanlevio.brandalley.ui.filters.FiltersActivity_MembersInjector;
import com.lanlevio.brandalley.ui.history.HistoryActivity;
import com.lanlevio.brandalley.ui.history.HistoryActivity_MembersInjector;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.home.HomeActivity_MembersInjector;
import com.lanlevio.brandalley.ui.login.ForgotPasswordActivity;
import com.lanlevio.brandalley.ui.login.ForgotPasswordActivity_MembersInjector;
import com.lanlevio.brandalley.ui.login.LoginActivity;
import com.lanlevio.brandalley.ui.login.LoginActivity_MembersInjector;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment_MembersInjector;
import com.lanlevio.brandalley.ui.login.SubscribeActivity;
import com.lanlevio.brandalley.ui.login.SubscribeActivity_MembersInjector;
import com.lanlevio.brandalley.ui.login.onboarding.OnboardingPagerFragment;
import com.lanlevio.brandalley.ui.my_infos.AddOrEditAddressActivity;
import com.lanlevio.brandalley.ui.my_infos.AddOrEditAddressActivity_MembersInjector;
import com.lanlevio.brandalley.ui.my_infos.MyInfosActivity;
import com.lanlevio.brandalley.ui.my_infos.MyInfosActivity_MembersInjector;
import com.lanlevio.brandalley.ui.popup.BottomDialogFragment;
import com.lanlevio.brandalley.ui.popup.PrivateSaleDetailsDialogFragment;
import com.lanlevio.brandalley.ui.popup.PrivateSaleDetailsDialogFragment_MembersInjector;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment_MembersInjector;
import com.lanlevio.brandalley.ui.popup.sort.SortOptionDialogFragment;
import com.lanlevio.brandalley.ui.popup.sort.SortOptionDialogFragment_MembersInjector;
import com.lanlevio.brandalley.ui.private_sales.PrivateSaleProductsActivity;
import com.lanlevio.brandalley.ui.private_sales.categories.PrivateSaleCategoriesActivity;
import com.lanlevio.brandalley.ui.private_sales.categories.PrivateSaleCategoriesActivity_MembersInjector;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesFragment;
import com.lanlevio.brandalley.ui.private_sales.container.PrivateSalesFragment_MembersInjector;
import com.lanlevio.brandalley.ui.private_sales.container.filtered.PrivateSalesListFragment;
import com.lanlevio.brandalley.ui.private_sales.container.filtered.PrivateSalesListFragment_MembersInjector;
import com.lanlevio.brandalley.ui.product_form.ImageFullScreenCarouselActivity;
import com.lanlevio.brandalley.ui.product_form.ImageFullScreenCarouselActivity_MembersInjector;
import com.lanlevio.brandalley.ui.product_form.ImageZoomFragment;
import com.lanlevio.brandalley.ui.product_form.ProductFormCrossSellsPageFragment;
import com.lanlevio.brandalley.ui.product_form.ProductFormCrossSellsPageFragment_MembersInjector;
import com.lanlevio.brandalley.ui.product_form.ProductFormImagePageFragment;
import com.lanlevio.brandalley.ui.product_form.RedPointInfoDialog;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity_MembersInjector;
import com.lanlevio.brandalley.ui.products.BaseProductsActivity;
import com.lanlevio.brandalley.ui.products.ProductsActivity;
import com.lanlevio.brandalley.ui.products.ProductsActivity_MembersInjector;
import com.lanlevio.brandalley.ui.search.SearchActivity;
import com.lanlevio.brandalley.ui.search.SearchActivity_MembersInjector;
import com.lanlevio.brandalley.ui.search.SearchFragment;
import com.lanlevio.brandalley.ui.search.SearchFragment_MembersInjector;
import com.lanlevio.brandalley.ui.search.SearchProductsActivity;
import com.lanlevio.brandalley.ui.search.SearchProductsActivity_MembersInjector;
import com.lanlevio.brandalley.ui.specialoffers.SpecialOffersActivity;
import com.lanlevio.brandalley.ui.specialoffers.SpecialOffersActivity_MembersInjector;
import com.lanlevio.brandalley.ui.specialoffers.details.SpecialOfferDetailsActivity;
import com.lanlevio.brandalley.ui.stores.BannerProductsActivity;
import com.lanlevio.brandalley.ui.stores.StoreProductsActivity;
import com.lanlevio.brandalley.ui.stores.StoresFragment;
import com.lanlevio.brandalley.ui.stores.StoresFragment_MembersInjector;
import com.lanlevio.brandalley.ui.synchro.SynchroActivity;
import com.lanlevio.brandalley.ui.synchro.SynchroActivity_MembersInjector;
import com.lanlevio.brandalley.ui.trends.container.TrendsActivity;
import com.lanlevio.brandalley.ui.trends.container.TrendsActivity_MembersInjector;
import com.lanlevio.brandalley.ui.trends.details.TrendDetailsActivity;
import com.lanlevio.brandalley.ui.trends.details.TrendDetailsActivity_MembersInjector;
import com.lanlevio.brandalley.ui.trends.list.TrendsListFragment;
import com.lanlevio.brandalley.ui.trends.list.TrendsListFragment_MembersInjector;
import com.lanlevio.brandalley.ui.wishlist.WishlistFragment;
import com.lanlevio.brandalley.ui.wishlist.WishlistFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component holding one cached provider per manager. All provider fields are assigned once in
 * initialize and never reassigned, so every inject and provide call on one instance sees the same
 * managers. A second component built from another build() call owns a separate set of providers
 * and therefore separate managers.
 */
public final class DaggerBrandAlleyComponent implements BrandAlleyComponent {
  /**
   * Cached DatabaseHelper. Besides the getter and the inject helpers, it feeds the factories for
   * the user manager, the private sales manager and the account, catalog and wishlist web-service
   * managers.
   */
  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  /**
   * Cached EmarsysTrackerManager, which depends on nothing but the module. The user manager and
   * the cart web-service manager are built from it, and the application receives it alongside the
   * lifecycle manager.
   */
  private Provider<EmarsysTrackerManager> provideEmarsysTrackerManagerProvider;

  /**
   * Cached UserManager, the input most factories in initialize take. It must be assigned before
   * the Eulerian tracker, cart, account, authentication, contact and wishlist providers, because
   * those factories capture this field when they are created.
   */
  private Provider<UserManager> provideUserManagerProvider;

  /**
   * Cached EulerianTrackerManager built from the user manager. Most screens receive it, some
   * several times through different injectors, and both the lifecycle manager and the Accengage
   * tracker are built on top of it.
   */
  private Provider<EulerianTrackerManager> provideEulerianTrackerManagerProvider;

  /**
   * Module kept only for provideContext, which asks it for the Context on every call. Every other
   * factory captured the module from the Builder during initialize and never reads this field.
   */
  private BrandAlleyModule brandAlleyModule;

  /**
   * Cached AppLifecycleManager built from the Eulerian tracker. It is injected only into the
   * application object and is also returned by its getter.
   */
  private Provider<AppLifecycleManager> provideAppLifecycleManagerProvider;

  /**
   * Cached cart web-service manager, made from the user manager and the Emarsys tracker. Apart
   * from its getter it is used only as an input to the CartManager factory, so it must be assigned
   * before that provider.
   */
  private Provider<CartServiceWsManagerImpl> provideCartServiceWsManagerProvider;

  /**
   * Cached CartManager, shared by the cart-access injector, the web-view screens, the cart and
   * wishlist fragments and two popups. It is also an input to the AccengageTrackerManager factory.
   */
  private Provider<CartManager> provideCartManagerProvider;

  /**
   * Cached private sales manager built from the database helper. PrivateSalesFragment is the only
   * injection target that receives it.
   */
  private Provider<PrivateSalesManager> providePrivateSalesManagerProvider;

  /**
   * Cached AccengageTrackerManager, the end of the longest chain in initialize. It needs the user
   * manager, the Eulerian tracker and the cart manager, and the cart manager in turn needs the
   * cart web-service manager.
   */
  private Provider<AccengageTrackerManager> provideAccengageTrackerManagerProvider;

  /**
   * Cached account web-service manager built from the user manager and the database helper. It
   * goes to the address, contact, coupons, my-infos and account screens.
   */
  private Provider<AccountServiceWsManagerImpl> provideAccountServiceWsManagerProvider;

  /**
   * Cached authentication web-service manager, depending only on the user manager. It is given to
   * the login, subscribe and forgot-password screens.
   */
  private Provider<AuthenticationServiceWsManagerImpl>
      provideAuthenticationServiceWsManagerProvider;

  /**
   * Cached catalog web-service manager built from the database helper. Every screen that goes
   * through the ProductsActivity injector receives it, as do the synchro and filters screens and
   * several fragment and popup targets.
   */
  private Provider<CatalogServiceWsManagerImpl> provideCatalogServiceWsManagerProvider;

  /**
   * Cached contact web-service manager; ContactActivity is its only injection target.
   */
  private Provider<ContactServiceWsManagerImpl> provideContactServiceWsManagerProvider;

  /**
   * Cached search web-service manager, depending only on the module and shared by the two search
   * activities and the search fragment.
   */
  private Provider<SearchServiceWsManagerImpl> provideSearchServiceWsManagerProvider;

  /**
   * Cached wishlist web-service manager built from the user manager and the database helper.
   */
  private Provider<WishlistServiceWsManagerImpl> provideWishlistServiceWsManagerProvider;

  /**
   * Cached MenuManager. Several targets store it in members named after categories, such as those
   * of CategoriesActivity, CategoriesL5Activity and StoresFragment, so those members all hold this
   * same instance.
   */
  private Provider<MenuManager> provideMenuManagerProvider;

  /**
   * Cached homepage web-service manager, given only to SynchroActivity and StoresFragment.
   */
  private Provider<HomepageServiceWsManagerImpl> provideHomepageServiceWsManagerProvider;

  /**
   * Cached special offers web-service manager, given only to SpecialOffersActivity.
   */
  private Provider<SpecialOffersServiceWsManagerImpl> provideSpecialOffersServiceWsManagerProvider;

  /**
   * Cached app web-service manager; SynchroActivity is its only injection target.
   */
  private Provider<AppServiceWsManagerImpl> provideAppServiceWsManagerProvider;

  /**
   * Cached HistoryManager, shared by the history, search and product form screens and the search
   * fragment, so all of them hold one object within a component.
   */
  private Provider<HistoryManager> provideHistoryManagerProvider;

  /**
   * Cached ListManagerImpl, shared by the product form, image carousel and private sales targets;
   * each receives the same instance within one component.
   */
  private Provider<ListManagerImpl> provideListManagerProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that a module is set.
   * All provider fields are filled before the constructor returns, so no inject or provide call
   * can see an unassigned provider.
   */
  private DaggerBrandAlleyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating a component: set the module on the returned Builder, then call
   * build(). Calling build() before setting the module fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each module factory in DoubleCheck.provider, so a manager is created on the first get()
   * and returned on every later get(), with locking that keeps concurrent first calls from making
   * two. Order matters because each factory receives the provider fields as they stand at that
   * moment, and a field not yet assigned would be passed as null. For example, the user manager
   * line must stay after the database helper and the Emarsys tracker, and the cart manager line
   * after the cart web-service manager.
   */
  private void initialize(final Builder builder) {

    // Has no manager inputs, so it can go first; five later factories take this provider.
    this.provideDatabaseHelperProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideDatabaseHelperFactory.create(builder.brandAlleyModule));

    // Also has no manager inputs; it is assigned before the user manager because that factory
    // takes it.
    this.provideEmarsysTrackerManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideEmarsysTrackerManagerFactory.create(builder.brandAlleyModule));

    // Both inputs are assigned above. Because the factory holds providers rather than instances,
    // the first get() on the user manager pulls the database helper and the tracker from their
    // cached providers, creating them at that point if needed.
    this.provideUserManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideUserManagerFactory.create(
                builder.brandAlleyModule,
                this.provideDatabaseHelperProvider,
                this.provideEmarsysTrackerManagerProvider));

    // Depends on the user manager, so it must follow that line.
    this.provideEulerianTrackerManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideEulerianTrackerManagerFactory.create(
                builder.brandAlleyModule, this.provideUserManagerProvider));

    // The first get() here can walk the whole chain: the lifecycle manager needs the Eulerian
    // tracker, which needs the user manager, which needs the database helper and the Emarsys
    // tracker, so one call may create five objects.
    this.provideAppLifecycleManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideAppLifecycleManagerFactory.create(
                builder.brandAlleyModule, this.provideEulerianTrackerManagerProvider));

    // Stored only so provideContext can reach the module once the Builder is gone. Its position
    // among the provider lines has no effect, because no factory reads this field.
    this.brandAlleyModule = builder.brandAlleyModule;

    // Must precede the cart manager line, whose factory takes this provider.
    this.provideCartServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideCartServiceWsManagerFactory.create(
                builder.brandAlleyModule,
                this.provideUserManagerProvider,
                this.provideEmarsysTrackerManagerProvider));

    // Takes the user manager and the cart web-service provider assigned above, and must itself
    // precede the Accengage tracker line.
    this.provideCartManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideCartManagerFactory.create(
                builder.brandAlleyModule,
                this.provideUserManagerProvider,
                this.provideCartServiceWsManagerProvider));

    // Depends only on the database helper, which is assigned at the top.
    this.providePrivateSalesManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvidePrivateSalesManagerFactory.create(
                builder.brandAlleyModule, this.provideDatabaseHelperProvider));

    // Needs three providers from above. Moving this line before the cart manager or the Eulerian
    // tracker would hand the factory a null provider.
    this.provideAccengageTrackerManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideAccengageTrackerManagerFactory.create(
                builder.brandAlleyModule,
                this.provideUserManagerProvider,
                this.provideEulerianTrackerManagerProvider,
                this.provideCartManagerProvider));

    // Both inputs come from the top of the method. No factory from here down takes any provider
    // assigned after the cart manager.
    this.provideAccountServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideAccountServiceWsManagerFactory.create(
                builder.brandAlleyModule,
                this.provideUserManagerProvider,
                this.provideDatabaseHelperProvider));

    // Needs only the user manager.
    this.provideAuthenticationServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideAuthenticationServiceWsManagerFactory.create(
                builder.brandAlleyModule, this.provideUserManagerProvider));

    // Needs only the database helper.
    this.provideCatalogServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideCatalogServiceWsManagerFactory.create(
                builder.brandAlleyModule, this.provideDatabaseHelperProvider));

    this.provideContactServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideContactServiceWsManagerFactory.create(
                builder.brandAlleyModule, this.provideUserManagerProvider));

    // From here to the end of the method no line takes a provider assigned in this stretch, so
    // these lines can be reordered among themselves.
    this.provideSearchServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideSearchServiceWsManagerFactory.create(builder.brandAlleyModule));

    // Same inputs as the account manager: the user manager and the database helper.
    this.provideWishlistServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideWishlistServiceWsManagerFactory.create(
                builder.brandAlleyModule,
                this.provideUserManagerProvider,
                this.provideDatabaseHelperProvider));

    // Module-only factory, like the homepage, special offers, app, history and list factories
    // below it.
    this.provideMenuManagerProvider =
        DoubleCheck.provider(BrandAlleyModule_ProvideMenuManagerFactory.create(builder.brandAlleyModule));

    this.provideHomepageServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideHomepageServiceWsManagerFactory.create(
                builder.brandAlleyModule));

    this.provideSpecialOffersServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideSpecialOffersServiceWsManagerFactory.create(
                builder.brandAlleyModule));

    this.provideAppServiceWsManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideAppServiceWsManagerFactory.create(builder.brandAlleyModule));

    this.provideHistoryManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideHistoryManagerFactory.create(builder.brandAlleyModule));

    // Last provider. Like the other module-only ones, it creates nothing until a target or a
    // getter first asks for it.
    this.provideListManagerProvider =
        DoubleCheck.provider(
            BrandAlleyModule_ProvideListManagerFactory.create(builder.brandAlleyModule));
  }

  /**
   * Fills the application's two members. The helper returns the instance, but that value is
   * discarded here.
   */
  @Override
  public void inject(BrandalleyApplication brandalleyApplication) {
    injectBrandalleyApplication(brandalleyApplication);
  }

  /**
   * Not cached by this component: each call goes through the module's context method with the
   * stored module and passes on whatever the module returns.
   */
  @Override
  public Context provideContext() {
    return BrandAlleyModule_ProvideContextFactory.proxyProvideContext(this.brandAlleyModule);
  }

  /**
   * Returns the same cached instance the inject helpers pass to targets, so a caller using this
   * getter and an injected screen share one DatabaseHelper.
   */
  @Override
  public DatabaseHelper provideDatabaseHelper() {
    return provideDatabaseHelperProvider.get();
  }

  /**
   * If nothing else has run yet, the first call creates the full chain behind the lifecycle
   * manager; later calls return the stored object.
   */
  @Override
  public AppLifecycleManager provideAppLifecycleManager() {
    return provideAppLifecycleManagerProvider.get();
  }

  @Override
  public EulerianTrackerManager provideEulerianTrackerManager() {
    return provideEulerianTrackerManagerProvider.get();
  }

  /**
   * Same UserManager instance that every user-manager member in the inject helpers receives.
   */
  @Override
  public UserManager provideUserManager() {
    return provideUserManagerProvider.get();
  }

  /**
   * Returns the same CartManager that the CartAccessActivity and ProductsActivity injectors hand
   * to screens.
   */
  @Override
  public CartManager provideCartManager() {
    return provideCartManagerProvider.get();
  }

  @Override
  public PrivateSalesManager providePrivateSalesManager() {
    return providePrivateSalesManagerProvider.get();
  }

  @Override
  public AccengageTrackerManager provideAccengageTrackerManager() {
    return provideAccengageTrackerManagerProvider.get();
  }

  @Override
  public EmarsysTrackerManager provideEmarsysTrackerManager() {
    // Same tracker the application receives in injectBrandalleyApplication.
    return provideEmarsysTrackerManagerProvider.get();
  }

  @Override
  public AccountServiceWsManagerImpl provideAccountServiceWsManager() {
    return provideAccountServiceWsManagerProvider.get();
  }

  @Override
  public AuthenticationServiceWsManagerImpl provideAuthenticationServiceWsManager() {
    return provideAuthenticationServiceWsManagerProvider.get();
  }

  @Override
  public CartServiceWsManagerImpl provideCartServiceWsManager() {
    return provideCartServiceWsManagerProvider.get();
  }

  @Override
  public CatalogServiceWsManagerImpl provideCatalogServiceWsManager() {
    return provideCatalogServiceWsManagerProvider.get();
  }

  @Override
  public ContactServiceWsManagerImpl provideContactServiceWsManager() {
    return provideContactServiceWsManagerProvider.get();
  }

  @Override
  public SearchServiceWsManagerImpl provideSearchServiceWsManager() {
    return provideSearchServiceWsManagerProvider.get();
  }

  @Override
  public WishlistServiceWsManagerImpl provideWishlistServiceWsManager() {
    return provideWishlistServiceWsManagerProvider.get();
  }

  @Override
  public MenuManager provideMenuManager() {
    return provideMenuManagerProvider.get();
  }

  @Override
  public HomepageServiceWsManagerImpl provideHomepageServiceWsManager() {
    return provideHomepageServiceWsManagerProvider.get();
  }

  @Override
  public SpecialOffersServiceWsManagerImpl provideSpecialOffersServiceWsManager() {
    return provideSpecialOffersServiceWsManagerProvider.get();
  }

  @Override
  public AppServiceWsManagerImpl provideAppServiceWsManager() {
    return provideAppServiceWsManagerProvider.get();
  }

  @Override
  public HistoryManager provideHistoryManager() {
    return provideHistoryManagerProvider.get();
  }

  @Override
  public ListManagerImpl provideListManager() {
    return provideListManagerProvider.get();
  }

  /**
   * No members of this type are filled. The call returns without touching the fragment or creating
   * any manager.
   */
  @Override
  public void inject(BottomDialogFragment bottomDialogFragment) {}

  /**
   * The cart processing dialog gets nothing from this component.
   */
  @Override
  public void inject(CartProcessingDialogFragment dialogFragment) {}

  /**
   * Nothing is injected into this dialog.
   */
  @Override
  public void inject(RedPointInfoDialog dialog) {}

  /**
   * Delegates to a helper that sets only the user manager.
   */
  @Override
  public void inject(PrivateSaleDetailsDialogFragment dialogFragment) {
    injectPrivateSaleDetailsDialogFragment(dialogFragment);
  }

  @Override
  public void inject(SizeSelectionForActionDialogFragment actionDialogFragment) {
    injectSizeSelectionForActionDialogFragment(actionDialogFragment);
  }

  @Override
  public void inject(SortOptionDialogFragment dialogFragment) {
    injectSortOptionDialogFragment(dialogFragment);
  }

  /**
   * Fills members through three injectors in sequence: first the CartAccessActivity set, then the
   * ProductsActivity set, then the history-specific set.
   */
  @Override
  public void inject(HistoryActivity historyActivity) {
    injectHistoryActivity(historyActivity);
  }

  @Override
  public void inject(StoreProductsActivity storeProductsActivity) {
    injectStoreProductsActivity(storeProductsActivity);
  }

  @Override
  public void inject(FaqWebViewActivity faqWebViewActivity) {
    injectFaqWebViewActivity(faqWebViewActivity);
  }

  @Override
  public void inject(SynchroActivity synchroActivity) {
    injectSynchroActivity(synchroActivity);
  }

  @Override
  public void inject(TrendDetailsActivity trendDetailsActivity) {
    injectTrendDetailsActivity(trendDetailsActivity);
  }

  @Override
  public void inject(PrivateSaleCategoriesActivity privateSaleCategoriesActivity) {
    injectPrivateSaleCategoriesActivity(privateSaleCategoriesActivity);
  }

  /**
   * Chosen when the argument's compile-time type is BaseTabsActivity, because Java picks overloads
   * statically; only the five cart-access members are filled.
   */
  @Override
  public void inject(BaseTabsActivity baseTabsActivity) {
    injectBaseTabsActivity(baseTabsActivity);
  }

  @Override
  public void inject(OrdersWebViewActivity ordersWebViewActivity) {
    injectOrdersWebViewActivity(ordersWebViewActivity);
  }

  /**
   * This activity receives nothing from the component.
   */
  @Override
  public void inject(MentionsActivity mentionsActivity) {}

  @Override
  public void inject(SpecialOfferDetailsActivity specialOfferDetailsActivity) {
    injectSpecialOfferDetailsActivity(specialOfferDetailsActivity);
  }

  @Override
  public void inject(CategoriesL5Activity categoriesL5Activity) {
    injectCategoriesL5Activity(categoriesL5Activity);
  }

  @Override
  public void inject(CheckoutWebViewActivity checkoutWebViewActivity) {
    injectCheckoutWebViewActivity(checkoutWebViewActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(CategoriesActivity categoriesActivity) {
    injectCategoriesActivity(categoriesActivity);
  }

  @Override
  public void inject(SearchProductsActivity searchProductsActivity) {
    injectSearchProductsActivity(searchProductsActivity);
  }

  @Override
  public void inject(AddOrEditAddressActivity addOrEditAddressActivity) {
    injectAddOrEditAddressActivity(addOrEditAddressActivity);
  }

  @Override
  public void inject(TrendsActivity trendsActivity) {
    injectTrendsActivity(trendsActivity);
  }

  @Override
  public void inject(ProductsActivity productsActivity) {
    injectProductsActivity(productsActivity);
  }

  /**
   * A reference typed BaseProductsActivity lands here, because overloads are chosen at compile
   * time, and gets the thirteen product members.
   */
  @Override
  public void inject(BaseProductsActivity baseProductsActivity) {
    injectBaseProductsActivity(baseProductsActivity);
  }

  @Override
  public void inject(SpecialOffersActivity specialOffersActivity) {
    injectSpecialOffersActivity(specialOffersActivity);
  }

  /**
   * InfoDialog gets no members.
   */
  @Override
  public void inject(InfoDialog infoDialog) {}

  @Override
  public void inject(SubscribeActivity subscribeActivity) {
    injectSubscribeActivity(subscribeActivity);
  }

  @Override
  public void inject(ContactActivity contactActivity) {
    injectContactActivity(contactActivity);
  }

  @Override
  public void inject(CouponsActivity couponsActivity) {
    injectCouponsActivity(couponsActivity);
  }

  @Override
  public void inject(CgvWebViewActivity cgvWebViewActivity) {
    injectCgvWebViewActivity(cgvWebViewActivity);
  }

  @Override
  public void inject(ImageFullScreenCarouselActivity imageFullScreenCarouselActivity) {
    injectImageFullScreenCarouselActivity(imageFullScreenCarouselActivity);
  }

  @Override
  public void inject(BannerProductsActivity bannerProductsActivity) {
    injectBannerProductsActivity(bannerProductsActivity);
  }

  @Override
  public void inject(PrivateSaleProductsActivity privateSaleProductsActivity) {
    injectPrivateSaleProductsActivity(privateSaleProductsActivity);
  }

  /**
   * A screen passed through a CartAccessActivity-typed reference gets only the five cart-access
   * members, since the overload follows the compile-time type.
   */
  @Override
  public void inject(CartAccessActivity cartAccessActivity) {
    injectCartAccessActivity(cartAccessActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(MyInfosActivity myInfosActivity) {
    injectMyInfosActivity(myInfosActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(FiltersActivity filtersActivity) {
    injectFiltersActivity(filtersActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(ProductFormActivity productFormActivity) {
    injectProductFormActivity(productFormActivity);
  }

  /**
   * The onboarding pager fragment receives nothing; the next two overloads for the image fragments
   * are also empty.
   */
  @Override
  public void inject(OnboardingPagerFragment onboardingPagerFragment) {}

  @Override
  public void inject(ProductFormImagePageFragment productFormImagePageFragment) {}

  @Override
  public void inject(ImageZoomFragment imageZoomFragment) {}

  @Override
  public void inject(WishlistFragment wishlistFragment) {
    injectWishlistFragment(wishlistFragment);
  }

  @Override
  public void inject(CartFragment cartFragment) {
    injectCartFragment(cartFragment);
  }

  @Override
  public void inject(ProductFormCrossSellsPageFragment productFormCrossSellsPageFragment) {
    injectProductFormCrossSellsPageFragment(productFormCrossSellsPageFragment);
  }

  @Override
  public void inject(PrivateSalesListFragment privateSalesListFragment) {
    injectPrivateSalesListFragment(privateSalesListFragment);
  }

  @Override
  public void inject(TrendsListFragment trendsListFragment) {
    injectTrendsListFragment(trendsListFragment);
  }

  /**
   * A fragment passed through a BaseGridFragment-typed reference lands here and gets no members,
   * whatever its runtime class is.
   */
  @Override
  public void inject(BaseGridFragment baseGridFragment) {}

  @Override
  public void inject(PrivateSalesFragment privateSalesFragment) {
    injectPrivateSalesFragment(privateSalesFragment);
  }

  @Override
  public void inject(StoresFragment storesFragment) {
    injectStoresFragment(storesFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(LoginDialogFragment loginDialogFragment) {
    injectLoginDialogFragment(loginDialogFragment);
  }

  /**
   * Fetches the lifecycle manager first, and that chain can create the Emarsys tracker through the
   * user manager. The second get() then returns that cached tracker rather than a new one.
   */
  private BrandalleyApplication injectBrandalleyApplication(
      BrandalleyApplication instance) {
    BrandalleyApplication_MembersInjector.injectAppLifecycleManager(
        instance, this.provideAppLifecycleManagerProvider.get());
    BrandalleyApplication_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Cart manager, user manager and the trackers are each passed more than once across the three
   * injectors. Every get() returns the same cached object, so the duplicated members all point at
   * one instance. If any get() throws, the members set by earlier lines stay set.
   */
  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    // History-specific members come last. The Eulerian and Accengage trackers passed here are the
    // same objects already given above.
    HistoryActivity_MembersInjector.injectMHistoryManager(
        instance, this.provideHistoryManagerProvider.get());
    HistoryActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    HistoryActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Same thirteen members as ProductsActivity: five from the cart-access injector and eight from
   * the products injector, with nothing specific to this screen.
   */
  private StoreProductsActivity injectStoreProductsActivity(StoreProductsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * This web-view screen gets the user manager, the cart manager and the Emarsys tracker, and no
   * cart-access members.
   */
  private FaqWebViewActivity injectFaqWebViewActivity(FaqWebViewActivity instance) {
    FaqWebViewActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    FaqWebViewActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    FaqWebViewActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Gets the user and cart managers and the database helper, the Eulerian tracker in its generic
   * tracker member, and the catalog, homepage and app web-service managers, but no cart-access
   * members.
   */
  private SynchroActivity injectSynchroActivity(SynchroActivity instance) {
    SynchroActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    SynchroActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    SynchroActivity_MembersInjector.injectMDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    SynchroActivity_MembersInjector.injectMTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    SynchroActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    SynchroActivity_MembersInjector.injectHomepageServiceWsManager(
        instance, this.provideHomepageServiceWsManagerProvider.get());
    SynchroActivity_MembersInjector.injectAppServiceWsManager(
        instance, this.provideAppServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * The thirteen product members, followed by the menu manager, which is the only member unique to
   * this screen.
   */
  private TrendDetailsActivity injectTrendDetailsActivity(TrendDetailsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    TrendDetailsActivity_MembersInjector.injectMMenuManager(
        instance, this.provideMenuManagerProvider.get());
    return instance;
  }

  /**
   * The five cart-access members come first, then screen-specific ones. Its catalog member
   * receives the catalog web-service manager, and the two trackers passed again are the cached
   * ones already set.
   */
  private PrivateSaleCategoriesActivity injectPrivateSaleCategoriesActivity(
      PrivateSaleCategoriesActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    PrivateSaleCategoriesActivity_MembersInjector.injectCatalogManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    PrivateSaleCategoriesActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    PrivateSaleCategoriesActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Only the five cart-access members are filled.
   */
  private BaseTabsActivity injectBaseTabsActivity(BaseTabsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Same three members as the FAQ and CGV web views.
   */
  private OrdersWebViewActivity injectOrdersWebViewActivity(OrdersWebViewActivity instance) {
    OrdersWebViewActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    OrdersWebViewActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    OrdersWebViewActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Same product set as ProductsActivity, with nothing extra.
   */
  private SpecialOfferDetailsActivity injectSpecialOfferDetailsActivity(
      SpecialOfferDetailsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Its only member is filled with the MenuManager, although the injector names it after
   * categories; no cart-access members are set.
   */
  private CategoriesL5Activity injectCategoriesL5Activity(CategoriesL5Activity instance) {
    CategoriesL5Activity_MembersInjector.injectMCategoriesManager(
        instance, this.provideMenuManagerProvider.get());
    return instance;
  }

  /**
   * The checkout web view also gets the Eulerian tracker, which the FAQ, orders and CGV web views
   * do not receive.
   */
  private CheckoutWebViewActivity injectCheckoutWebViewActivity(CheckoutWebViewActivity instance) {
    CheckoutWebViewActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    CheckoutWebViewActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    CheckoutWebViewActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CheckoutWebViewActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Login gets the cart and user managers, the Eulerian tracker in its generic tracker member, and
   * the authentication manager.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    LoginActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    LoginActivity_MembersInjector.injectTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    LoginActivity_MembersInjector.injectAuthenticationServiceWsManager(
        instance, this.provideAuthenticationServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * Cart-access set first, then the user manager again, the menu manager as its categories member,
   * and the Eulerian tracker as its generic tracker member.
   */
  private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    CategoriesActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CategoriesActivity_MembersInjector.injectMCategoriesManager(
        instance, this.provideMenuManagerProvider.get());
    CategoriesActivity_MembersInjector.injectMTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    return instance;
  }

  /**
   * The longest helper, with eighteen calls: the thirteen product members plus five
   * search-specific ones. The catalog manager, the Eulerian tracker and the Emarsys tracker are
   * each passed once more, and every repeat resolves to the cached instance.
   */
  private SearchProductsActivity injectSearchProductsActivity(SearchProductsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    SearchProductsActivity_MembersInjector.injectMHistoryManager(
        instance, this.provideHistoryManagerProvider.get());
    SearchProductsActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    SearchProductsActivity_MembersInjector.injectSearchServiceWsManager(
        instance, this.provideSearchServiceWsManagerProvider.get());
    SearchProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    SearchProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Only the Eulerian tracker and the account manager; this screen does not go through the
   * cart-access injector.
   */
  private AddOrEditAddressActivity injectAddOrEditAddressActivity(
      AddOrEditAddressActivity instance) {
    AddOrEditAddressActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    AddOrEditAddressActivity_MembersInjector.injectAccountServiceWsManager(
        instance, this.provideAccountServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * Cart-access set, plus the menu manager and the Eulerian tracker again.
   */
  private TrendsActivity injectTrendsActivity(TrendsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    TrendsActivity_MembersInjector.injectMenuManager(
        instance, this.provideMenuManagerProvider.get());
    TrendsActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Defines the product set reused unchanged by the history, store, trend details, special offer
   * details, search products, base products, banner and private sale products helpers: five
   * cart-access calls followed by eight products calls.
   */
  private ProductsActivity injectProductsActivity(ProductsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Same body as the ProductsActivity helper.
   */
  private BaseProductsActivity injectBaseProductsActivity(BaseProductsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Cart-access set, then the special offers manager and the Accengage tracker again.
   */
  private SpecialOffersActivity injectSpecialOffersActivity(SpecialOffersActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    SpecialOffersActivity_MembersInjector.injectSpecialOffersServiceWsManager(
        instance, this.provideSpecialOffersServiceWsManagerProvider.get());
    SpecialOffersActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Subscribe gets the authentication manager, as login does, plus the Emarsys tracker, but no
   * cart manager.
   */
  private SubscribeActivity injectSubscribeActivity(SubscribeActivity instance) {
    SubscribeActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    SubscribeActivity_MembersInjector.injectTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    SubscribeActivity_MembersInjector.injectAuthenticationServiceWsManager(
        instance, this.provideAuthenticationServiceWsManagerProvider.get());
    SubscribeActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * The only target of the contact web-service manager; it also gets the account manager.
   */
  private ContactActivity injectContactActivity(ContactActivity instance) {
    ContactActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ContactActivity_MembersInjector.injectAccountServiceWsManager(
        instance, this.provideAccountServiceWsManagerProvider.get());
    ContactActivity_MembersInjector.injectContactServiceWsManager(
        instance, this.provideContactServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * Coupons get the Accengage and Eulerian trackers and the account manager.
   */
  private CouponsActivity injectCouponsActivity(CouponsActivity instance) {
    CouponsActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CouponsActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CouponsActivity_MembersInjector.injectAccountServiceWsManager(
        instance, this.provideAccountServiceWsManagerProvider.get());
    return instance;
  }

  private CgvWebViewActivity injectCgvWebViewActivity(CgvWebViewActivity instance) {
    CgvWebViewActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    CgvWebViewActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    CgvWebViewActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Only the shared list manager, the same instance the product form activity and the list
   * fragments receive.
   */
  private ImageFullScreenCarouselActivity injectImageFullScreenCarouselActivity(
      ImageFullScreenCarouselActivity instance) {
    ImageFullScreenCarouselActivity_MembersInjector.injectListManager(
        instance, this.provideListManagerProvider.get());
    return instance;
  }

  /**
   * Same thirteen product members.
   */
  private BannerProductsActivity injectBannerProductsActivity(BannerProductsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Same thirteen product members.
   */
  private PrivateSaleProductsActivity injectPrivateSaleProductsActivity(
      PrivateSaleProductsActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductsActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductsActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductsActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductsActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductsActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * The base cart-access set on its own; every cart-access screen starts with these five calls.
   */
  private CartAccessActivity injectCartAccessActivity(CartAccessActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * History and search managers only, the same pair SearchFragment receives.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectMHistoryManager(
        instance, this.provideHistoryManagerProvider.get());
    SearchActivity_MembersInjector.injectSearchServiceWsManager(
        instance, this.provideSearchServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * The tracker member holds the Eulerian tracker; no user manager is injected.
   */
  private MyInfosActivity injectMyInfosActivity(MyInfosActivity instance) {
    MyInfosActivity_MembersInjector.injectMTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    MyInfosActivity_MembersInjector.injectAccountServiceWsManager(
        instance, this.provideAccountServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * Cart-access set, followed by home-specific members that receive the same user manager and
   * three trackers again.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    HomeActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    HomeActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    HomeActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    HomeActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * A single catalog manager member.
   */
  private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
    FiltersActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * Only the authentication manager.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectAuthenticationServiceWsManager(
        instance, this.provideAuthenticationServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * Cart-access set, then ten product-form members. It is the only target that receives both the
   * list manager and the history manager.
   */
  private ProductFormActivity injectProductFormActivity(ProductFormActivity instance) {
    CartAccessActivity_MembersInjector.injectMCartManager(
        instance, this.provideCartManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMUserManager(
        instance, this.provideUserManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartAccessActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    ProductFormActivity_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    ProductFormActivity_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    ProductFormActivity_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    ProductFormActivity_MembersInjector.injectHistoryManager(
        instance, this.provideHistoryManagerProvider.get());
    ProductFormActivity_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    ProductFormActivity_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    ProductFormActivity_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    ProductFormActivity_MembersInjector.injectListManager(
        instance, this.provideListManagerProvider.get());
    ProductFormActivity_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    ProductFormActivity_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * The wishlist fragment receives seven members: the cart manager, user manager, database helper,
   * two trackers, and the wishlist and catalog managers.
   */
  private WishlistFragment injectWishlistFragment(WishlistFragment instance) {
    WishlistFragment_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    WishlistFragment_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    WishlistFragment_MembersInjector.injectDatabaseHelper(
        instance, this.provideDatabaseHelperProvider.get());
    WishlistFragment_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    WishlistFragment_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    WishlistFragment_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    WishlistFragment_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * The cart fragment gets the cart manager and three trackers, but no user manager.
   */
  private CartFragment injectCartFragment(CartFragment instance) {
    CartFragment_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    CartFragment_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    CartFragment_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    CartFragment_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  /**
   * List manager only.
   */
  private ProductFormCrossSellsPageFragment injectProductFormCrossSellsPageFragment(
      ProductFormCrossSellsPageFragment instance) {
    ProductFormCrossSellsPageFragment_MembersInjector.injectListManager(
        instance, this.provideListManagerProvider.get());
    return instance;
  }

  /**
   * User manager and list manager.
   */
  private PrivateSalesListFragment injectPrivateSalesListFragment(
      PrivateSalesListFragment instance) {
    PrivateSalesListFragment_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    PrivateSalesListFragment_MembersInjector.injectListManager(
        instance, this.provideListManagerProvider.get());
    return instance;
  }

  /**
   * Menu manager only.
   */
  private TrendsListFragment injectTrendsListFragment(TrendsListFragment instance) {
    TrendsListFragment_MembersInjector.injectMenuManager(
        instance, this.provideMenuManagerProvider.get());
    return instance;
  }

  /**
   * The only target given the private sales manager, alongside two trackers, the list manager and
   * the catalog manager.
   */
  private PrivateSalesFragment injectPrivateSalesFragment(PrivateSalesFragment instance) {
    PrivateSalesFragment_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    PrivateSalesFragment_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    PrivateSalesFragment_MembersInjector.injectListManager(
        instance, this.provideListManagerProvider.get());
    PrivateSalesFragment_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    PrivateSalesFragment_MembersInjector.injectPrivateSalesManager(
        instance, this.providePrivateSalesManagerProvider.get());
    return instance;
  }

  /**
   * Its categories member holds the MenuManager; it also gets two trackers and the homepage
   * manager.
   */
  private StoresFragment injectStoresFragment(StoresFragment instance) {
    StoresFragment_MembersInjector.injectCategoriesManager(
        instance, this.provideMenuManagerProvider.get());
    StoresFragment_MembersInjector.injectEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    StoresFragment_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    StoresFragment_MembersInjector.injectHomepageServiceWsManager(
        instance, this.provideHomepageServiceWsManagerProvider.get());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectMHistoryManager(
        instance, this.provideHistoryManagerProvider.get());
    SearchFragment_MembersInjector.injectSearchServiceWsManager(
        instance, this.provideSearchServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * The account fragment gets the user manager, two trackers and the account manager.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectMUsermanager(
        instance, this.provideUserManagerProvider.get());
    AccountFragment_MembersInjector.injectMAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    AccountFragment_MembersInjector.injectMEulerianTrackerManager(
        instance, this.provideEulerianTrackerManagerProvider.get());
    AccountFragment_MembersInjector.injectAccountServiceWsManager(
        instance, this.provideAccountServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * Only the Emarsys tracker.
   */
  private LoginDialogFragment injectLoginDialogFragment(LoginDialogFragment instance) {
    LoginDialogFragment_MembersInjector.injectEmarsysTrackerManager(
        instance, this.provideEmarsysTrackerManagerProvider.get());
    return instance;
  }

  private PrivateSaleDetailsDialogFragment injectPrivateSaleDetailsDialogFragment(
      PrivateSaleDetailsDialogFragment instance) {
    PrivateSaleDetailsDialogFragment_MembersInjector.injectUserManager(
        instance, this.provideUserManagerProvider.get());
    return instance;
  }

  /**
   * The size popup gets the cart manager, the Accengage tracker, and the catalog and wishlist
   * managers.
   */
  private SizeSelectionForActionDialogFragment injectSizeSelectionForActionDialogFragment(
      SizeSelectionForActionDialogFragment instance) {
    SizeSelectionForActionDialogFragment_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    SizeSelectionForActionDialogFragment_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    SizeSelectionForActionDialogFragment_MembersInjector.injectCatalogServiceWsManager(
        instance, this.provideCatalogServiceWsManagerProvider.get());
    SizeSelectionForActionDialogFragment_MembersInjector.injectWishlistServiceWsManager(
        instance, this.provideWishlistServiceWsManagerProvider.get());
    return instance;
  }

  /**
   * Cart manager and Accengage tracker only.
   */
  private SortOptionDialogFragment injectSortOptionDialogFragment(
      SortOptionDialogFragment instance) {
    SortOptionDialogFragment_MembersInjector.injectCartManager(
        instance, this.provideCartManagerProvider.get());
    SortOptionDialogFragment_MembersInjector.injectAccengageTrackerManager(
        instance, this.provideAccengageTrackerManagerProvider.get());
    return instance;
  }

  /**
   * Collects the single module the component needs. build() refuses to proceed without it. One
   * Builder can call build() more than once, and each call produces a new component with its own
   * cached managers around the same module.
   */
  public static final class Builder {
    /**
     * Null until brandAlleyModule is called. The setter never stores null, so null here only means
     * it was never set.
     */
    private BrandAlleyModule brandAlleyModule;

    /**
     * Private, so builders come only from the static builder() method.
     */
    private Builder() {}

    /**
     * Throws IllegalStateException naming BrandAlleyModule when the setter was never called.
     * Otherwise it passes this builder to the constructor, which reads the module during
     * initialize.
     */
    public BrandAlleyComponent build() {
      if (brandAlleyModule == null) {
        throw new IllegalStateException(
            BrandAlleyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrandAlleyComponent(this);
    }

    /**
     * Rejects null through Preconditions.checkNotNull, so a null module fails at this call rather
     * than at build(). Calling the setter twice keeps the last module.
     */
    public Builder brandAlleyModule(BrandAlleyModule brandAlleyModule) {
      this.brandAlleyModule = Preconditions.checkNotNull(brandAlleyModule);
      // Returns this builder so the setter and build() can be chained.
      return this;
    }
  }
}
