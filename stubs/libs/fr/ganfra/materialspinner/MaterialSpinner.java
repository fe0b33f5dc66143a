/*
 * setAdapter picks the hint wrapper from getPrompt(). The wrapped listener shifts positions down
 * by one while that wrapper is the adapter, and onDraw adds the error text in the kept bottom
 * padding.
 */
package fr.ganfra.materialspinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * STAND-IN for fr.ganfra:material-spinner (no registry serves it): an AppCompatSpinner that shows
 * an error text under the selected item, in the room its bottom padding keeps for it. With a hint
 * (the layout's android:prompt), a hint row comes first and stands for "nothing chosen": listeners
 * get it as AdapterView.INVALID_POSITION and the items at their positions in the given adapter.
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

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // The hint is read from android:prompt here, while the library takes it from its own hint
        // attribute.
        super.setAdapter(getPrompt() == null ? adapter : new HintAdapter(adapter));
    }

    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(parent, view, getAdapter() instanceof HintAdapter ? position - 1 : position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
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
        // Only the error is painted here; the library's underline, floating label and arrow are
        // not drawn.
        super.onDraw(canvas);
        if (error != null) {
            canvas.drawText(error.toString(), getPaddingLeft(), getHeight() - errorPaint.descent() - errorPaint.getFontSpacing() * 0.25f, errorPaint);
        }
    }

    /** The given items after one grey hint row. */
    private class HintAdapter extends BaseAdapter {
        private final SpinnerAdapter items;

        HintAdapter(SpinnerAdapter items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? null : items.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? INVALID_ROW_ID : items.getItemId(position - 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return position == 0 ? hint(parent) : items.getView(position - 1, null, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return position == 0 ? hint(parent) : items.getDropDownView(position - 1, null, parent);
        }

        private View hint(ViewGroup parent) {
            TextView hint = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
            hint.setText(getPrompt());
            hint.setTextColor(Color.GRAY);
            return hint;
        }
    }
}
