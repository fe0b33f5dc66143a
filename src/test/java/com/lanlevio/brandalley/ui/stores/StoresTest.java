/*
 * Checks the stores tab of HomeActivity. setUp resets, starts the app, taps "Boutiques" and waits
 * for the "Fête des mères" banner, so both tests begin with the tab loaded into the shared home
 * field. One test follows the first banner into BannerProductsActivity; the other only compares
 * the activity class each top category starts.
 */
package com.lanlevio.brandalley.ui.stores;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.categories.CategoriesActivity;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.specialoffers.SpecialOffersActivity;
import com.lanlevio.brandalley.ui.trends.container.TrendsActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stores tab: top categories, the opé-com entry and the current banners; a banner opens its
 * products and a top category opens the screen of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        reset();
        home = startApp();
        tap(awaitText(root(home), "Boutiques"));
        awaitText(root(home), "Fête des mères");
    }

    @Test
    public void bannerOpensItsProducts() {
        assertTrue(texts(root(home)).containsAll(List.of("Femme", "Homme", "Maison", "Tendances", "Promos")));
        RecyclerView banners = list(root(home), R.id.banners_rv);
        // Three banners are expected; the first opens "Robes d'été", and its title count of 7
        // matches its adapter.
        assertEquals(3, banners.getAdapter().getItemCount());

        banners.getChildAt(0).findViewById(R.id.banner_iv).performClick();
        Activity products = follow(home);
        assertEquals(BannerProductsActivity.class, products.getClass());
        awaitText(root(products), "Robes d'été (7)");
        assertEquals(7, list(root(products), R.id.products_rv).getAdapter().getItemCount());
    }

    @Test
    public void topCategoryOpensTheScreenOfItsKind() {
        tap(text(root(home), "Femme"));
        // Only the class in each started intent is compared, so the next tap is still made on
        // home: "Femme" leads to categories, "Tendances" to trends and "Promos" to offers.
        assertEquals(CategoriesActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        tap(text(root(home), "Tendances"));
        assertEquals(TrendsActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        tap(text(root(home), "Promos"));
        assertEquals(SpecialOffersActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
