package com.lanlevio.brandalley.ui.search;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;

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
        Await.until(() -> home.findViewById(R.id.stores_sv_overlay) != null);
        home.findViewById(R.id.stores_sv_overlay).performClick();
        Activity search = follow(home);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("robe", true);
        Activity results = follow(search);
        awaitText(root(results), "robe (7)");
        assertNotNull(text(root(results), "Robe fleurie courte"));
    }
}
