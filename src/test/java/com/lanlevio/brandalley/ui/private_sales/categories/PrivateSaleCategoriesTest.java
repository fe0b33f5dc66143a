/*
 * Checks one sale's category screen, built from the intent its own getIntent makes from a sale
 * context and name, after a reset and a login. The root entry appears, tapping a parent shows its
 * children, and tapping a child starts the products screen, whose title carries the child's
 * product count and whose end date line is filled.
 */
package com.lanlevio.brandalley.ui.private_sales.categories;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.private_sales.PrivateSaleProductsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A sale's categories, opened as a sale cell opens them: a parent expands into its children, and a
 * child opens its products under the sale's end date.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateSaleCategoriesTest {

    @Before
    public void setUp() throws Exception {
        reset();
        logIn();
    }

    @Test
    public void parentExpandsAndChildOpensItsProducts() {
        PrivateSaleCategoriesActivity categories = Robolectric.buildActivity(PrivateSaleCategoriesActivity.class,
                PrivateSaleCategoriesActivity.getIntent(RuntimeEnvironment.getApplication(), "alba-printemps", "Alba")).setup().get();
        // Waiting for the root entry makes sure the categories have loaded before any tap.
        awaitText(root(categories), "Toute la vente");
        tap(awaitText(root(categories), "Vêtements"));
        tap(awaitText(root(categories), "Robes"));

        // follow builds the activity the categories screen started; "Robes (3)" matches the three
        // products the list then holds.
        Activity products = follow(categories);
        assertEquals(PrivateSaleProductsActivity.class, products.getClass());
        awaitText(root(products), "Robes (3)");
        assertTrue(((TextView) products.findViewById(R.id.private_sale_end_date_tv)).getText().toString().startsWith("Jusqu'au "));
        assertEquals(3, list(root(products), R.id.products_rv).getAdapter().getItemCount());
    }
}
