/*
 * Drives BaseProductsActivity under Robolectric and checks what the screen shows for the catalogue
 * data: paging on scroll, the column switch, sorting, filters, opening a product and an empty
 * context. Each test calls open first, which builds the activity and fills the controller,
 * products and list fields that the test body and price then read. Before the list is read, each
 * test waits for the title with its count in brackets. reset from CatalogScreens runs before every
 * test.
 */
package com.lanlevio.brandalley.ui.products;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.filters.FiltersActivity;
import com.lanlevio.brandalley.ui.popup.sort.SortOptionDialogFragment;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A product list as the catalogue opens it (context "femme", 22 products): pages on scroll, one or
 * two columns, sort, filters with their reset, opening a product, and an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsActivityTest {

    /**
     * Kept beyond setup so the filters test can pause and resume the products screen around
     * FiltersActivity.
     */
    private ActivityController<BaseProductsActivity> controller;
    private BaseProductsActivity products;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Builds the activity from the intent made by BaseProductsActivity.newIntent and runs setup,
     * which takes it through create, start and resume; it must run before price or any read of
     * list, since both use the fields set here.
     */
    private void open(String context, String title) {
        controller = Robolectric.buildActivity(BaseProductsActivity.class,
                BaseProductsActivity.newIntent(RuntimeEnvironment.getApplication(), context, title)).setup();
        products = controller.get();
        list = (RecyclerView) products.findViewById(R.id.products_rv);
    }

    /**
     * Builds the price text in the form the cells show: the price_placeholder string filled with
     * the value and the euro sign, so 9.9f yields the placeholder with 9.9 and "€".
     */
    private String price(float value) {
        return String.format(products.getString(R.string.price_placeholder), value, "€");
    }

    @Test
    public void scrollLoadsTheNextPageUntilTheLast() {
        open("femme", "Femme");
        awaitText(root(products), "Femme (22)");
        // The first page holds 20 of the 22 products.
        assertEquals(20, list.getAdapter().getItemCount());

        // Bringing the first page's last row into view makes the list ask for the next page, which
        // lifts the count to 22.
        list.scrollToPosition(19);
        Await.until(() -> list.getAdapter().getItemCount() == 22);
        // The last page is in: scrolling to its end asks for nothing more.
        list.scrollToPosition(21);
        // Row 21 must be laid out before its brand text can be read.
        Await.until(() -> list.getLayoutManager().findViewByPosition(21) != null);
        assertEquals(22, list.getAdapter().getItemCount());
        // A non-empty brand on the last row shows the second page's items are bound, not just
        // counted.
        assertTrue(((TextView) list.getLayoutManager().findViewByPosition(21).findViewById(R.id.product_brand_tv)).length() > 0);
    }

    @Test
    public void formatButtonSwitchesBetweenOneAndTwoColumns() {
        open("femme", "Femme");
        awaitText(root(products), "Femme (22)");
        View format = products.findViewById(R.id.product_bar_list_format_iv);
        // From the default of two columns, the first click gives one column with the large-view
        // icon, and the second click goes back to two.
        format.performClick();
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.ic_view_large, shadowOf(((android.widget.ImageView) format).getDrawable()).getCreatedFromResId());
        format.performClick();
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void sortDialogReordersTheList() {
        open("femme", "Femme");
        awaitText(root(products), "Femme (22)");
        // The sort dialog offers all four orders; "Nouveautés" carries a right-hand drawable
        // (index 2 of the compound drawables) before any choice is made.
        tap(text(root(products), "Trier"));
        SortOptionDialogFragment sort = dialog(products, SortOptionDialogFragment.class);
        List<String> options = texts(dialogRoot(sort));
        assertTrue(options.containsAll(List.of("Nouveautés", "Prix croissant", "Prix décroissant", "Meilleures remises")));
        assertNotNull(((TextView) text(dialogRoot(sort), "Nouveautés")).getCompoundDrawables()[2]);

        // Choosing an order closes the dialog, and the list reloads with its cheapest product,
        // priced 9.9, at position 0.
        tap(text(dialogRoot(sort), "Prix croissant"));
        assertNull(dialog(products, SortOptionDialogFragment.class));
        Await.until(() -> {
            View first = list.getLayoutManager().findViewByPosition(0);
            return first != null && price(9.9f).contentEquals(((TextView) first.findViewById(R.id.product_price_tv)).getText());
        });
        // The title still reads 22, because sorting reorders the products without narrowing them.
        awaitText(root(products), "Femme (22)");
    }

    @Test
    public void filtersNarrowTheListResetAndApply() {
        open("femme", "Femme");
        awaitText(root(products), "Femme (22)");
        tap(text(root(products), "Filtrer"));
        // The products screen is paused as it would be when FiltersActivity comes to the front, so
        // that it can be resumed later.
        controller.pause();
        Activity filters = follow(products);
        assertEquals(FiltersActivity.class, filters.getClass());
        // The apply button carries the count of matching products: 22 with no filter, 8 once the
        // brand "Alba" is ticked.
        awaitText(root(filters), "Voir les 22 produits");
        assertTrue(texts(root(filters)).containsAll(List.of("Marques", "Couleurs", "Tailles", "Prix")));

        tap(awaitText(root(filters), "Alba"));
        awaitText(root(filters), "Voir les 8 produits");
        // The reset menu item clears the selection, and the count goes back to 22.
        shadowOf(filters).clickMenuItem(R.id.action_reset_filter);
        awaitText(root(filters), "Voir les 22 produits");

        tap(awaitText(root(filters), "Alba"));
        // Tapping the button that shows the count applies the filter and finishes FiltersActivity.
        tap(awaitText(root(filters), "Voir les 8 produits"));
        assertTrue(filters.isFinishing());

        // After the resume, the title and the adapter both show the 8 filtered products, and the
        // filter label gains a right-hand drawable.
        controller.resume();
        awaitText(root(products), "Femme (8)");
        Await.until(() -> list.getAdapter().getItemCount() == 8);
        assertNotNull(((TextView) products.findViewById(R.id.product_bar_filter_tv)).getCompoundDrawables()[2]);
    }

    @Test
    public void productTapOpensItsForm() {
        open("femme", "Femme");
        awaitText(root(products), "Femme (22)");
        // The first cell must be laid out before it can be clicked.
        Await.until(() -> list.getLayoutManager().findViewByPosition(0) != null);
        list.getLayoutManager().findViewByPosition(0).performClick();
        // The tap starts ProductFormActivity with the product passed as a serializable extra under
        // PRODUCT_PARAM.
        Intent form = nextStarted(products);
        assertEquals(ProductFormActivity.class.getName(), form.getComponent().getClassName());
        assertNotNull(form.getSerializableExtra(ProductFormActivity.PRODUCT_PARAM));
    }

    @Test
    public void contextWithoutProductsShowsAnEmptyList() {
        // The "sacs" context has no products: the title reads 0, the adapter is empty and the
        // loading bar is gone.
        open("sacs", "Sacs");
        awaitText(root(products), "Sacs (0)");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, products.findViewById(R.id.products_loading_pb).getVisibility());
    }
}
