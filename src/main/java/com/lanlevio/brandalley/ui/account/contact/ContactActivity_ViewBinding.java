/*
 * Connects ContactActivity's @BindView fields to its layout. Constructing it finds each id under a
 * root view, checks the view's type and assigns it to the matching field. unbind nulls them all
 * again, and a second call fails.
 */
package com.lanlevio.brandalley.ui.account.contact;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Keeps the target only to clear its fields in unbind.
 */
public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type.
    target.contactPbContainerFl = Utils.findRequiredViewAsType(source, R.id.contact_pb_container_fl, "field 'contactPbContainerFl'", FrameLayout.class);
    target.contactPb = Utils.findRequiredViewAsType(source, R.id.contact_pb, "field 'contactPb'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chooseSubjectSp = Utils.findRequiredViewAsType(source, R.id.contact_choose_subject_sp, "field 'chooseSubjectSp'", MaterialSpinner.class);
    target.chooseOrderNumberSp = Utils.findRequiredViewAsType(source, R.id.contact_choose_order_number_sp, "field 'chooseOrderNumberSp'", MaterialSpinner.class);
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.contact_message_et, "field 'messageEt'", MaterialEditText.class);
    target.openingTimesTv = Utils.findRequiredViewAsType(source, R.id.contact_opening_times_tv, "field 'openingTimesTv'", TextView.class);
    target.sendBt = Utils.findRequiredViewAsType(source, R.id.contact_send_bt, "field 'sendBt'", AppCompatButton.class);
    target.callBt = Utils.findRequiredViewAsType(source, R.id.contact_call_bt, "field 'callBt'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind take the throwing branch above.
    this.target = null;

    target.contactPbContainerFl = null;
    target.contactPb = null;
    target.toolbar = null;
    target.chooseSubjectSp = null;
    target.chooseOrderNumberSp = null;
    target.messageEt = null;
    target.openingTimesTv = null;
    target.sendBt = null;
    target.callBt = null;
  }
}
