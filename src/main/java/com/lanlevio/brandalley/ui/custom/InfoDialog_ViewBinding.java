/*
 * Wires the views of an InfoDialog from a view tree. The constructor looks up each bound id inside
 * source and assigns the view to the matching field of the target, and unbind clears those fields
 * again. It must be built only after the layout is inflated, and unbind may be called only once.
 */
package com.lanlevio.brandalley.ui.custom;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class InfoDialog_ViewBinding implements Unbinder {
  private InfoDialog target;

  @UiThread
  public InfoDialog_ViewBinding(InfoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.info_dialog_root, "field 'rootView'", ViewAnimator.class);
    target.frHeaderContainer = Utils.findRequiredViewAsType(source, R.id.info_dialog_header_container, "field 'frHeaderContainer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.info_dialog_title_tv, "field 'tvTitle'", TextView.class);
    target.svDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.info_dialog_description_container, "field 'svDescriptionContainer'", ScrollView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.info_dialog_description_tv, "field 'tvDescription'", TextView.class);
    target.tvDescriptionHtml = Utils.findRequiredViewAsType(source, R.id.info_dialog_description_html_tv, "field 'tvDescriptionHtml'", TextView.class);
    target.btnView = Utils.findRequiredViewAsType(source, R.id.info_dialog_btn, "field 'btnView'", Button.class);
  }

  @Override
  public void unbind() {
    InfoDialog target = this.target;
    // A second unbind fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's references to the view tree, so it does not keep those
    // views after unbinding.
    target.rootView = null;
    target.frHeaderContainer = null;
    target.tvTitle = null;
    target.svDescriptionContainer = null;
    target.tvDescription = null;
    target.tvDescriptionHtml = null;
    target.btnView = null;
  }
}
