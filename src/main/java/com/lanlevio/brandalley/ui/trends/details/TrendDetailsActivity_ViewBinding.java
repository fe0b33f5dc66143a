/*
 * Binds the three header views of TrendDetailsActivity after the ProductsActivity binding has
 * bound its own views, and clears them again on unbind. findRequiredViewAsType throws when an id
 * is missing or its view is of another type, naming the field in the message.
 */
package com.lanlevio.brandalley.ui.trends.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.products.ProductsActivity_ViewBinding;

public class TrendDetailsActivity_ViewBinding extends ProductsActivity_ViewBinding {
  /**
   * Set to null by unbind; that null is what detects a second unbind.
   */
  private TrendDetailsActivity target;

  public TrendDetailsActivity_ViewBinding(TrendDetailsActivity target) {
    // The one-argument form searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TrendDetailsActivity_ViewBinding(TrendDetailsActivity target, View source) {
    // The parent binding runs first, so the inherited view fields are set before these three.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivTrendPicture = Utils.findRequiredViewAsType(source, R.id.trend_picture_iv, "field 'ivTrendPicture'", ImageView.class);
    target.tvTrendDescription = Utils.findRequiredViewAsType(source, R.id.trend_description_rtv, "field 'tvTrendDescription'", TextView.class);
  }

  /**
   * Allowed only once: a second call finds target null and throws IllegalStateException. This
   * class clears its own fields before the parent clears its own.
   */
  @Override
  public void unbind() {
    TrendDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivTrendPicture = null;
    target.tvTrendDescription = null;

    super.unbind();
  }
}
