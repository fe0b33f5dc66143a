/*
 * Form screen that either creates a postal address or edits one passed in the intent. onCreate
 * binds the views, pre-fills the form in edit mode, shows a one-entry placeholder country spinner,
 * asks the account manager for countries and registers on EventBus. The three onEvent methods
 * receive the bus events: the countries list rebuilds the spinner, and the create or edit results
 * hide the progress overlay, finishing the screen on success. The save button validates the form,
 * shows the overlay and calls editAddress or createAddress. Spinner positions and mCountriesList
 * share indices, which is how the selected entry becomes a Country.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.account.adress.Address;
import com.lanlevio.brandalley.datamanager.ws.account.adress.Country;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is its own click listener; only the save button is registered with it.
 */
public class AddOrEditAddressActivity extends BrandalleyA4SActivity implements View.OnClickListener{

    /* ************************************************************************************************************************************************
    *                                                                                           CONSTANTS
    * ************************************************************************************************************************************************
    */

    public static final String TAG = "AddOrEditAddressActivity";

    /* ************************************************************************************************************************************************
    *                                                                                           MEMBERS
    * ************************************************************************************************************************************************
    */

    @Inject
    EulerianTrackerManager mEulerianTrackerManager;
    @Inject
    AccountServiceWsManagerImpl accountServiceWsManager;

    /**
     * Set from the presence of the address2editparam key alone; on save it picks editAddress over
     * createAddress.
     */
    boolean isInEditMode  = false;
    /**
     * Source of the address id sent with editAddress and of the country used to preselect the
     * spinner.
     */
    Address mEditingAddress;

    /**
     * Null until the countries event arrives; while null, save sends country id 1 ("1" when
     * creating). Once set, index i here matches spinner position i.
     */
    List<Country> mCountriesList;
    /**
     * Country codes shown in the spinner, in the same order as mCountriesList.
     */
    List<String> mStringCountriesList;
    /* ************************************************************************************************************************************************
    *                                                                                           VIEWS
    * ************************************************************************************************************************************************
    */

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    //*****  FORM **************************

    @BindView(R.id.add_edit_address_label_edit)
    EditText mLabelEdit;
    @BindView(R.id.add_edit_address_firstname_edit)
    EditText mFirstnameEdit;
    @BindView(R.id.add_edit_address_lastname_edit)
    EditText mLastnameEdit;
    @BindView(R.id.add_edit_address_tel_edit)
    EditText mTelEdit;
    @BindView(R.id.add_edit_address_society_edit)
    EditText mSocietyEdit;
    @BindView(R.id.add_edit_address_voie_edit)
    EditText mVoieEdit;
    @BindView(R.id.add_edit_address_address_edit)
    EditText mAddressEdit;
    @BindView(R.id.add_edit_address_digicode_edit)
    EditText mDigicodeEdit;
    @BindView(R.id.add_edit_address_zipcode_edit)
    EditText mZipcodeEdit;
    @BindView(R.id.add_edit_address_city_edit)
    EditText mCityEdit;
    @BindView(R.id.add_edit_address_svg_btn)
    Button mSvgBtn;
    @BindView(R.id.add_edit_address_country_spinner)
    Spinner mCountriesSpinner;
    /**
     * Overlay shown while a create or edit request is pending; only the two result events hide it.
     */
    @BindView(R.id.add_edit_address_ProgressBarLayout)
    RelativeLayout mProgressLayout;

