/*
 * Backs the coupon list with one cell_coupon row per coupon. Each row is inflated into a
 * CouponViewHolder and filled by bind for its position. The list given to the constructor is used
 * directly, so the item count and contents follow that same list object.
 */
package com.lanlevio.brandalley.ui.account.coupons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.coupons.Coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponViewHolder> {

    private List<Coupon> mCoupons = new ArrayList<>();

    public CouponsAdapter(List<Coupon> coupons) {
        mCoupons = coupons;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coupon, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        holder.bind(mCoupons.get(position));
    }

    @Override
    public int getItemCount() {
        return mCoupons.size();
    }
}
