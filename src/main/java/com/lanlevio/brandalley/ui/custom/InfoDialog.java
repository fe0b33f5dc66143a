/*
 * Abstract base for centered info dialogs without a window title. onCreateView inflates a shared
 * layout and binds its views through ButterKnife. Subclasses then fill it through setHeader,
 * setTitle, setDescription or setDescriptionHtml, and each setter makes its section visible. By
 * default the button dismisses the dialog, unless a subclass replaces its listener with
 * setButtonClickListener. lock and unlock switch the root ViewAnimator between its second and
 * first child, and onStart sizes the window to wrap its content and centers it.
 */
package com.lanlevio.brandalley.ui.custom;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.base.BaseDialogFragment;

public abstract class InfoDialog extends BaseDialogFragment {

    @BindView(R.id.info_dialog_root)
    ViewAnimator rootView;

    @BindView(R.id.info_dialog_header_container)
    FrameLayout frHeaderContainer;

    @BindView(R.id.info_dialog_title_tv)
    TextView tvTitle;

    @BindView(R.id.info_dialog_description_container)
    ScrollView svDescriptionContainer;

    @BindView(R.id.info_dialog_description_tv)
    TextView tvDescription;

    @BindView(R.id.info_dialog_description_html_tv)
    TextView tvDescriptionHtml;

    @BindView(R.id.info_dialog_btn)
    Button btnView;

    @Override
    protected void initializeInjection() {
        // Injection uses the component obtained for the hosting activity, so the fragment must be
        // attached when this runs.
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the window's title bar, so any title shows through tvTitle
        // instead. A theme of 0 keeps the default theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_info, container, false);
        // Binding has to happen here, before onViewCreated, which uses btnView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default listener only dismisses. A View holds a single click listener, so
        // setButtonClickListener replaces this behaviour entirely.
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected void setHeader(View v) {
        frHeaderContainer.setVisibility(View.VISIBLE);
        // Views are appended, so calling setHeader twice leaves both views in the container.
        frHeaderContainer.addView(v);
    }

    protected void setTitle(String title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    protected void setTitle(@StringRes int title) {
        setTitle(getString(title));
    }

    /**
     * The plain and HTML descriptions share one scroll container. Each setter shows its own
     * TextView and hides the other, so the last call wins.
     */
    protected void setDescription(String description) {
        svDescriptionContainer.setVisibility(View.VISIBLE);
        tvDescription.setText(description);
        tvDescription.setVisibility(View.VISIBLE);
        tvDescriptionHtml.setVisibility(View.GONE);
    }

    protected void setDescriptionHtml(String description) {
        svDescriptionContainer.setVisibility(View.VISIBLE);
        tvDescription.setVisibility(View.GONE);
        tvDescriptionHtml.setVisibility(View.VISIBLE);
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices fall back to the
        // one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDescriptionHtml.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvDescriptionHtml.setText(Html.fromHtml(description));
        }
    }

    protected void setDescription(@StringRes int description) {
        setDescription(getString(description));
    }

    protected void setButtonClickListener(View.OnClickListener clickListener) {
        btnView.setOnClickListener(clickListener);
    }

    protected void lock() {
        // Shows the ViewAnimator's second child (index 1); unlock returns to the first child
        // (index 0).
        rootView.setDisplayedChild(1);
    }

    protected void unlock() {
        rootView.setDisplayedChild(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog. In that case there is no
        // window to size.
        if (getDialog() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);
        }
    }
}
