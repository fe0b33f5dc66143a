/*
 * Draws a row of page markers, centred in the view, for a ViewPager given through setViewPager. It
 * redraws whenever the selected page changes. Marker radius and gap come from the display density,
 * 3 dp and 6 dp. The height fits one marker plus padding, and the width is left to the layout.
 */
package com.lanlevio.brandalley.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lanlevio.brandalley.R;

/**
 * Page indicator of the product form pager: one dot per image page, then one square per
 * cross-sell page (from the starting cross position on). The current page is drawn black, the
 * others grey.
 */
public class ProductFormPageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half the marker size, in px: 6 at density 2.
     */
    private final float radius;
    /**
     * Gap between markers, in px: 12 at density 2.
     */
    private final float spacing;
    private ViewPager viewPager;
    private int startingCrossPosition = -1;

    public ProductFormPageIndicator(Context context) {
        this(context, null);
    }

    public ProductFormPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Redraws on page change so the black marker follows the current item.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    /**
     * Index of the first cross-sell page, or -1 when every page is an image.
     */
    public void setStartingCrossPosition(int startingCrossPosition) {
        this.startingCrossPosition = startingCrossPosition;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one marker plus vertical padding, for example 6 + 4 + 4 = 14 px at density 1
        // with 4 px padding on each side.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (2 * radius + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw until a pager with an adapter is set.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float step = 2 * radius + spacing;
        // Centres the row: count markers span count times step minus the trailing gap, and adding
        // radius moves to the first centre. At density 1 with 5 markers and width 100: (100 - 60 +
        // 6) / 2 + 3 = 26.
        float x = (getWidth() - count * step + spacing) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == viewPager.getCurrentItem() ? R.color.black : R.color.grey_ash));
            // A negative start means there are no cross-sell pages, so every marker stays round.
            if (startingCrossPosition >= 0 && i >= startingCrossPosition) {
                canvas.drawRect(x - radius, y - radius, x + radius, y + radius, paint);
            } else {
                canvas.drawCircle(x, y, radius, paint);
            }
            x += step;
        }
    }
}
