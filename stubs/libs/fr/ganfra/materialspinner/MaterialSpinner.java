package fr.ganfra.materialspinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * STAND-IN for fr.ganfra:material-spinner (no registry serves it): an AppCompatSpinner that shows
 * an error text under the selected item, in the room its bottom padding keeps for it.
 */
public class MaterialSpinner extends AppCompatSpinner {

    private final Paint errorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence error;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.spinnerStyle);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        errorPaint.setColor(Color.RED);
        errorPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                getPaddingBottom() + (int) (errorPaint.getFontSpacing() * 1.5f));
    }

    public void setError(int resId) {
        setError(getContext().getString(resId));
    }

    /**
     * Null removes the error.
     */
    public void setError(CharSequence error) {
        this.error = error;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (error != null) {
            canvas.drawText(error.toString(), getPaddingLeft(), getHeight() - errorPaint.descent() - errorPaint.getFontSpacing() * 0.25f, errorPaint);
        }
    }
}
