/*
 * Runs one-shot property animations on views. rotate and animateAlpha use an ObjectAnimator on a
 * single property. expand and collapse drive the layout height with a ValueAnimator, requesting a
 * layout on every frame. At the end they restore WRAP_CONTENT so that later content changes resize
 * the view normally. The optional StateListener hears about the start before the animation begins
 * and about the end from the animator's end callback.
 */
package com.lanlevio.brandalley.ui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevio.brandalley.ui.custom.ExpandableHeaderView;

/**
 * View animations shared by the screens: rotation, fade, and expand/collapse of a content block.
 */
public final class AnimationUtils {

    /**
     * In milliseconds, shared by expand and collapse.
     */
    private static final long EXPAND_DURATION = 200L;

    private AnimationUtils() {
    }

    public static void rotate(View view, float fromDegrees, float toDegrees, long duration) {
        // The start value applies on every run, so a view that is already turned jumps to
        // fromDegrees first.
        ObjectAnimator.ofFloat(view, View.ROTATION, fromDegrees, toDegrees).setDuration(duration).start();
    }

    /**
     * Fades the view; it is made visible first, and gone once it has faded out to 0 so that it no
     * longer takes touches.
     */
    public static void animateAlpha(final View view, float fromAlpha, final float toAlpha, long duration,
                                    final Animator.AnimatorListener listener) {
        // Set before the view becomes visible, so the first drawn frame already has the starting
        // alpha.
        view.setAlpha(fromAlpha);
        view.setVisibility(View.VISIBLE);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha).setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only an exact target of 0 hides the view; any other target leaves it visible.
                if (toAlpha == 0f) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        if (listener != null) {
            // Added after the internal listener, so it is notified after the visibility change.
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * Grows the view from 0 to its measured height; it ends VISIBLE at its wrapped height.
     */
    public static void expand(final View view, final ExpandableHeaderView.StateListener listener) {
        // Measured at the parent's current width with unbounded height to get the full content
        // height; the parent must already be laid out, since a width of 0 would measure the
        // content as 0 wide.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        final int targetHeight = view.getMeasuredHeight();

        // The height is set to 0 before the view becomes visible, so it does not show at full
        // height for a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        final ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight).setDuration(EXPAND_DURATION);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            // requestLayout on each frame makes the parent lay out again with the new height,
            // pushing the siblings along.
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // WRAP_CONTENT instead of targetHeight lets the view follow later content changes.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
                if (listener != null) {
                    listener.onExpanded();
                }
            }
        });
        if (listener != null) {
            listener.onExpanding();
        }
        animator.start();
    }

    /**
     * Shrinks the view from its height to 0; it ends GONE at its wrapped height.
     */
    public static void collapse(final View view, final ExpandableHeaderView.StateListener listener) {
        // Starts from the last measured height; a view that was never measured animates from 0 to
        // 0 and simply ends.
        final int initialHeight = view.getMeasuredHeight();
        final ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0).setDuration(EXPAND_DURATION);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden before the height goes back to WRAP_CONTENT, so it does not reappear at
                // full size.
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (listener != null) {
                    listener.onCollapsed();
                }
            }
        });
        if (listener != null) {
            listener.onCollapsing();
        }
        animator.start();
    }
}
