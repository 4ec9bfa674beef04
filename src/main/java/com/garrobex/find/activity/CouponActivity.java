/*
 * Shows the user's coupons in a ViewPager tied to a TabLayout, with four tabs whose order comes
 * from LIST_TYPES and TAB_TITLES. Every page is an identical AllCouponFragment. Only the shared
 * static ORDER_TYPE tells the pages apart; it is reset on create and updated on each page change.
 */
package com.garrobex.find.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityCouponBinding;
import com.garrobex.find.fragments.coupon.AllCouponFragment;

/**
 * The user's coupons in tabs, one AllCouponFragment page a list type. ORDER_TYPE holds the type of
 * the page in view, which the page reads when it loads.
 */
public class CouponActivity extends BaseActivity {
    /* list types sent with the coupon request, in tab order */
    private static final String[] LIST_TYPES = {"all", "active", "used", "expired"};
    /**
     * Matches LIST_TYPES index for index, so a type added to one needs a title at the same
     * position in the other.
     */
    private static final int[] TAB_TITLES = {R.string.all, R.string.coupon_active, R.string.coupon_used, R.string.coupon_expired};
    /**
     * Static, so it outlives this screen and is shared by every page.
     */
    public static String ORDER_TYPE = LIST_TYPES[0];

    ActivityCouponBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        binding.setActivity(this);
        setScreenToolbar();

        // Reset so that reopening the screen starts on "all", even if another tab was selected
        // last time.
        ORDER_TYPE = LIST_TYPES[0];
        // The legacy behaviour calls setUserVisibleHint on the pages, which is where a page loads.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // No position is passed in; the page takes its type from ORDER_TYPE instead.
                return new AllCouponFragment();
            }

            @Override
            public int getCount() {
                // The page count follows LIST_TYPES; TAB_TITLES must be at least as long, or
                // getPageTitle throws.
                return LIST_TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getString(TAB_TITLES[position]);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 2, for example, sets ORDER_TYPE to "used".
                ORDER_TYPE = LIST_TYPES[position];
            }
        });
        // Tabs take their labels from getPageTitle and switch pages when tapped.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.my_coupons));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
