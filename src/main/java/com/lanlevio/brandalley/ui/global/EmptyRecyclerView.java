/*
 * A RecyclerView that swaps itself for an "empty" view whenever its adapter has no items. An
 * adapter data observer calls checkIfEmpty on changes, inserts and removes. checkIfEmpty either
 * shows the empty view and hides the list together with any views registered through
 * hideViewsWhenEmpty, or does the reverse. The empty view is inflated into, or added to, the
 * parent ViewGroup, so this view must already have a parent when setAdapter or setEmptyView runs,
 * or no empty view is added. Buttons in an empty view inflated from the styled attribute are bound
 * by ButterKnife to the click methods at the end, which pass their ids to the listener.
 */
package com.lanlevio.brandalley.ui.global;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lanlevio.brandalley.R;

public class EmptyRecyclerView extends RecyclerView {
    private EmptyRecyclerViewListener emptyRecyclerViewListener;
    private View mEmptyView;
    private View[] mViewsToHide;
    /**
     * Layout read from the EmptyRecyclerView styled attribute; 0 means none, so setAdapter
     * inflates nothing.
     */
    private int mEmptyViewResId = 0;
    /**
     * When false, the empty view stays hidden and the list stays visible even with zero items.
     */
    private boolean mIsEmptyViewEnabled = true;

