/*
 * Binds the view fields of a CartFragment to views in an inflated layout with ButterKnife, and
 * clears them again. The constructor finds each id under the given root view and assigns it to the
 * fragment, cast to the field's declared type. unbind nulls the same fields and drops the target
 * reference. The constructor and unbind must list the same fields: a field added only to the
 * constructor keeps a reference to a destroyed view after unbind, and one added only to unbind is
 * never set.
 */
package com.lanlevio.brandalley.ui.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.global.EmptyRecyclerView;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as the sign that the bindings
   * were already cleared.
   */
  private CartFragment target;

  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // not under source or the view cannot be cast to the given class. The layout must therefore
    // contain every one of these ids with a matching view type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.cart_rv, "field 'rvCart'", EmptyRecyclerView.class);
    target.llCartInfoBlackPoint = Utils.findRequiredViewAsType(source, R.id.cart_info_black_point_container_ll, "field 'llCartInfoBlackPoint'", LinearLayout.class);
    target.flPromoCodeContainer = Utils.findRequiredViewAsType(source, R.id.fl_promo_code_container, "field 'flPromoCodeContainer'", FrameLayout.class);
    target.llPromoCodeFieldContainer = Utils.findRequiredViewAsType(source, R.id.cart_ll_promo_code_field, "field 'llPromoCodeFieldContainer'", LinearLayout.class);
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.cart_et_promo_code, "field 'etPromoCode'", EditText.class);
    target.btnPromoCode = Utils.findRequiredViewAsType(source, R.id.cart_btn_validate_promo_code, "field 'btnPromoCode'", Button.class);
    target.llPromoCodeContainer = Utils.findRequiredViewAsType(source, R.id.cart_ll_promo_code, "field 'llPromoCodeContainer'", LinearLayout.class);
    target.cbPromoCode = Utils.findRequiredViewAsType(source, R.id.cart_checkbox_promo_code, "field 'cbPromoCode'", CheckBox.class);
    target.llCouponsSuperContainer = Utils.findRequiredViewAsType(source, R.id.cart_ll_coupons_super_container, "field 'llCouponsSuperContainer'", LinearLayout.class);
    target.llCouponsContainer = Utils.findRequiredViewAsType(source, R.id.cart_ll_coupons_container, "field 'llCouponsContainer'", LinearLayout.class);
    // The shadow only needs to be a plain View, so it is looked up without a cast.
    target.vShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'vShadow'");
    target.llCartInfoContainer = Utils.findRequiredViewAsType(source, R.id.cart_info_container_ll, "field 'llCartInfoContainer'", LinearLayout.class);
    target.tvSavings = Utils.findRequiredViewAsType(source, R.id.cart_savings_value_tv, "field 'tvSavings'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.cart_total_price_value_tv, "field 'tvTotalPrice'", TextView.class);
    // Declared as AppCompatButton, so the layout element must be an AppCompatButton or a subclass
    // of it, otherwise the cast fails.
    target.btnValidateCart = Utils.findRequiredViewAsType(source, R.id.cart_valid_bt, "field 'btnValidateCart'", AppCompatButton.class);
    target.llCartAdditionalDiscount = Utils.findRequiredViewAsType(source, R.id.cart_additional_discount_ll, "field 'llCartAdditionalDiscount'", LinearLayout.class);
    target.tvAdditionalDiscount = Utils.findRequiredViewAsType(source, R.id.cart_additional_discount_value_tv, "field 'tvAdditionalDiscount'", TextView.class);
    target.llCartTotalPromoCode = Utils.findRequiredViewAsType(source, R.id.cart_total_promo_code_ll, "field 'llCartTotalPromoCode'", LinearLayout.class);
    target.tvTotalPromoCode = Utils.findRequiredViewAsType(source, R.id.cart_total_promo_code_value_tv, "field 'tvTotalPromoCode'", TextView.class);
  }

  /**
   * unbind can be used only once per binding. A second call throws.
   */
  @Override
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call is caught by the check above.
    this.target = null;

    // Nulling every field lets the fragment outlive its view hierarchy without holding on to
    // destroyed views.
    target.toolbar = null;
    target.rvCart = null;
    target.llCartInfoBlackPoint = null;
    target.flPromoCodeContainer = null;
    target.llPromoCodeFieldContainer = null;
    target.etPromoCode = null;
    target.btnPromoCode = null;
    target.llPromoCodeContainer = null;
    target.cbPromoCode = null;
    target.llCouponsSuperContainer = null;
    target.llCouponsContainer = null;
    target.vShadow = null;
    target.llCartInfoContainer = null;
    target.tvSavings = null;
    target.tvTotalPrice = null;
    target.btnValidateCart = null;
    target.llCartAdditionalDiscount = null;
    target.tvAdditionalDiscount = null;
    target.llCartTotalPromoCode = null;
    target.tvTotalPromoCode = null;
  }
}
