/*
 * Opens the product screen the way the app does, by starting a product list, tapping the product's
 * cell and following the started intent, then waits until the form is visible with its name
 * filled. The tests cover the details, the image pager and its full-screen carousel with
 * double-tap zoom, a cross-sell opening a second form, adding to the cart with and without the
 * size dialog, size alerts, the wishlist, sharing, the seller and point info dialogs, a private
 * sale product and a failed load. Gestures are raw MotionEvents with chosen times, and the main
 * looper is advanced by hand.
 */
package com.lanlevio.brandalley.ui.product_form;

import static com.lanlevio.brandalley.ui.CatalogScreens.awaitText;
import static com.lanlevio.brandalley.ui.CatalogScreens.dialog;
import static com.lanlevio.brandalley.ui.CatalogScreens.dialogRoot;
import static com.lanlevio.brandalley.ui.CatalogScreens.follow;
import static com.lanlevio.brandalley.ui.CatalogScreens.list;
import static com.lanlevio.brandalley.ui.CatalogScreens.logIn;
import static com.lanlevio.brandalley.ui.CatalogScreens.nextStarted;
import static com.lanlevio.brandalley.ui.CatalogScreens.root;
import static com.lanlevio.brandalley.ui.CatalogScreens.scrollToText;
import static com.lanlevio.brandalley.ui.CatalogScreens.tap;
import static com.lanlevio.brandalley.ui.CatalogScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.CatalogScreens;
import com.lanlevio.brandalley.ui.custom.TouchImageView;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;
import com.lanlevio.brandalley.ui.private_sales.PrivateSaleProductsActivity;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;
import com.lanlevio.brandalley.ui.products.BaseProductsActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The product form, opened as a product list opens it (a tap on the product's cell), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductFormActivityTest {

    @Before
    public void setUp() throws Exception {
        CatalogScreens.reset();
    }

    @Test
    public void showsTheProductDetails() {
        // Uses the default catalogue list, BaseProductsActivity.
        ProductFormActivity form = openFromList("femme/vetements/tops", "T-shirt basique");

        assertEquals("Atelier Bleu", shown(form, R.id.product_form_brand_name_tv));
        assertEquals("9.90 €", shown(form, R.id.product_form_price_tv));
        // The crossed price is the higher one, shown next to the 9.90 € selling price.
        assertEquals("14.90 €", shown(form, R.id.product_form_crossed_price_tv));
        assertEquals("Vendu et expédié par BrandAlley", shown(form, R.id.activity_product_form_seller_name));
        assertTrue(shown(form, R.id.product_delivery_date_tv).startsWith("Livraison prévue le "));
        // The delivery line is filled later than the rest, so it is waited for instead of read at
        // once.
        Await.until(() -> shown(form, R.id.delivery_tv).startsWith("Expédié par BrandAlley"));
        assertTrue(form.findViewById(R.id.product_form_add_to_cart_bt).isEnabled());
        assertTrue(menuItem(form, R.id.action_share).isVisible());
    }

    @Test
    public void tappingAnImageOpensTheCarouselOnIt() {
        ProductFormActivity form = openFromList("femme/vetements/robes/courtes", "Robe fleurie courte");
        // The pager is moved to page 1 first, so that page's fragment and its image view exist for
        // the tap.
        swipeTo(form, 1);

        tapImage(form, 1);

        Activity carousel = follow(form);
        ViewPager images = carousel.findViewById(R.id.full_screen_vp_images);
        assertEquals(3, images.getAdapter().getCount());
        // The carousel holds the product's three images and opens on the one tapped, index 1.
        assertEquals(1, images.getCurrentItem());
        TouchImageView zoom = shownPage(images).findViewById(R.id.full_screen_iv_product);
        // The zoom scale is only meaningful once an image is drawn and fitted, so the wait idles
        // the looper until a drawable is set.
        Await.until(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // Picasso delivers its images in timed batches
            return zoom.getDrawable() != null;
        });
        // fitted is the scale after fitting; two touches 100 ms apart form a double tap, which is
        // expected to double it, for example 0.5 to 1.0 within 0.01.
        float fitted = scale(zoom);
        touch(zoom, 0);
        touch(zoom, 100);
        assertEquals(2 * fitted, scale(zoom), 0.01f);
    }

    @Test
    public void aCrossSellOpensItsOwnProductForm() {
        ProductFormActivity form = openFromList("femme/vetements/robes/courtes", "Robe fleurie courte");
        // The cross-sells sit on page 3 of the pager.
        swipeTo(form, 3);
        View page = page(form, 3);
        assertEquals("Dans le même style", shown(page, R.id.product_form_cross_sells_title_tv));
        RecyclerView crossSells = page.findViewById(R.id.product_form_cross_sells_rv);
        assertEquals(2, crossSells.getAdapter().getItemCount());

        // Taps the cross-sell priced 19.90 €, which opens a second form.
        tap(awaitText(crossSells, "19.90 €"));

        ProductFormActivity crossSellForm = awaitForm(follow(form));
        assertEquals("Top à volants", shown(crossSellForm, R.id.product_form_name_tv));
        // Covered, the first form no longer acts on the pages' taps.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(form);
        // Tapping the second form's image has to start the carousel from crossSellForm alone, with
        // nothing recorded on the paused first form.
        tapImage(crossSellForm, 0);
        assertEquals(ImageFullScreenCarouselActivity.class.getName(), nextStarted(crossSellForm).getComponent().getClassName());
        assertNull(shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void addsToTheCartAfterChoosingASize() {
        logIn();
        ProductFormActivity form = openFromList("femme/vetements/tops", "T-shirt basique");

        // This product has several sizes, so the button opens the size dialog instead of adding at
        // once.
        form.findViewById(R.id.product_form_add_to_cart_bt).performClick();
        View sizes = sizeDialog(form);
        tap(awaitText(sizes, "M"));
        sizes.findViewById(R.id.btn_add_to_cart).performClick();

        // The cart badge reads 1 once the add has gone through.
        Await.until(() -> "1".equals(shown(form, R.id.tv_cart_item_quantity)));
    }

    @Test
    public void addsASingleSizeProductStraightIn() {
        logIn();
        ProductFormActivity form = openFromList("homme/accessoires/ceintures", "Ceinture cuir");

        // A product with a single size is added without any size dialog.
        form.findViewById(R.id.product_form_add_to_cart_bt).performClick();

        Await.until(() -> "1".equals(shown(form, R.id.tv_cart_item_quantity)));
        assertNull(dialog(form, SizeSelectionForActionDialogFragment.class));
    }

    @Test
    public void anOutOfStockSizeOffersAnAlert() {
        logIn();
        ProductFormActivity form = openFromList("femme/vetements/robes/courtes", "Robe fleurie courte");

        form.findViewById(R.id.product_form_add_to_cart_bt).performClick();
        View sizes = sizeDialog(form);
        // Waiting for the Épuisé label means stock has loaded before L is picked; with L picked,
        // the alert button is offered.
        awaitText(sizes, "Épuisé");
        tap(text(sizes, "L"));
        tap(sizes.findViewById(R.id.btn_add_size_alert));

        awaitText(root(form), "Vous serez averti(e) dès que cette taille sera disponible");
    }

    @Test
    public void togglesTheWishlistFromTheMenuAndByDoubleTap() {
        logIn();
        ProductFormActivity form = openFromList("femme/vetements/tops", "T-shirt basique");

        // Adds through the toolbar menu; the icon then turns pink.
        shadowOf(form).clickMenuItem(R.id.action_wishlist);
        awaitText(root(form), "Produit ajouté à vos favoris");
        Await.until(() -> wishlistIcon(form) == R.drawable.ic_wishlist_pink);

        View image = page(form, 0).findViewById(R.id.product_form_image_iv);
        // A double tap on the first page's image toggles the wishlist back, turning the icon black
        // again.
        touch(image, 0);
        touch(image, 100);
        Await.until(() -> wishlistIcon(form) == R.drawable.ic_wishlist_black);
    }

    @Test
    public void sharesTheProductLink() {
        ProductFormActivity form = openFromList("femme/vetements/tops", "T-shirt basique");

        shadowOf(form).clickMenuItem(R.id.action_share);

        // The started intent wraps the share intent in its EXTRA_INTENT extra, as a chooser does.
        Intent share = nextStarted(form).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link ends with this product's id, 110.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/pages/product/110"));
    }

    @Test
    public void showsTheSellerAndPointInfoDialogs() {
        ProductFormActivity form = openFromList("femme/vetements/tops", "Chemisier rayé");
        TextView seller = form.findViewById(R.id.activity_product_form_seller_name);
        assertEquals("Vendu et expédié par Atelier Sud", seller.getText().toString());

        tap(form.findViewById(R.id.product_info_black_point_container_ll));
        awaitText(dialogRoot(dialog(form, BlackPointInfoDialog.class)), "Point noir : ce produit est vendu et expédié par un vendeur partenaire");
        // The seller name carries a ClickableSpan; its draw state is checked not to paint the link
        // white, and onClick is called directly in place of a tap on the link.
        ClickableSpan sellerLink = ((Spanned) seller.getText()).getSpans(0, seller.length(), ClickableSpan.class)[0];
        TextPaint sellerPaint = new TextPaint();
        sellerLink.updateDrawState(sellerPaint);
        assertNotEquals(Color.WHITE, sellerPaint.getColor());
        sellerLink.onClick(seller);
        Await.until(() -> dialog(form, SellerInfoDialog.class) != null);
        assertTrue(shown(dialogRoot(dialog(form, SellerInfoDialog.class)), R.id.info_dialog_description_html_tv).contains("Marseille"));

        // A second product, whose red point opens its own info dialog.
        ProductFormActivity redPointForm = openFromList("maison/linge/lits", "Parure de lit en lin");
        tap(redPointForm.findViewById(R.id.product_info_red_point_container_ll));
        awaitText(dialogRoot(dialog(redPointForm, RedPointInfoDialog.class)), "Ce produit est stocké et expédié directement par BrandAlley.");
    }

    @Test
    public void aPrivateSaleProductCannotBeShared() {
        // Opened from a private sale's product list whose end date is one day ahead (86400000 ms).
        ProductFormActivity form = openFromList(PrivateSaleProductsActivity.class, PrivateSaleProductsActivity.getIntent(RuntimeEnvironment.getApplication(),
                "alba-printemps", "Alba", new Date(System.currentTimeMillis() + 86400000L)), "Top à volants");

        assertEquals("Alba", shown(form, R.id.product_form_brand_name_tv));
        // A private sale product hides the share action but keeps search.
        assertFalse(menuItem(form, R.id.action_share).isVisible());
        assertTrue(menuItem(form, R.id.action_search).isVisible());
    }

    /** The search and deep-link form (context and id) of a product the server no longer has: its stock and detail calls fail. */
    @Test
    public void showsAnErrorWhenTheProductCannotLoad() throws Exception {
        ProductFormActivity form = Robolectric.buildActivity(ProductFormActivity.class,
                ProductFormActivity.newIntent(RuntimeEnvironment.getApplication(), "femme/vetements/tops", 999, false)).setup().get();
        Thread.sleep(1000); // lets both failures come back
        Await.until(() -> true);

        awaitText(root(form), form.getString(R.string.error_unknown));
        // Both the form and the spinner end hidden, leaving the error text.
        assertEquals(View.GONE, form.findViewById(R.id.ll_product_form).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.product_details_loading_pb).getVisibility());
    }

    // ---- helpers ----

    private static ProductFormActivity openFromList(String catalogContext, String productName) {
        return openFromList(BaseProductsActivity.class, BaseProductsActivity.newIntent(RuntimeEnvironment.getApplication(), catalogContext), productName);
    }

    /** Starts the list, taps the product's cell and starts the form the list opens. */
    private static ProductFormActivity openFromList(Class<? extends Activity> listClass, Intent listIntent, String productName) {
        Activity products = Robolectric.buildActivity(listClass, listIntent).setup().get();
        // The cell is scrolled into view by the product's name before the tap.
        tap(scrollToText(list(root(products), R.id.products_rv), productName));
        return awaitForm(follow(products));
    }

    private static ProductFormActivity awaitForm(Activity activity) {
        ProductFormActivity form = (ProductFormActivity) activity;
        // Returns only once both the layout is visible and the name is non-empty.
        Await.until(() -> form.findViewById(R.id.ll_product_form).getVisibility() == View.VISIBLE
                && shown(form, R.id.product_form_name_tv).length() > 0);
        return form;
    }

    private static void swipeTo(ProductFormActivity form, int position) {
        ((ViewPager) form.findViewById(R.id.product_form_vp)).setCurrentItem(position);
        // A wait whose condition already holds, after the page change.
        Await.until(() -> true);
    }

    private static View page(ProductFormActivity form, int position) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; a page not
        // yet created yields null and getView then throws NullPointerException.
        return form.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.product_form_vp + ":" + position).getView();
    }

    private static View sizeDialog(ProductFormActivity form) {
        Await.until(() -> dialog(form, SizeSelectionForActionDialogFragment.class) != null);
        return dialogRoot(dialog(form, SizeSelectionForActionDialogFragment.class));
    }

    private static MenuItem menuItem(Activity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private static int wishlistIcon(Activity activity) {
        // Icons are compared by the drawable resource id Robolectric records on creation.
        return shadowOf(menuItem(activity, R.id.action_wishlist).getIcon()).getCreatedFromResId();
    }

    private static void tapImage(ProductFormActivity form, int position) {
        touch(page(form, position).findViewById(R.id.product_form_image_iv), 0);
        // Idles the looper just past the double-tap timeout so the gesture detector settles the
        // touch as a single tap instead of holding it for a second one.
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 10, TimeUnit.MILLISECONDS);
    }

    private static View shownPage(ViewPager pager) {
        // No upper bound: loops until a child's left edge equals the pager's scroll offset, which
        // is the page in view; if none matches, getChildAt returns null and this throws.
        for (int i = 0; ; i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
    }

    private static float scale(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // Reads the horizontal scale from the image matrix's nine values.
        return values[Matrix.MSCALE_X];
    }

    /** A finger down and up on the view, offset ms from now. */
    private static void touch(View view, long offset) {
        // offset lets two calls, at 0 and 100 ms, land inside the double-tap timeout; the up event
        // follows the down by 50 ms, both at (10, 10).
        long time = SystemClock.uptimeMillis() + offset;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static String shown(Activity activity, int id) {
        return shown(root(activity), id);
    }

    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
