/*
 * Fills one coupon row. The constructor looks up the three text views once. bind stores the coupon
 * and writes the coupon's type wording, its amount with a unit and its end date into those views.
 * The adapter calls bind for each position, so a reused holder gets every view overwritten,
 * including the date, which is cleared when the coupon has none.
 */
package com.lanlevio.brandalley.ui.account.coupons;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.coupons.Coupon;
import com.lanlevio.brandalley.datamanager.db.models.coupons.CouponType;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public class CouponViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "CouponViewHolder";

    // UI
    private Context mContext;
    private TextView mCouponPercentDiscountTv;
    private TextView mCouponEndDateTv;
    private TextView mCouponTypeTv;

    // Data
    protected Coupon mCoupon;

    public CouponViewHolder(View itemView) {
        super(itemView);

        this.mContext = itemView.getContext();
        this.mCouponPercentDiscountTv = itemView.findViewById(R.id.coupon_percent_discount_tv);
        this.mCouponEndDateTv = itemView.findViewById(R.id.coupon_end_date_tv);
        this.mCouponTypeTv = itemView.findViewById(R.id.coupon_type_tv);
    }

    public void bind(Coupon coupon) {
        mCoupon = coupon;
        mCouponTypeTv.setText(Coupon.getWordingType(mContext, coupon.getType()));
        // The unit defaults to the currency symbol of the French locale, rendered in the device's
        // display form; percent coupons swap it for "%".
        String currency = Currency.getInstance(Locale.FRANCE).getSymbol();
        if (mCoupon.getType() == CouponType.TYPE_DISCOUNT_PERCENT) {
            currency = "%";
        }
        // Percent amounts are cast to int, which truncates: 15.9 shows as 15. Other amounts go
        // unchanged into the discount format string.
        mCouponPercentDiscountTv.setText(mCoupon.getType() == CouponType.TYPE_DISCOUNT_PERCENT ?
                String.format(mContext.getString(R.string.coupon_cell_percent), (int) mCoupon.getCouponAmount(), currency) :
                String.format(mContext.getString(R.string.coupon_cell_discount), mCoupon.getCouponAmount(), currency));
        Date date = mCoupon.getEndDate();
        if (date != null) {
            // The date pattern comes from a string resource and is applied in the device locale; a
            // new formatter is built on every bind.
            SimpleDateFormat sdf = new SimpleDateFormat(mContext.getString(R.string.date_format), Locale.getDefault());
            mCouponEndDateTv.setText(String.format(mContext.getString(R.string.coupon_end_date), sdf.format(date)));
        } else {
            // Cleared explicitly because a recycled holder would otherwise keep the previous
            // coupon's date.
            mCouponEndDateTv.setText(null);
        }
    }
}
