/*
 * Small badge view. The constructor inflates its layout directly into this FrameLayout and binds
 * the text view through ButterKnife. setNumberAndShow then writes any number, including zero or a
 * negative one, and makes the whole view visible, while hide takes it out of the layout.
 */
package com.lanlevio.brandalley.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;

public class NumberIndicatorView extends FrameLayout {

    @BindView(R.id.id_number_indicator_tv)
    TextView tvIndicator;

    public NumberIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot true places the layout's contents under this view, which lets
        // ButterKnife.bind(this) find the text view among its children.
        layoutInflater.inflate(R.layout.view_number_indicator, this, true);
        ButterKnife.bind(this);
    }

    public void setNumberAndShow(int number) {
        tvIndicator.setText(String.valueOf(number));
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
