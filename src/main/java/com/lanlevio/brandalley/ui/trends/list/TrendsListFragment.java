/*
 * Builds one grid of trend categories from a list of category ids. The ids travel in the fragment
 * arguments. onCreate runs after injection has set menuManager, looks up each id and fills
 * trendCategories. getAdapter and mustShowEmptyState both read that list.
 */
package com.lanlevio.brandalley.ui.trends.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.datamanager.db.managers.menu.MenuManager;
import com.lanlevio.brandalley.datamanager.db.models.categories.Category;
import com.lanlevio.brandalley.ui.base.BaseGridFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One trends tab: the trend categories of the given ids in a grid. A tap opens the trend's
 * products.
 */
public class TrendsListFragment extends BaseGridFragment {

    private static final String CATEGORY_ID_LIST_PARAM = "CATEGORY_ID_LIST_PARAM";

    @Inject
    MenuManager menuManager;

    private List<Category> trendCategories = new ArrayList<>();

    public static TrendsListFragment newInstance(List<Integer> categoryIdList, String title) {
        TrendsListFragment fragment = new TrendsListFragment();
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because Bundle stores integer lists only as ArrayList.
        bundle.putIntegerArrayList(CATEGORY_ID_LIST_PARAM, new ArrayList<>(categoryIdList));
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
        // Ids with no stored category are skipped.
        for (Integer categoryId : getArguments().getIntegerArrayList(CATEGORY_ID_LIST_PARAM)) {
            // Needs menuManager, so injection must already have run by this point.
            Category category = menuManager.getCategory(categoryId);
            if (category != null) {
                trendCategories.add(category);
            }
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Each call builds a new adapter over the same list, so every adapter sees the categories
        // loaded in onCreate.
        return new TrendsListAdapter(trendCategories);
    }

    @Override
    public boolean mustShowEmptyState() {
        // True when no id resolved to a stored category, and also when the id list was empty.
        return trendCategories.isEmpty();
    }
}
