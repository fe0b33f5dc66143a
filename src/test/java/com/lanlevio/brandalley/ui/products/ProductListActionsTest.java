/*
 * Exercises the cart and wishlist buttons of product list cells. open builds the list activity and
 * waits for its title with the product count, storing the activity and its RecyclerView in fields
 * that cell, product and sizeDialog read, so open has to run first in each test. Some tests call
 * navigateToSizeSelectionView directly with hand-made stock lists, and one holds the object that
 * ShopServer.startOnce returns while it clicks and dismisses.
 */
package com.lanlevio.brandalley.ui.products;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;

/**
 * The cart and wishlist buttons of a product cell: login check, the size dialog (add to cart, size
 * alert, stock failure), a single size straight to the cart, and the wishlist toggle.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListActionsTest {

    /**
     * Both fields are set by open and stay null before it.
     */
    private BaseProductsActivity products;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /** A list as the catalogue opens it, once its products are in. */
    private void open(String context, String title, int count) {
        products = Robolectric.buildActivity(BaseProductsActivity.class,
                BaseProductsActivity.newIntent(RuntimeEnvironment.getApplication(), context, title)).setup().get();
        list = (RecyclerView) products.findViewById(R.id.products_rv);
        // The title reads, for example, "Robes longues (3)", so the wait also confirms that three
        // products arrived.
        awaitText(root(products), title + " (" + count + ")");
    }

    /** The cell of that position, scrolled into view. */
    private View cell(int position) {
        list.scrollToPosition(position);
        // scrollToPosition only requests the row; the wait lasts until the layout manager has
        // bound it.
        Await.until(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The product that cell shows. */
    private Product product(int position) {
        // Reads the holder's mProduct field, so a test can change that object before a button uses
        // it.
        return ((ProductViewHolder) list.getChildViewHolder(cell(position))).mProduct;
    }

    private SizeSelectionForActionDialogFragment sizeDialog() {
        Await.until(() -> dialog(products, SizeSelectionForActionDialogFragment.class) != null);
        return dialog(products, SizeSelectionForActionDialogFragment.class);
    }

    @Test
    public void cartButtonAsksToLogInWhenLoggedOut() {
        open("femme/vetements/robes/longues", "Robes longues", 3);
        // Logged out, the cart button raises the login dialog.
        cell(0).findViewById(R.id.product_add_to_cart_iv).performClick();
        Await.until(() -> dialog(products, LoginDialogFragment.class) != null);
    }

    @Test
    public void sizeDialogAddsThePickedSizeToTheCart() {
        logIn();
        open("femme/vetements/robes/longues", "Robes longues", 3);
        cell(0).findViewById(R.id.product_add_to_cart_iv).performClick();
        View sizes = dialogRoot(sizeDialog());
        // The dialog lists four sizes and two low-stock notes.
        assertTrue(texts(sizes).containsAll(java.util.List.of("XS", "S", "M", "L", "Plus que 1", "Plus que 2")));
        View addToCart = sizes.findViewById(R.id.btn_add_to_cart);
        // Add to cart stays disabled until a size is picked.
        assertTrue(!addToCart.isEnabled());

        tap(text(sizes, "S"));
        assertTrue(addToCart.isEnabled());
        addToCart.performClick();
        // The item count is read from the cart manager in the component, not from the screen.
        Await.until(() -> component().provideCartManager().getNbItems() == 1);
        assertNull(dialog(products, SizeSelectionForActionDialogFragment.class));
        awaitText(root(products), "1");
    }

    @Test
    public void singleSizeGoesStraightToTheCart() {
        logIn();
        open("femme/accessoires", "Accessoires", 3);
        cell(0).findViewById(R.id.product_add_to_cart_iv).performClick();
        Await.until(() -> component().provideCartManager().getNbItems() == 1);
        assertNull(dialog(products, SizeSelectionForActionDialogFragment.class));
    }

    @Test
    public void soldOutSizeOffersASizeAlert() {
        logIn();
        open("femme/vetements/robes/longues", "Robes longues", 3);
        // Cell 2's size M is sold out, so picking it hides the add button and the alert text is
        // tapped instead.
        cell(2).findViewById(R.id.product_add_to_cart_iv).performClick();
        View sizes = dialogRoot(sizeDialog());
        tap(text(sizes, "M"));
        assertEquals(View.GONE, sizes.findViewById(R.id.btn_add_to_cart).getVisibility());
        tap(text(sizes, "M'alerter quand ma taille revient"));
        awaitText(root(products), "Vous serez averti(e) dès que cette taille sera disponible");
    }

    @Test
    public void stockFailureStillLetsThePickedSizeBeAdded() {
        logIn();
        open("femme/vetements/robes/longues", "Robes longues", 3);
        // The product is withdrawn after the list loaded: its stock can no longer be read.
        product(0).setId(999999);
        cell(0).findViewById(R.id.product_add_to_cart_iv).performClick();
        View sizes = dialogRoot(sizeDialog());
        tap(text(sizes, "S"));
        sizes.findViewById(R.id.btn_add_to_cart).performClick();
        // Success here is the dialog closing after the add, despite the failed stock read.
        Await.until(() -> dialog(products, SizeSelectionForActionDialogFragment.class) == null);
    }

    /** A stock entry that comes without a size is passed over; the picked size still goes to the cart. */
    @Test
    public void aStockEntryWithoutASizeIsPassedOver() {
        logIn();
        open("femme/vetements/robes/longues", "Robes longues", 3);
        // The first entry has no size set; the dialog still has to offer S from the second one.
        ProductStockResponse small = new ProductStockResponse();
        small.setSize("S");
        products.navigateToSizeSelectionView(product(0), new ArrayList<>(List.of(new ProductStockResponse(), small)),
                SizeSelectionForActionDialogFragment.Action.ADD_TO_CART);
        View sizes = dialogRoot(sizeDialog());
        tap(text(sizes, "S"));
        sizes.findViewById(R.id.btn_add_to_cart).performClick();
        Await.until(() -> component().provideCartManager().getNbItems() == 1);
    }

    /** Closed while its stock check is on the way, the dialog shows nothing when the changed stock comes. */
    @Test
    public void aDialogClosedBeforeItsStockCheckAnswersStaysClosed() {
        logIn();
        open("femme/vetements/robes/longues", "Robes longues", 3);
        Product robe = product(0);
        // The dialog is opened with no stock list of its own.
        products.navigateToSizeSelectionView(robe, null, SizeSelectionForActionDialogFragment.Action.ADD_TO_CART);
        SizeSelectionForActionDialogFragment dialog = sizeDialog();
        View sizes = dialogRoot(dialog);
        tap(text(sizes, "S"));
        // The list was loaded when S had 9 left; the server now has 2.
        Sku small = robe.getSkus().get(1);
        // The list's S entry is set to 9, so the server's answer of 2 shows as a change once
        // handled.
        small.setStock("9");
        // The server answers only once the dialog is closed.
        synchronized (ShopServer.startOnce()) {
            sizes.findViewById(R.id.btn_add_to_cart).performClick();
            dialog.dismiss();
        }
        // Stock turning 2 proves the late answer was handled, and no toast may follow from the
        // closed dialog.
        Await.until(() -> small.getStock().equals("2"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void wishlistButtonAddsThenRemovesTheProduct() {
        logIn();
        open("femme/vetements/robes/longues", "Robes longues", 3);
        ImageView wish = (ImageView) cell(0).findViewById(R.id.product_add_to_wishlist);
        // The icon starts black, with the product not yet in the wishlist.
        assertEquals(R.drawable.ic_wishlist_black, shadowOf(wish.getDrawable()).getCreatedFromResId());
        wish.performClick();
        awaitText(root(products), "Produit ajouté à vos favoris");
        // The cell is fetched again on each poll, as the row may be rebound after the change.
        Await.until(() -> shadowOf(((ImageView) cell(0).findViewById(R.id.product_add_to_wishlist)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_wishlist_pink);

        cell(0).findViewById(R.id.product_add_to_wishlist).performClick();
        Await.until(() -> shadowOf(((ImageView) cell(0).findViewById(R.id.product_add_to_wishlist)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_wishlist_black);
    }
}
