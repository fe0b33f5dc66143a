/*
 * Lets a cart row be dragged left to uncover a red delete button, using an ItemTouchHelper
 * callback whose swipes never complete. onChildDraw records where the finger let go. If the drag
 * went past the button width, it switches the shared state to RIGHT_VISIBLE and pins the row at
 * minus that width, and clearView then leaves the row offset. The owner must call onDraw, which
 * paints the button under the current row and stores its rectangle. A touch listener is added to
 * the RecyclerView the first time a row is drawn. It closes the open row on the next tap and
 * reports the adapter position when that tap lands inside the button.
 */
package com.lanlevio.brandalley.ui.cart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;

/**
 * Swiping a cart row to the left past the button width leaves it open on a delete button drawn
 * at its right end (through onDraw). A swipe never completes; the next tap closes the row, and a
 * tap on the button calls onRightClicked.
 */
public class SwipeControllerCart extends ItemTouchHelper.Callback {

    /**
     * Button width in dp; at density 2.0 it is 192 px, which is also the drag distance needed to
     * open a row.
     */
    private static final float BUTTON_WIDTH_DP = 96;

    private final SwipeControllerCartActions mButtonsActions;
    /**
     * GONE while no row is open; only onChildDraw opens it and only the tap listener closes it.
     */
    private ButtonsState mButtonShowedState = ButtonsState.GONE;
    /**
     * Last dX seen while the finger was down, read once on release and then reset to 0.
     */
    private float mReleaseDx;
    /**
     * Button bounds from the last onDraw, used by the tap listener for hit-testing.
     */
    private RectF mButtonInstance;
    private RecyclerView mRecyclerView;
    /**
     * Row last drawn by onChildDraw; onDraw paints behind it and the tap listener closes it.
     */
    private RecyclerView.ViewHolder mCurrentItemViewHolder;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeControllerCart(SwipeControllerCartActions buttonsActions) {
        mButtonsActions = buttonsActions;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No new swipe while a row is open.
        return makeMovementFlags(0, mButtonShowedState == ButtonsState.GONE ? ItemTouchHelper.LEFT : 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows cannot be reordered; the drag flags are 0 as well.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // An unreachable threshold means dragging never completes the swipe, so the row either
        // springs back or is held open.
        return Float.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // Likewise, no fling is fast enough to complete a swipe.
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The list is first known here, so the tap listener is attached lazily, once per
        // RecyclerView.
        if (mRecyclerView != recyclerView) {
            mRecyclerView = recyclerView;
            recyclerView.addOnItemTouchListener(mTapListener);
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float buttonWidth = buttonWidth(recyclerView);
            // Once the finger is lifted, where it let go tells whether the row stays open.
            if (isCurrentlyActive) {
                mReleaseDx = dX;
            } else {
                // With a 192 px button, releasing at dX -250 opens the row; releasing at -150 lets
                // it spring back.
                if (mButtonShowedState == ButtonsState.GONE && mReleaseDx < -buttonWidth) {
                    mButtonShowedState = ButtonsState.RIGHT_VISIBLE;
                }
                mReleaseDx = 0;
            }
            if (mButtonShowedState == ButtonsState.RIGHT_VISIBLE) {
                // Keeps the row at least a button width open while the helper animates dX back
                // toward 0; for example, dX -40 is drawn at -192.
                dX = Math.min(dX, -buttonWidth);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Stored after every draw, so onDraw and the tap listener act on the row last moved.
        mCurrentItemViewHolder = viewHolder;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // An open row keeps its offset until it is closed.
        if (mButtonShowedState == ButtonsState.GONE) {
            // Letting super run would reset the translation and hide the button.
            super.clearView(recyclerView, viewHolder);
        }
    }

    /**
     * Draws the delete button behind the row being swiped or left open.
     */
    public void onDraw(Canvas c) {
        // A row at or right of its resting place has nothing behind it to draw.
        if (mCurrentItemViewHolder == null || mCurrentItemViewHolder.itemView.getTranslationX() >= 0) {
            return;
        }
        View itemView = mCurrentItemViewHolder.itemView;
        float buttonWidth = buttonWidth(itemView);
        // Rebuilt on every draw at the row's current right end, so hit-testing follows scrolling.
        mButtonInstance = new RectF(itemView.getRight() - buttonWidth, itemView.getTop(), itemView.getRight(), itemView.getBottom());

        mPaint.setColor(Color.RED);
        c.drawRect(mButtonInstance, mPaint);

        String text = itemView.getContext().getString(R.string.cart_swipe_delete);
        mPaint.setColor(Color.WHITE);
        // 14 sp text size converted to pixels with the font scale.
        mPaint.setTextSize(14 * itemView.getResources().getDisplayMetrics().scaledDensity);
        // Subtracting half of descent plus ascent centres the glyphs vertically on the button's
        // centre line.
        c.drawText(text, mButtonInstance.centerX() - mPaint.measureText(text) / 2, mButtonInstance.centerY() - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }

    private float buttonWidth(View view) {
        return BUTTON_WIDTH_DP * view.getResources().getDisplayMetrics().density;
    }

    private final RecyclerView.OnItemTouchListener mTapListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only a finger lift while a row is open is acted on; other events pass through
            // untouched.
            if (e.getAction() == MotionEvent.ACTION_UP && mButtonShowedState == ButtonsState.RIGHT_VISIBLE && mCurrentItemViewHolder != null) {
                RecyclerView.ViewHolder viewHolder = mCurrentItemViewHolder;
                boolean onButton = mButtonInstance != null && mButtonInstance.contains(e.getX(), e.getY());

                // State is reset before the callback, so the action sees the row closed and a new
                // swipe is allowed.
                mButtonShowedState = ButtonsState.GONE;
                mCurrentItemViewHolder = null;
                // Calls the base clearView directly to reset the row's translation.
                SwipeControllerCart.super.clearView(rv, viewHolder);
                rv.invalidate();

                if (onButton && mButtonsActions != null) {
                    mButtonsActions.onRightClicked(viewHolder.getAdapterPosition());
                }
            }
            // Never intercepts, so the same tap still reaches the row underneath.
            return false;
        }
    };
}
