/*
 * Inflates its own layout into itself and wires a minus button, a count and a plus button. The
 * count is held in mQuantity, which changes only through setQuantity. Each tap hands mQuantity
 * minus or plus one to the registered listener without touching the display. initQuantity enables
 * or disables both buttons together.
 */
package com.lanlevio.brandalley.ui.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevio.brandalley.R;

/**
 * The -/count/+ control of a cart line. A tap only reports the wanted quantity to the listener;
 * the count shown changes when the refreshed cart calls setQuantity.
 */
public class CartQuantityView extends LinearLayout {

    public interface QuantityModifiedListener {
        void onQuantityIncreased(int quantity);

        void onQuantityDecreased(int quantity);
    }

    private TextView mMinusTv;
    private TextView mQuantityTv;
    private TextView mPlusTv;
    private int mQuantity;
    private QuantityModifiedListener mQuantityModifiedListener;

    public CartQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this LinearLayout as root makes the three text views its children, so the
        // lookups below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_cart_quantity, this, true);
        mMinusTv = findViewById(R.id.cart_quantity_minus_tv);
        mQuantityTv = findViewById(R.id.cart_quantity_tv);
        mPlusTv = findViewById(R.id.cart_quantity_plus_tv);

        mMinusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuantityModifiedListener != null) {
                    // Sends the target quantity, not the step: with 3 shown, minus reports 2. The
                    // listener decides what to accept.
                    mQuantityModifiedListener.onQuantityDecreased(mQuantity - 1);
                }
            }
        });
        mPlusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuantityModifiedListener != null) {
                    // With 3 shown, plus reports 4.
                    mQuantityModifiedListener.onQuantityIncreased(mQuantity + 1);
                }
            }
        });
    }

    public void setQuantityModifiedListener(QuantityModifiedListener listener) {
        mQuantityModifiedListener = listener;
    }

    /**
     * A free line (locked) cannot have its quantity changed.
     */
    public void initQuantity(boolean locked) {
        // Disabled views do not fire their click listeners, so a locked line never reaches the
        // listener.
        mMinusTv.setEnabled(!locked);
        mPlusTv.setEnabled(!locked);
    }

    public void setQuantity(int quantity) {
        // mQuantity is the base both tap handlers add to or subtract from; until this is called it
        // is 0.
        mQuantity = quantity;
        mQuantityTv.setText(String.valueOf(quantity));
    }
}
