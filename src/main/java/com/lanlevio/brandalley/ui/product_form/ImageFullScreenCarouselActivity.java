/*
 * Shows the product images full screen, one page per image, starting at the position passed to
 * getIntent. Injection must fill listManager before onCreate reads its image list. The adapter
 * reads that list for both the page count and the page contents. The pages come from a
 * FragmentStatePagerAdapter, so off-screen fragments can be destroyed and rebuilt later through
 * getItem.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * Full-screen pager of the product images, one zoomable ImageZoomFragment per image. The images
 * come from listManager, set by the product form just before it starts this screen; only the
 * selected position travels in the intent.
 */
public class ImageFullScreenCarouselActivity extends BrandalleyA4SActivity {

    /**
     * The only intent extra; the images themselves are not in the intent.
     */
    private static final String EXTRA_SELECTED_POSITION = "EXTRA_SELECTED_POSITION";

    @BindView(R.id.full_screen_vp_images)
    ViewPager vpImages;

    @Inject
    ListManagerImpl listManager;

    public static Intent getIntent(Context context, int selectedPosition) {
        Intent intent = new Intent(context, ImageFullScreenCarouselActivity.class);
        intent.putExtra(EXTRA_SELECTED_POSITION, selectedPosition);
        return intent;
    }

    @Override
    protected void initializeInjection(BrandAlleyComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_screen_carousel);
        ButterKnife.bind(this);

        // Read once, and the same list instance then serves getCount and getItem for the life of
        // the adapter.
        final List<Image> images = listManager.getImageList();
        vpImages.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ImageZoomFragment.newInstance(images.get(position));
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        // Set after the adapter so the page exists; a missing extra opens the first image, and
        // ViewPager clamps a position past the end to the last page.
        vpImages.setCurrentItem(getIntent().getIntExtra(EXTRA_SELECTED_POSITION, 0));
    }
}
