/*
 * Exercises the cart end to end under Robolectric. Each test starts logged in, opens a product
 * page from its intent and adds the product. It then works the cart drawer, the badge and
 * countdown on the cart icon, promo codes, coupons, swipe-to-delete or the checkout web view.
 * Shared steps such as reset, logIn, startApp, text, awaitText, dialog and root come from
 * CatalogScreens. The private helpers below open the drawer, draw frames so animations advance,
 * send touches and report page loads. Every asserted price follows from the seed prices noted on
 * the constants.
 */
package com.lanlevio.brandalley.ui.cart;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopServer;

/**
 * The cart drawer, the cart icon and checkout, from a product added on its product page (opened
 * as the app's deep link opens it) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    // Unisize products of the seed: a 15 € scarf (was 30 €) and a 25 € belt (was 45 €)
    private static final int SCARF = 121, BELT = 206;

    /**
     * reset runs before logIn, so the login lands on the freshly reset state that every test then
     * builds on.
     */
    @Before
    public void setUp() throws Exception {
        reset();
        logIn();
    }

    // ---- main paths ----

    @Test
    public void addingShowsTheDialogThenTheCountAndCountdownOnTheCartIcon() {
        ProductFormActivity form = productPage(SCARF);
        form.findViewById(R.id.product_form_add_to_cart_bt).performClick();

        // The processing dialog is a fragment that shows up asynchronously, so the test polls for
        // it before reading its text.
        Await.until(() -> dialog(form, CartProcessingDialogFragment.class) != null);
        View processing = dialogRoot(dialog(form, CartProcessingDialogFragment.class));
        awaitText(processing, "Produit ajouté au panier");
        TextView badge = form.findViewById(R.id.tv_cart_item_quantity);
        Await.until(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        TextView countdown = form.findViewById(R.id.tv_cart_countdown);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // The countdown starts at 20:00 and may already have ticked a few seconds when read, so
        // any 19:5x value is accepted.
        assertTrue(countdown.getText().toString().matches("19:5\\d|20:00"));

        // Advancing the main looper by two seconds lets the dialog's delayed dismissal run, and
        // the next line requires the dialog to be gone by then.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(dialog(form, CartProcessingDialogFragment.class));
    }

    @Test
    public void drawerShowsTheLineChangesItsQuantityAndTakesThePromoCode() {
        ProductFormActivity form = addToCart(BELT);
        View cart = openCart(form);
        // Each expected string must appear somewhere in the drawer. Passing it as the assertion
        // message names whichever string is missing.
        for (String shown : new String[]{"Atelier Bleu", "Ceinture cuir", "Taille : TU", "25.00 €", "45.00 €", "1"}) {
            assertNotNull(shown, text(cart, shown));
        }
        // The savings are the belt's former price minus its current one: 45 − 25 = 20.00 €.
        assertEquals("20.00 €", this.<TextView>view(form, R.id.cart_savings_value_tv).getText().toString());

        // The + button raises the quantity to 2, so the total doubles from 25 to 50.00 €.
        text(cart, "+").performClick();
        awaitValue(form, R.id.cart_total_price_value_tv, "50.00 €");
        assertNotNull(text(cart, "2"));

        this.<EditText>view(form, R.id.cart_et_promo_code).setText("BIENVENUE");
        form.findViewById(R.id.cart_btn_validate_promo_code).performClick();
        // BIENVENUE takes 10 € off: 50 − 10 = 40.00 €. The promo checkbox then shows the code
        // together with that amount.
        awaitValue(form, R.id.cart_total_price_value_tv, "40.00 €");
        assertEquals("BIENVENUE : -10.00 €", this.<TextView>view(form, R.id.cart_checkbox_promo_code).getText().toString());
        assertEquals("-10.00 €", this.<TextView>view(form, R.id.cart_total_promo_code_value_tv).getText().toString());

        // Unticking the promo checkbox removes the code: the total returns to 50.00 €, the entry
        // field comes back and the promo total row hides.
        form.findViewById(R.id.cart_checkbox_promo_code).performClick();
        awaitValue(form, R.id.cart_total_price_value_tv, "50.00 €");
        assertEquals(View.VISIBLE, form.findViewById(R.id.cart_et_promo_code).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.cart_total_promo_code_ll).getVisibility());
    }

    @Test
    public void validatingOpensTheCheckoutPageWhoseAnchorsAreFollowed() throws Exception {
        ProductFormActivity form = addToCart(SCARF);
        openCart(form);
        text(root(form), "Valider mon panier").performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(CheckoutWebViewActivity.class.getName(), intent.getComponent().getClassName());
        CheckoutWebViewActivity checkout = Robolectric.buildActivity(CheckoutWebViewActivity.class, intent).setup().get();
        WebView webView = checkout.findViewById(R.id.webview);
        String url = checkout.getString(R.string.checkout_url);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The checkout URL is loaded with a token header whose value must equal the token held by
        // the user manager.
        String token = shadowOf(webView).getLastAdditionalHttpHeaders().get("token");
        assertEquals(component().provideUserManager().getUserToken(), token);

        // The page's "Payer" form, which the web view would post, then the page it redirects to
        HttpURLConnection pay = (HttpURLConnection) new URL(url + "?token=" + token).openConnection();
        pay.setRequestMethod("POST");
        pay.setInstanceFollowRedirects(false);
        assertEquals(303, pay.getResponseCode());
        String done = new URL(new URL(url), pay.getHeaderField("Location")).toString();
        // finishPage reports the redirected page as loaded. The cart must then empty while the
        // checkout screen stays open.
        finishPage(webView, done);
        Await.until(() -> component().provideCartManager().getNbItems() == 0);
        assertFalse(checkout.isFinishing());

        // replaceFirst swaps only the URL's fragment, here for #closewebview, which must start
        // HomeActivity with the private sales flag.
        finishPage(webView, done.replaceFirst("#.*", "#closewebview"));
        Intent home = shadowOf(checkout).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("PRIVATE_SALES_REDIRECTION_PARAM", false));

        // #redirectmyaccountw must start the account redirection and also finish the checkout
        // screen.
        finishPage(webView, done.replaceFirst("#.*", "#redirectmyaccountw"));
        assertTrue(shadowOf(checkout).getNextStartedActivity().getBooleanExtra("ACCOUNT_REDIRECTION_PARAM", false));
        assertTrue(checkout.isFinishing());

        // A second checkout activity from the same intent checks that #closecheckout on the plain
        // checkout URL finishes the screen by itself.
        CheckoutWebViewActivity again = Robolectric.buildActivity(CheckoutWebViewActivity.class, intent).setup().get();
        finishPage(again.findViewById(R.id.webview), url + "#closecheckout");
        assertTrue(again.isFinishing());
    }

    // ---- branches ----

    @Test
    public void refusedPromoCodeShowsTheError() {
        ProductFormActivity form = addToCart(SCARF);
        openCart(form);
        this.<EditText>view(form, R.id.cart_et_promo_code).setText("FAUX");
        form.findViewById(R.id.cart_btn_validate_promo_code).performClick();

        // The poll waits until the latest dialog is a MaterialDialog, which is how the refusal is
        // shown.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("Ce code promo n'est pas valide.", error.getContentView().getText().toString());
        // After a refused code the promo entry field stays visible.
        assertEquals(View.VISIBLE, form.findViewById(R.id.cart_ll_promo_code_field).getVisibility());
    }

    @Test
    public void swipingAwayTheLastLineLeavesTheEmptyCartWhoseButtonsLeadOn() {
        // The line added on the product page must also appear in the drawer of the HomeActivity
        // started afterwards.
        addToCart(SCARF);
        HomeActivity home = startApp();
        View cart = openCart(home);
        RecyclerView lines = home.findViewById(R.id.cart_rv);
        Await.until(() -> lines.getChildCount() == 1);

        View row = lines.getChildAt(0);
        // The drag runs at the row's mid-height, from 4 px inside the right edge leftward in ten
        // equal steps, drawing one frame after each. On a 1000 px list, x goes 996, 896 and so on
        // down to −4, then lifts at x = 4.
        float y = row.getTop() + row.getHeight() / 2f, right = lines.getWidth() - 4;
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            touch(lines, down, step == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, right - step * lines.getWidth() / 10f, y);
            frames(home, 1);
        }
        touch(lines, down, MotionEvent.ACTION_UP, 4, y);
        // Thirty frames let the row settle, and its negative translation shows it stayed moved to
        // the left. A tap at the right edge must then bring up the removal confirmation.
        frames(home, 30);
        assertTrue(row.getTranslationX() < 0);
        touch(lines, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, right, y);
        touch(lines, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, right, y);

        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Voulez-vous retirer cet article de votre panier ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the only line: the drawer shows the empty text, loses its validate
        // button, and the icon badge hides.
        awaitText(cart, "Votre panier est vide.");
        assertNull(text(cart, "Valider mon panier"));
        assertEquals(View.GONE, home.findViewById(R.id.tv_cart_item_quantity).getVisibility());

        // The empty cart's wishlist button must close the drawer and select the wishlist item in
        // the bottom navigation.
        text(cart, "Voir mes favoris").performClick();
        awaitDrawer(home, false);
        assertEquals(R.id.action_wishlist, home.<com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx>findViewById(R.id.bottom_navigation).getSelectedItemId());
    }

    @Test
    public void tickingACouponLowersTheTotal() {
        ProductFormActivity form = addToCart(BELT);
        View cart = openCart(form);
        // The coupon row is a checkbox labelled with its rate. 15 % of the belt's 25 € is 3.75 €,
        // which gives 21.25 € to pay and savings of 20 + 3.75 = 23.75 €.
        View percent = awaitText(cart, "Réduction : 15 %");
        percent.performClick();
        awaitValue(form, R.id.cart_total_price_value_tv, "21.25 €");
        assertEquals("23.75 €", this.<TextView>view(form, R.id.cart_savings_value_tv).getText().toString());
        assertTrue(((android.widget.CheckBox) text(cart, "Réduction : 15 %")).isChecked());
    }

    @Test
    public void countdownExpiryEmptiesTheCart() {
        ProductFormActivity form = addToCart(SCARF);
        View cart = openCart(form);
        // Advancing the looper by twenty minutes lets the 20:00 countdown run out. The cart must
        // then empty, and both the badge and the countdown must hide.
        ShadowLooper.idleMainLooper(20, TimeUnit.MINUTES);
        awaitText(cart, "Votre panier est vide.");
        assertEquals(View.GONE, form.findViewById(R.id.tv_cart_item_quantity).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.tv_cart_countdown).getVisibility());
    }

    @Test
    public void refusedSessionLogsOutAndAsksToLogIn() {
        ProductFormActivity form = addToCart(SCARF);
        View cart = openCart(form);
        // Resetting the server makes the next cart call refuse this user's session. The app must
        // then log out, show the login dialog and empty the drawer.
        ShopServer.startOnce().reset();
        text(cart, "+").performClick();

        Await.until(() -> dialog(form, LoginDialogFragment.class) != null);
        assertFalse(component().provideUserManager().isLogged());
        awaitText(cart, "Votre panier est vide.");
    }

    // ---- steps ----

    /** The product page, opened as the app's deep link opens it. */
    private static ProductFormActivity productPage(int id) {
        // The page counts as loaded once the product name text is non-empty.
        ProductFormActivity form = Robolectric.buildActivity(ProductFormActivity.class,
                ProductFormActivity.newIntent(RuntimeEnvironment.getApplication(), "catalog", id, false)).setup().get();
        Await.until(() -> ((TextView) form.findViewById(R.id.product_form_name_tv)).getText().length() > 0);
        return form;
    }

    /**
     * Taps add to cart, then waits until the cart badge is visible, which the tests take as the
     * add having finished.
     */
    private static ProductFormActivity addToCart(int id) {
        ProductFormActivity form = productPage(id);
        form.findViewById(R.id.product_form_add_to_cart_bt).performClick();
        Await.until(() -> form.findViewById(R.id.tv_cart_item_quantity).getVisibility() == View.VISIBLE);
        return form;
    }

    /** Taps the cart icon and lets the drawer slide open; returns the drawer. */
    private static View openCart(Activity activity) {
        ((View) activity.findViewById(R.id.tv_cart_item_quantity).getParent()).performClick();
        // The drawer slides in over several frames, so the wait draws frames until the drawer
        // reports open. The container returned here is what the text lookups search.
        awaitDrawer(activity, true);
        return activity.findViewById(R.id.cart_drawer_container_fl);
    }

    /**
     * Each poll draws one frame before checking, because the drawer only moves while frames run.
     * END is the side the cart drawer opens from.
     */
    private static void awaitDrawer(Activity activity, boolean open) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Await.until(() -> {
            frames(activity, 1);
            return drawer.isDrawerOpen(GravityCompat.END) == open;
        });
    }

    /** Lets the screen draw that many frames (animations and swipes move on while drawn). */
    private static void frames(Activity activity, int count) {
        // Draws into an offscreen bitmap the size of the root, so the root must already be laid
        // out: a zero width or height makes createBitmap throw. Each frame advances the looper 16
        // ms, roughly one frame at 60 per second, then draws.
        View root = root(activity);
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // Every event of one gesture carries the same downTime, so the view handles them as a
        // single drag. Each event is recycled after it is dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void finishPage(WebView webView, String url) {
        // Calls the activity's own WebViewClient directly, because the shadow web view does not
        // load pages. Idling afterwards runs any work the client posted.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        ShadowLooper.idleMainLooper();
    }

    private static void awaitValue(Activity activity, int id, String text) {
        // contentEquals compares the expected String with the shown CharSequence, whatever that
        // CharSequence's type.
        Await.until(() -> text.contentEquals(((TextView) activity.findViewById(id)).getText()));
    }

    /**
     * This generic lookup lets callers write this.<TextView>view(...) and chain a typed call
     * without a cast.
     */
    private <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
