/*
 * A horizontal list row showing one filter choice's label, plus a check mark that is visible only
 * while the row is selected. The constructor inflates the row's layout into the view itself,
 * styles it, and then binds the two child fields. setLabel and updateSelection therefore work only
 * after construction has finished.
 */
package com.lanlevio.brandalley.ui.filters.cell_views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;

public class FilterChoiceCellView extends LinearLayout {


    @BindView(R.id.cell_filter_choice_tv)
    TextView tvChoiceTitle;

    @BindView(R.id.cell_filter_choice_iv)
    ImageView ivCheckMark;

    public FilterChoiceCellView(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cell_filter_choice, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.selector_flat);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.filter_list_item_min_height));
        // Binding comes last because both fields are looked up among the children inflated above.
        // Binding any earlier would find nothing to assign.
        ButterKnife.bind(this);
    }

    public void setLabel(String label) {
        tvChoiceTitle.setText(label);
    }

    /**
     * Also sets the view's own selected state, so the selector background changes together with
     * the check mark. GONE frees the check mark's space when the row is unselected.
     */
    public void updateSelection(boolean isSelected) {
        setSelected(isSelected);
        if (isSelected) {
            ivCheckMark.setVisibility(VISIBLE);
        } else {
            ivCheckMark.setVisibility(GONE);
        }
    }
}
