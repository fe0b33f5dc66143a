/*
 * Makes the image view square by letting the normal measure pass run and then overriding the
 * height. Whatever height the layout asked for, the final height always equals the width.
 */
package com.lanlevio.brandalley.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView kept square: its height follows its measured width.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super so the width has already been resolved from the width spec; the height
        // spec only influenced that first pass.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
