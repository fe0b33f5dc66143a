/*
 * Checks that a private-sales fetch through the catalogue web-service manager ends up in the
 * database. PrivateSalesManager then reads it back in the server's order. Current sales, future
 * sales, filters and sliders are all read from the same fetch.
 */
package com.lanlevio.brandalley.datamanager.db.managers.private_sales;

import static com.lanlevio.brandalley.ui.CatalogScreens.component;
import static com.lanlevio.brandalley.ui.CatalogScreens.reset;
import static org.junit.Assert.assertEquals;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The private sales fetched by the catalogue manager are stored in the database and read back by their manager. */
@RunWith(RobolectricTestRunner.class)
public class PrivateSalesManagerTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void fetchedPrivateSalesAreStoredAndReadBack() {
        // The manager reads from the database, so it starts empty. Only the fetch below fills it.
        PrivateSalesManager manager = component().providePrivateSalesManager();
        component().provideCatalogServiceWsManager().getPrivateSales();
        // Waits until the asynchronous fetch has stored at least one sale.
        Await.until(() -> !manager.getPrivateSales().isEmpty());

        List<String> names = new ArrayList<>();
        for (PrivateSale sale : manager.getPrivateSales()) {
            names.add(sale.getName());
        }
        // The list comparison checks both the names and their order.
        assertEquals(List.of("Alba", "Luna Paris", "Maison Sud", "Atelier Bleu"), names);
        PrivateSale alba = manager.getPrivateSales().get(0);
        // Image paths come back as absolute URLs on the local test server on port 8089.
        assertEquals("http://localhost:8089/images/ventes/vente-1.png", alba.getImgThumbnailUrl());
        assertEquals("http://localhost:8089/images/logo-1.png", alba.getBrandLogoUrl());
        assertEquals("Nordik", manager.getFuturePrivateSales().get(0).getName());
        // Three filters and two sliders come from the same fetch as the sales.
        assertEquals(3, manager.getPrivateSalesFilters().size());
        assertEquals(2, manager.getSliders().size());
    }
}
