/*
 * Checks that the cart manager's totals, savings and countdown follow the server's cart after an
 * add, a promo code and a removal. Each step is an asynchronous call, so the test waits on the
 * looper until the manager's state changes and then checks exact values.
 */
package com.lanlevio.brandalley.datamanager.db.managers.cart;

import static com.lanlevio.brandalley.ui.CatalogScreens.component;
import static com.lanlevio.brandalley.ui.CatalogScreens.logIn;
import static com.lanlevio.brandalley.ui.CatalogScreens.reset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart's totals follow the server's cart and its discounts; its countdown runs while it holds products. */
@RunWith(RobolectricTestRunner.class)
public class CartManagerTest {

    @Before
    public void setUp() throws Exception {
        // reset() gives fresh server data first, and logIn() then waits until the user manager
        // reports a session, so the cart calls start logged in.
        reset();
        logIn();
    }

    @Test
    public void totalsAndCountdownFollowTheCart() {
        CartManager cart = component().provideCartManager();
        Product dress = new Product();
        dress.setId(101);
        Sku small = new Sku();
        small.setId(1011);

        cart.addProductToCart(dress, small, 0, true);
        // Waits until the server's cart comes back with the single item.
        Await.until(() -> cart.getNbItems() == 1);
        // Worked numbers: initial price 79.9 minus savings 40 gives the total of 39.9.
        assertEquals(79.9f, cart.getInitialPrice(), 0.001f);
        assertEquals(40f, cart.getSavings(), 0.001f);
        assertEquals(39.9f, cart.getTotalPrice(), 0.001f);
        assertTrue(cart.isCartCountdownRunning());
        // Advances the main looper's clock by three seconds and runs the messages that fall due.
        // The countdown must have dropped by at least 2000 from its start value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(cart.getLastCountdownValue() <= CartManager.CART_COUNTDOWN_TIMER - 2000);

        // The promo code's 10 € come off the total and count as savings
        cart.applyPromoCode("BIENVENUE");
        // The test waits on the total falling below 39 because the promo response lands
        // asynchronously. 39.9 minus 10 gives 29.9, and the savings grow from 40 to 50.
        Await.until(() -> cart.getTotalPrice() < 39f);
        assertEquals(29.9f, cart.getTotalPrice(), 0.001f);
        assertEquals(50f, cart.getSavings(), 0.001f);

        // Removal is keyed by the cart line's id from the server, not by the product or Sku id.
        cart.removeProductFromCart(cart.getCartProducts().get(0).getCartProductId());
        Await.until(() -> cart.getNbItems() == 0);
        assertFalse(cart.isCartCountdownRunning());
        // Once the cart is empty, the countdown stops and its last value goes back to the full
        // CART_COUNTDOWN_TIMER.
        assertEquals(CartManager.CART_COUNTDOWN_TIMER, cart.getLastCountdownValue());
    }
}
