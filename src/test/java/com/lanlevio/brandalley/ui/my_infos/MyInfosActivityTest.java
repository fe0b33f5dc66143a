/*
 * Robolectric tests of the address screen reached from the account tab: a logged-in user's
 * addresses load into a list with delivery and billing headers, a checkbox moves the default, and
 * the delete button removes an address once its dialog is confirmed. The static helpers are
 * package-visible and run in order: open starts the screen, loaded waits for loading to end and
 * lays the list out, and layout has to be rerun after each adapter change, since getChildAt only
 * sees rows that a layout pass has bound.
 */
package com.lanlevio.brandalley.ui.my_infos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.CatalogScreens;
import com.lanlevio.brandalley.ui.account.AccountTab;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyInfosActivityTest {

    @Before
    public void setUp() {
        Await.freshApp();
    }

    /** The addresses are listed; one is made the default, another deleted after confirmation. */
    @Test
    public void listsSetsDefaultAndDeletesAddresses() {
        // Logs in before opening, since the screen lists the logged-in user's addresses.
        CatalogScreens.logIn();
        MyInfosActivity infos = open().get();
        RecyclerView list = loaded(infos);

        // Six rows: the delivery header at 0 and the billing header at 3, so two addresses sit
        // under each header (1, 2 and 4, 5).
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(infos.getString(R.string.address_header_delivery), text(list.getChildAt(0), R.id.header_adress_title));
        assertEquals("Maison", text(list.getChildAt(1), R.id.myinfoscell_adress_label));
        assertEquals("75011 Paris", text(list.getChildAt(1), R.id.myinfoscell_city));
        // Maison starts as the default, and its delete button is disabled while it is.
        assertFalse(list.getChildAt(1).findViewById(R.id.myinfoscell_delete_btn).isEnabled());
        assertEquals(infos.getString(R.string.address_header_billing), text(list.getChildAt(3), R.id.header_adress_title));

        // Checking row 2 makes it the default; each poll re-lays the list because the rows only
        // rebind in a layout pass, and the wait ends when row 1 loses its check.
        list.getChildAt(2).findViewById(R.id.my_infos_cb).performClick();
        Await.until(() -> {
            layout(list);
            return !((CheckBox) list.getChildAt(1).findViewById(R.id.my_infos_cb)).isChecked();
        });
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.my_infos_cb)).isChecked());

        // With the default moved away, row 1's delete button works; the click opens a confirmation
        // dialog whose positive button confirms.
        list.getChildAt(1).findViewById(R.id.myinfoscell_delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The count drops from 6 to 5 once the deletion has gone through.
        Await.until(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(infos.getString(R.string.address_remove_success), ShadowToast.getTextOfLatestToast());
        // Row 1 is rebound, so it now shows Bureau, the address that was made default at row 2.
        layout(list);
        assertEquals("Bureau", text(list.getChildAt(1), R.id.myinfoscell_adress_label));

    }

    /** Opens the addresses from the account tab, as the app does. */
    static ActivityController<MyInfosActivity> open() {
        HomeActivity home = AccountTab.open();
        home.findViewById(R.id.activity_account_my_infos_btn).performClick();
        // The account button only records a start request; the activity is built from that
        // recorded intent and run through setup, so it gets the extras the app passes.
        return Robolectric.buildActivity(MyInfosActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** Waits for the addresses and lays the list out. */
    static RecyclerView loaded(MyInfosActivity infos) {
        RecyclerView list = infos.findViewById(R.id.my_infos_recyclerview);
        // The progress layout turning GONE marks the end of loading.
        Await.until(() -> infos.findViewById(R.id.my_infos_ProgressBarLayout).getVisibility() == View.GONE);
        layout(list);
        return list;
    }

    static void layout(RecyclerView list) {
        // An exact 1000 by 4000 size lays the rows out from the top with no scroll, so child index
        // i matches adapter position i for the rows used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
    }

    static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // row lacks it.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
