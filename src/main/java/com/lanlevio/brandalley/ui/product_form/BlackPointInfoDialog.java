/*
 * InfoDialog variant that sets a header inflated from view_black_point_dialog_header and the
 * black_point_dialog_title string once its view is created; newInstance just calls the empty
 * constructor.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.custom.InfoDialog;

public class BlackPointInfoDialog extends InfoDialog {
    public BlackPointInfoDialog() {
        //Intentionally empty
    }

    public static BlackPointInfoDialog newInstance() {
        return new BlackPointInfoDialog();
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHeader(getHeaderView());
        setTitle(R.string.black_point_dialog_title);
    }

    private View getHeaderView() {
        // Inflated with a null root, so no parent is attached here and setHeader receives a
        // detached view.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_black_point_dialog_header, null);
    }
}
