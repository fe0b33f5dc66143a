/*
 * Supplies one PrivateSalesListFragment page per tab for the fragment's pager, titled with that
 * tab's title.
 */
package com.lanlevio.brandalley.ui.private_sales.container;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlevio.brandalley.ui.private_sales.container.filtered.PrivateSalesListFragment;

import java.util.List;

public class PrivateSalesPagerAdapter extends FragmentPagerAdapter{

    private List<PrivateSalesTab> privateSalesTabList;

    public PrivateSalesPagerAdapter(FragmentManager fm, List<PrivateSalesTab> privateSalesTabList) {
        super(fm);
        this.privateSalesTabList = privateSalesTabList;
    }

    @Override
    public int getCount() {
        // The count follows the list given at construction; a new tab list needs a new adapter,
        // which setTabs creates.
        return privateSalesTabList.size();
    }

    @Override
    public PrivateSalesListFragment getItem(int position) {
        // Only the position is passed; the page's data is not taken from this list.
        return PrivateSalesListFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return privateSalesTabList.get(position).getTitle();
    }
}
