/*
 * Adapter that shows banners in a RecyclerView. It builds BannerViewHolder cells that share one
 * tracker manager, and it reports a size category for each banner based on its width. New lists
 * arrive through setItems, which also refreshes the view.
 */
package com.lanlevio.brandalley.ui.stores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.IEulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.homepage.banners.Banner;

import java.util.List;

public class BannersAdapter extends RecyclerView.Adapter<BannerViewHolder>{

    /**
     * RecyclerView keeps separate recycling pools per view type, so small and big banners never
     * swap cells.
     */
    public static final int ITEM_SMALL_TYPE = 0;
    public static final int ITEM_BIG_TYPE = 1;
    private IEulerianTrackerManager mTrackerManager;

    private List<Banner> bannerList;

    /**
     * The constructor keeps the caller's list reference as is, and this path triggers no notify
     * call.
     */
    public BannersAdapter(List<Banner> bannerList, IEulerianTrackerManager trackerManager) {
        this.mTrackerManager = trackerManager;
        this.bannerList = bannerList;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View bannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_banner, parent, false);
        return new BannerViewHolder(bannerView, mTrackerManager);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        holder.bind(bannerList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Only widths strictly above 600 count as big: a width of 600 gives ITEM_SMALL_TYPE and
        // 601 gives ITEM_BIG_TYPE.
        return bannerList.get(position).getWidth() > 600 ? ITEM_BIG_TYPE : ITEM_SMALL_TYPE;
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    /**
     * Unlike the constructor, this path calls notifyDataSetChanged, so visible cells rebind to the
     * new list.
     */
    public void setItems(List<Banner> bannerList){
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }
}
