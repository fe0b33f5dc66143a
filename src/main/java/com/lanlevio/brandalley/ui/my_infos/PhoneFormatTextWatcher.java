/*
 * Spaces out digits visually without inserting characters. After each edit it removes old
 * PaddingRightSpan marks, trims the text to the max length if one is set, and pads the right side
 * of every second character except a final one. The padding defaults to the width of one "x" in
 * the view's paint. A flag stops the watcher from reformatting in response to its own edits.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

public class PhoneFormatTextWatcher implements TextWatcher {
    /**
     * A maxLength of zero or below turns off trimming.
     */
    public static final int NO_MAX_LENGTH = -1;
    private int paddingPx;
    private int maxLength = NO_MAX_LENGTH;
    private boolean internalStopFormatFlag;

    public PhoneFormatTextWatcher(TextView textView){
        setPaddingEm(textView, 1f);

    }
    public void setPaddingPx(int paddingPx) {
        this.paddingPx = paddingPx;
    }

    public void setPaddingEm(TextView textView, float paddingEm) {
        Paint p = textView.getPaint();
        // Here an em is the width of "x" in the TextView's paint, so paddingEm 1 gives a gap one x
        // wide.
        setPaddingPx((int) (paddingEm * p.measureText("x")));
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The replace in formatPhoneNumber fires afterTextChanged again; the flag makes that
        // nested call do nothing.
        if (!internalStopFormatFlag){
            internalStopFormatFlag = true;
            formatPhoneNumber(editable, paddingPx, maxLength);
            internalStopFormatFlag = false;
        }
    }

    private static void formatPhoneNumber(Editable editable, int paddingPx, int maxLength){
        int length = editable.length();

        // Remove previous SPANs
        PaddingRightSpan[] spans = editable.getSpans(0, editable.length(), PaddingRightSpan.class);
        for (int i = 0; i < spans.length; i++) {
            editable.removeSpan(spans[i]);
        }

        // Enforce max length
        if(maxLength > 0 && length > (maxLength - 1)){
            editable.replace(maxLength, length, "");
            length = editable.length();
        }

        // Add padding to odd positions
        for (int i = 1; i <= (length - 1) / 2; i++) {
            editable.setSpan(new PaddingRightSpan(paddingPx), (2 * i) - 1, 2 * i,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static class PaddingRightSpan extends ReplacementSpan {
        private int mPadding;

        public PaddingRightSpan(int paddingPx) {
            super();
            this.mPadding = paddingPx;
        }

        /**
         * Reports the width of the covered text plus the padding; draw paints only the text, so
         * the extra width appears as blank space on its right.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            int textLen = end - start;
            float[] widths = new float[textLen];
            paint.getTextWidths(text, start, end, widths);
            int sum = mPadding;
            for (int i = 0; i < textLen; i++) {
                sum += widths[i];
            }
            return sum;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(text, start, end, x, y, paint);
        }
    }
}