    /* ************************************************************************************************************************************************
    *                                                                                           LIFE CYCLE METHODS
    * ************************************************************************************************************************************************
    */

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        // Fills both @Inject fields; accountServiceWsManager has to be set before onCreate calls
        // getCountries.
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind views
        setContentView(R.layout.activity_add_or_edit_address);
        // Must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setTitle(R.string.my_contact_info_label);
            mActionBar.setElevation(12.0f);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
        }

        // getExtras() returns null when the intent has no extras at all, hence the first check
        // before containsKey.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("address2editparam")){
            isInEditMode = true;
            // The extra must hold a Serializable Address; the cast fails for any other type.
            mEditingAddress = (Address) getIntent().getExtras().getSerializable("address2editparam");
            if(mEditingAddress != null) {
                mLabelEdit.setText(mEditingAddress.getLabel_address());
                mFirstnameEdit.setText(mEditingAddress.getFirst_name());
                mLastnameEdit.setText(mEditingAddress.getLast_name());
                mTelEdit.setText(mEditingAddress.getPhone_number());
                mSocietyEdit.setText(mEditingAddress.getSociete());
                mVoieEdit.setText(mEditingAddress.getVoie());
                mAddressEdit.setText(mEditingAddress.getAddress1());
                mDigicodeEdit.setText(mEditingAddress.getDigicode1());
                mZipcodeEdit.setText(mEditingAddress.getZipcode());
                mCityEdit.setText(mEditingAddress.getCity());
            }
        }

        //Wrap to PhoneFormatTextWatcher to automatically format the tel number.
        mTelEdit.addTextChangedListener(new PhoneFormatTextWatcher(mTelEdit));

        // Handle Eulerian tracking
        handleTracking();

        // Initialize countries Spinner
        initializeCountriesSpinner(null);
        // Countries are handled in onEvent(OnCountriesEvent). Until that event, the spinner holds
        // only the FRANCE placeholder and mCountriesList stays null.
        accountServiceWsManager.getCountries();

        mSvgBtn.setOnClickListener(this);

        //register eventbus
        EventBus.getDefault().register(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button; the super result is still returned.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call at the end of onCreate, so the bus stops delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /*
    * Builds the dropdown for country selection with the given country codes, "FRANCE" alone when none are given.
     */
    public void initializeCountriesSpinner(List<String> countries){
        // The placeholder list matches no Country object, so while it is shown the save path falls
        // back to country id 1.
        if(countries == null) {
            countries = new ArrayList<>();
            countries.add("FRANCE");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, countries);
        // Each call installs a new adapter, so the selection goes back to position 0 unless it is
        // set again afterwards.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCountriesSpinner.setAdapter(adapter);
    }

    // Check the form
    public boolean isValidAddressForm(){
        // Every check runs without returning early, so all failing fields get their error at once.
        // Label, last name, first name, phone, zipcode, city and address are required; company,
        // street type and door code are optional. Lengths count raw characters, including any the
        // phone watcher inserts. For example, a 9-character phone gets the length error, and a
        // zipcode "750" fails the 5-character minimum.
        boolean isValidForm = true;
        if(mLabelEdit.getText().length() == 0){
            isValidForm = false;
            mLabelEdit.setError(getString(R.string.error_address_label));
        }
        if(mLastnameEdit.getText().length() == 0){
            isValidForm = false;
            mLastnameEdit.setError(getString(R.string.error_address_last_name));
        }
        if(mFirstnameEdit.getText().length() == 0){
            isValidForm = false;
            mFirstnameEdit.setError(getString(R.string.error_address_first_name));
        }
        if(mTelEdit.getText().length() == 0){
            isValidForm = false;
            mTelEdit.setError(getString(R.string.error_address_tel));
        }else if (mTelEdit.getText().length() < 10){
            isValidForm = false;
            mTelEdit.setError(getString(R.string.error_address_tel_length));
        }
        if(mZipcodeEdit.getText().length() == 0){
            isValidForm = false;
            mZipcodeEdit.setError(getString(R.string.error_address_zipcode));
        }else if(mZipcodeEdit.getText().length() < 5){
            isValidForm = false;
            mZipcodeEdit.setError(getString(R.string.error_address_zipcode_length));
        }
        if(mCityEdit.getText().length() == 0){
            isValidForm = false;
            mCityEdit.setError(getString(R.string.error_address_city));
        }
        if(mAddressEdit.getText().length() == 0){
            isValidForm = false;
            mAddressEdit.setError(getString(R.string.error_address_address));
        }

        return isValidForm;

    }
    /* ************************************************************************************************************************************************
    *                                                                                           ONCLICKS
    * ************************************************************************************************************************************************
    */
    @Override
    public void onClick(View v) {
        // Only one id is handled; other views never reach here because only the save button
        // registers this listener.
        switch (v.getId()){
            case R.id.add_edit_address_svg_btn:
                if(isValidAddressForm()){
                    // The overlay is shown before the request and stays until a result event hides
                    // it.
                    mProgressLayout.setVisibility(View.VISIBLE);
                    Country selectedCountry = null;
                    if(mCountriesList != null)
                        selectedCountry =  mCountriesList.get(mCountriesSpinner.getSelectedItemPosition());
                    if(isInEditMode) {
                        // Editing sends the address id and country as integers, the zipcode as
                        // typed ("01000" stays 01000). Creating sends them all as strings.
                        accountServiceWsManager.editAddress(Integer.valueOf(mEditingAddress.getId_address()), mLabelEdit.getText().toString(), mSocietyEdit.getText().toString(), mLastnameEdit.getText().toString(), mFirstnameEdit.getText().toString(), mTelEdit.getText().toString(),
                                selectedCountry == null?1: Integer.valueOf(selectedCountry.getId_country()), mZipcodeEdit.getText().toString(), mCityEdit.getText().toString(), "", mAddressEdit.getText().toString(),mVoieEdit.getText().toString(),
                                "", mDigicodeEdit.getText().toString(), "");
                    }else{
                        // The empty strings fill fixed argument slots that this form has no fields
                        // for.
                        accountServiceWsManager.createAddress(mLabelEdit.getText().toString(),mSocietyEdit.getText().toString(), mLastnameEdit.getText().toString(), mFirstnameEdit.getText().toString(), mTelEdit.getText().toString(),
                                selectedCountry == null?"1": selectedCountry.getId_country(), mZipcodeEdit.getText().toString(), mCityEdit.getText().toString(), "", mAddressEdit.getText().toString(),mVoieEdit.getText().toString(),
                                "", mDigicodeEdit.getText().toString(), "");
                    }
                }else{
                    // Each invalid field already carries its own error message; the toast only
                    // adds a general prompt.
                    Toast.makeText(this, R.string.fill_the_blanks,Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /* ************************************************************************************************************************************************
    *                                                                                           EVENTS
    * ************************************************************************************************************************************************
    */

    /**
     * Called when the result of an address creation is posted
     */
    public void onEvent(OnCreateAddressEvent event){
        // The overlay is hidden on both outcomes. Success closes the screen; failure keeps the
        // form as typed so the user can retry.
        mProgressLayout.setVisibility(View.GONE);
        if(event.isCorrectlyCreated()){
            Toast.makeText(this, R.string.adress_created, Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(this, R.string.impossible_create_adress, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called when the result of an address edition is posted
     */
    public void onEvent(OnEditAddressEvent event){
        // Same handling as creation: hide the overlay, then finish on success or keep the form
        // open on failure.
        mProgressLayout.setVisibility(View.GONE);
        if(event.isCorrectlyEdited()){
            Toast.makeText(this, R.string.edited_address, Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(this, R.string.impossible_edit_address, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called when the countries list is received from the WS.
     */
    public void onEvent(OnCountriesEvent event){
        // Replaces both lists together so they stay index-aligned with the spinner rebuilt just
        // below.
        mCountriesList = event.getCountries();
        mStringCountriesList = new ArrayList<>();
        for( Country c : mCountriesList){
            mStringCountriesList.add(c.getCode_country());
        }
        initializeCountriesSpinner(mStringCountriesList);
        // When editing, the spinner starts on the address's own country, so saving keeps it.
        if (mEditingAddress != null && mEditingAddress.getCountry() != null) {
            // The loop does not break, so if several countries share the id, the last match wins:
            // ids 3, 5, 3 with a target of 3 select position 2.
            for (int i = 0; i < mCountriesList.size(); i++) {
                if (mCountriesList.get(i).getId_country().equals(mEditingAddress.getCountry().getId_country())) {
                    mCountriesSpinner.setSelection(i);
                }
            }
        }
    }

    /* ************************************************************************************************************************************************
    *                                                                                           OTHER METHODS
    * ************************************************************************************************************************************************
    */


    /**
     * Eulerian tracking hook, does nothing on this screen
     */
    private void handleTracking() {
    }

    /* *********************************************************************************************************************
    *
    *                                                                                                 EVENTS
    *
    * *********************************************************************************************************************
    */

    /**
     * Event posted with the result of an address creation.
     */
    public static class OnCreateAddressEvent{
        /**
         * Outcome flag supplied by whoever posts the event; read once by onEvent.
         */
        boolean correctlyCreated;

        public OnCreateAddressEvent(boolean correct){
            correctlyCreated = correct;
        }

        public boolean isCorrectlyCreated() {
            return correctlyCreated;
        }
    }

    /**
     * Event posted with the result of an address edition.
     */
    public static class OnEditAddressEvent{
        boolean correctlyEdited;

        public OnEditAddressEvent(boolean correct){
            correctlyEdited = correct;
        }

        public boolean isCorrectlyEdited() {
            return correctlyEdited;
        }
    }

    /**
     * Event sent with the {@link EventBus} when the app has received the countries.
     *
     */
    public static class OnCountriesEvent{
        /**
         * Keeps the given list as is; the activity then holds that same list as mCountriesList.
         */
        List<Country> mCountryList;
        public OnCountriesEvent(List<Country> countries){
            mCountryList = countries;
        }

        public List<Country> getCountries(){
            return mCountryList;
        }
    }

}
