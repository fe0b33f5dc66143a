/*
 * A RecyclerView that slides a header view up as the list scrolls down and brings it back when the
 * list scrolls up. setHeaderView measures the header, adds its height as top padding so the first
 * items start below it, and attaches a scroll listener. The listener keeps a running scroll total
 * and a three-state machine (on screen, off screen, returning) that computes a vertical offset for
 * the header. That offset is applied after every scroll event.
 */
package com.lanlevio.brandalley.ui.global;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom {@link RecyclerView}: add possibility like a {@link android.widget.ListView}, or a {@link
 * androidx.core.widget.NestedScrollView}, to hide header on scroll.
 */
public class HideHeaderRecyclerView extends RecyclerView {
  private static final String TAG = HideHeaderRecyclerView.class.getName();

  private static final int STATE_ONSCREEN = 0;
  private static final int STATE_OFFSCREEN = 1;
  private static final int STATE_RETURNING = 2;

  private View mHeaderView;

  private int mState = STATE_ONSCREEN;

  /**
   * Lowest scroll total reached while off screen; the returning state measures how far the user
   * has scrolled back from it.
   */
  private int mMinRawY = 0;

  /**
   * Measured header height in pixels, the distance the header must move to be fully hidden.
   */
  private int mReturningViewHeight;

  private RecyclerScrollListener mScrollListener;

  public HideHeaderRecyclerView(Context context) {
    super(context);
    mScrollListener = new RecyclerScrollListener();
    init();
  }

  public HideHeaderRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mScrollListener = new RecyclerScrollListener();
    init();
  }

  public HideHeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mScrollListener = new RecyclerScrollListener();
    init();
  }

  public void setHeaderView(final View aView) {
    boolean addListener = false;
    // Records whether a header already existed, so clearing it removes the listener and resets the
    // top padding only when one was set.
    if (mHeaderView != null) {
      addListener = true;
    }
    mHeaderView = aView;

    if (mHeaderView != null) {
      // Measure header view
      measureView(mHeaderView);
      mReturningViewHeight = mHeaderView.getMeasuredHeight();
      // Removing first keeps the listener from being added twice when the header is replaced.
      removeOnScrollListener(mScrollListener);
      addOnScrollListener(mScrollListener);
    } else if (addListener) {
      removeOnScrollListener(mScrollListener);
      setPadding(getPaddingLeft(), 0, getPaddingRight(), getPaddingBottom());
    }
  }

  private void init() {}

  /** Measure given view by considering it's layout params. */
  private void measureView(final View aView) {
    final int width, height;
    ViewGroup.LayoutParams p = aView.getLayoutParams();
    if (p == null) {
      p = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    // With a zero unspecified parent spec, MATCH_PARENT and WRAP_CONTENT widths both become
    // unspecified, while a fixed width stays exact.
    width = ViewGroup.getChildMeasureSpec(0, 0, p.width);
    // A fixed positive height is used exactly; otherwise the header takes its natural height.
    if (p.height > 0) {
      height = MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY);
    } else {
      height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    aView.measure(width, height);

    // Add padding to the list
    setPadding(
        getPaddingLeft(), aView.getMeasuredHeight(), getPaddingRight(), getPaddingBottom());
  }

  private class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    private int mScrolledY;

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
      // Downward scrolling gives a positive dy, so the total goes negative; after scrolling down
      // 300 px it is -300. It accumulates even while no header is set.
      mScrolledY -= dy;

      if (mHeaderView == null) {
        return;
      }

      // Unless a state below changes it, the header moves exactly with the list.
      int translation = mScrolledY;

      switch (mState) {
        case STATE_OFFSCREEN:
          if (translation <= mMinRawY) {
            mMinRawY = translation;
          } else {
            mState = STATE_RETURNING;
          }
          break;
        case STATE_ONSCREEN:
          // Example with a 100 px header: the header follows the list until the total drops below
          // -100, then it is off screen and that total becomes the minimum.
          if (translation < -mReturningViewHeight) {
            mState = STATE_OFFSCREEN;
            mMinRawY = translation;
          }
          break;
        case STATE_RETURNING:
          // Example with a 100 px header and a minimum of -300: scrolling back to -250 gives -250
          // + 300 - 100 = -50, so 50 px of the header show.
          translation += Math.abs(mMinRawY);
          translation -= mReturningViewHeight;

          // Once fully shown the header stays at 0, and the minimum moves with the list. At -150
          // the minimum becomes -250, so scrolling down to -200 gives -50 again.
          if (translation > 0) {
            mMinRawY = mScrolledY - mReturningViewHeight;
            translation = 0;
          }
          // Back at the top of the list the header is fully shown and the cycle restarts.
          if (mScrolledY == 0) {
            mState = STATE_ONSCREEN;
            translation = 0;
          }

          // Scrolling down past full hiding returns to the off-screen state with a new minimum.
          if (translation < -mReturningViewHeight) {
            mState = STATE_OFFSCREEN;
            mMinRawY = mScrolledY;
          }

          break;
        default:
          translation = 0;
          break;
      }
      // Animate view
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
        TranslateAnimation anim = new TranslateAnimation(0, 0, translation, translation);
        anim.setFillAfter(true);
        anim.setDuration(0);
        mHeaderView.startAnimation(anim);
      } else {
        mHeaderView.setTranslationY(translation);
      }
    }
  }
}
