/*
 * Supplies a ViewPager with two tabs, titled Posts and Save, each backed by a new PostFragment.
 */
package com.garrobex.find.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrobex.find.fragments.PostFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Both positions create the same fragment type with no arguments; FragmentPagerAdapter
        // calls getItem only when it has no fragment stored for that position.
        if (position == 0) {
            return new PostFragment();
        }else if (position == 1) {
            return new PostFragment();
        }
        // getCount keeps positions at 0 and 1, so this null is not reached by the pager.
        return null;
    }

    @Override
    public int getCount() {
        // Must stay in step with the branches in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if (position == 0) {
            return "Posts";
        }else if (position == 1) {
            return "Save";
        }
        return null;
    }
}
