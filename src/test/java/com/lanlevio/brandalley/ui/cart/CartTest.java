package com.lanlevio.brandalley.ui.cart;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        reset();
        logIn();
    }

    @Test
    public void explore() {
        ProductFormActivity form = Robolectric.buildActivity(ProductFormActivity.class,
                ProductFormActivity.newIntent(RuntimeEnvironment.getApplication(), "femme/accessoires/foulards", 121, false)).setup().get();
        Await.until(() -> ((TextView) form.findViewById(R.id.product_form_name_tv)).getText().length() > 0);
        form.findViewById(R.id.product_form_add_to_cart_bt).performClick();
        Await.until(() -> dialog(form, CartProcessingDialogFragment.class) != null);
        System.out.println("DIALOG " + texts(dialogRoot(dialog(form, CartProcessingDialogFragment.class))));
        Await.until(() -> text(dialogRoot(dialog(form, CartProcessingDialogFragment.class)), "Produit ajouté au panier") != null);
        System.out.println("TOOLBAR " + texts(root(form)));
        View badge = form.findViewById(R.id.tv_cart_item_quantity);
 Await.until(() -> component().provideCartManager().getNbItems() > 0);
        System.out.println("NB " + component().provideCartManager().getNbItems());
        System.out.println("BADGE " + badge + " " + (badge == null ? "" : ((TextView) badge).getText() + " vis=" + badge.getVisibility()));
        System.out.println("COUNTDOWN " + ((TextView) form.findViewById(R.id.tv_cart_countdown)).getText());
        ((View) badge.getParent()).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("DRAWER " + texts(form.findViewById(R.id.cart_drawer_container_fl)));
    }
}
