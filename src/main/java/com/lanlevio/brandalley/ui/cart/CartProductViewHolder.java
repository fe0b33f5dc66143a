/*
 * Shows one cart line in a RecyclerView row and turns the user's actions on it into cart updates
 * or bus events. The constructor finds the row's views once and attaches listeners. bind stores
 * the CartProduct and its Product, then refreshes the image, pictogram, prices, badges, shipping
 * text, size and quantity. Tapping the image posts OnCartProductSelectedEvent. A quantity change
 * goes to the cart manager, except a decrease to zero, which opens a confirmation dialog and posts
 * OnUserDeleteCartProduct on OK. The listeners read the fields when the user acts, so they work on
 * whatever was bound last.
 */
package com.lanlevio.brandalley.ui.cart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.cart.ICartManager;
import com.lanlevio.brandalley.datamanager.db.models.cart.CartProduct;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.tracking.accengage.IAccengageTrackerManager;
import com.lanlevio.brandalley.ui.cart.events.OnCartProductSelectedEvent;
import com.lanlevio.brandalley.ui.cart.events.OnUserDeleteCartProduct;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class CartProductViewHolder extends RecyclerView.ViewHolder {
    private ImageView mCartProductIv;
    private ProgressBar mCartProductPb;
    private LinearLayout mCartProductPictosContainerLl;
    private TextView mCartProductPriceTv;
    private TextView mCartProductBrandNameTv;
    private TextView mCartProductCrossedPriceTv;
    private TextView mCartProductNameTv;
    private TextView mCartProductShippingTv;
    private TextView mCartProductSizeLabelTv;
    private final CartQuantityView mCartProductQuantityView;
    private LinearLayout mCartProductBlackPointLl;
    private LinearLayout mCartProductRedPointLl;
    /**
     * Null until the first bind. The listeners and the delete dialog dereference it.
     */
    protected CartProduct mCartProduct;
    private Product mProduct;

    private Context mContext;
    private ICartManager mCartManager;
    private IAccengageTrackerManager mAccengageTrackerManager;

    public CartProductViewHolder(Context context, View itemView, ICartManager cartManager, IAccengageTrackerManager accengageTrackerManager) {
        super(itemView);
        mCartManager = cartManager;
        mAccengageTrackerManager = accengageTrackerManager;
        mContext = context;

        mCartProductIv = itemView.findViewById(R.id.cart_product_image_iv);
        mCartProductPb = itemView.findViewById(R.id.cart_product_image_pb);
        mCartProductPictosContainerLl = itemView.findViewById(R.id.cart_pictos_container_ll);
        mCartProductPriceTv = itemView.findViewById(R.id.cart_product_price_tv);
        mCartProductBrandNameTv = itemView.findViewById(R.id.cart_product_brand_name_tv);
        mCartProductCrossedPriceTv = itemView.findViewById(R.id.cart_product_crossed_price_tv);
        mCartProductNameTv = itemView.findViewById(R.id.cart_product_name_tv);
        mCartProductShippingTv = itemView.findViewById(R.id.cart_product_shipping_tv);
        mCartProductSizeLabelTv = itemView.findViewById(R.id.cart_product_size_label_tv);
        mCartProductQuantityView = itemView.findViewById(R.id.cart_product_quantity_view);
        mCartProductBlackPointLl = itemView.findViewById(R.id.cart_product_black_point_ll);
        mCartProductRedPointLl = itemView.findViewById(R.id.cart_product_red_point_ll);


        // mProduct is read when the image is clicked, not when the listener is set, so a recycled
        // holder posts the product from its latest bind.
        mCartProductIv.setOnClickListener(v -> {
            EventBus.getDefault().post(new OnCartProductSelectedEvent(mProduct));
        });

        // Tints the indeterminate spinner black. SRC_IN keeps the drawable's shape and replaces
        // its colour.
        mCartProductPb.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN);

        // in order to always display text as struck through
        mCartProductCrossedPriceTv.setPaintFlags(mCartProductCrossedPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Instance field initialisers run before this constructor body, so
        // mQuantityModifiedListener is already non-null here.
        mCartProductQuantityView.setQuantityModifiedListener(mQuantityModifiedListener);
    }

    /**
     * cartProduct and its product must be non-null, since both are dereferenced. The image is
     * requested first, then the text and quantity are set.
     */
    public void bind(CartProduct cartProduct) {
        mCartProduct = cartProduct;
        mProduct = cartProduct.getProduct();

        initProductImage();

        initProductInfo();
    }

    private void displayProductPictos() {
        // Holders are recycled, so old pictograms are removed first. Without this, icons from
        // earlier products would pile up in the container.
        if (mCartProductPictosContainerLl.getChildCount() > 0) {
            mCartProductPictosContainerLl.removeAllViews();
        }

        List<Integer> pictoDrawableResIds = mProduct.getPictoDrawableResIds();
        // Only the first pictogram is shown, even if the product has several. The list itself must
        // not be null.
        if (!pictoDrawableResIds.isEmpty()) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(pictoDrawableResIds.get(0));
            mCartProductPictosContainerLl.addView(imageView);
        }
    }

    /**
     * Both outcomes hide the spinner. On error the image view is left as Picasso set it.
     */
    private Callback mLoadingImageCallback = new Callback() {
        @Override
        public void onSuccess() {
            mCartProductPb.setVisibility(View.GONE);
        }

        @Override
        public void onError() {
            mCartProductPb.setVisibility(View.GONE);
        }
    };

    private void initProductInfo() {
        // Prices use the currency of France. The "€" fallbacks below are used only when currency
        // is null.
        Currency currency = Currency.getInstance(Locale.FRANCE);

        Sku sku = mCartProduct.getSku();
        // With no SKU both prices are 0, so the price shows as 0 and the crossed price is hidden
        // below.
        float price = sku != null ? sku.getPrice() : 0;
        float crossedPrice = sku != null ? sku.getCrossedPrice() : 0;

        String disponibility = mCartProduct.getDisponibility();

        // A line priced 0 puts the quantity view into its free mode and forces both displayed
        // prices to 0. For example, a SKU at 19.9 crossed from 39.9 on a 0-priced line shows 0,
        // and the crossed price is hidden because it is now 0.
        if (mCartProduct.getCartProductPrice() == 0) {
            mCartProductQuantityView.initQuantity(true);
            price = crossedPrice = 0;
        } else {
            mCartProductQuantityView.initQuantity(false);
        }

        if (mProduct.getBrand().isRedPoint()) {
            mCartProductRedPointLl.setVisibility(View.VISIBLE);
        } else {
            mCartProductRedPointLl.setVisibility(View.GONE);
        }

        // Only the first SKU of the product is checked, so getSkus must not be empty. A Mirakl SKU
        // shows the black badge and hides the red one even for a red-point brand. With neither,
        // red is GONE and black is INVISIBLE, so black still keeps its space.
        if (mProduct.getSkus().get(0).isIsMirakl()) {
            mCartProductBlackPointLl.setVisibility(View.VISIBLE);
            mCartProductRedPointLl.setVisibility(View.GONE);
        } else if (mProduct.getBrand().isRedPoint()) {
            mCartProductRedPointLl.setVisibility(View.VISIBLE);
            mCartProductBlackPointLl.setVisibility(View.GONE);
        } else {
            mCartProductRedPointLl.setVisibility(View.GONE);
            mCartProductBlackPointLl.setVisibility(View.INVISIBLE);
        }

        mCartProductBrandNameTv.setText(mProduct.getBrand().getName());
        mCartProductNameTv.setText(mProduct.getName());
        // The price_placeholder format receives the float price and the currency symbol as its two
        // arguments.
        mCartProductPriceTv.setText(String.format(mContext.getString(R.string.price_placeholder), price, currency != null ? currency.getSymbol() : "€"));

        // The crossed price is hidden when it is 0 or equal to the price; for example, 25.0 and
        // 25.0 shows a single price. INVISIBLE keeps its slot, so the row layout does not shift.
        if (crossedPrice == 0 || crossedPrice == price) {
            mCartProductCrossedPriceTv.setVisibility(View.INVISIBLE);
        } else {
            mCartProductCrossedPriceTv.setText(String.format(mContext.getString(R.string.price_placeholder), crossedPrice, currency != null ? currency.getSymbol() : "€"));
            mCartProductCrossedPriceTv.setVisibility(View.VISIBLE);
        }

        // A null or empty availability text removes the shipping line entirely, including its
        // space.
        if (disponibility == null || disponibility.isEmpty()) {
            mCartProductShippingTv.setVisibility(View.GONE);
        } else {
            mCartProductShippingTv.setVisibility(View.VISIBLE);
            mCartProductShippingTv.setText(disponibility);
        }

        // The size label is set when the SKU has a non-empty size, and cleared otherwise.
        if (sku != null && sku.getSize() != null && !sku.getSize().isEmpty()) {
            mCartProductSizeLabelTv.setText(String.format(mContext.getString(R.string.cart_product_size), sku.getSize()));
        } else {
            mCartProductSizeLabelTv.setText("");
        }

        // Set after initQuantity has put the view into free or paid mode for this line.
        mCartProductQuantityView.setQuantity(mCartProduct.getCartProductQuantity());
    }

    private void initProductImage() {
        // May be null, which is handled the same as an empty list.
        List<Image> images = mProduct.getImages();

        // With no image, any pending load is cancelled, the view is cleared and the spinner hidden.
        if (images != null && !images.isEmpty()) {
            // Only the first image is loaded. The callback hides the spinner when the load ends
            // either way.
            Picasso.with(mContext).load(images.get(0).getUrl()).into(mCartProductIv, mLoadingImageCallback);
        } else {
            Picasso.with(mContext).cancelRequest(mCartProductIv);
            mCartProductIv.setImageDrawable(null);
            mCartProductPb.setVisibility(View.GONE);
        }

        displayProductPictos();
    }

    /**
     * Increases always update the cart manager. Decreases do too, except at 0: for example, 3 to 2
     * sends 2, but 1 to 0 only opens the delete dialog.
     */
    private CartQuantityView.QuantityModifiedListener mQuantityModifiedListener = new CartQuantityView.QuantityModifiedListener() {
        @Override
        public void onQuantityIncreased(int quantity) {
            updateCartManagerCount(quantity);
        }

        @Override
        public void onQuantityDecreased(int quantity) {
            if (quantity == 0) {
                // Zero is never sent to the manager here. The line is removed only if the user
                // confirms.
                showDeleteDialog();
            } else {
                updateCartManagerCount(quantity);
            }
        }

        private void updateCartManagerCount(int quantity) {
            // Uses the id of the cart product bound at the moment of the change.
            mCartManager.updateCartProductQuantity(mCartProduct.getCartProductId(), quantity);
        }
    };

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose. The negative
     * button has no listener and just closes the dialog.
     */
    private void showDeleteDialog() {
        new AlertDialog.Builder(mContext)
                .setMessage(R.string.cart_product_delete_dialog_message)
                .setPositiveButton(android.R.string.ok, mCartProductDialogConfirmationOnClickListener)
                .setNegativeButton(android.R.string.no, null)
                .setCancelable(false)
                .show();
    }

    private DialogInterface.OnClickListener mCartProductDialogConfirmationOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mCartManager.getNbItems();

            // Removal goes through the event bus. The holder does not change the adapter list
            // itself.
            removeProduct();
        }
    };

    /**
     * Asks for the current product to be removed from the cart.
     */
    private void removeProduct() {
        System.out.println("remove cart product " + mCartProduct.getCartProductId());
        // Posts the whole CartProduct, not only its id, to whichever subscriber handles the
        // deletion.
        EventBus.getDefault().post(new OnUserDeleteCartProduct(mCartProduct));
    }
}
