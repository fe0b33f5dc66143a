package com.lanlevio.brandalley.ui.search;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.history.HistoryActivity;
import com.lanlevio.brandalley.ui.product_form.base.ProductFormActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IScratch2Test {
    @Before
    public void setUp() throws Exception {
        reset();
    }

    static View cell(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void settle() {
        Await.until(() -> true);
        try { Thread.sleep(1500);} catch (Exception e) {}
        Await.until(() -> true);
    }

    static void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File png = new File("/tmp/ishots/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void details() throws Exception {
        logIn();
        HomeActivity home = startApp();
        home.findViewById(R.id.action_search).performClick();
        settle();
        shot(home, "search");
        ((androidx.appcompat.widget.SearchView) home.findViewById(R.id.search_view)).setQuery("rob", false);
        settle();
        shot(home, "suggestions");
        home.findViewById(R.id.action_wishlist).performClick();
        settle();
        shot(home, "wishlist");
        home.findViewById(R.id.iv_large_layout).performClick();
        settle();
        shot(home, "wishlist_list");
        home.findViewById(R.id.action_stores).performClick();
        settle();
        cell(awaitText(root(home), "Promos")).performClick();
        Activity offers = follow(home);
        settle();
        shot(offers, "offers");
        cell(awaitText(root(offers), "Foulards à 15 €")).performClick();
        Activity offer = follow(offers);
        settle();
        shot(offer, "offer");
        System.out.println("OFFER " + texts(root(offer)));
        cell(awaitText(root(home), "Tendances")).performClick();
        Activity trends = follow(home);
        settle();
        shot(trends, "trends");
        cell(awaitText(root(trends), "Plaids")).performClick();
        Activity trend = follow(trends);
        settle();
        shot(trend, "trend");
        System.out.println("TREND " + texts(root(trend)));
        ProductFormActivity form = Robolectric.buildActivity(ProductFormActivity.class,
                ProductFormActivity.newIntent(RuntimeEnvironment.getApplication(), "femme/accessoires/foulards", 121, false)).setup().get();
        settle();
        Activity hist = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        settle();
        shot(hist, "history");
        System.out.println("HIST " + texts(root(hist)));
    }
}
