/*
 * Tests the wishlist tab of HomeActivity for a logged-in user. The user logs in through the app
 * component's authentication manager, and the tests wait on the user manager until that is done.
 * serverPost then changes the same user's wishlist on the server with the user's token, to set up
 * its contents or a conflict. Pages appear to hold five products: ten local items are two pages.
 * The checks cover paging, the grid and list layouts, removal both locally and when the server
 * already lost the product, a size alert, and the empty state.
 */
package com.lanlevio.brandalley.ui.wishlist;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;
import com.lanlevio.brandalley.ui.stores.StoresFragment;
import com.lanlevio.brandalley.ui.synchro.SynchroActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WishlistFragmentTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /** Logs in, starts the app and opens the wishlist tab. */
    private static HomeActivity openWishlist(String email) {
        // Await.until polls isLogged so that the tab is opened only once the user is logged in.
        component().provideAuthenticationServiceWsManager().login(email, "secret");
        Await.until(() -> component().provideUserManager().isLogged());
        HomeActivity home = startApp();
        home.findViewById(R.id.action_wishlist).performClick();
        return home;
    }

    /** The same user's wishlist changed on the server from elsewhere (another device). */
    private static void serverPost(String path, String form) throws Exception {
        // The path is added after the wishlist base URL, and the token header comes from the
        // logged-in user, so a login must come first.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8089/api/v1/account/wishlist/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", component().provideUserManager().getUserToken());
        c.setDoOutput(true);
        // The form body is written as UTF-8, and the stream is closed before the response code is
        // read; any status other than 200 fails the test.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void showsPagesOfSavedProductsInGridOrListAndOpensOne() throws Exception {
        component().provideAuthenticationServiceWsManager().login("test@example.com", "secret");
        Await.until(() -> component().provideUserManager().isLogged());
        // Each sku is id * 10 + 1, so product 110 gets sku 1101.
        for (int id : new int[]{110, 112, 113, 114, 115}) {
            serverPost("add/" + id, "sku=" + (id * 10 + 1));
        }
        ActivityController<HomeActivity> app = Robolectric.buildActivity(HomeActivity.class,
                nextStarted(Robolectric.buildActivity(SynchroActivity.class).setup().get())).setup();
        HomeActivity home = app.get();
        home.findViewById(R.id.action_wishlist).performClick();
        awaitText(root(home), "Cardigan long");
        RecyclerView list = home.findViewById(R.id.products_rv);
        // Row 4 is the last of the first page of five, and scrolling to it loads the second page.
        list.scrollToPosition(4);
        awaitText(root(home), "Top à volants"); // the 6th product, from the second page

        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // The large-layout button swaps the grid for a layout manager that is not a grid.
        home.findViewById(R.id.iv_large_layout).performClick();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        cell(awaitText(root(home), "Cardigan long")).performClick();
        assertEquals(ProductFormActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        app.pause().resume(); // back from the product
        // Back from the product form, the list still counts the 6 products of both pages.
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aRemovalOnTheFirstPageStillLetsTheNextPageLoad() throws Exception {
        component().provideAuthenticationServiceWsManager().login("test@example.com", "secret");
        Await.until(() -> component().provideUserManager().isLogged());
        // Eleven products are added to the one the user already holds, twelve in all: two full
        // pages and a third page of two.
        for (int id : new int[]{103, 104, 105, 106, 107, 109, 110, 111, 112, 113, 114}) {
            serverPost("add/" + id, "sku=" + (id * 10 + 1));
        }
        HomeActivity home = startApp();
        home.findViewById(R.id.action_wishlist).performClick();
        Await.until(() -> component().provideDatabaseHelper().getWishlistProductDAO().getAll().size() == 10); // two pages
        // Removing "Pull col rond" from the first page drops the local count from 10 to 9.
        cell(awaitText(root(home), "Pull col rond")).findViewById(R.id.product_add_to_wishlist).performClick();
        Await.until(() -> component().provideDatabaseHelper().getWishlistProductDAO().getAll().size() == 9);
        RecyclerView products = list(root(home), R.id.products_rv);
        products.scrollToPosition(8);
        // The count reaching 11 (9 plus 2) shows the third page still came in after the removal,
        // with none of its products lost.
        Await.until(() -> products.getAdapter().getItemCount() == 11); // the third page's two products
    }

    @Test
    public void aSizeAlertFromTheCartButtonIsConfirmed() throws Exception {
        component().provideAuthenticationServiceWsManager().login("test@example.com", "secret");
        Await.until(() -> component().provideUserManager().isLogged());
        serverPost("add/101", "sku=1011"); // "Robe fleurie courte", size L sold out
        HomeActivity home = startApp();
        home.findViewById(R.id.action_wishlist).performClick();
        cell(awaitText(root(home), "Robe fleurie courte")).findViewById(R.id.product_add_to_cart_iv).performClick();
        // The cart button on a product brings up the size dialog; choosing L and asking for a size
        // alert must end with the success message.
        Await.until(() -> dialog(home, SizeSelectionForActionDialogFragment.class) != null);
        View sizes = dialogRoot(dialog(home, SizeSelectionForActionDialogFragment.class));
        cell(awaitText(sizes, "L")).performClick();
        sizes.findViewById(R.id.btn_add_size_alert).performClick();
        awaitText(root(home), home.getString(R.string.product_size_alert_success));
    }

    @Test
    public void removingAProductTakesItOffTheList() {
        HomeActivity home = openWishlist("test@example.com");
        // The row leaves the list at once on the click, and the local store empties after that.
        cell(awaitText(root(home), "Top à volants")).findViewById(R.id.product_add_to_wishlist).performClick();
        assertNull(text(root(home), "Top à volants"));
        Await.until(() -> component().provideDatabaseHelper().getWishlistProductDAO().getAll().isEmpty());

        // Going to another tab and back rebuilds the tab, which then shows the empty-wishlist
        // message.
        home.findViewById(R.id.action_stores).performClick();
        home.findViewById(R.id.action_wishlist).performClick();
        awaitText(root(home), home.getString(R.string.wishlist_empty));
    }

    @Test
    public void aRemovalTheServerRefusesPutsTheProductBack() throws Exception {
        HomeActivity home = openWishlist("test@example.com");
        View cell = cell(awaitText(root(home), "Top à volants"));
        // The product is first deleted on the server, so the app's own removal then finds it
        // already gone; the row vanishes at once and then comes back.
        serverPost("delete-by-product", "productId=108&sku=1081");
        cell.findViewById(R.id.product_add_to_wishlist).performClick();
        assertNull(text(root(home), "Top à volants"));
        awaitText(root(home), "Top à volants");
    }

    @Test
    public void anEmptyWishlistOffersTheShops() {
        // This user has no saved products; the shop button puts StoresFragment into the container.
        HomeActivity home = openWishlist("vide@example.com");
        awaitText(root(home), home.getString(R.string.wishlist_empty));
        home.findViewById(R.id.goToShop).performClick();
        Await.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StoresFragment);
    }
}
