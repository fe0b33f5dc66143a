/*
 * Walks the category tree from the stores tab. openFemme starts the app, opens the Boutiques tab,
 * waits for its content and taps Femme, and follow returns the activity that tap started. From
 * there, tests tap an L3 or L4 entry and follow on either to CategoriesL5Activity or straight to
 * StoreProductsActivity, whose title carries the product count.
 */
package com.lanlevio.brandalley.ui.categories;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.stores.StoreProductsActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Categories from a top category of the stores tab down to L5 and its products.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    private Activity openFemme() {
        HomeActivity home = startApp();
        tap(awaitText(root(home), "Boutiques"));
        // awaitText waits but text does not, so Fête des mères is awaited first as the sign the
        // tab has loaded before Femme is tapped.
        awaitText(root(home), "Fête des mères");
        tap(text(root(home), "Femme"));
        Activity categories = follow(home);
        awaitText(root(categories), "Robes");
        return categories;
    }

    @Test
    public void browsesDownToL5ThenItsProducts() {
        Activity categories = openFemme();
        assertTrue(texts(root(categories)).containsAll(List.of("Femme", "Vêtements", "Chaussures", "Accessoires", "Robes", "Tops", "Pulls")));
        tap(text(root(categories), "Robes"));

        // Robes must open CategoriesL5Activity. One of its leaves then opens the products list,
        // whose title count of 3 matches the adapter.
        Activity l5 = follow(categories);
        assertEquals(CategoriesL5Activity.class, l5.getClass());
        awaitText(root(l5), "Robes courtes");
        tap(text(root(l5), "Robes longues"));

        Activity products = follow(l5);
        assertEquals(StoreProductsActivity.class, products.getClass());
        awaitText(root(products), "Robes longues (3)");
        assertEquals(3, list(root(products), R.id.products_rv).getAdapter().getItemCount());
    }

    @Test
    public void otherL3ShowsItsL4WhoseLeafOpensItsProducts() {
        Activity categories = openFemme();
        // Tapping Chaussures updates the lists inside the same activity instead of opening a new
        // one. Baskets is therefore awaited on that screen, and tapping it opens the products list
        // directly.
        tap(text(root(categories), "Chaussures"));
        tap(awaitText(root(categories), "Baskets"));
        Activity products = follow(categories);
        assertEquals(StoreProductsActivity.class, products.getClass());
        awaitText(root(products), "Baskets (2)");
    }
}
