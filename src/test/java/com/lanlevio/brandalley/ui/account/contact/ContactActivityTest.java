/*
 * Drives the contact form under Robolectric. Each test logs a user in, opens the account tab and
 * taps one of its entries, then builds ContactActivity from the intent that tap started. The
 * subject and order spinners fill in asynchronously, so tests wait for them to show before
 * selecting anything. Each send goes to ShopServer, whose recorded messages list lets a test check
 * what the form posted. The helpers open, error and text keep navigation, reflection and view
 * lookup out of the test bodies.
 */
package com.lanlevio.brandalley.ui.account.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.lanlevio.brandalley.Await;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.CatalogScreens;
import com.lanlevio.brandalley.ui.account.AccountTab;
import com.lanlevio.brandalley.ui.home.HomeActivity;

import fr.ganfra.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopServer;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Before
    public void setUp() {
        // Called before each test, because the assertions below read messages.get(0) as the
        // message the current test sent.
        Await.freshApp();
    }

    /** Subjects, orders and opening times come from the API; a message goes with the chosen order; the call button dials. */
    @Test
    public void sendsAMessageToCustomerService() {
        // get() returns the activity once setup() has taken it through create, start and resume.
        ContactActivity contact = open("test@example.com").get();
        MaterialSpinner subjects = contact.findViewById(R.id.contact_choose_subject_sp);
        // The test treats both spinners being visible as the sign that their lists have arrived,
        // so no selection is made before then.
        Await.until(() -> subjects.getVisibility() == View.VISIBLE
                && contact.findViewById(R.id.contact_choose_order_number_sp).getVisibility() == View.VISIBLE);
        assertEquals("Service client joignable\nDu lundi au vendredi de 9 h à 18 h", text(contact, R.id.contact_opening_times_tv));

        // The call button must start a dial intent, not a call, with the number written into a
        // tel: URI exactly as the test checks it, spaces included.
        contact.findViewById(R.id.contact_call_bt).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01 23 45 67 89", dial.getData().toString());

        // Position 0 of each spinner is its hint, so index 1 is the first real subject and index 2
        // picks the order that the last assertion expects, 100198. Idling the main looper lets the
        // selection listeners run before the message is typed.
        subjects.setSelection(1);
        ((MaterialSpinner) contact.findViewById(R.id.contact_choose_order_number_sp)).setSelection(2);
        ShadowLooper.idleMainLooper();
        ((TextView) contact.findViewById(R.id.contact_message_et)).setText("Où est mon colis ?");
        contact.findViewById(R.id.contact_send_bt).performClick();
        // The progress overlay appears as soon as the form is sent and goes back to GONE when the
        // request ends. Its return to GONE is the signal the test waits on.
        assertEquals(View.VISIBLE, contact.findViewById(R.id.contact_pb_container_fl).getVisibility());

        Await.until(() -> contact.findViewById(R.id.contact_pb_container_fl).getVisibility() == View.GONE);
        // The success popup is the latest dialog shown. Its positive button must lead to
        // HomeActivity with the account redirection flag set.
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(contact.getString(R.string.customer_service_success), done.getContentView().getText().toString());
        done.getActionButton(DialogAction.POSITIVE).performClick();
        Intent home = shadowOf(contact).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("ACCOUNT_REDIRECTION_PARAM", false));
        // startOnce is used here only to reach the server's recorded messages. The first message's
        // num_commande must be the order picked at index 2.
        assertEquals("100198", ShopServer.startOnce().messages.get(0).get("num_commande").getAsString());
    }

    /**
     * Both spinners start on their hint: nothing is sent without a subject, a message or, for
     * "Ma commande", an order; "Autre question" goes without an order.
     */
    @Test
    public void formChecksSubjectOrderAndMessage() throws Exception {
        ContactActivity contact = open("test@example.com").get();
        MaterialSpinner subjects = contact.findViewById(R.id.contact_choose_subject_sp);
        Await.until(() -> subjects.getVisibility() == View.VISIBLE
                && contact.findViewById(R.id.contact_choose_order_number_sp).getVisibility() == View.VISIBLE);
        // With both spinners on the hint and an empty message, a send marks both the subject
        // spinner and the message field with the mandatory-field error.
        contact.findViewById(R.id.contact_send_bt).performClick();
        assertEquals(contact.getString(R.string.contact_mandatory_field_error), error(subjects));
        assertEquals(contact.getString(R.string.contact_mandatory_field_error),
                String.valueOf(((TextView) contact.findViewById(R.id.contact_message_et)).getError()));

        ((TextView) contact.findViewById(R.id.contact_message_et)).setText("Bonjour");
        subjects.setSelection(1);
        ShadowLooper.idleMainLooper();
        // A subject that needs an order swaps the subject error for the select-subject message. A
        // send is then still blocked, which the test checks through the overlay staying GONE.
        assertEquals(contact.getString(R.string.contact_select_subject_error), error(subjects));
        contact.findViewById(R.id.contact_send_bt).performClick();
        assertEquals(View.GONE, contact.findViewById(R.id.contact_pb_container_fl).getVisibility());

        // Index 3 picks the subject that needs no order. The send now goes through, and the server
        // records exactly one message whose num_commande is an empty string.
        subjects.setSelection(3);
        ShadowLooper.idleMainLooper();
        contact.findViewById(R.id.contact_send_bt).performClick();
        Await.until(() -> contact.findViewById(R.id.contact_pb_container_fl).getVisibility() == View.GONE);
        assertEquals(1, ShopServer.startOnce().messages.size());
        assertEquals("", ShopServer.startOnce().messages.get(0).get("num_commande").getAsString());
    }

    /** A message the server refuses (only spaces) brings the alert snackbar. */
    @Test
    public void refusedMessageShowsTheFailure() {
        ContactActivity contact = open("test@example.com").get();
        MaterialSpinner subjects = contact.findViewById(R.id.contact_choose_subject_sp);
        Await.until(() -> subjects.getVisibility() == View.VISIBLE);
        subjects.setSelection(3);
        ShadowLooper.idleMainLooper();
        ((TextView) contact.findViewById(R.id.contact_message_et)).setText("   ");
        contact.findViewById(R.id.contact_send_bt).performClick();

        Await.until(() -> contact.findViewById(R.id.contact_pb_container_fl).getVisibility() == View.GONE);
        TextView snackbar = contact.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(contact.getString(R.string.customer_service_fail), snackbar.getText().toString());
    }

    /** A form recreated with its saved state (the screen turned) fetches its subjects and orders again. */
    @Test
    public void aRecreatedFormLoadsItsListsAgain() {
        ActivityController<ContactActivity> form = open("test@example.com");
        Await.until(() -> form.get().findViewById(R.id.contact_choose_subject_sp).getVisibility() == View.VISIBLE);
        // recreate() destroys the activity and builds a new one from its saved instance state. The
        // wait then requires the new instance to show both spinners again.
        ContactActivity contact = form.recreate().get();
        Await.until(() -> contact.findViewById(R.id.contact_choose_subject_sp).getVisibility() == View.VISIBLE
                && contact.findViewById(R.id.contact_choose_order_number_sp).getVisibility() == View.VISIBLE);
    }

    /**
     * Logs in with the given email, opens the account tab and taps the activity_account_referrals
     * view. ContactActivity is built from the intent that tap started, so it receives the tap's
     * extras. The controller is returned so a test can recreate the activity.
     */
    private static ActivityController<ContactActivity> open(String email) {
        CatalogScreens.logIn(email);
        HomeActivity home = AccountTab.open();
        home.findViewById(R.id.activity_account_referrals).performClick();
        return Robolectric.buildActivity(ContactActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /**
     * Reads the spinner's private error field by reflection. String.valueOf turns a null field
     * into the text null, so an unset error fails assertEquals instead of throwing. A renamed
     * field throws ReflectiveOperationException.
     */
    private static String error(MaterialSpinner spinner) throws ReflectiveOperationException {
        Field error = MaterialSpinner.class.getDeclaredField("error");
        error.setAccessible(true);
        return String.valueOf(error.get(spinner));
    }

    /**
     * Returns the text of a TextView in the activity as a String for assertEquals.
     */
    private static String text(ContactActivity contact, int id) {
        return ((TextView) contact.findViewById(id)).getText().toString();
    }
}
