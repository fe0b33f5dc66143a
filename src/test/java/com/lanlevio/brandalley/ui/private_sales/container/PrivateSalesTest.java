/*
 * Drives the home screen's private sales list from a fresh start through startApp: the filter tabs
 * and row order, what a sale cell does logged in or out, the details popup behind a cell's more
 * icon, an auto-promotion cell, the closing stores cell and a deep link entering through the
 * splash activity. Rows are found by scrolling the list to a text and walking up to the enclosing
 * cell, and the destination is read from the next started intent instead of being launched. The
 * sale used is the one labelled -60%, whose context is alba-printemps.
 */
package com.lanlevio.brandalley.ui.private_sales.container;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.login.LoginActivity;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.popup.PrivateSaleDetailsDialogFragment;
import com.lanlevio.brandalley.ui.private_sales.categories.PrivateSaleCategoriesActivity;
import com.lanlevio.brandalley.ui.stores.StoresFragment;
import com.lanlevio.brandalley.ui.synchro.SynchroActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The private sales tab, the first screen after the synchro: its tabs and list, a sale tap (logged
 * in or not), the details popup, an auto-promotion, the access-to-stores cell and a sale deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateSalesTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Scrolls until the discount label is bound, then climbs to the private_sale_fl frame that the
     * tests click, so a sale is found by its label whatever its position.
     */
    private static View sale(HomeActivity home, String commercialLabel) {
        return ancestor(scrollToText(list(root(home), R.id.rv_private_sales), commercialLabel), R.id.private_sale_fl);
    }

    @Test
    public void showsOneTabPerFilterWithTheDaySaleFirst() {
        HomeActivity home = startApp();
        RecyclerView sales = list(root(home), R.id.rv_private_sales);
        assertTrue(texts(root(home)).containsAll(List.of("Toutes les ventes", "Femme", "Homme", "Maison")));
        // The day sale (Luna Paris, -55%) comes first, under its header, then the others and the
        // sales to come.
        List<String> texts = texts(sales);
        assertEquals("Nos ventes du jour", texts.get(0));
        assertEquals("jusqu'à -55%", texts.get(1));
        // The sales to come sit near the end, so the list is scrolled to the last cell before its
        // texts are read again.
        scrollToText(sales, "Découvrir nos boutiques");
        assertTrue(texts(sales).contains("Ventes à venir"));
        assertTrue(texts(sales).stream().anyMatch(t -> t.startsWith("Ouverture le")));
    }

    @Test
    public void saleTapOpensItsCategoriesWhenLoggedIn() {
        logIn();
        HomeActivity home = startApp();
        sale(home, "jusqu'à -60%").performClick();
        Intent next = nextStarted(home);
        assertEquals(PrivateSaleCategoriesActivity.class.getName(), next.getComponent().getClassName());
        // The context extra names the tapped sale for the next screen.
        assertEquals("alba-printemps", next.getStringExtra("EXTRA_PRIVATE_SALE_CONTEXT"));
    }

    @Test
    public void saleTapAsksToLogInWhenLoggedOut() {
        HomeActivity home = startApp();
        // The login prompt of the start is put off first.
        text(dialogRoot(dialog(home, LoginDialogFragment.class)), "Plus tard").performClick();
        // Waiting for the start prompt to be gone keeps the later check for a login dialog from
        // matching that prompt.
        Await.until(() -> dialog(home, LoginDialogFragment.class) == null);

        sale(home, "jusqu'à -60%").performClick();
        Await.until(() -> dialog(home, LoginDialogFragment.class) != null);
        text(dialogRoot(dialog(home, LoginDialogFragment.class)), "Se connecter").performClick();
        // The sale context is carried into the login intent.
        Intent login = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("alba-printemps", login.getStringExtra("EXTRA_PRIVATE_SALE_CONTEXT"));
    }

    @Test
    public void moreIconShowsTheSaleDetailsThenOpensTheSale() {
        logIn();
        HomeActivity home = startApp();
        // The more icon inside the cell opens the details popup instead of the sale.
        sale(home, "jusqu'à -60%").findViewById(R.id.private_sale_more_iv).performClick();
        Await.until(() -> dialog(home, PrivateSaleDetailsDialogFragment.class) != null);
        View popup = dialogRoot(dialog(home, PrivateSaleDetailsDialogFragment.class));
        List<String> texts = texts(popup);
        assertTrue(texts.containsAll(List.of("Alba", "Mode femme", "jusqu'à -60%", "Robes et tops de saison")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("Fin de la vente le")));

        text(popup, "Accéder à la vente").performClick();
        // The popup's button starts the sale with the same context extra as a cell tap.
        assertEquals("alba-printemps", nextStarted(home).getStringExtra("EXTRA_PRIVATE_SALE_CONTEXT"));
    }

    @Test
    public void autoPromotionOpensItsCatalogue() {
        HomeActivity home = startApp();
        RecyclerView sales = list(root(home), R.id.rv_private_sales);
        // Scrolls close to the promotion so its row gets bound; view searches the laid-out rows
        // until the image shows up.
        sales.scrollToPosition(3);
        Await.until(() -> view(sales, v -> v.getId() == R.id.auto_promo_image_iv) != null);
        View promo = view(sales, v -> v.getId() == R.id.auto_promo_image_iv);
        // the promo's position 2 counts from the first sale: after the slider, the day-sale header, Luna and Alba
        assertEquals(4, sales.getChildAdapterPosition(sales.findContainingItemView(promo)));
        ((View) promo.getParent()).performClick();
        // The promotion's image parent takes the click, and the result is another HomeActivity
        // carrying a catalog context rather than a sales screen.
        Intent next = nextStarted(home);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("femme/accessoires", next.getStringExtra("EXTRA_CATALOG_CONTEXT"));
    }

    @Test
    public void lastCellShowsTheStoresTab() {
        HomeActivity home = startApp();
        scrollToText(list(root(home), R.id.rv_private_sales), "Découvrir nos boutiques").performClick();
        // The stores cell swaps the fragment in R.id.container instead of starting an activity, so
        // the wait checks that slot's fragment type.
        Await.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StoresFragment);
    }

    @Test
    public void saleDeepLinkWhenLoggedOutAsksToLogInToThatSale() {
        // The intent carries a deep link's data URI, the is_deep_link_flag extra and the sale's
        // context and name.
        Intent link = new Intent(Intent.ACTION_MAIN).setData(Uri.parse("brandalley://content/privatesales/segmentation/context"))
                .putExtra("is_deep_link_flag", true)
                .putExtra("EXTRA_PRIVATE_SALE_CONTEXT", "alba-printemps").putExtra("EXTRA_PRIVATE_SALE_NAME", "Alba");
        SynchroActivity splash = Robolectric.buildActivity(SynchroActivity.class, link).setup().get();
        // The splash hands over to HomeActivity, which, logged out, raises the login dialog; its
        // connect button passes the linked sale's context on to the login screen.
        HomeActivity home = (HomeActivity) follow(splash);
        Await.until(() -> dialog(home, LoginDialogFragment.class) != null);
        text(dialogRoot(dialog(home, LoginDialogFragment.class)), "Se connecter").performClick();
        Intent login = nextStarted(home);
        assertEquals("alba-printemps", login.getStringExtra("EXTRA_PRIVATE_SALE_CONTEXT"));
    }
}
