/*
 * Feeds a pager one TrendsListFragment per TrendsTab, using the tab list's order for positions and
 * each tab's title as its page label. The list given to the constructor replaces the empty
 * default, so its size is the page count.
 */
package com.lanlevio.brandalley.ui.trends.container;

import androidx.fragment.app.FragmentManager;

import com.lanlevio.brandalley.ui.home.SmartFragmentStatePagerAdapter;
import com.lanlevio.brandalley.ui.trends.list.TrendsListFragment;

import java.util.ArrayList;
import java.util.List;

public class TrendsPagerAdapter extends SmartFragmentStatePagerAdapter {

    private List<TrendsTab> trendsTabList = new ArrayList<>();

    public TrendsPagerAdapter(FragmentManager fragmentManager, List<TrendsTab> trendsTabList) {
        super(fragmentManager);
        this.trendsTabList = trendsTabList;
    }

    @Override
    public int getCount() {
        return trendsTabList.size();
    }

    @Override
    public TrendsListFragment getItem(int position) {
        // A new fragment is built from the tab's ids and title each time the pager asks; a
        // position outside 0 to getCount()-1 makes List.get throw IndexOutOfBoundsException.
        return TrendsListFragment.newInstance(trendsTabList.get(position).getCategoryIdList(), trendsTabList.get(position).getTitle());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return trendsTabList.get(position).getTitle();
    }
}
