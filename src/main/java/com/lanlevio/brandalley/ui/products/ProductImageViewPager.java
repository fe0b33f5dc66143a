/*
 * ViewPager for product images that sets its own height from its width and turns a short tap into
 * a click. onInterceptTouchEvent claims every touch, so child pages never receive touch events.
 * onTouchEvent tracks whether the finger stayed within a small threshold since the down event, and
 * on release calls performClick. Every event is still passed to ViewPager, so swiping keeps
 * working alongside the click.
 */
package com.lanlevio.brandalley.ui.products;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.lanlevio.brandalley.R;

public class ProductImageViewPager extends ViewPager {

    // ---------- ATTRIBUTS ----------

    private static final float SCROLL_THRESHOLD = 10.0f;
    /**
     * True from a down event until movement passes SCROLL_THRESHOLD; only the next down sets it
     * true again.
     */
    private boolean isOnClick;
    private float    mDownX;
    private float    mDownY;

    // ---------- CONSTRUCTEURS ----------

    public ProductImageViewPager(Context context) {
        super(context);
        init();
    }

    public ProductImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // ---------- METHODES ----------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = this.getMeasuredWidth();
        // Height is width times 1 on tablets or 1.4 otherwise, e.g. 1000 px wide gives 1400 px
        // tall; the int cast truncates any fraction.
        int height = (int) (width * (getContext().getResources().getBoolean(R.bool.isTablet) ? 1 : 1.4f));
        setMeasuredDimension(width, height);
    }

    private void init() {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Masking removes the pointer index bits, so the switch compares the bare action code.
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch(action) {

            case MotionEvent.ACTION_DOWN :
                mDownX = event.getX();
                mDownY = event.getY();
                isOnClick = true;
                break;

            case MotionEvent.ACTION_MOVE :
                // Moving more than 10 px on either axis, e.g. 12 px sideways, cancels the click
                // for the rest of this gesture.
                if (isOnClick && (Math.abs(mDownX - event.getX()) > SCROLL_THRESHOLD || Math.abs(mDownY - event.getY()) > SCROLL_THRESHOLD)) {
                    isOnClick = false;
                }
                break;

            case MotionEvent.ACTION_UP :
                if (isOnClick) {
                    performClick(); // <--- CLIQUE !
                }
                break;
        }


        return super.onTouchEvent(event);
    }

}