    public EmptyRecyclerView(Context context) {
        super(context);
        initUi(null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi(attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi(attrs);
    }

    private void initUi(AttributeSet aAttrs) {
        final TypedArray ta = getContext().obtainStyledAttributes(aAttrs, R.styleable.EmptyRecyclerView);
        if (ta != null) {
            // Index 0 is the first attribute of the EmptyRecyclerView styleable, and 0 is returned
            // when it is absent.
            mEmptyViewResId = ta.getResourceId(0, 0);
            ta.recycle();
        }
    }

    @Override
    public void setAdapter(final Adapter aAdapter) {
        // The observer moves from the old adapter to the new one, so a replaced adapter no longer
        // toggles visibility here.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        super.setAdapter(aAdapter);
        if (aAdapter != null) {
            aAdapter.registerAdapterDataObserver(mDataObserver);
        }

        // Inflated only on the first setAdapter that finds a parent; later calls reuse it. Binding
        // with this view as target links the empty view's buttons to the @OnClick methods below.
        if (mEmptyView == null && mEmptyViewResId != 0) {
            ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
            if (parent != null) {
                mEmptyView = LayoutInflater.from(getContext()).inflate(mEmptyViewResId, parent, false);
                mEmptyView.setVisibility(GONE);
                parent.addView(mEmptyView);
                ButterKnife.bind(this, mEmptyView);
            }
        }

        // Registering the observer does not notify it, so the check runs once now; a null adapter
        // counts as empty.
        mDataObserver.onChanged();
    }

    /**
     * Assign an empty view to the RecyclerView
     *
     * @param aEmptyViewResId Empty view resource
     */
    public void setEmptyView(final int aEmptyViewResId) {
        // Replaces any earlier empty view in the parent; no ButterKnife binding is made here, and
        // the new view stays hidden until the next checkIfEmpty.
        ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        if (parent != null) {
            if (mEmptyView != null) {
                parent.removeView(mEmptyView);
            }
            mEmptyView = LayoutInflater.from(getContext()).inflate(aEmptyViewResId, parent, false);
            mEmptyView.setVisibility(GONE);
            parent.addView(mEmptyView);
        }
    }

    /**
     * Assign an empty view to the RecyclerView
     *
     * @param aView to show as empty view
     */
    public void setEmptyView(View aView) {
        final ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        if (parent != null) {
            if (mEmptyView != null) {
                parent.removeView(mEmptyView);
            }
            mEmptyView = aView;
            mEmptyView.setVisibility(GONE);
            parent.addView(mEmptyView);
        }
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * Add view on which a visibility must be applied depending on adapter content.
     * The method will check if the adapter has at least one item, and the appropriate visibility is then set in
     * {@link #checkIfEmpty()}.
     *
     * @param aViews to change visibility
     */
    public void hideViewsWhenEmpty(final View... aViews) {
        // Views are hidden now only when the adapter is missing or empty; showing them again is
        // left to checkIfEmpty.
        mViewsToHide = aViews;

        final RecyclerView.Adapter recyclerAdapter = getAdapter();
        if (recyclerAdapter == null || recyclerAdapter.getItemCount() == 0) {
            for (View view : mViewsToHide) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void hideViewsWhenEmpty(int... viewsIds) {
        // Ids are looked up only within the parent's view tree.
        final ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        //Assign a View[] object for further use
        if (parent != null && viewsIds != null) {
            mViewsToHide = new View[viewsIds.length];

            final RecyclerView.Adapter recyclerAdapter = getAdapter();
            int ix = 0;

            //Loop through given IDs
            for (int id : viewsIds) {
                //Look for the View in parent views
                final View view = parent.findViewById(id);
                // Missing ids leave null slots, so the array keeps one entry per id in the given
                // order; checkIfEmpty skips the nulls.
                if (view != null) {
                    if (recyclerAdapter == null || recyclerAdapter.getItemCount() == 0) {
                        view.setVisibility(View.GONE);
                    }
                }
                //Add it (null if not found)
                mViewsToHide[ix] = view;
                //Increment index for next id
                ix++;
            }
        } else {
            // With no parent or null ids, any earlier list of views is dropped.
            mViewsToHide = null;
        }
    }

    public void checkIfEmpty() {
        // Without an empty view nothing is toggled, not even the extra views or the list itself.
        if (mEmptyView != null) {
            // Example: 0 items with the flag enabled shows the empty view and hides the list and
            // extra views; after 3 items are inserted, everything flips back.
            final boolean emptyViewVisible = (getAdapter() == null || getAdapter().getItemCount() == 0) && mIsEmptyViewEnabled;
            mEmptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);

            if (mViewsToHide != null) {
                for (View view : mViewsToHide) {
                    if (view != null) {
                        view.setVisibility(emptyViewVisible ? GONE : VISIBLE);
                    }
                }
            }
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    /**
     * Despite its name this is a setter; it takes effect on the next checkIfEmpty.
     */
    public void isEmptyViewEnabled(boolean aIsEmptyViewEnabled) {
        mIsEmptyViewEnabled = aIsEmptyViewEnabled;
    }

    public void setListener(EmptyRecyclerViewListener listener) {
        this.emptyRecyclerViewListener = listener;
    }

    /**
     * Only change, insert and remove events re-check; moves and item-range changes keep the item
     * count, so they are not overridden.
     */
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(final int positionStart, final int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(final int positionStart, final int itemCount) {
            checkIfEmpty();
        }
    };

    @Optional
    @OnClick(R.id.beginShopping)
    public void onBeginShopping() {
        if (emptyRecyclerViewListener != null) emptyRecyclerViewListener.onEmptyViewButtonClicked(R.id.beginShopping);
    }

    @Optional
    @OnClick(R.id.seeWishlist)
    public void onSeeWishlist() {
        if (emptyRecyclerViewListener != null) emptyRecyclerViewListener.onEmptyViewButtonClicked(R.id.seeWishlist);
    }

    @Optional
    @OnClick(R.id.goToPrivateSales)
    public void onGoToPrivateSales() {
        if (emptyRecyclerViewListener != null) emptyRecyclerViewListener.onEmptyViewButtonClicked(R.id.goToPrivateSales);
    }

    @Optional
    @OnClick(R.id.goToShop)
    public void onGoToShop() {
        if (emptyRecyclerViewListener != null) emptyRecyclerViewListener.onEmptyViewButtonClicked(R.id.goToShop);
    }
}
