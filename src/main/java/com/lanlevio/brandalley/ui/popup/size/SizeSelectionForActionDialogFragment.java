/*
 * Bottom dialog where the user picks a product size, then adds it to the cart or the wishlist, or
 * asks for an alert on a sold-out size. The product, the chosen Action and an optional stock list
 * come in as arguments. The SizeAdapter shows the product's SKUs and calls back onSizeClicked,
 * which either enables the action button or swaps it for the alert button, and refreshes the
 * prices. Adding to the cart first checks stock, against the list given at creation or a fresh
 * server request, and may refresh the sizes instead of adding. The wishlist, alert and cart calls
 * each dismiss the dialog right after being issued.
 */
package com.lanlevio.brandalley.ui.popup.size;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.RestApiCallback;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.ui.custom.SquareImageView;
import com.lanlevio.brandalley.ui.popup.BottomDialogFragment;
import com.lanlevio.brandalley.utils.FormatterUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SizeSelectionForActionDialogFragment extends BottomDialogFragment implements SizeClickListener {

    public static final String TAG = SizeSelectionForActionDialogFragment.class.getName();
    private static final String EXTRA_PRODUCT = "EXTRA_PRODUCT";
    private static final String EXTRA_ACTION = "EXTRA_ACTION";
    private static final String EXTRA_STOCK = "EXTRA_STOCK";

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.iv_product)
    SquareImageView ivProduct;

    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_crossed_price)
    TextView tvCrossedPrice;

    @BindView(R.id.tv_discount_percentage)
    TextView tvDiscountPercentage;

    @BindView(R.id.rv_sizes)
    RecyclerView rvSizes;

    @BindView(R.id.btn_add_to_wishlist)
    Button btnAddToWishList;

    @BindView(R.id.btn_add_to_cart)
    Button btnAddToCart;

    @BindView(R.id.btn_add_size_alert)
    Button btnAddSizeAlert;

    /**
     * Decides which action button the dialog offers for an in-stock size.
     */
    public enum Action {
        ADD_TO_CART, ADD_TO_WISHLIST
    }

    private Product product;
    private Action action;
    /**
     * Null when the caller passed no list; in that case stock is fetched from the server when
     * adding to the cart.
     */
    private List<ProductStockResponse> stockResponseList;
    private SizeAdapter sizeAdapter;

    @Inject
    CatalogServiceWsManagerImpl catalogServiceWsManager;
    @Inject
    WishlistServiceWsManagerImpl wishlistServiceWsManager;
    @Inject
    CartManager cartManager;

    @Inject
    AccengageTrackerManager accengageTrackerManager;

    public static SizeSelectionForActionDialogFragment newInstance(Product product, List<ProductStockResponse> stockResponseList, Action action) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PRODUCT, product);
        args.putSerializable(EXTRA_ACTION, action);
        // The cast requires the caller's list to be an ArrayList; a null list is stored as null
        // and read back as null in onCreate.
        args.putParcelableArrayList(EXTRA_STOCK, (ArrayList) stockResponseList);
        SizeSelectionForActionDialogFragment fragment = new SizeSelectionForActionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        product = (Product) getArguments().getSerializable(EXTRA_PRODUCT);
        action = (Action) getArguments().getSerializable(EXTRA_ACTION);
        stockResponseList = getArguments().getParcelableArrayList(EXTRA_STOCK);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_fragment_size_selection_for_action, container, false);

        ButterKnife.bind(this, dialogView);

        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeProductHeader(product);
        initializeSizes(product.getSkus(), stockResponseList);
        // The action button starts disabled and faded until a size with stock is chosen in
        // onSizeClicked.
        initializeAction(action, false);
    }

    private void initializeProductHeader(Product product) {
        // Uses the first image and the first SKU's prices, so the product needs at least one of
        // each.
        Picasso.with(getContext()).load(product.getImages().get(0).getUrl()).into(ivProduct);
        tvBrandName.setText(product.getBrand().getName());
        tvName.setText(product.getName());
        refreshPrices(product.getSkus().get(0));
    }

    private void initializeSizes(List<Sku> skuList, List<ProductStockResponse> stockResponseList) {

        // Overwrites each SKU's stock text with the matching total stock, matching sizes while
        // ignoring case. For example, an entry of size "M" with total 4 turns the stock of a SKU
        // of size "m" into "4". SKUs without a matching entry keep their stock.
        if (stockResponseList != null) {
            for(int i = 0; i < stockResponseList.size(); i++) {
                for (int j = 0; j < skuList.size(); j++) {
                    String stock = stockResponseList.get(i).getSize();
                    String sku = skuList.get(j).getSize();
                    if (stock != null && stock.equalsIgnoreCase(sku)) {
                        skuList.get(j).setStock(String.valueOf(stockResponseList.get(i).getTotalStock()));
                    }
                }
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvSizes.setLayoutManager(manager);
        rvSizes.setHasFixedSize(true);
        rvSizes.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter gets this same list, with this dialog as its click listener.
        sizeAdapter = new SizeAdapter(getContext(), skuList, this);
        rvSizes.setAdapter(sizeAdapter);
    }

    private void initializeAction(Action action, boolean isEnabled) {
        switch (action) {
            case ADD_TO_WISHLIST:
                btnAddToWishList.setEnabled(isEnabled);
                // Disabled buttons are drawn at a quarter of full opacity.
                btnAddToWishList.setAlpha(isEnabled ? 1f : 0.25f);
                showActionButton(btnAddToWishList);
                break;

            case ADD_TO_CART:
                btnAddToCart.setEnabled(isEnabled);
                btnAddToCart.setAlpha(isEnabled ? 1f : 0.25f);
                showActionButton(btnAddToCart);
                break;

            default:
        }
    }

    @Override
    public void onSizeClicked(Sku sku) {

        // A sold-out size ("0") replaces the action button with the size-alert button and leaves
        // the prices unchanged. Any other size shows the action button again, enabled, with that
        // SKU's prices.
        if(sku.getStock().equals("0")) {
            showActionButton(btnAddSizeAlert);
        } else {
            initializeAction(action, true);
            refreshPrices(sku);
        }
    }

    @OnClick(R.id.iv_close)
    public void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_add_to_cart)
    public void onAddToCartClicked() {
        Sku skuToAdd = sizeAdapter.getSelectedSku();

        // With a stock list from creation, the first entry whose size matches gives the offer id,
        // with no server call and no stock comparison.
        if (stockResponseList != null) {

            for (ProductStockResponse checkStock: stockResponseList) {
                if(checkStock.getSize() != null && checkStock.getSize().equalsIgnoreCase(skuToAdd.getSize())) {
                    addToCart(skuToAdd, checkStock);
                    return;
                }
            }

        } else {

            catalogServiceWsManager.getProductStock(product.getId(), new RestApiCallback<List<ProductStockResponse>>() {

                @Override
                public void ok(List<ProductStockResponse> stockResponses) {

                    // A null response still adds the item, with offer 0.
                    if (stockResponses != null) {

                        for (ProductStockResponse checkStock: stockResponses) {
                            if(checkStock.getSize() != null && checkStock.getSize().equalsIgnoreCase(skuToAdd.getSize())) {

                                // Compares the server's total stock, as text, with the stock shown
                                // for the selected SKU. For example, shown "3" against a server
                                // total of 1 refreshes the list and adds nothing, so the user must
                                // tap again. Equal values add the item with this entry's offer id.
                                if(!String.valueOf(checkStock.getTotalStock()).equalsIgnoreCase(skuToAdd.getStock())) {

                                    // Stock changed on the server: refresh the displayed sizes instead of adding
                                    List<Sku> updatedSkuList = new ArrayList<>();
                                    // A copy is needed because setSkuList clears the adapter's
                                    // list before adding, and passing that same list would leave
                                    // it empty. The Sku objects are shared, so the updates below
                                    // also change the adapter's items.
                                    updatedSkuList.addAll(sizeAdapter.getSkuList());

                                    // Same size matching as in initializeSizes, applied to the
                                    // fresh server stock.
                                    for(int i = 0; i < stockResponses.size(); i++) {
                                        for (int j = 0; j < updatedSkuList.size(); j++) {
                                            String stock = stockResponses.get(i).getSize();
                                            String sku = updatedSkuList.get(j).getSize();
                                            if (stock != null && stock.equalsIgnoreCase(sku)) {
                                                updatedSkuList.get(j).setStock(String.valueOf(stockResponses.get(i).getTotalStock()));
                                            }
                                        }
                                    }

                                    // Rebinds all rows; the adapter keeps the selection by id.
                                    sizeAdapter.setSkuList(updatedSkuList);
                                    // No toast once the dialog was closed while the stock was on its way.
                                    if (isAdded()) {
                                        Toast.makeText(getContext(), getString(R.string.product_stock_update), Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    addToCart(skuToAdd, checkStock);
                                }
                            }
                        }
                    } else {
                        addToCart(skuToAdd,null);
                    }
                }

                @Override
                public void failure(String error) {
                    // If the stock request fails, the item is added with offer 0 and no stock
                    // check.
                    addToCart(skuToAdd,null);
                }
            });
        }
    }

    /**
     * Does nothing when no size is selected. The dialog closes only after the cart call. Without a
     * stock entry (unknown or failed stock) the offer falls back to 0, as in the other callers.
     */
    private void addToCart(Sku skuToAdd, ProductStockResponse productStockResponse) {
        if (skuToAdd != null) {
            cartManager.addProductToCart(product, skuToAdd, productStockResponse != null ? productStockResponse.getOfferId() : 0, true);
            dismiss();
        }
    }

    @OnClick(R.id.btn_add_to_wishlist)
    public void onAddToWishListClicked() {
        Sku selectedSku = sizeAdapter.getSelectedSku();

        // Nothing happens without a selected size; otherwise the dialog is dismissed as soon as
        // the wishlist call returns.
        if (selectedSku != null) {
            wishlistServiceWsManager.addProductToWishlist(product.getId(), selectedSku.getId(), product);
            dismiss();
        }
    }

    @OnClick(R.id.btn_add_size_alert)
    public void onAddSizeAlertClicked() {
        Sku selectedSku = sizeAdapter.getSelectedSku();

        // Sends the alert for the selected SKU's id and closes the dialog; nothing happens without
        // a selection.
        if (selectedSku != null) {
            wishlistServiceWsManager.alertProductSizeUnavailable(product.getId(), selectedSku.getId());
            dismiss();
        }
    }

    private void showActionButton(Button button) {
        // Exactly one of the three buttons stays visible, chosen by comparing ids with the given
        // button.
        btnAddToWishList.setVisibility(button.getId() == R.id.btn_add_to_wishlist ? View.VISIBLE : View.GONE);
        btnAddToCart.setVisibility(button.getId() == R.id.btn_add_to_cart ? View.VISIBLE : View.GONE);
        btnAddSizeAlert.setVisibility(button.getId() == R.id.btn_add_size_alert ? View.VISIBLE : View.GONE);
    }

    private void refreshPrices(Sku sku) {
        // The shown prices follow the given SKU: the first SKU at start, then each in-stock SKU
        // that is clicked. The two formatters also receive their TextView.
        tvPrice.setText(FormatterUtils.formatPrice(getContext(), sku.getPrice()));
        tvCrossedPrice.setText(FormatterUtils.formatCrossedPrice(getContext(), tvCrossedPrice, sku.getPrice(), sku.getCrossedPrice()));
        tvDiscountPercentage.setText(FormatterUtils.formatDiscountPercentage(getContext(), tvDiscountPercentage, sku.getPrice(), sku.getCrossedPrice()));
    }
}
