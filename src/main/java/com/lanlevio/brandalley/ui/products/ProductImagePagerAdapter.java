/*
 * Pager adapter that shows at most three product images, each in its own inflated page whose image
 * view gets an aspect ratio and is filled asynchronously by Picasso from the image URL. The page
 * view itself is the key object returned by instantiateItem, which is why isViewFromObject
 * compares by identity.
 */
package com.lanlevio.brandalley.ui.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.ui.custom.AspectRatioImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductImagePagerAdapter extends PagerAdapter {

    private static final int MAX_IMAGES = 3;

    private Context context;
    private LayoutInflater layoutInflater;

    private List<Image> imageList;

    public ProductImagePagerAdapter(Context context, List<Image> imageList) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageList = imageList;
    }

    /**
     * Caps pages at MAX_IMAGES: 5 images give 3 pages, 2 give 2, an empty list gives 0. The list
     * is read live on each call, so it must not be null.
     */
    @Override
    public int getCount() { return Math.min(imageList.size(), MAX_IMAGES); }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View productImageItemView = layoutInflater.inflate(R.layout.product_image_pager_item, container, false);

        AspectRatioImageView imageView = productImageItemView.findViewById(R.id.product_image_iv);
        // The factor is 1 on tablets and 1.4 otherwise, the same one ProductImageViewPager
        // multiplies its width by for its height.
        imageView.setAspectRatio(context.getResources().getBoolean(R.bool.isTablet) ? 1 : 1.4f);

        Picasso.with(context).load(imageList.get(position).getUrl()).into(imageView);

        // PagerAdapter requires the page to be added to the container here, since the pager does
        // not add it itself.
        container.addView(productImageItemView);

        return productImageItemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((AspectRatioImageView) object);
    }
}
