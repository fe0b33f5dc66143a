/*
 * Finds the form's fourteen views by id, checks their types and stores them in the activity's
 * package-visible fields, which is what ButterKnife.bind(this) triggers in onCreate. unbind sets
 * every one of those fields back to null and refuses a second call.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

/**
 * Butter Knife view binding for {@link AddOrEditAddressActivity}
 */
public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
  private AddOrEditAddressActivity target;

  /**
   * The one-argument form searches from the window's decor view, so the whole window, toolbar
   * included, is in scope; it requires the content view to be set already.
   */
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in declaration order, and the first missing or mistyped view aborts the
   * binding, leaving the later fields unset.
   */
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target, View view) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is absent from the
    // layout or the view has another type. For example, a layout without the country spinner fails
    // at mCountriesSpinner rather than later with a null.
    target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLabelEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_label_edit, "field 'mLabelEdit'", EditText.class);
    target.mFirstnameEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_firstname_edit, "field 'mFirstnameEdit'", EditText.class);
    target.mLastnameEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_lastname_edit, "field 'mLastnameEdit'", EditText.class);
    target.mTelEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_tel_edit, "field 'mTelEdit'", EditText.class);
    target.mSocietyEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_society_edit, "field 'mSocietyEdit'", EditText.class);
    target.mVoieEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_voie_edit, "field 'mVoieEdit'", EditText.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_address_edit, "field 'mAddressEdit'", EditText.class);
    target.mDigicodeEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_digicode_edit, "field 'mDigicodeEdit'", EditText.class);
    target.mZipcodeEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_zipcode_edit, "field 'mZipcodeEdit'", EditText.class);
    target.mCityEdit = Utils.findRequiredViewAsType(view, R.id.add_edit_address_city_edit, "field 'mCityEdit'", EditText.class);
    target.mSvgBtn = Utils.findRequiredViewAsType(view, R.id.add_edit_address_svg_btn, "field 'mSvgBtn'", Button.class);
    target.mCountriesSpinner = Utils.findRequiredViewAsType(view, R.id.add_edit_address_country_spinner, "field 'mCountriesSpinner'", Spinner.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(view, R.id.add_edit_address_ProgressBarLayout, "field 'mProgressLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so a
    // repeated unbind hits the exception instead of running twice.
    AddOrEditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code reaching a view field hits a null, so unbinding belongs at the end of
    // the activity's use of its views.
    target.mToolbar = null;
    target.mLabelEdit = null;
    target.mFirstnameEdit = null;
    target.mLastnameEdit = null;
    target.mTelEdit = null;
    target.mSocietyEdit = null;
    target.mVoieEdit = null;
    target.mAddressEdit = null;
    target.mDigicodeEdit = null;
    target.mZipcodeEdit = null;
    target.mCityEdit = null;
    target.mSvgBtn = null;
    target.mCountriesSpinner = null;
    target.mProgressLayout = null;
  }
}
