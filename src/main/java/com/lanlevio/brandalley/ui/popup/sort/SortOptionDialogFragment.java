/*
 * Bottom dialog that lets the user pick one sort option. newInstance stores a copy of the options
 * and the current index in the fragment arguments, and onCreate reads them back. onViewCreated
 * fills the list once the views are bound. Tapping a row passes the option and its index to the
 * listener registered through setListener, then closes the dialog.
 */
package com.lanlevio.brandalley.ui.popup.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.catalog.filters.SortOption;
import com.lanlevio.brandalley.ui.popup.BottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SortOptionDialogFragment extends BottomDialogFragment
        implements SortOptionClickListener {
    /**
     * Fully qualified class name, usable as the fragment tag.
     */
    public static final String TAG = SortOptionDialogFragment.class.getName();
    private static final String EXTRA_SORT_OPTION_LIST = "EXTRA_SORT_OPTION_LIST";
    private static final String EXTRA_SORT_CURRENT_POSITION = "EXTRA_SORT_CURRENT_POSITION";

    @Inject
    CartManager cartManager;
    @Inject
    AccengageTrackerManager accengageTrackerManager;

    @BindView(R.id.rv_sort_options)
    RecyclerView rvSortOptions;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private SortOptionAdapter sortOptionsAdapter;
    private List<SortOption> sortOptionList = new ArrayList<>();
    private SortOptionClickListener listener;
    private Product product;
    private int sortPosition;

    /**
     * Must be called before any row is tapped, because onSortOptionsSelected calls the listener
     * without a null check.
     */
    public void setListener(SortOptionClickListener listener) {
        this.listener = listener;
    }

    public static SortOptionDialogFragment newInstance(final List<SortOption> sortOptionList, int sortPosition) {
        final Bundle args = new Bundle();
        // Copied into an ArrayList because the bundle accepts only that type; later additions or
        // removals on the caller's list do not reach the dialog.
        args.putParcelableArrayList(EXTRA_SORT_OPTION_LIST, new ArrayList<>(sortOptionList));
        args.putInt(EXTRA_SORT_CURRENT_POSITION, sortPosition);
        final SortOptionDialogFragment instance = new SortOptionDialogFragment();
        instance.setArguments(args);

        return instance;
    }

    @Override
    protected void initializeInjection() {
        // Fills the injected fields from the component attached to the host activity.
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments lets the values come back when the framework recreates the
        // fragment; a fragment not built through newInstance has no arguments, and this line would
        // throw.
        sortOptionList = getArguments().getParcelableArrayList(EXTRA_SORT_OPTION_LIST);
        sortPosition = getArguments().getInt(EXTRA_SORT_CURRENT_POSITION);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_fragment_sort, container, false);
        // Binding here fills rvSortOptions and ivClose before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeSortOptions(sortOptionList, sortPosition);
    }

    /**
     * initialize sort options recycler view
     */
    private void initializeSortOptions(final List<SortOption> sortOptions, int sortPosition) {
        rvSortOptions.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Vertical list with a divider between rows; fixed size tells RecyclerView that adapter
        // changes do not alter the list's own dimensions.
        rvSortOptions.setHasFixedSize(true);
        rvSortOptions.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));

        sortOptionsAdapter = new SortOptionAdapter(getContext(), sortOptions, sortPosition, this);
        rvSortOptions.setAdapter(sortOptionsAdapter);
    }

    @OnClick(R.id.iv_close)
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onSortOptionsSelected(SortOption sortOption, int sortPosition) {
        // Forwards first and dismisses afterwards, so the listener receives the choice before the
        // dialog closes.
        listener.onSortOptionsSelected(sortOption, sortPosition);
        dismiss();
    }
}
