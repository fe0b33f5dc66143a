/*
 * Compound view for an account cell. Every constructor funnels into initUi, which inflates a
 * layout holding a title, a logo and a number indicator. It applies the optional title and image
 * resources from the CellAccountView styleable attributes, then adds the inflated layout as a
 * child. setNumber later either shows a positive count in the indicator or hides it.
 */
package com.lanlevio.brandalley.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevio.brandalley.R;

public class CellAccountView extends FrameLayout {

    private TextView mCellAccountTitleTv;

    private ImageView mCellAccountLogoIv;

    private TextView mCellAccountIndicatorTv;

    public CellAccountView(Context context) {
        super(context);
        initUi(null);
    }

    public CellAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi(attrs);
    }

    public CellAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi(attrs);
    }

    public CellAccountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUi(attrs);
    }

    /**
     * attrs is null when the view is built from code; the TypedArray then yields no resource ids,
     * so both defaults of 0 apply.
     */
    private void initUi(AttributeSet attrs) {
        // Inflated with attachToRoot false and added at the end of this method, so the layout's
        // root becomes a child of this FrameLayout.
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.view_cell_account, this, false);
        mCellAccountTitleTv = (TextView) v.findViewById(R.id.cell_account_tv_title);
        mCellAccountLogoIv = (ImageView) v.findViewById(R.id.cell_account_iv_logo);
        mCellAccountIndicatorTv = (TextView) v.findViewById(R.id.cell_account_tv_indicator);
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CellAccountView);
        if (ta != null) {
            // Styleable indices: 1 = title, 0 = image
            final int titleRes = ta.getResourceId(1, 0);
            final int imageRes = ta.getResourceId(0, 0);
            // 0 is the "not set" default, so an absent attribute leaves the layout's own title
            // text or image untouched.
            if (titleRes != 0) {
                mCellAccountTitleTv.setText(getResources().getString(titleRes));
            }
            if (imageRes != 0) {
                mCellAccountLogoIv.setImageResource(imageRes);
            }
            // Recycling returns the TypedArray to a shared pool, so it must not be read after
            // this.
            ta.recycle();
        }
        addView(v);
    }

    public void setNumber(int number) {
        // Only counts above zero are shown. For example, 3 shows "3", while 0 or a negative number
        // hides the indicator.
        if (number > 0) {
            mCellAccountIndicatorTv.setText(String.valueOf(number));
            mCellAccountIndicatorTv.setVisibility(VISIBLE);
        } else {
            mCellAccountIndicatorTv.setVisibility(GONE);
        }
    }

}
