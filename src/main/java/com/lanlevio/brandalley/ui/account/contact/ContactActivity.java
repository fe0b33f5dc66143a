/*
 * Runs the customer-service contact screen. On creation it binds the views, registers on the
 * default EventBus and requests the customer's orders and the contact info. The replies arrive
 * through the onEvent methods, which fill the subject and order spinners, the opening-times text
 * and the call button. The two selection listeners keep currentSubjectResponse and
 * currentOrderResponse in step with the spinners and flag the subject spinner when the chosen
 * subject needs an order that is not picked. Send checks the same rule plus a non-empty message,
 * shows the progress overlay and posts the request, and a success or fail event then hides the
 * overlay.
 */
package com.lanlevio.brandalley.ui.account.contact;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.account.orders.OrderResponse;
import com.lanlevio.brandalley.datamanager.ws.account.orders.OrdersResponse;
import com.lanlevio.brandalley.datamanager.ws.account.orders.events.OnOrdersFetchedEvent;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactInfoResponse;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.contact.SubjectResponse;
import com.lanlevio.brandalley.datamanager.ws.contact.events.OnContactInfoFetchedEvent;
import com.lanlevio.brandalley.datamanager.ws.contact.events.OnCustomerServiceFailEvent;
import com.lanlevio.brandalley.datamanager.ws.contact.events.OnCustomerServiceSuccessEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.home.HomeActivity;
import com.lanlevio.brandalley.ui.utils.SnackBarStylerUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

import de.greenrobot.event.EventBus;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the form state in the selected-subject and selected-order fields; the spinners only show
 * labels, and the real objects are looked up by position in the subjects and orders lists.
 */
public class ContactActivity extends BrandalleyA4SActivity {

    // *********************************************************************************************
    //  Constants
    // *********************************************************************************************

    private static final String TAG = "ContactActivity";

    // *********************************************************************************************
    //  Views injection
    // *********************************************************************************************

