/*
 * Checks the address form opened from the my-infos list: creating an address, editing one, and the
 * field checks done before sending. Before each test the user is logged in and the my-infos
 * activity is opened and loaded, kept in a controller. start pauses that activity and builds the
 * form from the intent it started. back resumes it and waits for the reloaded list, the way
 * leaving the form and returning would. Row counts and positions come from the data the list
 * loads.
 */
package com.lanlevio.brandalley.ui.my_infos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.CatalogScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddOrEditAddressActivityTest {

    /**
     * Kept as a controller so the list activity can be paused and resumed around each form.
     */
    private ActivityController<MyInfosActivity> infos;

    @Before
    public void setUp() {
        Await.freshApp();
        CatalogScreens.logIn();
        infos = MyInfosActivityTest.open();
        MyInfosActivityTest.loaded(infos.get());
    }

    /**
     * The add button opens the form; a new address, in a country from the API, joins the list, and
     * its edit form starts on that country.
     */
    @Test
    public void createsAnAddress() {
        infos.get().findViewById(R.id.fab).performClick();
        AddOrEditAddressActivity add = start();
        Spinner countries = add.findViewById(R.id.add_edit_address_country_spinner);
        // Countries arrive from the API after the form opens; the test waits for all 5 entries,
        // and index 1 is "BE".
        Await.until(() -> countries.getAdapter().getCount() == 5);
        assertEquals("BE", countries.getAdapter().getItem(1));
        countries.setSelection(1);
        fill(add, R.id.add_edit_address_label_edit, "Parents");
        fill(add, R.id.add_edit_address_firstname_edit, "Marie");
        fill(add, R.id.add_edit_address_lastname_edit, "Durand");
        fill(add, R.id.add_edit_address_tel_edit, "0601020304");
        fill(add, R.id.add_edit_address_address_edit, "rue Neuve");
        fill(add, R.id.add_edit_address_zipcode_edit, "10000");
        fill(add, R.id.add_edit_address_city_edit, "Bruxelles");
        add.findViewById(R.id.add_edit_address_svg_btn).performClick();

        Await.until(add::isFinishing);
        assertEquals(add.getString(R.string.adress_created), ShadowToast.getTextOfLatestToast());
        RecyclerView list = back();
        // After creation the list has 7 items, and the new "Parents" address is the row at index
        // 3.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Parents", MyInfosActivityTest.text(list.getChildAt(3), R.id.myinfoscell_adress_label));

        list.getChildAt(3).findViewById(R.id.myinfoscell_edit_btn).performClick();
        // The edit button starts a new intent, so start builds a second form, which must open with
        // "BE" already selected.
        Spinner editCountries = start().findViewById(R.id.add_edit_address_country_spinner);
        Await.until(() -> editCountries.getAdapter().getCount() == 5);
        assertEquals("BE", editCountries.getSelectedItem());
    }

    /** A row's edit button opens the form filled with the address; the change, zipcode as typed, shows in the list. */
    @Test
    public void editsAnAddress() {
        // The row at index 2 holds the address in Lyon that the form is expected to load.
        infos.get().<RecyclerView>findViewById(R.id.my_infos_recyclerview).getChildAt(2).findViewById(R.id.myinfoscell_edit_btn).performClick();
        AddOrEditAddressActivity edit = start();
        assertEquals("Lyon", ((TextView) edit.findViewById(R.id.add_edit_address_city_edit)).getText().toString());
        fill(edit, R.id.add_edit_address_zipcode_edit, "01000");
        fill(edit, R.id.add_edit_address_city_edit, "Bourg-en-Bresse");
        edit.findViewById(R.id.add_edit_address_svg_btn).performClick();

        Await.until(edit::isFinishing);
        assertEquals(edit.getString(R.string.edited_address), ShadowToast.getTextOfLatestToast());
        // The city cell shows the zipcode and the city separated by a space, and keeps the leading
        // zero of "01000".
        assertEquals("01000 Bourg-en-Bresse", MyInfosActivityTest.text(back().getChildAt(2), R.id.myinfoscell_city));
    }

    /** Empty and too short fields are refused before anything is sent. */
    @Test
    public void fieldChecks() {
        infos.get().findViewById(R.id.fab).performClick();
        AddOrEditAddressActivity add = start();
        // A four-digit phone number and a three-digit zipcode are too short, and the label and
        // city fields are left empty.
        fill(add, R.id.add_edit_address_tel_edit, "0601");
        fill(add, R.id.add_edit_address_zipcode_edit, "750");
        add.findViewById(R.id.add_edit_address_svg_btn).performClick();

        assertEquals(add.getString(R.string.fill_the_blanks), ShadowToast.getTextOfLatestToast());
        assertEquals(add.getString(R.string.error_address_label), error(add, R.id.add_edit_address_label_edit));
        assertEquals(add.getString(R.string.error_address_tel_length), error(add, R.id.add_edit_address_tel_edit));
        assertEquals(add.getString(R.string.error_address_zipcode_length), error(add, R.id.add_edit_address_zipcode_edit));
        assertEquals(add.getString(R.string.error_address_city), error(add, R.id.add_edit_address_city_edit));
        // The progress layout stays GONE and the form stays open, since the checks stop the
        // request before anything is sent.
        assertEquals(View.GONE, add.findViewById(R.id.add_edit_address_ProgressBarLayout).getVisibility());
        assertFalse(add.isFinishing());
    }

    private AddOrEditAddressActivity start() {
        // The list activity is paused before the form is built, as it would be when the form
        // covers it.
        infos.pause();
        return Robolectric.buildActivity(AddOrEditAddressActivity.class, shadowOf(infos.get()).getNextStartedActivity()).setup().get();
    }

    /** Returns to the addresses, which reload. */
    private RecyclerView back() {
        infos.resume();
        // Resuming is what makes the list reload; loaded waits for the reload and returns the
        // list.
        return MyInfosActivityTest.loaded(infos.get());
    }

    private static void fill(AddOrEditAddressActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String error(AddOrEditAddressActivity screen, int id) {
        // String.valueOf turns a missing error into "null", so a field without an error fails the
        // comparison instead of throwing.
        return String.valueOf(((TextView) screen.findViewById(id)).getError());
    }
}
