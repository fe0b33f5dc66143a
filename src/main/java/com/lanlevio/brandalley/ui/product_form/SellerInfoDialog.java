/*
 * Info dialog for seller information passed as a string: newInstance stores it in the arguments,
 * and onViewCreated reads it back and hands it to setDescriptionHtml under a seller header.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.custom.InfoDialog;

public class SellerInfoDialog extends InfoDialog {

  private static final String ARG_SELLER_INFO = "ARG_SELLER_INFO";

  public static SellerInfoDialog newInstance(String sellerInfo) {
    Bundle b = new Bundle();
    b.putString(SellerInfoDialog.ARG_SELLER_INFO, sellerInfo);

    SellerInfoDialog sellerInfoDialog = new SellerInfoDialog();
    sellerInfoDialog.setArguments(b);

    return sellerInfoDialog;
  }

  @Override
  protected void initializeInjection() {
    getBrandAlleyComponent(getActivity()).inject(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setHeader(getHeaderView());

    // Reads the string stored by newInstance; a dialog created without those arguments would have
    // no bundle to read.
    String seller = getArguments().getString(ARG_SELLER_INFO);
    setDescriptionHtml(seller);
  }

  private View getHeaderView() {
    // Inflated with no parent, so the header layout's root layout parameters are not applied here.
    return LayoutInflater.from(getContext()).inflate(R.layout.view_info_seller_dialog_header, null);
  }
}
