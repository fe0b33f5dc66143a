/*
 * Opens the trends screen from the stores tab and checks that its pager tabs list their
 * sub-category's trends, and that a trend shows its title with a count, its product and its
 * description. Screens are reached by tapping rows with cell and taking each started activity with
 * follow.
 */
package com.lanlevio.brandalley.ui.trends;

import static com.lanlevio.brandalley.ui.CatalogScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.home.SmartFragmentStatePagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrendsTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void eachSubCategoryTabListsItsTrendsAndATrendShowsItsDescriptionAndProducts() {
        HomeActivity home = startApp();
        home.findViewById(R.id.action_stores).performClick();
        cell(awaitText(root(home), "Tendances")).performClick();
        Activity trends = follow(home);
        awaitText(root(trends), "Printemps");
        assertNotNull(text(root(trends), "Cocooning"));

        ViewPager pager = trends.findViewById(R.id.vp_filters);
        // Page 2 holds "Plaids" but not "Le lin". Its fragment comes from
        // SmartFragmentStatePagerAdapter.getRegisteredFragment, and the search for "Plaids" is run
        // inside that fragment's view.
        pager.setCurrentItem(2);
        View cocooning = awaitText(((SmartFragmentStatePagerAdapter) pager.getAdapter()).getRegisteredFragment(2).getView(), "Plaids");
        assertNull(text(((SmartFragmentStatePagerAdapter) pager.getAdapter()).getRegisteredFragment(2).getView(), "Le lin"));

        cell(cocooning).performClick();
        Activity trend = follow(trends);
        // The trend screen's title gives the trend name with its product count of 1.
        awaitText(root(trend), "Plaids (1)");
        assertNotNull(text(root(trend), "Plaid en laine"));
        assertNotNull(text(root(trend), "Pour les soirées au chaud"));
    }
}