    @BindView(R.id.contact_pb_container_fl)
    FrameLayout contactPbContainerFl;
    /**
     * Spinner inside contactPbContainerFl; onCreate tints it black, and the container's visibility
     * is what shows or hides progress.
     */
    @BindView(R.id.contact_pb)
    ProgressBar contactPb;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.contact_choose_subject_sp)
    MaterialSpinner chooseSubjectSp;
    @BindView(R.id.contact_choose_order_number_sp)
    MaterialSpinner chooseOrderNumberSp;
    @BindView(R.id.contact_message_et)
    MaterialEditText messageEt;
    @BindView(R.id.contact_opening_times_tv)
    TextView openingTimesTv;
    @BindView(R.id.contact_send_bt)
    AppCompatButton sendBt;
    @BindView(R.id.contact_call_bt)
    AppCompatButton callBt;

    // *********************************************************************************************
    //  Members
    // *********************************************************************************************

    private List<SubjectResponse> subjects = new ArrayList<>();
    /**
     * Replaced wholesale by displayOrders; spinner position N maps to orders.get(N), so the two
     * must stay in the same order.
     */
    private List<OrderResponse> orders = new ArrayList<>();

    /**
     * Null until a subject row is selected; isContactFormValid treats null as a missing mandatory
     * field.
     */
    private SubjectResponse currentSubjectResponse = null;
    /**
     * Stays null when no order is picked, and contactCustomerService then sends a null order id.
     */
    private OrderResponse currentOrderResponse = null;

    // *********************************************************************************************
    //  Injections
    // *********************************************************************************************

    @Inject
    EulerianTrackerManager eulerianTrackerManager;
    /**
     * Used in onCreate to start the orders request, whose reply comes back as
     * OnOrdersFetchedEvent.
     */
    @Inject
    AccountServiceWsManagerImpl accountServiceWsManager;
    /**
     * Both fetches the contact info and sends the message; the results come back as events, not
     * return values.
     */
    @Inject
    ContactServiceWsManagerImpl contactServiceWsManager;

    // *********************************************************************************************
    //  Listeners
    // *********************************************************************************************

    /**
     * Listener on send contact message button
     */
    private View.OnClickListener mSendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            contactCustomerService();
        }
    };

    /**
     * Listener on call button
     */
    private View.OnClickListener mCallClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The number is the button's own label, which onEvent(OnContactInfoFetchedEvent) sets
            // to the fetched phone number or to a string-resource fallback; ACTION_DIAL only opens
            // the dialer with it and places no call.
            Uri uri = Uri.parse("tel:" + callBt.getText());
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
            try {
                startActivity(dialIntent);
            } catch (ActivityNotFoundException e) {
                // Reached on devices with no app for the tel: scheme; the user gets a short toast
                // instead of a crash.
                Log.e(TAG, "No activity found for call a number", e);
                Toast.makeText(ContactActivity.this, getString(R.string.contact_error_call), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Listener on choose subject item selected
     */
    private AdapterView.OnItemSelectedListener mChooseSubjectSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
            if (position != AdapterView.INVALID_POSITION) {
                // The position indexes subjects directly because displaySubjects builds the labels
                // in list order, e.g. position 2 is subjects.get(2).
                currentSubjectResponse = subjects.get(position);
                // Validates as the user picks, with the same rule isContactFormValid applies on
                // send: a subject that needs an order is flagged until an order is selected.
                if (currentSubjectResponse.isOrderNumberRequired() && currentOrderResponse == null) {
                    chooseSubjectSp.setError(R.string.contact_select_subject_error);
                } else {
                    chooseSubjectSp.setError(null);
                }
            } else {
                currentSubjectResponse = null;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            /* NOTHING */
        }
    };

    /**
     * Listener on choose order item selected
     */
    private AdapterView.OnItemSelectedListener mChooseOrderSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
            // Picking any order clears the subject error whatever the subject is, since an order
            // now satisfies the rule.
            if (position != AdapterView.INVALID_POSITION) {
                currentOrderResponse = orders.get(position);
                chooseSubjectSp.setError(null);
            } else {
                // Losing the order re-raises the error only when the current subject needs one; a
                // subject that needs none is left unflagged.
                if (currentSubjectResponse != null && currentSubjectResponse.isOrderNumberRequired()) {
                    chooseSubjectSp.setError(R.string.contact_select_subject_error);
                }
                currentOrderResponse = null;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            /* NOTHING */
        }
    };

    // *********************************************************************************************
    //  Override methods
    // *********************************************************************************************

    @Override
    protected void initializeInjection(BrandAlleyComponent brandAlleyComponent) {
        // Fills the three @Inject fields from the component.
        brandAlleyComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content view
        setContentView(R.layout.activity_contact);

        // Views injection
        ButterKnife.bind(this);

        // Init toolbar
        setSupportActionBar(toolbar);
        // May be null, so the up arrow is enabled only when the toolbar was actually installed as
        // the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Set progress bar color
        contactPb.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);

        // Set listeners
        sendBt.setOnClickListener(mSendClickListener);
        callBt.setOnClickListener(mCallClickListener);
        // Both spinners write the selected-subject and selected-order fields that
        // isContactFormValid and contactCustomerService later read.
        chooseSubjectSp.setOnItemSelectedListener(mChooseSubjectSelectedListener);
        chooseOrderNumberSp.setOnItemSelectedListener(mChooseOrderSelectedListener);

        // Register to EventBus
        EventBus.getDefault().register(this);

        // Get available subjects and orders
        // Fetched on every creation, as the lists are not kept in the saved state. Both replies
        // come back as events, so the EventBus registration above must happen before these calls.
        accountServiceWsManager.fetchAllOrders();
        contactServiceWsManager.fetchContactInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregister of EventBus
        EventBus.getDefault().unregister(this);

        // Unregisters before super.onDestroy, matching the registration in onCreate, so no later
        // event reaches a destroyed activity.
        super.onDestroy();
    }

    // *********************************************************************************************
    //  Private methods
    // *********************************************************************************************

    /**
     * Return true if all contact form is valid, else false
     */
    private boolean isContactFormValid() {
        // Every check runs even after one fails, so all invalid fields show their error at once;
        // e.g. no subject and an empty message set errors on both and return false.
        boolean areFieldsValid = true;

        if (currentSubjectResponse != null) {
            if (currentSubjectResponse.isOrderNumberRequired() && currentOrderResponse == null) {
                areFieldsValid = false;
                chooseSubjectSp.setError(R.string.contact_select_subject_error);
            }
        } else {
            // A missing subject gets the generic mandatory-field error, unlike the order-required
            // error above.
            chooseSubjectSp.setError(R.string.contact_mandatory_field_error);
            areFieldsValid = false;
        }
        if (messageEt.getText().toString().isEmpty()) {
            areFieldsValid = false;
            messageEt.setError(getString(R.string.contact_mandatory_field_error));
        }

        return areFieldsValid;
    }

    private void contactCustomerService() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden on every press, even when validation then fails.
        imm.hideSoftInputFromWindow(messageEt.getWindowToken(), 0);

        if (isContactFormValid()) {
            contactPbContainerFl.setVisibility(View.VISIBLE);
            // currentSubjectResponse is non-null here because validation passed; an order with id
            // 12345 is sent as "12345". The overlay stays up until a success or fail event hides
            // it.
            contactServiceWsManager.contactCustomerService(currentSubjectResponse.getServiceTypeId(),
                    currentOrderResponse != null ? String.valueOf(currentOrderResponse.getId()) : null,
                    messageEt.getText().toString());
        }
    }

    private void displayOrders(List<OrderResponse> orderResponses) {
        // Stored so the order listener can turn a spinner position back into the order object.
        orders = orderResponses;

        String[] orderNumbers = new String[orderResponses.size()];
        int i = 0;
        for (OrderResponse orderResponse : orderResponses) {
            // Each order is labelled by its numeric id, in list order.
            orderNumbers[i] = String.valueOf(orderResponse.getId());
            i++;
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, orderNumbers);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chooseOrderNumberSp.setAdapter(spinnerArrayAdapter);
        // The spinner is made visible only once a non-empty list arrives, because
        // onEvent(OnOrdersFetchedEvent) skips empty ones.
        chooseOrderNumberSp.setVisibility(View.VISIBLE);
    }

    private void displaySubjects(List<SubjectResponse> subjectResponses) {
        // Stored so the subject listener can turn a spinner position back into the subject object.
        subjects = subjectResponses;

        String[] subjectsArray = new String[subjectResponses.size()];
        int i = 0;
        for (SubjectResponse subjectResponse : subjectResponses) {
            subjectsArray[i] = subjectResponse.getSubject();
            i++;
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, subjectsArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The new adapter shows getSubject() labels in the same order as subjects.
        chooseSubjectSp.setAdapter(spinnerArrayAdapter);
        chooseSubjectSp.setVisibility(View.VISIBLE);
    }

    private String makeFirstCharUppercase(String input) {
        // Upper-cases only the first character, e.g. "monday to friday" becomes "Monday to
        // friday"; null or "" gives null, which makes the contact-info handler skip the
        // opening-times text.
        return (input != null && !input.isEmpty()) ? input.substring(0, 1).toUpperCase() + input.substring(1, input.length()) : null;
    }

    private void resetFields() {
        // Runs right after a successful send, moving both spinners to their first row and emptying
        // the message.
        chooseSubjectSp.setSelection(0);
        chooseOrderNumberSp.setSelection(0);
        messageEt.setText("");
    }

    // *********************************************************************************************
    //  EventBus events
    // *********************************************************************************************

    public void onEvent(OnOrdersFetchedEvent event) {
        OrdersResponse ordersResponse = event.getOrders();
        // A null response or an empty list leaves both orders and the order spinner untouched.
        if (ordersResponse != null && !ordersResponse.getOrderResponses().isEmpty()) {
            displayOrders(ordersResponse.getOrderResponses());
        }
    }

    public void onEvent(OnContactInfoFetchedEvent event) {
        // Each part is applied only when its data is present, so a partial response fills what it
        // can.
        ContactInfoResponse contactInfoResponse = event.getContactInfo();

        if (contactInfoResponse != null) {
            // Opening times
            String afterSalesServiceDays = makeFirstCharUppercase(contactInfoResponse.getAfterSalesServiceDays());
            // Stays empty when the hours are null, so the opening-times format then gets only the
            // days.
            String afterSalesServiceHours = "";
            if (contactInfoResponse.getAfterSalesServiceHours() != null) {
                afterSalesServiceHours = String.format(getString(R.string.contact_opening_hours), contactInfoResponse.getAfterSalesServiceHours());
            }
            // The text view is shown only when the days are non-null and non-empty after
            // makeFirstCharUppercase.
            if (afterSalesServiceDays != null) {
                openingTimesTv.setText(String.format(getString(R.string.contact_opening_times), afterSalesServiceDays, afterSalesServiceHours));
                openingTimesTv.setVisibility(View.VISIBLE);
            }

            // Phone number
            String phoneNumber = contactInfoResponse.getPhoneNumber() != null && !contactInfoResponse.getPhoneNumber().isEmpty()
                    ? contactInfoResponse.getPhoneNumber() : getString(R.string.action_contact_get_in_touch_number);
            // This label is also the number the call button dials.
            callBt.setText(phoneNumber);

            // Subjects
            if (!contactInfoResponse.getSubjectResponses().isEmpty()) {
                // An empty subject list leaves the subject spinner as it was.
                displaySubjects(contactInfoResponse.getSubjectResponses());
            }
        }
    }

    // Contact customer service request
    public void onEvent(OnCustomerServiceSuccessEvent event) {
        // Hides the overlay shown by contactCustomerService before the dialog appears.
        contactPbContainerFl.setVisibility(View.GONE);

        // Dialog success
        new MaterialDialog.Builder(this)
                .content(R.string.customer_service_success)
                .positiveText("OK")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Redirection to home screen with the account redirection flag
                        Intent homeIntent = new Intent(ContactActivity.this, HomeActivity.class);
                        // Boolean extra under this key, passed to HomeActivity together with the
                        // flag below.
                        homeIntent.putExtra("ACCOUNT_REDIRECTION_PARAM", true);
                        // If HomeActivity is already in the task, CLEAR_TOP finishes the
                        // activities above it, including this one, instead of stacking a new copy.
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(homeIntent);
                    }
                })
                .show();

        // Runs as soon as the dialog is shown, not when OK is pressed, so the form is already
        // cleared behind it.
        resetFields();
    }

    public void onEvent(OnCustomerServiceFailEvent event) {
        // Only the overlay is hidden; the form keeps its input so the user can send again.
        contactPbContainerFl.setVisibility(View.GONE);

        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.customer_service_fail),
                Snackbar.LENGTH_LONG);
        // Applies the shared ALERT_TYPE styling before the snackbar is shown.
        SnackBarStylerUtils.style(getApplicationContext(), snackbar, SnackBarStylerUtils.ESnackBarType.ALERT_TYPE);
        snackbar.show();
    }

    // *********************************************************************************************
    // Tracking
    // *********************************************************************************************

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so it also runs when returning from the dialer.
        handleTracking();
    }

    private void handleTracking() {
    }

}
