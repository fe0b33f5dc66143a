/*
 * Supplies the pages of a product pager from a mixed list: Image entries become image pages, and
 * CrossSellProducts entries become cross-sell pages with a title chosen by their type. updateData
 * swaps the list, bumps a generation counter and notifies the pager. Because getItemPosition
 * reports every page as gone and item ids include the generation, all pages are rebuilt rather
 * than reused.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ListManagerImpl;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.ui.base.BaseFragment;

import java.util.List;

public class ProductPicturePagerAdapter extends FragmentPagerAdapter {

  private static final int CROSS_SELL_TYPE_SAME_STYLE = 0;
  private static final int CROSS_SELL_TYPE_SAME_BRAND = 1;
  private static final int CROSS_SELL_TYPE_SAME_CATEGORY = 2;

  private Context mContext;

  private List<Object> mData;

  private ListManagerImpl listManager;

  private int mDataGeneration;

  public ProductPicturePagerAdapter(Context context, FragmentManager fm, ListManagerImpl listManager, List<Object> data) {
    super(fm);
    mContext = context;
    this.listManager = listManager;
    mData = data;
  }

  @Override
  public Fragment getItem(int position) {
    Object object = mData.get(position);

    // An entry of any other type leaves f null, and null is returned.
    BaseFragment f = null;
    if (object instanceof Image) {
      f = ProductFormImagePageFragment.newInstance((Image) object);
    } else if (object instanceof CrossSellProducts) {
      CrossSellProducts crossSellProducts = (CrossSellProducts) object;
      String title;
      switch (crossSellProducts.getType()) {
        case CROSS_SELL_TYPE_SAME_BRAND:
          title = mContext.getString(R.string.same_brand_products_title);
          break;
        case CROSS_SELL_TYPE_SAME_CATEGORY:
          title = mContext.getString(R.string.same_category_products_title);
          break;
        case CROSS_SELL_TYPE_SAME_STYLE:
          title = mContext.getString(R.string.same_style_products_title);
          break;
        // An unknown type number gets an empty title.
        default:
          title = "";
          break;
      }

      // The products travel in the fragment arguments with the title: pages are created
      // together, so a shared hand-over slot would give each the last group written.
      f = ProductFormCrossSellsPageFragment.newInstance(title, crossSellProducts.getProducts());
    }

    return f;
  }

  @Override
  public int getCount() {
    return mData.size();
  }

  public void updateData(List<Object> data) {
    mData = data;
    mDataGeneration++;
    notifyDataSetChanged();
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager drop every existing page on each notifyDataSetChanged.
    return POSITION_NONE;
  }

  @Override
  public long getItemId(int position) {
    // Generation in the upper 32 bits, position in the lower: generation 2 and position 3 give
    // 0x200000003, so the id differs from that of older pages and a fresh fragment is created.
    return ((long) mDataGeneration << 32) | position;
  }
}
