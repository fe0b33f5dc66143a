/*
 * Header with a collapsible content area. initUi inflates a layout with a clickable header row,
 * header text, an arrow and a content FrameLayout, and sets the header text from the styleable
 * resource, rendered as HTML. On each tap of the header row, if the content is GONE the arrow
 * rotates from 0 to 180 degrees and the container expands; otherwise the arrow rotates back and
 * the container collapses. Callers fill the content through setContentView or getContentContainer,
 * and may register a StateListener, which is handed to the expand and collapse animations.
 */
package com.lanlevio.brandalley.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.utils.AnimationUtils;

public class ExpandableHeaderView extends FrameLayout {

    /**
     * Callbacks passed into AnimationUtils.expand and collapse; when each one fires is decided
     * there.
     */
    public interface StateListener {
        void onExpanded();
        void onExpanding();
        void onCollapsed();
        void onCollapsing();
    }

    private LinearLayout mExpandableHeaderContainerLl;

    private TextView mExpandableHeaderTv;

    private ImageView mExpandableArrowIv;

    private FrameLayout mExpandableContentContainerFl;

    /**
     * Null until setStateListener is called. It is passed to the animations exactly as stored.
     */
    private StateListener mStateListener;

    private OnClickListener mExpandableClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Visibility is the only record of whether the view is expanded, so making the
            // container GONE or visible elsewhere changes what the next tap does. Both rotations
            // last 200 ms.
            if (mExpandableContentContainerFl.getVisibility() == View.GONE) {
                AnimationUtils.rotate(mExpandableArrowIv, 0f, 180f, 200L);
                AnimationUtils.expand(mExpandableContentContainerFl, mStateListener);
            } else {
                AnimationUtils.rotate(mExpandableArrowIv, 180f, 0f, 200L);
                AnimationUtils.collapse(mExpandableContentContainerFl, mStateListener);
            }
        }
    };

    public ExpandableHeaderView(Context context) {
        super(context);
        initUi(null);
    }

    public ExpandableHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi(attrs);
    }

    public ExpandableHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi(attrs);
    }

    public ExpandableHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUi(attrs);
    }

    private void initUi(AttributeSet attrs) {
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.view_expandable_header, this, false);
        mExpandableHeaderContainerLl = (LinearLayout) v.findViewById(R.id.expandable_header_container_ll);
        mExpandableHeaderTv = (TextView) v.findViewById(R.id.expandable_header_tv);
        mExpandableArrowIv = (ImageView) v.findViewById(R.id.expandable_arrow_iv);
        mExpandableContentContainerFl = (FrameLayout) v.findViewById(R.id.expandable_content_container_fl);
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableHeaderView);
        if (ta != null) {
            final int headerTextRes = ta.getResourceId(0, 0);
            if (headerTextRes != 0) {
                // Unlike setHeaderText(int), the attribute's string goes through Html.fromHtml, so
                // any markup in it is rendered.
                mExpandableHeaderTv.setText(Html.fromHtml(getResources().getString(headerTextRes)));
            }
            ta.recycle();
        }
        mExpandableHeaderContainerLl.setOnClickListener(mExpandableClickListener);
        addView(v);
    }

    public void setHeaderText(String header) {
        mExpandableHeaderTv.setText(Html.fromHtml(header));
    }

    /**
     * Takes a string resource id and sets it as plain text, with no HTML parsing.
     */
    public void setHeaderText(int header) {
        mExpandableHeaderTv.setText(header);
    }

    public ViewGroup getContentContainer() {
        return mExpandableContentContainerFl;
    }

    public void setContentView(View view) {
        // Clears earlier content first, so each call leaves the passed view as the container's
        // only child.
        mExpandableContentContainerFl.removeAllViews();
        mExpandableContentContainerFl.addView(view);
    }

    public void setStateListener(StateListener stateListener) {
        mStateListener = stateListener;
    }
}
