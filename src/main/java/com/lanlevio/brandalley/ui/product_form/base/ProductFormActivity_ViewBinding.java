/*
 * Binds the product page's views from a layout to fields of a ProductFormActivity and wires three
 * click handlers, using Butter Knife's Utils lookups. The constructor looks up every view by id
 * under a root view and fails on the first one that is missing or of the wrong type. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind clears every
 * bound field and listener and can run only once per binding.
 */
package com.lanlevio.brandalley.ui.product_form.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.custom.ProductFormPageIndicator;

/**
 * One instance binds one target; after unbind it cannot be reused.
 */
public class ProductFormActivity_ViewBinding implements Unbinder {
  private ProductFormActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the other two click fields serve the
   * same purpose.
   */
  private View redPointInfoContainerView;

  private View blackPointInfoContainerView;

  private View addToCartView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs, or the first required lookup fails.
   */
  public ProductFormActivity_ViewBinding(ProductFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order and stop at the first failure with an exception naming the field,
   * leaving earlier fields set. The target is declared final because the anonymous listeners below
   * capture it.
   */
  public ProductFormActivity_ViewBinding(final ProductFormActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.svProduct = Utils.findRequiredViewAsType(source, R.id.product_form_sv, "field 'svProduct'", ScrollView.class);
    target.llProductForm = Utils.findRequiredViewAsType(source, R.id.ll_product_form, "field 'llProductForm'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.product_details_loading_pb, "field 'pbLoading'", ProgressBar.class);
    target.vpPicture = Utils.findRequiredViewAsType(source, R.id.product_form_vp, "field 'vpPicture'", ViewPager.class);
    target.piPicture = Utils.findRequiredViewAsType(source, R.id.product_form_cpi, "field 'piPicture'", ProductFormPageIndicator.class);
    target.llPictoContainer = Utils.findRequiredViewAsType(source, R.id.product_form_pictos_container_ll, "field 'llPictoContainer'", LinearLayout.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.product_form_brand_name_tv, "field 'tvBrandName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.product_form_name_tv, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.product_form_price_tv, "field 'tvPrice'", TextView.class);
    target.tvDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.product_form_discount_percentage_tv, "field 'tvDiscountPercentage'", TextView.class);
    target.tvCrossedPrice = Utils.findRequiredViewAsType(source, R.id.product_form_crossed_price_tv, "field 'tvCrossedPrice'", TextView.class);
    // For clickable views the lookup is split into find and cast so the uncast View can be stored
    // for unbind and given a listener; the description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.product_info_red_point_container_ll, "field 'llRedPointInfoContainer' and method 'onRedPointInfoClicked'");
    target.llRedPointInfoContainer = Utils.castView(view, R.id.product_info_red_point_container_ll, "field 'llRedPointInfoContainer'", ViewGroup.class);
    redPointInfoContainerView = view;
    // Butter Knife's DebouncingOnClickListener filters out rapid repeated clicks before doClick
    // forwards the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRedPointInfoClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_info_black_point_container_ll, "field 'llBlackPointInfoContainer' and method 'onBlackPointInfoClicked'");
    target.llBlackPointInfoContainer = Utils.castView(view, R.id.product_info_black_point_container_ll, "field 'llBlackPointInfoContainer'", ViewGroup.class);
    blackPointInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBlackPointInfoClicked(clickedView);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'tvDescription'", TextView.class);
    target.llDeliveryContainer = Utils.findRequiredViewAsType(source, R.id.delivery_ll_container, "field 'llDeliveryContainer'", LinearLayout.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.delivery_tv, "field 'tvDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_form_add_to_cart_bt, "field 'btnAddToCart' and method 'onAddToCartClicked'");
    target.btnAddToCart = Utils.castView(view, R.id.product_form_add_to_cart_bt, "field 'btnAddToCart'", Button.class);
    addToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the two info containers, the add-to-cart handler takes no argument, so the
        // clicked view is dropped here.
        target.onAddToCartClicked();
      }
    });
    target.flUnavailableProductDetails = Utils.findRequiredViewAsType(source, R.id.product_details_unavailable_fl, "field 'flUnavailableProductDetails'", FrameLayout.class);
    target.productFrom = Utils.findRequiredViewAsType(source, R.id.action_private_sale_product_from, "field 'productFrom'", TextView.class);
    target.llProductInfoLine3 = Utils.findRequiredViewAsType(source, R.id.product_info_line3_container_ll, "field 'llProductInfoLine3'", LinearLayout.class);
    target.tvProductPromotion = Utils.findRequiredViewAsType(source, R.id.product_form_promo_tv, "field 'tvProductPromotion'", TextView.class);
    target.llSellerContainer = Utils.findRequiredViewAsType(source, R.id.activity_product_form_seller_container, "field 'llSellerContainer'", LinearLayout.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.activity_product_form_seller_name, "field 'tvSellerName'", TextView.class);
    // Bound as a plain View with no type cast, so a view of any type with this id is accepted.
    target.dividerInfoPoint = Utils.findRequiredView(source, R.id.product_divider_info_point, "field 'dividerInfoPoint'");
    target.deliveryDateTv = Utils.findRequiredViewAsType(source, R.id.product_delivery_date_tv, "field 'deliveryDateTv'", TextView.class);
    target.llDeliveryDateContainer = Utils.findRequiredViewAsType(source, R.id.activity_product_form_delivery_date_container, "field 'llDeliveryDateContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductFormActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; clearing target on the next line
    // is what makes a repeated call reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.svProduct = null;
    target.llProductForm = null;
    target.pbLoading = null;
    target.vpPicture = null;
    target.piPicture = null;
    target.llPictoContainer = null;
    target.tvBrandName = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvDiscountPercentage = null;
    target.tvCrossedPrice = null;
    target.llRedPointInfoContainer = null;
    target.llBlackPointInfoContainer = null;
    target.tvDescription = null;
    target.llDeliveryContainer = null;
    target.tvDelivery = null;
    target.btnAddToCart = null;
    target.flUnavailableProductDetails = null;
    target.productFrom = null;
    target.llProductInfoLine3 = null;
    target.tvProductPromotion = null;
    target.llSellerContainer = null;
    target.tvSellerName = null;
    target.dividerInfoPoint = null;
    target.deliveryDateTv = null;
    target.llDeliveryDateContainer = null;

    // Removing the listeners matters because each anonymous listener holds the activity, so the
    // views would otherwise keep it reachable. These three fields are non-null here since the
    // constructor either set them or threw.
    redPointInfoContainerView.setOnClickListener(null);
    redPointInfoContainerView = null;
    blackPointInfoContainerView.setOnClickListener(null);
    blackPointInfoContainerView = null;
    addToCartView.setOnClickListener(null);
    addToCartView = null;
  }
}
