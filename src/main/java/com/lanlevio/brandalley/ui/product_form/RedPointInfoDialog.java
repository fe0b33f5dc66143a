/*
 * Info dialog that, once its view exists, installs a header inflated from its own layout and fills
 * the title and description from fixed string resources.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.custom.InfoDialog;

public class RedPointInfoDialog extends InfoDialog {

  public static RedPointInfoDialog newInstance() {
    return new RedPointInfoDialog();
  }

  @Override
  protected void initializeInjection() {
    getBrandAlleyComponent(getActivity()).inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setHeader(getHeaderView());

    setTitle(R.string.red_point_dialog_title);
    setDescription(R.string.red_point_dialog_description);
  }

  private View getHeaderView() {
    // Inflated with no parent, so the layout root's own layout parameters are not applied here.
    return LayoutInflater.from(getContext()).inflate(R.layout.view_red_point_dialog_header, null);
  }
}
