package com.garrobex.find.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garrobex.find.fragments.order.AllorderFragment;

/**
 * The order tabs "All", "Completed" and "Refunded", each an AllorderFragment of its own list type.
 */
public class OrderPager extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public OrderPager(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    /**
     * Position 0 and any position past 2 give the "all" list. Positions above 2 occur only when
     * the tab count passed in is over 3.
     */
    @Override
    public Fragment getItem(int position) {
        // The list types match the ones MyOrderActivity keeps in ORDER_TYPE for the same tab.
        if (position == 1) {
            return AllorderFragment.newInstance("completed");
        } else if (position == 2) {
            return AllorderFragment.newInstance("refunded");
        }
        return AllorderFragment.newInstance("all");
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
