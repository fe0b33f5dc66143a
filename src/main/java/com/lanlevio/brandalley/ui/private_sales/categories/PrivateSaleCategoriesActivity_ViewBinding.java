/*
 * Looks up six views of the categories activity by id (the title, toolbar, image container, two
 * images and segmentation list) and assigns them to the activity's fields, then sets them back to
 * null in unbind. The activity-only constructor searches the window's decor view, so it must run
 * after the activity's content view is set.
 */
package com.lanlevio.brandalley.ui.private_sales.categories;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class PrivateSaleCategoriesActivity_ViewBinding implements Unbinder {
  private PrivateSaleCategoriesActivity target;

  public PrivateSaleCategoriesActivity_ViewBinding(PrivateSaleCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivateSaleCategoriesActivity_ViewBinding(PrivateSaleCategoriesActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout missing any
    // of these six views fails here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flImagesContianer = Utils.findRequiredViewAsType(source, R.id.fl_image_container, "field 'flImagesContianer'", FrameLayout.class);
    target.ivPrivateSale = Utils.findRequiredViewAsType(source, R.id.iv_private_sale, "field 'ivPrivateSale'", ImageView.class);
    target.ivPrivateSalePastille = Utils.findRequiredViewAsType(source, R.id.iv_private_sale_pastille, "field 'ivPrivateSalePastille'", ImageView.class);
    target.rvSegmentation = Utils.findRequiredViewAsType(source, R.id.rv_segmentation, "field 'rvSegmentation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrivateSaleCategoriesActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.flImagesContianer = null;
    target.ivPrivateSale = null;
    target.ivPrivateSalePastille = null;
    target.rvSegmentation = null;
  }
}
