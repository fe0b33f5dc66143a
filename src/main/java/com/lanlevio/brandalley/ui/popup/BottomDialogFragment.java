package com.lanlevio.brandalley.ui.popup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lanlevio.brandalley.ui.base.BaseDialogFragment;

/**
 * Base of the bottom dialogs (sort, size selection, private sale details): a dialog without title,
 * as wide as the screen and pinned to its bottom edge. Subclasses inject themselves.
 */
public abstract class BottomDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * The dialog window exists by onStart. getDialog() is null when the fragment is not shown as a
     * dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(params);
        }
    }
}
