/*
 * Goes from the stores tab to the "Promos" offers list and into the "Foulards à 15 €" offer,
 * tapping rows through cell and taking each started screen with follow. The offer screen must list
 * its product, show "Quantités limitées" and have an end-date line.
 */
package com.lanlevio.brandalley.ui.specialoffers;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialOffersTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void theOffersListOpensAnOfferWithItsProducts() {
        HomeActivity home = startApp();
        home.findViewById(R.id.action_stores).performClick();
        cell(awaitText(root(home), "Promos")).performClick();
        Activity offers = follow(home);
        awaitText(root(offers), "-20 % sur les chemises");
        cell(text(root(offers), "Foulards à 15 €")).performClick();

        Activity offer = follow(offers);
        awaitText(root(offer), "Foulard imprimé");
        assertNotNull(text(root(offer), "Quantités limitées"));
        // Only the "Jusqu'au " prefix is checked, since the test does not pin the date that
        // follows it.
        assertTrue(((TextView) offer.findViewById(R.id.promos_end_date_tv)).getText().toString().startsWith("Jusqu'au "));
    }
}
