package com.lanlevio.brandalley.ui.history;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;

import android.app.Activity;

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

    /** Nothing in the app opens this screen: it is started directly, after a product was viewed. */
    @Test
    public void listsTheProductsViewedLately() {
        Activity form = Robolectric.buildActivity(ProductFormActivity.class, ProductFormActivity.newIntent(
                RuntimeEnvironment.getApplication(), "femme/accessoires/foulards", 121, false)).setup().get();
        awaitText(root(form), "Foulard imprimé");

        Activity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        awaitText(root(history), "Foulard imprimé");
    }
}
