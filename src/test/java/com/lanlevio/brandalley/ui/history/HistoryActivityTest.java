package com.lanlevio.brandalley.ui.history;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;

import android.app.Activity;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.account.AccountTab;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;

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
        Activity form = Robolectric.buildActivity(ProductFormActivity.class, ProductFormActivity.newIntent(
                RuntimeEnvironment.getApplication(), "femme/accessoires/foulards", 121, false)).setup().get();
        awaitText(root(form), "Foulard imprimé");

        Activity home = AccountTab.open();
        home.findViewById(R.id.activity_account_history).performClick();
        Activity history = follow(home);
        awaitText(root(history), "Foulard imprimé");
    }
}
