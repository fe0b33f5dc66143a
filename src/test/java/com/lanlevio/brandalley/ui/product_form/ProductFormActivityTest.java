package com.lanlevio.brandalley.ui.product_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.BrandalleyApplication;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.custom.TouchImageView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopServer;

/**
 * The product form, opened as a product list opens it (a tap on the product's cell), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductFormActivityTest {

    private final BrandalleyApplication app = (BrandalleyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShopServer.startOnce().reset();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @Test
    public void showsTheProductDetails() {
        ProductFormActivity form = openFromList("femme/vetements/tops", "T-shirt basique");

        assertEquals("Atelier Bleu", text(form, R.id.product_form_brand_name_tv));
        assertEquals("9.90 €", text(form, R.id.product_form_price_tv));
        assertEquals("14.90 €", text(form, R.id.product_form_crossed_price_tv));
        assertTrue(text(form, R.id.product_delivery_date_tv).startsWith("Livraison prévue le "));
        Await.until(() -> text(form, R.id.delivery_tv).startsWith("Expédié par BrandAlley"));
        assertEquals(View.GONE, form.findViewById(R.id.activity_product_form_seller_container).getVisibility());
        assertTrue(form.findViewById(R.id.product_form_add_to_cart_bt).isEnabled());
        assertTrue(menuItem(form, R.id.action_share).isVisible());
    }

    @Test
    public void tappingAnImageOpensTheCarouselOnIt() {
        ProductFormActivity form = openFromList("femme/vetements/robes/courtes", "Robe fleurie courte");
        ViewPager pager = form.findViewById(R.id.product_form_vp);
        pager.setCurrentItem(1);
        Await.until(() -> true);

        tap(page(form, 1).getView().findViewById(R.id.product_form_image_iv));

        Intent carouselIntent = shadowOf(form).getNextStartedActivity();
        ImageFullScreenCarouselActivity carousel = Robolectric.buildActivity(ImageFullScreenCarouselActivity.class, carouselIntent).setup().get();
        ViewPager images = carousel.findViewById(R.id.full_screen_vp_images);
        assertEquals(3, images.getAdapter().getCount());
        assertEquals(1, images.getCurrentItem());
        assertTrue(carousel.findViewById(R.id.full_screen_iv_product) instanceof TouchImageView);
    }

    @Test
    public void aCrossSellOpensItsOwnProductForm() {
        ProductFormActivity form = openFromList("femme/vetements/robes/courtes", "Robe fleurie courte");
        ViewPager pager = form.findViewById(R.id.product_form_vp);
        pager.setCurrentItem(3);
        Await.until(() -> true);
        View page = page(form, 3).getView();
        assertEquals("Dans le même style", text(page, R.id.product_form_cross_sells_title_tv));
        RecyclerView crossSells = page.findViewById(R.id.product_form_cross_sells_rv);
        assertEquals(2, crossSells.getAdapter().getItemCount());

        clickCell(crossSells, "19.90 €");

        ProductFormActivity crossSellForm = await(Robolectric.buildActivity(ProductFormActivity.class, shadowOf(form).getNextStartedActivity()).setup().get());
        assertEquals("Top à volants", text(crossSellForm, R.id.product_form_name_tv));
    }

    @Test
    public void addsToTheCartAfterChoosingASize() {
        login();
        ProductFormActivity form = openFromList("femme/vetements/tops", "T-shirt basique");

        form.findViewById(R.id.product_form_add_to_cart_bt).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView sizes = dialog.findViewById(R.id.rv_sizes);
        Await.until(() -> findText(sizes, "M") != null);
        clickCell(sizes, "M");
        dialog.findViewById(R.id.btn_add_to_cart).performClick();

        Await.until(() -> "1".contentEquals(text(form, R.id.tv_cart_item_quantity)));
    }

    @Test
    public void addsASingleSizeProductStraightIn() {
        login();
        ProductFormActivity form = openFromList("homme/accessoires/ceintures", "Ceinture cuir");

        form.findViewById(R.id.product_form_add_to_cart_bt).performClick();
        try { Thread.sleep(2000); } catch (Exception e) {}
        Await.until(() -> true);
        System.out.println("LOGGED " + app.getBrandAlleyComponent().provideUserManager().isLogged() + " items " + app.getBrandAlleyComponent().provideCartManager().getNbItems() + " dialog " + ShadowDialog.getLatestDialog() + " frags " + form.getSupportFragmentManager().getFragments());
        dump(form.getWindow().getDecorView(), "");
        dump(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "D ");

        Await.until(() -> "1".contentEquals(text(form, R.id.tv_cart_item_quantity)));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anOutOfStockSizeOffersAnAlert() {
        login();
        ProductFormActivity form = openFromList("femme/vetements/robes/courtes", "Robe fleurie courte");

        form.findViewById(R.id.product_form_add_to_cart_bt).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView sizes = dialog.findViewById(R.id.rv_sizes);
        Await.until(() -> findText(sizes, "L") != null);
        assertNotNull(findText(sizes, "Épuisé"));
        clickCell(sizes, "L");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_add_size_alert).getVisibility());
        dialog.findViewById(R.id.btn_add_size_alert).performClick();

        Await.until(() -> findText(form.getWindow().getDecorView(), "Vous serez averti(e) dès que cette taille sera disponible") != null);
    }

    @Test
    public void togglesTheWishlistFromTheMenuAndByDoubleTap() {
        login();
        ProductFormActivity form = openFromList("femme/vetements/tops", "T-shirt basique");

        shadowOf(form).clickMenuItem(R.id.action_wishlist);
        Await.until(() -> findText(form.getWindow().getDecorView(), "Produit ajouté à vos favoris") != null);
        assertEquals(R.drawable.ic_wishlist_pink, shadowOf(menuItem(form, R.id.action_wishlist).getIcon()).getCreatedFromResId());

        doubleTap(page(form, 0).getView().findViewById(R.id.product_form_image_iv));
        Await.until(() -> shadowOf(menuItem(form, R.id.action_wishlist).getIcon()).getCreatedFromResId() == R.drawable.ic_wishlist_black);
    }

    @Test
    public void sharesTheProductLink() {
        ProductFormActivity form = openFromList("femme/vetements/tops", "T-shirt basique");

        shadowOf(form).clickMenuItem(R.id.action_share);

        Intent chooser = shadowOf(form).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/pages/product/110"));
    }

    @Test
    public void showsTheSellerAndPointInfoDialogs() {
        ProductFormActivity form = openFromList("femme/vetements/tops", "Chemisier rayé");
        TextView seller = form.findViewById(R.id.activity_product_form_seller_name);
        assertEquals("Vendu et expédié par Atelier Sud", seller.getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.product_info_black_point_container_ll).getVisibility());

        form.findViewById(R.id.product_info_black_point_container_ll).performClick();
        assertTrue(dialogShows("Point noir : ce produit est vendu et expédié par un vendeur partenaire"));
        ((Spanned) seller.getText()).getSpans(0, seller.length(), ClickableSpan.class)[0].onClick(seller);
        Await.until(() -> dialogShows("Atelier Sud, vendeur partenaire à Marseille. Expédition sous 3 jours ouvrés, retours acceptés sous 14 jours."));

        ProductFormActivity redPointForm = openFromList("maison/linge/lits", "Parure de lit en lin");
        redPointForm.findViewById(R.id.product_info_red_point_container_ll).performClick();
        assertTrue(dialogShows("Ce produit est stocké et expédié directement par BrandAlley."));
    }

    @Test
    public void aPrivateSaleProductCannotBeShared() {
        Intent sale = PrivateSaleProductsActivity.getIntent(app, "alba-printemps", "Alba", new Date(System.currentTimeMillis() + 86400000L));
        ProductFormActivity form = openFromList(sale, "Top à volants");

        assertEquals("Alba", text(form, R.id.product_form_brand_name_tv));
        assertFalse(menuItem(form, R.id.action_share).isVisible());
        assertTrue(menuItem(form, R.id.action_search).isVisible());
    }

    @Test
    public void staysOnItsSpinnerWhenTheStockCallFails() {
        ProductFormActivity form = Robolectric.buildActivity(ProductFormActivity.class,
                ProductFormActivity.newIntent(app, "femme/vetements/tops", 999, false)).setup().get();
        Await.until(() -> true);

        assertEquals(View.GONE, form.findViewById(R.id.ll_product_form).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.product_details_loading_pb).getVisibility());
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println(ind + v.getClass().getSimpleName() + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "") + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    // ---- helpers ----

    private ProductFormActivity openFromList(String catalogContext, String productName) {
        return openFromList(BaseProductsActivity.newIntent(app, catalogContext), productName);
    }

    /** Starts the list, taps the product's cell and starts the form the list asks for. */
    private static ProductFormActivity openFromList(Intent listIntent, String productName) {
        Activity list = Robolectric.buildActivity(activityClass(listIntent), listIntent).setup().get();
        RecyclerView products = list.findViewById(R.id.products_rv);
        Await.until(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        for (int i = 0; findText(products, productName) == null; i++) {
            products.scrollToPosition(i);
            Await.until(() -> true);
        }
        clickCell(products, productName);
        return await(Robolectric.buildActivity(ProductFormActivity.class, shadowOf(list).getNextStartedActivity()).setup().get());
    }

    private static ProductFormActivity await(ProductFormActivity form) {
        Await.until(() -> form.findViewById(R.id.ll_product_form).getVisibility() == View.VISIBLE
                && text(form, R.id.product_form_name_tv).length() > 0);
        return form;
    }

    private void login() {
        BrandAlleyComponent component = app.getBrandAlleyComponent();
        component.provideAuthenticationServiceWsManager().login("test@example.com", "secret");
        Await.until(() -> component.provideUserManager().isLogged());
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment page(ProductFormActivity form, int position) {
        return form.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.product_form_vp + ":" + position);
    }

    private static MenuItem menuItem(Activity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private static void tap(View view) {
        touch(view, 0);
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 10, TimeUnit.MILLISECONDS);
    }

    private static void doubleTap(View view) {
        touch(view, 0);
        touch(view, 100);
        Await.until(() -> true);
    }

    private static void touch(View view, long offset) {
        long time = SystemClock.uptimeMillis() + offset;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    private static void clickCell(RecyclerView list, String text) {
        View cell = findText(list, text);
        while (cell.getParent() != list) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        Await.until(() -> true);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
