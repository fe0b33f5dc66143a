/*
 * Drives the filters screen of the "femme" listing through each filter kind in turn and checks
 * what each one shows. The single test waits for the product count, narrows the brand list with a
 * search query, then taps Couleurs, Tailles and Prix in that order. Each tap is followed by a wait
 * for text from the new section, and checks that the previous section's choices are gone. Moving
 * the price range and validating it brings the count down from 22 to 13.
 */
package com.lanlevio.brandalley.ui.filters;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The filters of a product list, opened as its filter button opens them: brand search, colours in
 * two columns, sizes under their group header, and a price range.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from the helpers' reset state, so the product counts below do not
        // depend on what an earlier test changed.
        reset();
    }

    @Test
    public void eachKindOfFilterShowsItsChoicesAndThePriceRangeNarrowsTheCount() {
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class,
                FiltersActivity.newIntent(RuntimeEnvironment.getApplication(), "femme", "femme")).setup().get();
        // The count label shows that the filters have loaded; 22 is the count before any filter is
        // applied.
        awaitText(root(filters), "Voir les 22 produits");

        ((SearchView) filters.findViewById(R.id.filters_search_view)).setQuery("lu", false);
        // The query filters the brands after a delay, so the test waits until "Alba", which does
        // not contain "lu", is gone, while "Luna Paris" stays.
        Await.until(() -> text(root(filters), "Alba") == null);
        assertTrue(texts(root(filters)).contains("Luna Paris"));

        tap(text(root(filters), "Couleurs"));
        awaitText(root(filters), "Rouge");
        RecyclerView choices = (RecyclerView) filters.findViewById(R.id.filter_choices_rv);
        // Colour choices are laid out in a two-column grid, unlike the other sections.
        assertEquals(2, ((GridLayoutManager) choices.getLayoutManager()).getSpanCount());

        tap(text(root(filters), "Tailles"));
        awaitText(root(filters), "Pointures");
        assertTrue(texts(root(filters)).containsAll(List.of("36", "40")));
        // Tapping Tailles replaces the colour choices: "Rouge" disappears and sizes such as 36 and
        // 40 show under the "Pointures" group header.
        assertNull(text(root(filters), "Rouge"));

        tap(text(root(filters), "Prix"));
        awaitText(root(filters), "Valider le prix");
        ((SeekBar) filters.findViewById(R.id.min_sb)).setProgress(300);
        // Moving the minimum bar to progress 300 updates the range label, which starts with "De
        // 30", before the price is validated.
        assertTrue(texts(root(filters)).stream().anyMatch(t -> t.startsWith("De 30")));
        tap(text(root(filters), "Valider le prix"));
        // Only after "Valider le prix" does the count drop from 22 to 13, and all four section
        // tabs are still shown.
        awaitText(root(filters), "Voir les 13 produits");
        assertTrue(texts(root(filters)).containsAll(List.of("Marques", "Couleurs", "Tailles", "Prix")));
    }
}
