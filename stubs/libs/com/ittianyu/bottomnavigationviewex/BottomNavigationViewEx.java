package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * STAND-IN for com.github.ittianyu:BottomNavigationViewEx (no registry serves it): the material
 * BottomNavigationView with the members the app calls, items addressed by index.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Without shifting mode every item shows its label.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * The items keep BottomNavigationView's own animation.
     */
    public void enableAnimation(boolean enable) {
    }

    /**
     * Label size in sp, selected or not.
     */
    public void setTextSize(float sp) {
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View itemView = menuView.getChildAt(i);
            ((TextView) itemView.findViewById(com.google.android.material.R.id.smallLabel)).setTextSize(sp);
            ((TextView) itemView.findViewById(com.google.android.material.R.id.largeLabel)).setTextSize(sp);
        }
    }

    /**
     * Icon size in dp.
     */
    public void setIconSize(float width, float height) {
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View iconView = menuView.getChildAt(i).findViewById(com.google.android.material.R.id.icon);
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
            iconView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Selects the item at this index as a tap would, so the selection listener runs.
     */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    /**
     * Index of the selected item, -1 when none is.
     */
    public int getCurrentItem() {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }
}
