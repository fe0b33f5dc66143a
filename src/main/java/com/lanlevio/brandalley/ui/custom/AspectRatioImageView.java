/*
 * Lets its parent and the image decide the width, then overrides only the height so it follows a
 * ratio set in code, 1 by default, which gives a square.
 */
package com.lanlevio.brandalley.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose height is its measured width times the aspect ratio: 300 px wide with a ratio of
 * 1.4 gives 420 px high.
 */
public class AspectRatioImageView extends AppCompatImageView {

    private float aspectRatio = 1f;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Remeasures so the new height takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The cast truncates: 301 px wide at ratio 0.5 gives 150 px.
        setMeasuredDimension(width, (int) (width * aspectRatio));
    }
}
