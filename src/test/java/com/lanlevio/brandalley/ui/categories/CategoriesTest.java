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

    @Test
    public void browsesDownToL5ThenItsProducts() {
        HomeActivity home = startApp();
        tap(awaitText(root(home), "Boutiques"));
        tap(awaitText(root(home), "Femme"));

        Activity categories = follow(home);
        awaitText(root(categories), "Vêtements");
        assertTrue(texts(root(categories)).containsAll(List.of("Femme", "Vêtements", "Chaussures", "Accessoires")));
        tap(text(root(categories), "Vêtements"));

        Activity l5 = follow(categories);
        assertEquals(CategoriesL5Activity.class, l5.getClass());
        awaitText(root(l5), "Robes");
        assertTrue(texts(root(l5)).containsAll(List.of("Vêtements", "Robes", "Tops", "Pulls")));
        tap(text(root(l5), "Tops"));

        Activity products = follow(l5);
        assertEquals(StoreProductsActivity.class, products.getClass());
        awaitText(root(products), "Tops (6)");
        assertEquals(6, list(root(products), R.id.products_rv).getAdapter().getItemCount());
    }
}
