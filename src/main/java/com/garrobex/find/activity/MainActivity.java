package com.garrobex.find.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityMainBinding;
import com.garrobex.find.fragments.CategoryFragment;
import com.garrobex.find.fragments.ExploreFragment;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.fragments.WishlistFragment;

/**
 * The signed-in home: five pages (home, wishlist, categories, explore, profile) in a pager, chosen
 * with the bottom navigation. Also holds the position the screens send with their requests.
 */
public class MainActivity extends BaseActivity {
    /**
     * The last known position, written by the screens from TrackGPS; 0 until then.
     */
    public static double latitude, longitude;
    ActivityMainBinding binding;
    public ViewPager viewPager1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);
        // The layout gets the saved user id, or "" when none has been saved.
        binding.setUserid(Prefs.getString("userid", ""));

        viewPager1 = binding.viewpager;
        viewPager1.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // All pages are kept, so each one has its view before it is first shown: the wishlist and
        // profile pages load in setUserVisibleHint and need it.
        viewPager1.setOffscreenPageLimit(MainPagerAdapter.PAGES - 1);

        // The navigation and the pager follow each other: a tap turns the page and a swipe checks
        // the tab.
        binding.navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each tab turns to the page getItem builds at that position, so the menu ids,
                // these numbers and getItem must stay in step.
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        viewPager1.setCurrentItem(0);
                        return true;
                    case R.id.navigation_wishlist:
                        viewPager1.setCurrentItem(1);
                        return true;
                    case R.id.navigation_category:
                        viewPager1.setCurrentItem(2);
                        return true;
                    case R.id.navigation_explore:
                        viewPager1.setCurrentItem(3);
                        return true;
                    case R.id.navigation_profile:
                        viewPager1.setCurrentItem(4);
                        return true;
                }
                // Returning false for an unknown id leaves that tab unchecked and the page where
                // it was.
                return false;
            }
        });
        viewPager1.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The menu must hold one item for each of the five pages, in page order, or the
                // wrong tab is checked.
                binding.navigation.getMenu().getItem(position).setChecked(true);
            }
        });
    }

    /**
     * The five pages, in the order the fragments check with viewPager1.getCurrentItem(). The legacy
     * behaviour tells each page through setUserVisibleHint when it is shown.
     */
    static class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * Both getCount and the offscreen limit read this, so a new page needs a getItem case and
         * a tab as well.
         */
        static final int PAGES = 5;

        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return new WishlistFragment();
                case 2:
                    return new CategoryFragment();
                case 3:
                    return new ExploreFragment();
                case 4:
                    // The profile page is MenuActivity, which must be a Fragment for getItem to
                    // return it.
                    return new MenuActivity();
                default:
                    // Position 0 lands here, as does any position without its own case.
                    return new HomeFragment();
            }
        }

        @Override
        public int getCount() {
            return PAGES;
        }
    }
}
