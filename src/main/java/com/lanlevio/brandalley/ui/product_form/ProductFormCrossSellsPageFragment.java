/*
 * Shows one titled group of cross-sell products as a two-column vertical grid. newInstance puts
 * the title and a copy of the product list into the arguments, and onCreate reads them back into
 * fields. onCreateView inflates and binds the layout, and onViewCreated fills the title and hands
 * the list to a CrossSellsProductsAdapter. An empty title hides the title view instead of showing
 * blank space.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductFormCrossSellsPageFragment extends BaseFragment {

    public static final String TAG = ProductFormCrossSellsPageFragment.class.getSimpleName();

    @Inject
    ListManagerImpl listManager;

    private static final String CROSS_SELLS_PARAM = "CROSS_SELLS_PARAM";
    private static final String CROSS_SELLS_TITLE_PARAM = "CROSS_SELLS_TITLE_PARAM";
    /**
     * Column count handed to the GridLayoutManager.
     */
    private static final int GRID_NB_COLUMNS = 2;

    @BindView(R.id.product_form_cross_sells_rv)
    RecyclerView mProductFormCrossSellsRv;
    @BindView(R.id.product_form_cross_sells_title_tv)
    TextView mProductFormCrossSellsTitleTv;

    /**
     * Read from the arguments in onCreate; null if the fragment had no arguments.
     */
    private List<Product> mCrossSellsProducts;
    private String mCrossSellsTitle;

    public ProductFormCrossSellsPageFragment() {
        // Required empty public constructor
    }

    /**
     * The title and the products go into the arguments, so each page keeps its own group.
     */
    public static ProductFormCrossSellsPageFragment newInstance(String crossSellsTitle, List<Product> crossSellsProducts) {
        ProductFormCrossSellsPageFragment fragment = new ProductFormCrossSellsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CROSS_SELLS_TITLE_PARAM, crossSellsTitle);
        // Copying into an ArrayList gives the bundle a Serializable list, and later changes to the
        // caller's list do not reach this page.
        bundle.putSerializable(CROSS_SELLS_PARAM, new ArrayList<>(crossSellsProducts));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Products and title load only when arguments exist, and newInstance always sets them.
        if (getArguments() != null) {
            // The cast is unchecked; the value is the ArrayList that newInstance stored.
            mCrossSellsProducts = (List<Product>) getArguments().getSerializable(CROSS_SELLS_PARAM);
            mCrossSellsTitle = getArguments().getString(CROSS_SELLS_TITLE_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_form_cross_sells_page, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Relies on onCreate having filled mCrossSellsTitle from the arguments.
        if (!mCrossSellsTitle.isEmpty()) {
            mProductFormCrossSellsTitleTv.setText(mCrossSellsTitle);
        } else {
            mProductFormCrossSellsTitleTv.setVisibility(View.GONE);
        }

        // Two columns, vertical scrolling and no reversal, so the products fill each row of two
        // before moving to the next.
        mProductFormCrossSellsRv.setLayoutManager(new GridLayoutManager(getContext(), GRID_NB_COLUMNS, GridLayoutManager.VERTICAL, false));
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it can
        // skip a full layout pass.
        mProductFormCrossSellsRv.setHasFixedSize(true);
        // The adapter holds the list read from the arguments in onCreate.
        mProductFormCrossSellsRv.setAdapter(new CrossSellsProductsAdapter(mCrossSellsProducts));
    }
}
