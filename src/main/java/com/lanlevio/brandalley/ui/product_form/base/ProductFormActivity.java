/*
 * Shows one product's detail screen and acts as the view half of a presenter pair: the activity
 * builds a ProductFormPresenter from its injected managers and hands it the launching intent, and
 * the ProductFormView callbacks below are how names, prices, pictures, seller, delivery, pictos
 * and info badges reach the screen. User actions are forwarded to the presenter: add to cart,
 * share, wishlist and the info badges. The seller link is the exception, since its web-service
 * call is made here. The presenter is bound in onCreate and onResume, taken off the event bus in
 * onPause and unbound in onDestroy. The share and wishlist menu items are passed to the presenter,
 * and they can later be hidden or re-iconed through hideMenuItem and toggleWishListIcon.
 */
package com.lanlevio.brandalley.ui.product_form.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.RestApiCallback;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.InfoSellerResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.SellerResponse;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.cart.CartAccessActivity;
import com.lanlevio.brandalley.ui.custom.ProductFormPageIndicator;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;
import com.lanlevio.brandalley.ui.product_form.BlackPointInfoDialog;
import com.lanlevio.brandalley.ui.product_form.ImageFullScreenCarouselActivity;
import com.lanlevio.brandalley.ui.product_form.ProductPicturePagerAdapter;
import com.lanlevio.brandalley.ui.product_form.RedPointInfoDialog;
import com.lanlevio.brandalley.ui.product_form.SellerInfoDialog;
import com.lanlevio.brandalley.ui.utils.SnackBarStylerUtils;
import com.lanlevio.brandalley.utils.FormatterUtils;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ProductFormActivity extends CartAccessActivity implements ProductFormView {

    /**
     * Intent extra keys. Within this class, PRODUCT_PARAM and IS_SEARCH_PARAM are written only by
     * the first newIntent, and CONTEXT_PARAM and ID_PARAM only by the second.
     * IS_PRIVATE_SALE_PARAM is written by both.
     */
    public static final String PRODUCT_PARAM = "PRODUCT_PARAM";
    public static final String IS_PRIVATE_SALE_PARAM = "IS_PRIVATE_SALE_PARAM";
    public static final String IS_SEARCH_PARAM = "IS_SEARCH_PARAM";
    public static final String CONTEXT_PARAM = "CONTEXT_PARAM";
    public static final String ID_PARAM = "ID_PARAM";
    /**
     * Also used as the fragment-manager tag for the seller, red point and black point dialogs.
     */
    public static final String TAG = ProductFormActivity.class.getName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.product_form_vp)
    ViewPager vpPicture;
    @BindView(R.id.product_form_cpi)
    ProductFormPageIndicator piPicture;
    @BindView(R.id.ll_product_form)
    LinearLayout llProductForm;
    @BindView(R.id.product_form_brand_name_tv)
    TextView tvBrandName;
    @BindView(R.id.product_form_name_tv)
    TextView tvName;
    @BindView(R.id.activity_product_form_seller_container)
    LinearLayout llSellerContainer;
    @BindView(R.id.activity_product_form_seller_name)
    TextView tvSellerName;
    @BindView(R.id.action_private_sale_product_from)
    TextView productFrom;
    @BindView(R.id.product_form_price_tv)
    TextView tvPrice;
    @BindView(R.id.product_form_crossed_price_tv)
    TextView tvCrossedPrice;
    @BindView(R.id.product_form_discount_percentage_tv)
    TextView tvDiscountPercentage;
    @BindView(R.id.product_form_promo_tv)
    TextView tvProductPromotion;
    @BindView(R.id.description_tv)
    TextView tvDescription;
    @BindView(R.id.product_divider_info_point)
    View dividerInfoPoint;
    @BindView(R.id.delivery_tv)
    TextView tvDelivery;
    @BindView(R.id.delivery_ll_container)
    LinearLayout llDeliveryContainer;
    @BindView(R.id.product_info_line3_container_ll)
    LinearLayout llProductInfoLine3;
    @BindView(R.id.product_form_add_to_cart_bt)
    Button btnAddToCart;
    @BindView(R.id.product_info_red_point_container_ll)
    ViewGroup llRedPointInfoContainer;
    @BindView(R.id.product_info_black_point_container_ll)
    ViewGroup llBlackPointInfoContainer;
    @BindView(R.id.product_details_loading_pb)
    ProgressBar pbLoading;
    @BindView(R.id.product_details_unavailable_fl)
    FrameLayout flUnavailableProductDetails;
    @BindView(R.id.activity_product_form_delivery_date_container)
    LinearLayout llDeliveryDateContainer;
    @BindView(R.id.product_delivery_date_tv)
    TextView deliveryDateTv;
    @BindView(R.id.product_form_sv)
    ScrollView svProduct;
    @BindView(R.id.product_form_pictos_container_ll)
    LinearLayout llPictoContainer;

    /**
     * Filled through initializeInjection. onCreate passes these fields straight into the presenter
     * constructor, so they must be set before the presenter is built.
     */
    @Inject
    DatabaseHelper databaseHelper;
    @Inject
    CartManager cartManager;
    @Inject
    UserManager userManager;
    @Inject
    HistoryManager historyManager;
    @Inject
    ListManagerImpl listManager;
    @Inject
    EulerianTrackerManager eulerianTrackerManager;
    @Inject
    AccengageTrackerManager accengageTrackerManager;
    @Inject
    CatalogServiceWsManagerImpl catalogServiceWsManager;
    @Inject
    WishlistServiceWsManagerImpl wishlistServiceWsManager;
    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    /**
     * Created once in onCreate and kept until onDestroy; every view callback and user action below
     * goes through this single instance.
     */
    private ProductFormPresenter productFromPresenter;

    /**
     * Opens the form for a product object already in hand. The product travels as an intent extra,
     * so Product must be Parcelable or Serializable for this putExtra call to compile.
     */
    public static Intent newIntent(Context context, Product selectedProduct, boolean isPrivateSaleProduct, boolean isSearch) {
        Intent productFormIntent = new Intent(context, ProductFormActivity.class);
        productFormIntent.putExtra(PRODUCT_PARAM, selectedProduct);
        productFormIntent.putExtra(IS_PRIVATE_SALE_PARAM, isPrivateSaleProduct);
        productFormIntent.putExtra(IS_SEARCH_PARAM, isSearch);
        return productFormIntent;
    }

    /**
     * Opens the form from a context string and a numeric id instead of a product object. No search
     * flag is written here, so IS_SEARCH_PARAM is absent from intents built this way.
     */
    public static Intent newIntent(Context context, String productContext, int productId, boolean isPrivateSaleProduct) {
        Intent productFormIntent = new Intent(context, ProductFormActivity.class);
        productFormIntent.putExtra(IS_PRIVATE_SALE_PARAM, isPrivateSaleProduct);
        productFormIntent.putExtra(CONTEXT_PARAM, productContext);
        productFormIntent.putExtra(ID_PARAM, productId);
        return productFormIntent;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout inflation and ButterKnife binding come first, so the bound view fields exist
        // before the presenter is attached and starts loading.
        setContentView(R.layout.activity_product_form);
        ButterKnife.bind(this);

        productFromPresenter = new ProductFormPresenter(cartManager, userManager, historyManager, eulerianTrackerManager, accengageTrackerManager, catalogServiceWsManager,
                wishlistServiceWsManager, databaseHelper, emarsysTrackerManager);
        productFromPresenter.bindView(this);
        // The whole launching intent goes to the presenter; none of the extra keys above are read
        // in this class.
        productFromPresenter.loadDatas(getIntent());
        initializeToolbar();
        initializeViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the presenter on the bus again after onPause (bindView skips a registered one).
        productFromPresenter.bindView(this);
    }

    @Override
    protected void onPause() {
        // Only the form in front handles the events its pages post: a form covered by another one
        // (a cross-sell's) would otherwise toggle its own product's wishlist on the other's double
        // tap, or open a second carousel.
        EventBus.getDefault().unregister(productFromPresenter);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Paired with the bindView calls in onCreate and onResume, and done before super.onDestroy
        // while the views are still bound.
        productFromPresenter.unbindView();

        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating first puts the share and wishlist items in the menu before super runs. Super's
        // return value is kept and returned unchanged after the presenter has received the two
        // item references.
        getMenuInflater().inflate(R.menu.menu_product_form, menu);

        boolean result = super.onCreateOptionsMenu(menu);

        productFromPresenter.onCreateOptionsMenu(menu.findItem(R.id.action_share), menu.findItem(R.id.action_wishlist));

        setCartTheme(true);

        return result;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only share and wishlist are handled here; any other item, including the home-as-up
        // arrow, falls through to CartAccessActivity.
        switch (item.getItemId()) {
            case R.id.action_share:
                productFromPresenter.onShareClicked();
                return true;
            case R.id.action_wishlist:
                productFromPresenter.onAddToWishListClicked();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initializeViews() {
        // Tints the indeterminate spinner black; SRC_IN keeps the drawable's shape and alpha and
        // replaces only its colour.
        pbLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black), PorterDuff.Mode.SRC_IN);
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        // Without an action bar the toolbar styling below is skipped and the bar keeps its
        // defaults.
        if (actionBar == null) {
            return;
        }
        // A flat bar with an empty title, so it shows only the black back arrow and the menu
        // icons.
        actionBar.setElevation(0);
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_black);
    }

    @Override
    public void showPromotionLabel(@NonNull String promotionText) {
        // The third info line is shown only once a promotion text is set; nothing in this class
        // hides it again.
        llProductInfoLine3.setVisibility(View.VISIBLE);
        tvProductPromotion.setText(promotionText);
    }

    @OnClick(R.id.product_info_red_point_container_ll)
    public void onRedPointInfoClicked(View v) {
        productFromPresenter.onRedPointInfoClicked();
    }

    @OnClick(R.id.product_info_black_point_container_ll)
    public void onBlackPointInfoClicked(View v) {
        productFromPresenter.onBlackPointInfoClicked();
    }

    @OnClick(R.id.product_form_add_to_cart_bt)
    public void onAddToCartClicked() {
        productFromPresenter.onAddToCartClicked();
    }

    @Override
    public void showLoading(boolean toShow) {
        // Toggles only the form container: GONE while loading, VISIBLE otherwise.
        llProductForm.setVisibility(toShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoadingError() {
        // Hides the spinner and reports a generic error; the form container stays as showLoading
        // last left it.
        pbLoading.setVisibility(View.GONE);
        showUnknownError();
    }

    private void showUnknownError() {
        // Anchored to the window's content view and styled as an alert.
        Snackbar errorSnackBar = Snackbar.make(findViewById(android.R.id.content), R.string.error_unknown, Snackbar.LENGTH_LONG);
        SnackBarStylerUtils.style(this, errorSnackBar, SnackBarStylerUtils.ESnackBarType.ALERT_TYPE);
        errorSnackBar.show();
    }

    @Override
    public void initializePicturePager(List<Object> productImages, int selectedPosition) {
        // Sizing is posted so it runs after layout, when getWidth() returns the measured width
        // rather than 0. The pager becomes width × 1.2 tall on phones and square on tablets: a
        // 1080 px wide pager gets 1296 px on a phone and 1080 px on a tablet.
        vpPicture.post(new Runnable() {
            @Override
            public void run() {
                float ratio = 1.2f;
                if (getResources().getBoolean(R.bool.isTablet)) {
                    ratio = 1f;
                }
                vpPicture.getLayoutParams().height = (int) (vpPicture.getWidth() * ratio);
                vpPicture.requestLayout();
            }
        });
        // A new adapter is created on every call and replaces any previous one. The indicator is
        // then tied to the pager and starts at selectedPosition.
        ProductPicturePagerAdapter productImagePagerAdapter = new ProductPicturePagerAdapter(getApplicationContext(), getSupportFragmentManager(), listManager, productImages);
        vpPicture.setAdapter(productImagePagerAdapter);
        piPicture.setViewPager(vpPicture);

        piPicture.setStartingCrossPosition(selectedPosition);
        // A single image needs no dots, so the indicator shows only with two or more images.
        piPicture.setVisibility(productImages.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBrandName(@NonNull String brandName) {
        tvBrandName.setText(brandName);
    }

    @Override
    public void setName(@NonNull String name) {
        tvName.setText(name);
    }

    @Override
    public void setSeller(final SellerResponse seller) {

        // A missing seller or a seller id of 0 counts as no seller and hides the whole block.
        if (seller == null || seller.getSellerId() == 0) {
            llSellerContainer.setVisibility(View.GONE);

            return;
        }

        llSellerContainer.setVisibility(View.VISIBLE);

        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the name
        // would be coloured but not clickable.
        tvSellerName.setMovementMethod(LinkMovementMethod.getInstance());
        final String sellerName = getString(R.string.product_seller_name, seller.getSellerName());
        SpannableStringBuilder sellerPre = new SpannableStringBuilder(sellerName);

        // The span runs from the first occurrence of the seller name in the formatted string to
        // the end of that string. If the formatted text were "Sold by Shop", indexOf would give 8
        // and the span would cover 8 to 12, so only the name acts as a link.
        sellerPre.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link styling from super, such as the underline, and only
                // replaces its colour with color_primary.
                ds.setColor(getResources().getColor(R.color.color_primary));
            }

            @Override
            public void onClick(View widget) {
                // Seller details are fetched on every tap, not cached. A success opens
                // SellerInfoDialog with the returned infos; a failure shows the generic error
                // snackbar.
                catalogServiceWsManager.getSellerInfo(seller.getSellerId(), new RestApiCallback<InfoSellerResponse>() {

                    @Override
                    public void ok(InfoSellerResponse payload) {
                        SellerInfoDialog.newInstance(payload.getInfos()).
                                show(getSupportFragmentManager(), TAG);
                    }

                    @Override
                    public void failure(String error) {
                        showUnknownError();
                    }
                });
            }
        }, sellerName.indexOf(seller.getSellerName()), sellerName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvSellerName.setText(sellerPre);
    }

    @Override
    public void setPrice(float price) {
        tvPrice.setText(FormatterUtils.formatPrice(this, price));
    }

    @Override
    public void showHideFromPrice(boolean visible) {
        productFrom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDiscountPrice(float finalPrice, float initialPrice, int discountPercentage) {
        tvCrossedPrice.setText(FormatterUtils.formatCrossedPrice(this, tvCrossedPrice, finalPrice, initialPrice));
        tvDiscountPercentage.setText(FormatterUtils.formatDiscountPercentage(this, tvDiscountPercentage, finalPrice, initialPrice, discountPercentage));
    }

    @Override
    public void setDescription(@NonNull String description) {
        // Description and delivery text are parsed as HTML and shown as styled text, not as raw
        // markup.
        tvDescription.setText(Html.fromHtml(description));
    }

    @Override
    public void setDelivery(@NonNull String deliveryText) {
        tvDelivery.setText(Html.fromHtml(deliveryText));
        // The delivery block becomes visible only once its text is set; nothing in this class
        // hides it.
        llDeliveryContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearAndAddPictos(List<Integer> pictosResource) {
        // Old pictos are cleared first, so repeated calls replace the row instead of appending to
        // it. At most three are added, in list order: five resources give the first three, and an
        // empty list leaves the row empty.
        if (llPictoContainer.getChildCount() > 0) {
            llPictoContainer.removeAllViews();
        }

        int i = 0;
        for (final Integer pictoResource : pictosResource) {
            if (i == 3) break;
            ImageView picto = new ImageView(this);
            picto.setImageResource(pictoResource);

            llPictoContainer.addView(picto);

            i++;
        }

    }

    @Override
    public void disableActionButton() {
        // Only disables the button; nothing in this class enables it again.
        btnAddToCart.setEnabled(false);
    }

    @Override
    public void showRedPointInfo(boolean show) {
        // The red and black badges share one divider. It is shown when either badge is shown and
        // never hidden here, so showRedPointInfo(true) followed by showBlackPointInfo(false)
        // leaves it visible.
        llRedPointInfoContainer.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            dividerInfoPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBlackPointInfo(boolean show) {
        llBlackPointInfoContainer.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            dividerInfoPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void navigateToFullScreenImageCarouselView(int selectedPosition, List<Image> productImages) {
        // The image list goes through the shared listManager instead of the intent, so only the
        // position is passed. The list must be stored before the carousel activity starts.
        listManager.setImageList(productImages);
        startActivity(ImageFullScreenCarouselActivity.getIntent(this, selectedPosition));
    }

    @Override
    public void navigateToRedPointInfoView() {
        final RedPointInfoDialog redPointInfoDialog = RedPointInfoDialog.newInstance();
        redPointInfoDialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void navigateToBlackPointInfoView() {
        final BlackPointInfoDialog blackPointInfoDialog = BlackPointInfoDialog.newInstance();
        blackPointInfoDialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void navigateToLoginView(String textIndication) {
        LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance(textIndication);
        loginDialogFragment.show(getSupportFragmentManager(), "LoginDialogFragment");
    }

    @Override
    public void startProductSharing(String shareUrl) {
        // A plain-text share in which the URL follows the intro text after one space. A chooser is
        // always shown instead of a default app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.product_share_title));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.product_share_intro) + " " + shareUrl);

        startActivity(Intent.createChooser(shareIntent, getString(R.string.product_share_popup_title)));
    }

    @Override
    public void navigateToSizeSelectionView(Product product, List<ProductStockResponse> productStockResponses, SizeSelectionForActionDialogFragment.Action action) {
        // The action argument is passed through unchanged, so one size dialog serves several
        // actions.
        SizeSelectionForActionDialogFragment.newInstance(product, productStockResponses, action).
                show(getSupportFragmentManager(), SizeSelectionForActionDialogFragment.TAG);
    }

    @Override
    public void sendEulerianTracking(String trackingKey, boolean isCartContext, boolean fromSearch) {
    }

    @Override
    public void showAddToWishListStatus(boolean success, String error) {
        // A success shows the fixed wishlist message in the default style; a failure shows the
        // given error text in the alert style.
        String label = success ? getString(R.string.product_added_to_wishlist_success) : error;
        SnackBarStylerUtils.ESnackBarType type = success ? SnackBarStylerUtils.ESnackBarType.DEFAULT_TYPE : SnackBarStylerUtils.ESnackBarType.ALERT_TYPE;
        Snackbar addWishlistSnackBar = Snackbar.make(findViewById(android.R.id.content), label, Snackbar.LENGTH_LONG);
        SnackBarStylerUtils.style(this, addWishlistSnackBar, type);
        addWishlistSnackBar.show();
    }

    @Override
    public void showAddSizeAlertStatus(boolean success, String error) {
        // Follows the same pattern as the wishlist status, with the size-alert success message.
        String label = success ? getString(R.string.product_size_alert_success) : error;
        SnackBarStylerUtils.ESnackBarType type = success ? SnackBarStylerUtils.ESnackBarType.DEFAULT_TYPE : SnackBarStylerUtils.ESnackBarType.ALERT_TYPE;
        Snackbar addWishlistSnackBar = Snackbar.make(findViewById(android.R.id.content), label, Snackbar.LENGTH_LONG);
        SnackBarStylerUtils.style(this, addWishlistSnackBar, type);
        addWishlistSnackBar.show();
    }

    @Override
    public void hideMenuItem(MenuItem menuItem) {
        menuItem.setVisible(false);
    }

    @Override
    public void toggleWishListIcon(MenuItem menuItemWishlist, boolean isWishList) {
        // A null item is ignored. Otherwise the pink icon marks a wishlisted product and the black
        // icon one that is not.
        if (menuItemWishlist == null) return;
        menuItemWishlist.setIcon(isWishList ? R.drawable.ic_wishlist_pink : R.drawable.ic_wishlist_black);
    }

    @Override
    public void setDeliveryDate(boolean is24DeliveryDate, String deliveryDate) {
        String deliveryDateText;

        // The line is shown first and then hidden on each failure path below. A 24-hour product
        // keeps the 24h text and stays visible.
        llDeliveryDateContainer.setVisibility(View.VISIBLE);

        deliveryDateText = getString(R.string.product_delivery_24h);

        if (!is24DeliveryDate) {
            if (!deliveryDate.isEmpty()) {
                String dayName = "";
                String monthName = "";
                int day = 0;
                String[] days = getResources().getStringArray(R.array.delivery_day);
                String[] months = getResources().getStringArray(R.array.delivery_month);

                // Parsing and Calendar.getInstance both use the device's default time zone, so the
                // day and month read back match the wall-clock values in the string.
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = parser.parse(deliveryDate);

                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(date.getTime());
                    day = cal.get(Calendar.DAY_OF_MONTH);
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the days array is indexed from
                    // Sunday at 0: a Tuesday gives 3, which maps to days[2]. MONTH is already
                    // 0-based, so a March date gives months[2].
                    dayName = days[cal.get(Calendar.DAY_OF_WEEK) - 1];
                    monthName = months[cal.get(Calendar.MONTH)];
                } catch (ParseException e) {
                    // On a parse failure the fields keep their defaults of day 0 and empty names,
                    // so the check below also hides the line.
                    e.printStackTrace();
                    llDeliveryDateContainer.setVisibility(View.GONE);
                }

                // The text is built even when some parts are missing; in that case it is still
                // set, but on a hidden line.
                deliveryDateText = getString(R.string.product_delivery_date, dayName, day, monthName);

                // Hide the date line when any part of the date could not be resolved
                if (day == 0 || dayName.isEmpty() || monthName.isEmpty()) {
                    llDeliveryDateContainer.setVisibility(View.GONE);
                }
            } else {
                // An empty date string hides the line, and the 24h text is still written into the
                // hidden view.
                llDeliveryDateContainer.setVisibility(View.GONE);
            }
        }

        deliveryDateTv.setText(deliveryDateText);
    }

    @Override
    public Context provideContext() {
        // Returns the activity itself, not the application context.
        return this;
    }
}
