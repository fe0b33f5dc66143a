/*
 * Checks the viewed-products history in two ways. Through the screens, opening a product form
 * records the product, and the account tab's history row then lists it. Through the history
 * manager taken from the app component, twelve views of eleven ids are recorded and the stored
 * list is read back in order.
 */
package com.lanlevio.brandalley.ui.history;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.db.models.history.HistoryProduct;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.ui.account.AccountTab;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /** The account tab's history row, with no login, lists a product viewed before. */
    @Test
    public void accountTabListsTheProductsViewedLately() {
        // Opening the form for product 121 records the view; waiting for its title ensures the
        // product has loaded before the test leaves the screen.
        Activity form = Robolectric.buildActivity(ProductFormActivity.class, ProductFormActivity.newIntent(
                RuntimeEnvironment.getApplication(), "femme/accessoires/foulards", 121, false)).setup().get();
        awaitText(root(form), "Foulard imprimé");

        Activity home = AccountTab.open();
        home.findViewById(R.id.activity_account_history).performClick();
        // The history screen is the one started by the click, and it must list the same title seen
        // on the form.
        Activity history = follow(home);
        awaitText(root(history), "Foulard imprimé");
    }

    /** Past ten products the oldest gives way, and the newest, viewed again, stays listed once. */
    @Test
    public void aFullHistoryReplacesItsOldestProduct() throws Exception {
        HistoryManager history = component().provideHistoryManager();
        // Ids 1 to 11 are one more than the ten the history keeps, and the final repeat of 11
        // checks that a product viewed again is not listed twice.
        for (int id : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11}) {
            Product product = new Product();
            product.setId(id);
            history.addProductToHistory(product);
            // The pause keeps the dates in view order, which is what the newest-first check below
            // relies on.
            Thread.sleep(5); // each view its own date
        }
        List<Integer> ids = new ArrayList<>();
        for (HistoryProduct viewed : history.getHistoryProducts()) {
            ids.add(viewed.getProduct().getId());
        }
        // Newest first: 11 appears once, then 10 down to 2; id 1, the oldest view, has been
        // dropped.
        assertEquals(Arrays.asList(11, 10, 9, 8, 7, 6, 5, 4, 3, 2), ids);
    }
}
