/*
 * Shows the shopping cart: the product list, a price footer, marketing discounts, promo code
 * entry, coupon checkboxes and a countdown in the toolbar. Every view is filled from CartManager,
 * and updateCart reads it again each time the fragment resumes or the cart is reloaded. User
 * actions (applying a promo code, toggling a coupon, swipe-deleting a product, unchecking the
 * promo code) go to CartManager. Their results come back as EventBus events, which the onEvent
 * methods receive only while the fragment is resumed. State shared between calls is the cart
 * snapshot, the hasValidPromoCode flag that picks which promo view is shown, and the adapter,
 * which is built once per view.
 */
package com.lanlevio.brandalley.ui.cart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.models.cart.Cart;
import com.lanlevio.brandalley.datamanager.db.models.cart.CartProduct;
import com.lanlevio.brandalley.datamanager.db.models.cart.OperationMarketing;
import com.lanlevio.brandalley.datamanager.db.models.coupons.Coupon;
import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponType;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnCartProductQuantityUpdatedFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnCartProductQuantityUpdatedSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductAddedToCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductRemovedFromCartFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductRemovedFromCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.coupons.events.OnGetCartCouponsSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.promo_code.events.OnApplyPromoCodeFailEvent;
import com.lanlevio.brandalley.datamanager.ws.promo_code.events.OnApplyPromoCodeSuccessEvent;
import com.lanlevio.brandalley.ui.account.events.OnDeconnexionUser;
import com.lanlevio.brandalley.ui.base.BaseFragment;
import com.lanlevio.brandalley.ui.cart.events.OnCartProductSelectedEvent;
import com.lanlevio.brandalley.ui.cart.events.OnUserDeleteCartProduct;
import com.lanlevio.brandalley.ui.global.EmptyRecyclerView;
import com.lanlevio.brandalley.ui.global.EmptyRecyclerViewListener;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CartFragment extends BaseFragment implements EmptyRecyclerViewListener {

    public static String TAG = CartFragment.class.getName();

    @Inject
    CartManager                     cartManager;

    @Inject
    AccengageTrackerManager         accengageTrackerManager;

    @Inject
    EulerianTrackerManager          mEulerianTrackerManager;

    @Inject
    EmarsysTrackerManager           emarsysTrackerManager;

    @BindView(R.id.toolbar)
    Toolbar                         toolbar;

    private CartProductsAdapter     cartProductsAdapter;

    @BindView(R.id.cart_info_container_ll)
    LinearLayout                    llCartInfoContainer;

    @BindView(R.id.cart_info_black_point_container_ll)
    LinearLayout                    llCartInfoBlackPoint;

    @BindView(R.id.cart_additional_discount_ll)
    LinearLayout                    llCartAdditionalDiscount;

    @BindView(R.id.cart_total_promo_code_ll)
    LinearLayout                    llCartTotalPromoCode;

    @BindView(R.id.cart_total_promo_code_value_tv)
    TextView                        tvTotalPromoCode;

    @BindView(R.id.cart_additional_discount_value_tv)
    TextView                        tvAdditionalDiscount;

    @BindView(R.id.view_shadow)
    View                            vShadow;

    @BindView(R.id.cart_rv)
    EmptyRecyclerView               rvCart;

    @BindView(R.id.cart_savings_value_tv)
    TextView                        tvSavings;

    @BindView(R.id.cart_total_price_value_tv)
    TextView                        tvTotalPrice;

    @BindView(R.id.cart_valid_bt)
    AppCompatButton                 btnValidateCart;

    @BindView(R.id.cart_btn_validate_promo_code)
    Button                          btnPromoCode;

    @BindView(R.id.cart_et_promo_code)
    EditText                        etPromoCode;

    @BindView(R.id.fl_promo_code_container)
    FrameLayout                     flPromoCodeContainer;

    @BindView(R.id.cart_checkbox_promo_code)
    CheckBox                        cbPromoCode;

    @BindView(R.id.cart_ll_promo_code)
    LinearLayout                    llPromoCodeContainer;

    @BindView(R.id.cart_ll_promo_code_field)
    LinearLayout                    llPromoCodeFieldContainer;

    @BindView(R.id.cart_ll_coupons_container)
    LinearLayout                    llCouponsContainer;

    @BindView(R.id.cart_ll_coupons_super_container)
    LinearLayout                    llCouponsSuperContainer;

    /**
     * Filled in configureToolbarMenu; it stays null until the view has been created, so every
     * method that uses it checks for null first.
     */
    private MenuItem                cartTimerMenuItem;
    /**
     * Action provider behind the timer menu item; resetTimer and updateTimer push countdown values
     * into it.
     */
    private CartCountdownActionProvider cartCountdownActionProvider;

    /**
     * Snapshot taken in updateCart; updateCoupons does nothing while it is null, so that method
     * relies on updateCart running first.
     */
    private Cart                    cart;
    /**
     * Chooses between the promo code entry field (false) and the checked promo code line (true) in
     * updatePromoCode. It is set by the footer's marketing operations, by the apply success and
     * fail events, and by unchecking the promo checkbox.
     */
    private boolean                 hasValidPromoCode = false;
    /**
     * Kept from onCreateView so updateCoupons can inflate one checkbox per coupon long after view
     * creation.
     */
    private LayoutInflater          layoutInflater;

    public static CartFragment      newInstance() {
        return new CartFragment();
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View                        view;

        // Stored before inflating because coupon rows are built later with this same inflater.
        layoutInflater = inflater;
        view = inflater.inflate(R.layout.fragment_cart, container, false);
        // Binding must happen before onViewCreated, because every initializer there dereferences
        // the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On toolbar
        initializeToolbar();
        // Click listeners are attached once per view; the data that fills the views is loaded
        // later, in onResume.
        initializeCartValidationButton();
        initializePromoCodeButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events are handled only while
        // resumed; events posted while paused are not replayed. updateCart then reads the current
        // state straight from CartManager to catch up.
        EventBus.getDefault().register(this);
        updateCart();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the fragment as the empty-view listener so the recycler view no longer holds a
        // reference back to it.
        if (rvCart != null)
            rvCart.setListener(null);
    }


    /*
     * TOOLBAR
     */

    private void initializeToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setTitle(R.string.title_cart);
        toolbar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the cart is routed through the activity's back handling rather than by
                // removing the fragment directly.
                getActivity().onBackPressed();
            }
        });
        configureToolbarMenu();
    }

    /*
     * TIMERS
     */

    private void configureToolbarMenu() {
        toolbar.inflateMenu(R.menu.menu_cart);
        Menu menu = toolbar.getMenu();
        // The provider is cast to CartCountdownActionProvider, so menu_cart must declare that
        // provider class on the action_cart_timer item or this cast fails.
        cartCountdownActionProvider = (CartCountdownActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_cart_timer));
        cartTimerMenuItem = menu.findItem(R.id.action_cart_timer);
        // Seeds the countdown with the manager's last known value so the timer does not start
        // blank before the next updateTimer call.
        cartCountdownActionProvider.setCurrentCountdown(cartManager.getLastCountdownValue());

        // Hides the timer item at once when the cart is empty.
        updateCartToolbarIcons();
    }


    /*
     * INITIALIZATION (onCreate)
     */

    private void initializeCartValidationButton() {
        btnValidateCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v(TAG, "validation on Click");
                // Checkout opens as a separate activity; nothing is sent from here, so that screen
                // must load the cart on its own.
                startActivity(new Intent(getActivity(), CheckoutWebViewActivity.class));
            }
        });
    }

    private void initializePromoCodeButton() {
        btnPromoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw field text; the outcome arrives later as
                // OnApplyPromoCodeSuccessEvent or OnApplyPromoCodeFailEvent.
                cartManager.applyPromoCode(etPromoCode.getText().toString());

                // Hides keyboard
                InputMethodManager      inputManager;
                View                    view;

                inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The soft keyboard is hidden through the window token of whichever view has
                // focus; with no focused view there is no token, so the step is skipped.
                view = getActivity().getCurrentFocus();
                if (inputManager != null && view != null)
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }


    /*
     * UI UPDATE
     */

    private void                    updateCartToolbarIcons() {
        // Null while the toolbar menu has not been inflated, for example if a call arrives before
        // configureToolbarMenu.
        if (cartTimerMenuItem != null) {
            // The countdown is only meaningful with at least one item, so the item is hidden at
            // zero items.
            if (cartManager.getNbItems() > 0)
                cartTimerMenuItem.setVisible(true);
            else
                cartTimerMenuItem.setVisible(false);
        }
    }

    /**
     * The adapter, layout manager, swipe helper and decoration are created only once per view.
     * Later calls only hand the adapter the new product list; attaching the swipe helper or
     * decoration again would stack duplicates.
     */
    private void                    updateCartProducts() {
        // The second check catches a recreated view. The adapter field survives while the new
        // RecyclerView has none, so without it the new list would never be set up.
        if (cartProductsAdapter == null || rvCart.getAdapter() == null) {
            cartProductsAdapter = new CartProductsAdapter(cartManager, accengageTrackerManager, cartManager.getCartProducts());
            rvCart.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvCart.setHasFixedSize(true);

            rvCart.hideViewsWhenEmpty(new View[]{ flPromoCodeContainer, llCouponsSuperContainer, vShadow, llCartInfoContainer });
            rvCart.setAdapter(cartProductsAdapter);
            rvCart.setListener(this);

            // A right-button click on a swiped row asks for confirmation before anything is
            // deleted.
            SwipeControllerCart swipeControllerCart = new SwipeControllerCart(new SwipeControllerCartActions() {
                @Override
                public void onRightClicked(int position) {
                    showDeleteDialog(position);
                }
            });

            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeControllerCart);
            itemTouchHelper.attachToRecyclerView(rvCart);
            // The decoration forwards each list draw pass to the swipe controller so it can paint
            // its swipe visuals on the same canvas.
            rvCart.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    swipeControllerCart.onDraw(c);
                }
            });
        } else {
            cartProductsAdapter.updateCartProducts(cartManager.getCartProducts());
        }

        // Runs on both branches because product content and the cart's voucher flag can change on
        // every refresh.
        showHideBlackPointAndPromoCode();
    }

    private void                    showHideBlackPointAndPromoCode() {
        boolean                     isMiraklFound = false;

        // Only the first SKU of each product is checked, so each product must have at least one
        // SKU or get(0) throws. The loop stops at the first match; one such product is enough to
        // show the notice.
        for (CartProduct cartProduct : cartManager.getCartProducts()) {
            if (cartProduct.getProduct().getSkus().get(0).isIsMirakl()) {
                isMiraklFound = true;
                break;
            }
        }
        llCartInfoBlackPoint.setVisibility(isMiraklFound ? View.VISIBLE : View.GONE);

        // The promo code block is hidden when no cart is loaded yet, as well as when the cart
        // forbids vouchers.
        flPromoCodeContainer.setVisibility(cartManager.getCart() != null && cartManager.getCart().isCanUseVoucher() ? View.VISIBLE : View.GONE);
    }

    private void                    showDeleteDialog(final int position) {
        // The dialog cannot be cancelled by tapping outside, so the row stays swiped until the
        // user picks OK or No.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.cart_product_delete_dialog_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int                     nbItems;
                        nbItems = cartManager.getNbItems();
                        // The position is the adapter position captured when the swipe button was
                        // clicked; it is looked up again only after the user confirms.
                        removeProduct(position);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setCancelable(false)
                .show();
    }

    private void                    removeProduct(int position) {
        // A position with no item, for example after the list changed under the open dialog, leads
        // to nothing being posted.
        if (cartProductsAdapter.getItemFromId(position) != null) {
            System.out.println("remove cart product " + cartProductsAdapter.getItemFromId(position).getCartProductId());
            // Deletion goes through the event bus, and this fragment's own OnUserDeleteCartProduct
            // handler passes the product id on to CartManager.
            EventBus.getDefault().post(new OnUserDeleteCartProduct(cartProductsAdapter.getItemFromId(position)));
        }
    }

    private void                    updateCoupons() {
        if (cart != null) {
            // With no coupon data or an empty cart the whole coupon section is hidden; with a null
            // cart the section is left as it was.
            if (cartManager.getCartCoupons() != null) {
                List<Coupon>            coupons = cartManager.getCartCoupons().getCoupons();
                if (coupons != null && !coupons.isEmpty() && !cart.getCartProducts().isEmpty()) {
                    // These two lists are shared by every checkbox built in this pass. Each toggle
                    // therefore resends the complete current selection, split into coupon ids and
                    // gift voucher ids.
                    final List<Integer> appliedCouponIds = new ArrayList<>();
                    final List<Integer> appliedGiftVoucherIds = new ArrayList<>();

                    // Old rows are cleared first; without this each refresh would add a second set
                    // of checkboxes.
                    llCouponsContainer.removeAllViews();
                    llCouponsSuperContainer.setVisibility(View.VISIBLE);

                    for (final Coupon coupon : coupons) {
                        CheckBox            checkBox;
                        String              couponCurrency;

                        // Inflated with no parent, so root layout parameters from the row layout
                        // are not applied until addView.
                        checkBox = (CheckBox) layoutInflater.inflate(R.layout.checkbox_coupon, null);
                        couponCurrency = Currency.getInstance(Locale.FRANCE).getSymbol();

                        // Percent coupons use "%" instead of the currency symbol and show the
                        // amount as an integer; for example an amount of 15.0 becomes 15 with "%".
                        // Other types keep the float amount and the symbol of the euro.
                        if (coupon.getType() == CouponType.TYPE_DISCOUNT_PERCENT)
                            couponCurrency = "%";

                        checkBox.setText((coupon.getType() == CouponType.TYPE_DISCOUNT_PERCENT
                                ? String.format(getString(R.string.label_discount_percent), Coupon.getWordingType(getContext(), coupon.getType()), (int) coupon.getCouponAmount(), couponCurrency)
                                : String.format(getString(R.string.label_discount_euros), Coupon.getWordingType(getContext(), coupon.getType()), coupon.getCouponAmount(), couponCurrency))
                        );

                        // The lists are seeded with coupons the server already marks as selected,
                        // so the first toggle sends those along with the change.
                        if (coupon.isSelected()) {
                            if (coupon.getType() == CouponType.TYPE_VOUCHER)
                                appliedGiftVoucherIds.add(coupon.getId());
                            else
                                appliedCouponIds.add(coupon.getId());
                        }
                        // The checked state is set before the listener is attached, so restoring
                        // the state does not fire applyCartCoupons.
                        checkBox.setChecked(coupon.isSelected());
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    if (coupon.getType() == CouponType.TYPE_VOUCHER)
                                        appliedGiftVoucherIds.add(coupon.getId());
                                    else
                                        appliedCouponIds.add(coupon.getId());
                                } else {
                                    if (coupon.getType() == CouponType.TYPE_VOUCHER)
                                        appliedGiftVoucherIds.remove(appliedGiftVoucherIds.indexOf(coupon.getId()));
                                    else
                                        appliedCouponIds.remove(appliedCouponIds.indexOf(coupon.getId()));
                                }
                                // Each change is sent at once; the refreshed cart and coupons come
                                // back through the bus events.
                                cartManager.applyCartCoupons(appliedCouponIds, appliedGiftVoucherIds);
                            }
                        });
                        llCouponsContainer.addView(checkBox);
                    }
                } else {
                    llCouponsSuperContainer.setVisibility(View.GONE);
                }
            } else {
                llCouponsSuperContainer.setVisibility(View.GONE);
            }
        }
    }

    private void                    updatePromoCode(String couponName, String marketingMessage, float discount) {
        if (hasValidPromoCode) {
            // A valid code swaps the entry field for the checked promo checkbox whose text
            // describes the applied code.
            llPromoCodeFieldContainer.setVisibility(View.GONE);
            llPromoCodeContainer.setVisibility(View.VISIBLE);
            cbPromoCode.setChecked(true);

            // A nonzero discount is written as a formatted amount line, with the marketing message
            // on a new line when there is one. A zero discount only appends the name, on a new
            // line when the checkbox already holds text.
            if (discount != 0) {
                if (marketingMessage.isEmpty()) {
                    // Text is appended, not set, so one checkbox can list several operations;
                    // updateCartFooter clears the text before its loop.
                    cbPromoCode.append(String.format(getString(R.string.coupon_discount_promo_code), couponName, discount, Currency.getInstance(Locale.FRANCE).getSymbol()));
                } else {

                    cbPromoCode.append(String.format(getString(R.string.coupon_discount_promo_code), couponName, discount, Currency.getInstance(Locale.FRANCE).getSymbol()) + "\n" + marketingMessage);
                }
            } else {
                if (cbPromoCode.getText().length() > 1)
                    cbPromoCode.append("\n");

                cbPromoCode.append(couponName);
            }
            // Replaces any earlier listener. Unchecking removes the code in CartManager, clears
            // the flag and brings back the entry field; checking again does nothing.
            cbPromoCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        cartManager.deletePromoCode();
                        hasValidPromoCode = false;
                        showPromoCodeField(true);
                    }
                }
            });
        } else {
            llPromoCodeFieldContainer.setVisibility(View.VISIBLE);
            llPromoCodeContainer.setVisibility(View.GONE);
        }
    }

    private void                    updateCartFooter() {
        // Each marketing operation is sorted by its amount and coupon. A nonzero amount with a
        // coupon name fills the promo code total and the checkbox. A nonzero amount without a
        // coupon fills the additional discount row. A zero amount puts its message on the
        // checkbox.
        if (cartManager.getOperationMarketings() != null && !cartManager.getOperationMarketings().isEmpty()) {
            // Both rows start hidden and the checkbox text starts empty, so only operations in the
            // current list are shown and the appends do not pile up across refreshes.
            llCartTotalPromoCode.setVisibility(View.GONE);
            llCartAdditionalDiscount.setVisibility(View.GONE);
            cbPromoCode.setText("");
            if (cartManager.getOperationMarketings().size() > 0) {
                for (OperationMarketing operationMarketing : cartManager.getOperationMarketings()) {
                    if (operationMarketing.getMontant() != 0) {
                        if (operationMarketing.getCoupon() != null && !operationMarketing.getCoupon().isEmpty()) {
                            hasValidPromoCode = true;
                            llCartTotalPromoCode.setVisibility(View.VISIBLE);
                            // For example an amount of 5.0 is formatted with the currency symbol
                            // into the promo total. If several operations carry coupons, the last
                            // one fills this text view.
                            tvTotalPromoCode.setText(String.format(getString(R.string.price_reduc_placeholder), operationMarketing.getMontant(), Currency.getInstance(Locale.FRANCE).getSymbol()));
                            updatePromoCode(operationMarketing.getCoupon(), "", operationMarketing.getMontant());
                        } else {
                            llCartAdditionalDiscount.setVisibility(View.VISIBLE);
                            tvAdditionalDiscount.setText(String.format(getString(R.string.price_reduc_placeholder), operationMarketing.getMontant(), Currency.getInstance(Locale.FRANCE).getSymbol()));
                        }
                    } else {
                        // A zero-amount operation still counts as a valid promo, so the checkbox
                        // view is shown with only its message.
                        hasValidPromoCode = true;
                        updatePromoCode(operationMarketing.getMessage(), "", 0);
                    }
                }
            } else {
                String couponName = "";
                float amount = 0;
                String message = "";
                hasValidPromoCode = true;
                for (OperationMarketing operationMarketing : cartManager.getOperationMarketings()) {
                    if (operationMarketing.getMontant() != 0) {
                        couponName = operationMarketing.getCoupon();
                        amount = operationMarketing.getMontant();
                    } else {
                        message = operationMarketing.getMessage();
                    }
                }
                updatePromoCode(couponName, message, amount);
            }
        } else {
            // With no marketing operations both discount rows are hidden, but hasValidPromoCode
            // and the checkbox text keep their last values.
            llCartTotalPromoCode.setVisibility(View.GONE);
            llCartAdditionalDiscount.setVisibility(View.GONE);
        }
        // Savings and total are always refreshed from CartManager, whether or not any discount
        // applies.
        tvSavings.setText(String.format(getString(R.string.price_placeholder), cartManager.getSavings(), Currency.getInstance(Locale.FRANCE).getSymbol()));
        tvTotalPrice.setText(String.format(getString(R.string.price_placeholder), cartManager.getTotalPrice(), Currency.getInstance(Locale.FRANCE).getSymbol()));
    }

    /*
     * MAIN UI UPDATE
     */

    public void                     updateCart() {
        // Read first because updateCoupons depends on this snapshot; the remaining steps read
        // CartManager directly.
        cart = cartManager.getCart();

        // Products come before the footer, and the footer runs before coupons; each step reads
        // CartManager on its own, so only the cart snapshot ties them together.
        updateCartProducts();
        updateCartFooter();
        updateCartToolbarIcons();
        updateCoupons();
    }


    /*
     * EVENTS
     */

    public void onEvent(OnApplyPromoCodeSuccessEvent event) {
        // Only switches the promo views; the discount amounts appear once the cart is reloaded and
        // the footer is rebuilt.
        hasValidPromoCode = true;
        showPromoCodeField(false);
    }

    public void onEvent(OnApplyPromoCodeFailEvent event) {
        // The entry field stays visible so the user can correct the code after the dialog.
        hasValidPromoCode = false;
        new MaterialDialog.Builder(getActivity())
                .content(R.string.cart_promo_code_error)
                .positiveText("OK")
                .show();
    }

    public void                     onEvent(OnGetCartCouponsSuccessEvent event) {
        // Coupons can arrive after the cart, so the coupon section is rebuilt on its own.
        updateCoupons();
    }

    public void                     onEvent(OnGetCartSuccessEvent event) {
        // The cart is shown first, then coupons are requested; the coupons arrive through
        // OnGetCartCouponsSuccessEvent.
        updateCart();
        cartManager.fetchCartCoupons();
    }

    public void                     onEvent(OnGetCartFailedEvent event) {
        // Only logged; the views keep whatever was last shown.
        Log.e(TAG, "Failed to access to cart");
    }

    public void                     onEvent(OnUserDeleteCartProduct event) {
        // Reached from removeProduct's post; CartManager is identified by the cart product id, not
        // the list position.
        cartManager.removeProductFromCart(event.getCartProduct().getCartProductId());
    }

    public void                     onEvent(OnCartProductSelectedEvent event) {
        // Opens the product form for the product carried by the event; the two false flags are
        // passed unchanged.
        startActivity(ProductFormActivity.newIntent(getActivity(), event.getProduct(), false, false));
    }

    public void                     onEvent(OnDeconnexionUser event) {
        // The handler runs on the posting thread, so the UI refresh is moved onto the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateCart();
            }
        });
    }

    /*
     * UNUSED EVENTS WHICH CAN BE INTERESTING
     */

    public void onEvent(OnCartProductQuantityUpdatedFailedEvent event) {

    }

    public void onEvent(OnCartProductQuantityUpdatedSuccessEvent event) {

    }

    public void onEvent(OnProductRemovedFromCartFailedEvent event) {

    }

    public void onEvent(OnProductRemovedFromCartSuccessEvent event) {

    }

    public void onEvent(OnProductAddedToCartSuccessEvent event) {
        // Only the timer visibility changes here; the list itself refreshes on the next cart load
        // or resume.
        updateCartToolbarIcons();
    }

    /**
     * Sets the countdown to zero; this does nothing before the toolbar menu exists.
     */
    public void resetTimer() {
        if (cartCountdownActionProvider != null) {
            cartCountdownActionProvider.setCurrentCountdown(0);
        }
    }

    /**
     * Called from outside with the current countdown value; it is ignored until
     * configureToolbarMenu has created the provider.
     */
    public void updateTimer(long currentTime) {
        if (cartCountdownActionProvider != null) {
            cartCountdownActionProvider.setCurrentCountdown(currentTime);
        }
    }

    /**
     * Exactly one of the two promo views is visible: true shows the entry field, false shows the
     * applied code checkbox.
     */
    private void                    showPromoCodeField(boolean show) {
        if (show) {
            llPromoCodeContainer.setVisibility(View.GONE);
            llPromoCodeFieldContainer.setVisibility(View.VISIBLE);
        } else {
            llPromoCodeFieldContainer.setVisibility(View.GONE);
            llPromoCodeContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmptyViewButtonClicked(int id) {
        // The cart drawer is closed first, whatever button was pressed, when the host activity is
        // a CartAccessActivity.
        if (getActivity() instanceof CartAccessActivity)
            ((CartAccessActivity) getActivity()).closeCartDrawer();
        // Navigation happens only when the host is HomeActivity; any other id, or any other host,
        // just leaves the drawer closed.
        switch (id) {
            case R.id.beginShopping:
                if (getActivity() instanceof HomeActivity)
                    ((HomeActivity) getActivity()).switchToPrivateSales();
                break;
            case R.id.seeWishlist:
                if (getActivity() instanceof HomeActivity)
                    ((HomeActivity) getActivity()).switchToWishlist();
                break;
        }
    }
}
