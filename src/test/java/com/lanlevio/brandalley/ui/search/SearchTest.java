/*
 * Checks search from HomeActivity: suggestions while typing, a query that matches nothing, a query
 * sent from the stores tab, and a sorted result list scrolled to its end. Calling setQuery with
 * submit false only changes the text and updates the suggestions in place; with submit true the
 * query is sent and the results screen is taken with follow. Every test starts after reset.
 */
package com.lanlevio.brandalley.ui.search;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.popup.sort.SortOptionDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Opens the search tab and waits for "Jeans femmes", which shows before any query, so the
     * tests that type can check it then goes away.
     */
    private static HomeActivity openSearchTab() {
        HomeActivity home = startApp();
        home.findViewById(R.id.action_search).performClick();
        awaitText(root(home), "Jeans femmes");
        return home;
    }

    @Test
    public void typingShowsBrandAndProductSuggestionsAndAProductOpens() {
        HomeActivity home = openSearchTab();
        ((SearchView) home.findViewById(R.id.search_view)).setQuery("rob", false);
        awaitText(root(home), "Robes courtes");
        assertNotNull(text(root(home), "Robe portefeuille"));
        assertNull(text(root(home), "Jeans femmes"));

        // Clicking the row of the product suggestion opens its form, which shows the product's
        // name.
        cell(text(root(home), "Robe portefeuille")).performClick();
        Activity form = follow(home);
        awaitText(root(form), "Robe portefeuille");
    }

    @Test
    public void aSuggestionThatMatchesNothingShowsNoSection() {
        HomeActivity home = openSearchTab();
        ((SearchView) home.findViewById(R.id.search_view)).setQuery("zzzz", false);
        Await.until(() -> home.findViewById(R.id.results_nsv).getVisibility() == View.VISIBLE);
        assertNull(text(root(home), home.getString(R.string.search_brands)));
        assertNull(text(root(home), home.getString(R.string.search_products)));
        assertNull(text(root(home), "Jeans femmes"));
    }

    @Test
    public void aSearchFromTheStoresShowsItsResults() {
        HomeActivity home = startApp();
        home.findViewById(R.id.action_stores).performClick();
        // The overlay on the stores search box is awaited before the click; tapping it opens the
        // search screen.
        Await.until(() -> home.findViewById(R.id.stores_sv_overlay) != null);
        home.findViewById(R.id.stores_sv_overlay).performClick();
        Activity search = follow(home);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("robe", true);
        Activity results = follow(search);
        awaitText(root(results), "robe (7)");
        assertNotNull(text(root(results), "Robe fleurie courte"));
    }

    /** After a sort, scrolling down brings every result of the search once, in the sorted order. */
    @Test
    public void aSortedSearchScrollsThroughAllItsResultsInOrder() {
        HomeActivity home = openSearchTab();
        ((SearchView) home.findViewById(R.id.search_view)).setQuery("femme", true);
        FragmentActivity results = (FragmentActivity) follow(home);
        // "femme" matches 22 products, so the loop below expects exactly 22 rows.
        awaitText(root(results), "femme (22)");
        tap(text(root(results), "Trier"));
        tap(text(dialogRoot(dialog(results, SortOptionDialogFragment.class)), "Prix croissant"));
        RecyclerView list = list(root(results), R.id.products_rv);
        // The sort has taken effect once the first row reads "T-shirt basique", the cheapest
        // result.
        Await.until(() -> "T-shirt basique".contentEquals(cellText(list, 0, R.id.product_description_tv)));

        List<String> names = new ArrayList<>();
        List<Float> prices = new ArrayList<>();
        // Each row is scrolled to again inside Await.until until it is laid out, since a scroll
        // near the end of a page can also trigger the next page's load.
        for (int i = 0; i < 22; i++) {
            final int row = i;
            Await.until(() -> {
                list.scrollToPosition(row);
                return cellText(list, row, R.id.product_price_tv) != null;
            });
            names.add(cellText(list, row, R.id.product_description_tv).toString());
            // The price text is cut down to digits, dots and commas, then its comma becomes a dot,
            // so "12,90 €" becomes "12,90" and then 12.9.
            prices.add(Float.parseFloat(cellText(list, row, R.id.product_price_tv).toString().replaceAll("[^0-9.,]", "").replace(',', '.')));
        }
        // Across the pages no product comes twice ("Ceinture tressée" appears once), "Robe de
        // soirée" is reached, and the prices are already in ascending order, since sorting a copy
        // changes nothing.
        assertEquals(1, Collections.frequency(names, "Ceinture tressée"));
        assertTrue(names.contains("Robe de soirée"));
        List<Float> sorted = new ArrayList<>(prices);
        Collections.sort(sorted);
        assertEquals(sorted, prices);
    }

    /**
     * Returns the text of view id in the row at position row, or null when that row is not laid
     * out or has no such view, which lets the caller poll on it.
     */
    private static CharSequence cellText(RecyclerView list, int row, int id) {
        View cell = list.getLayoutManager().findViewByPosition(row);
        TextView text = cell == null ? null : cell.findViewById(id);
        return text == null ? null : text.getText();
    }
}
