/*
 * A vertical, centred cell showing a colour swatch, its name, and a check mark that is visible
 * only while the cell is selected. The caller fills it by one of two paths. setColor tints the
 * first layer of a layered shape. setMulticolorDrawable shows a fixed multicolour image. Each path
 * also tints the check mark so it contrasts with the swatch. updateSelection then shows or hides
 * the check mark and sets the view's selected state.
 */
package com.lanlevio.brandalley.ui.filters.cell_views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;

public class FilterChoiceColorCellView extends LinearLayout {


  @BindView(R.id.cell_filter_color_choice_tv)
  TextView tvColorName;

  @BindView(R.id.cell_filter_color_choice_checkmark_iv)
  ImageView ivCheckMark;

  @BindView(R.id.cell_filter_color_choice_iv)
  ImageView ivColor;

  public FilterChoiceColorCellView(Context context) {
    super(context);

    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.cell_filter_color_choice, this, true);
    setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setBackgroundResource(R.drawable.selector_flat);
    setGravity(Gravity.CENTER);
    setOrientation(VERTICAL);
    int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.component_small_margin);
    int paddingTop = getResources().getDimensionPixelSize(R.dimen.component_substandard_margin);
    // Bottom padding reuses the horizontal value, so only the top uses the substandard margin.
    int paddingBottom = paddingHorizontal;
    setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
    ButterKnife.bind(this);
  }


  public void setColor(String colorName, int pixelColor) {
    tvColorName.setText(colorName);

    // The cast assumes the resource is a layer list. Only layer 0 is tinted, and SRC_IN keeps that
    // layer's shape while replacing its colour with pixelColor.
    LayerDrawable drawable = (LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.filter_color_shape, null);
    Drawable circle = drawable.getDrawable(0);
    circle.setColorFilter(pixelColor, PorterDuff.Mode.SRC_IN);
    ivColor.setImageDrawable(drawable);

    // Only exact opaque white (0xFFFFFFFF) gets a black check mark. Any other value, including
    // near-white, gets a white one.
    if (pixelColor == Color.WHITE) {
      ivCheckMark.setColorFilter(Color.BLACK);
    } else {
      ivCheckMark.setColorFilter(Color.WHITE);
    }
  }

  /**
   * Replaces the swatch with a fixed image instead of tinting a shape. The check mark is always
   * black here.
   */
  public void setMulticolorDrawable(String colorName) {
    tvColorName.setText(colorName);
    this.ivColor.setImageResource(R.drawable.ic_multicolor);
    this.ivCheckMark.setColorFilter(Color.BLACK);
  }

  /**
   * GONE hides the check mark without reserving its space.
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
