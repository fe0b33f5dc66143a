package com.lanlevio.brandalley.ui.search;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.history.HistoryActivity;
import com.lanlevio.brandalley.ui.specialoffers.SpecialOffersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IScratchTest {
    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void search() {
        HomeActivity home = startApp();
        home.findViewById(R.id.action_search).performClick();
        Await.until(() -> home.findViewById(R.id.search_view) != null);
        System.out.println("SEARCH " + texts(root(home)));
        SearchView sv = home.findViewById(R.id.search_view);
        sv.setQuery("rob", false);
        Await.until(() -> home.findViewById(R.id.results_nsv).getVisibility() == View.VISIBLE);
        System.out.println("SUGG " + texts(root(home)));
        sv.setQuery("robe", true);
        Activity res = follow(home);
        Await.until(() -> true);
        try { Thread.sleep(1500);} catch (Exception e) {}
        Await.until(() -> true);
        System.out.println("RES " + res.getClass() + " " + texts(root(res)));
    }

    static View cell(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void wishlistAndOffers() {
        logIn();
        HomeActivity home = startApp();
        home.findViewById(R.id.action_wishlist).performClick();
        Await.until(() -> home.findViewById(R.id.products_rv) != null);
        try { Thread.sleep(1500);} catch (Exception e) {}
        Await.until(() -> true);
        System.out.println("WISH " + texts(root(home)));
        home.findViewById(R.id.action_stores).performClick();
        try { Thread.sleep(1500);} catch (Exception e) {}
        Await.until(() -> true);
        System.out.println("STORES " + texts(root(home)));
        cell(awaitText(root(home), "Promos")).performClick();
        Activity offers = follow(home);
        try { Thread.sleep(1500);} catch (Exception e) {}
        Await.until(() -> true);
        System.out.println("OFFERS " + texts(root(offers)));
        cell(awaitText(root(home), "Tendances")).performClick();
        Activity trends = follow(home);
        try { Thread.sleep(1500);} catch (Exception e) {}
        Await.until(() -> true);
        System.out.println("TRENDS " + texts(root(trends)));
        Activity hist = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        try { Thread.sleep(500);} catch (Exception e) {}
        Await.until(() -> true);
        System.out.println("HIST " + texts(root(hist)));
    }
}
