/*
 * Shows an image fitted to the view and lets the user zoom and pan it. Every touch event goes to
 * both a scale detector and a gesture detector. Pinches and double taps go through zoomTo, and
 * drags apply a direct translation. Both paths end in applyMatrix, which clamps the image position
 * before handing the shared matrix to the view. The scale field tracks the zoom so it stays
 * between 1 and MAX_SCALE. fitImage resets matrix and scale whenever the drawable or the view size
 * changes.
 */
package com.lanlevio.brandalley.ui.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fits its image, zooms it with a pinch or a double tap (up to MAX_SCALE) and pans
 * it while zoomed. While zoomed, the parent (the carousel pager) does not take the drags.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private Matrix matrix = new Matrix();
    /**
     * Current zoom relative to the fitted image, where 1 means fitted; zoomTo keeps it in step
     * with matrix and fitImage resets it.
     */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With the MATRIX scale type the view draws through setImageMatrix, which every other
        // method here relies on.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the previous event, so it multiplies the
                // running scale; for example, scale 1.5 with factor 1.2 asks for 1.8.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // distanceX and distanceY are the previous position minus the current one, so
                    // they are negated to move the image along with the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Acts as a toggle: any zoom above 1 goes back to the fit, otherwise the image
                // zooms to 2x around the tapped point.
                zoomTo(scale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // Recomputed on every event, so the parent gets drags back as soon as the zoom returns
            // to 1.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        }
        // Returning true keeps this view receiving the rest of the gesture, even when neither
        // detector used the event.
        return true;
    }

    /**
     * Centres the whole image in the view at scale 1. The super constructor may set a drawable
     * before the fields exist, hence the fresh matrix.
     */
    private void fitImage() {
        matrix = new Matrix();
        scale = 1f;
        Drawable drawable = getDrawable();
        // getWidth is 0 before layout, and onSizeChanged refits once the size is known; a drawable
        // without an intrinsic size is drawn with the identity matrix.
        if (drawable != null && getWidth() > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(matrix);
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        // Clamps the target to the range 1 to MAX_SCALE and turns it into a factor relative to the
        // current scale; for example, scale 2 with newScale 4 clamps to 3, giving factor 1.5 and a
        // new scale of 3.
        float factor = Math.max(1f, Math.min(MAX_SCALE, newScale)) / scale;
        scale *= factor;
        matrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the image centred along a side where it is smaller than the view, and leaves no gap
     * along a side where it is larger.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
            // Maps the drawable's bounds through the current matrix to find where the image is on
            // screen, then corrects each axis separately.
            matrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            // The image fits on this axis, so it is shifted to the centre; for example, an image
            // spanning 10 to 60 in a 100-wide view moves by (100 - 50) / 2 - 10 = 15, to 25 to 75.
            return (size - (end - start)) / 2 - start;
        }
        // The image overflows on this axis: a gap at the start is closed by moving the start to 0,
        // and a gap at the end by moving the end to size.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
