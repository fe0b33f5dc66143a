/*
 * Binds the activity's vpImages field to the ViewPager with id full_screen_vp_images and clears it
 * on unbind, which throws if called twice.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class ImageFullScreenCarouselActivity_ViewBinding implements Unbinder {
  private ImageFullScreenCarouselActivity target;

  public ImageFullScreenCarouselActivity_ViewBinding(ImageFullScreenCarouselActivity target) {
    // With only the activity given, the lookup searches the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ImageFullScreenCarouselActivity_ViewBinding(ImageFullScreenCarouselActivity target,
      View source) {
    this.target = target;

    // Fails if the id is missing or does not name a ViewPager.
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.full_screen_vp_images, "field 'vpImages'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImageFullScreenCarouselActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImages = null;
  }
}
