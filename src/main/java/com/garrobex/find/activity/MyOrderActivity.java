/*
 * Order history screen with three tabs, all, completed and refunded, backed by an OrderPager whose
 * page count comes from the tab count. Tab taps move the pager and pager swipes move the tabs.
 * Each change writes the chosen tab and filter into public static fields that other classes can
 * read. These static values outlive this activity, so they keep the last choice until a page
 * change overwrites them.
 */
package com.garrobex.find.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.adapter.viewpager.OrderPager;
import com.garrobex.find.databinding.ActivityMyOrderBinding;

public class MyOrderActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    public ActivityMyOrderBinding binding;

    /**
     * Set from the tab position: tab 1 gives 1, tab 2 gives 2 and tab 0 gives 3. It stays 0 in a
     * process until a tab is first selected.
     */
    public static int FRAGMENT;
    /**
     * Filter keyword for the current page: all, completed or refunded.
     */
    public static String ORDER_TYPE = "all";


    /**
     * Text of cetSearch, captured at each page change.
     */
    public static String ORDER_SEARCH_STRING = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        // The light status and navigation bar flags give dark icons on the white bar and are
        // applied only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        binding.setActivity(this);
        setScreenToolbar();

        // Tapping the search field opens SearchOrderActivity.
        binding.cetSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SearchOrderActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });



        // The order in which tabs are added fixes the position mapping used below.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.all)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.completed)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.refunded)));

        final OrderPager adapter = new OrderPager(getSupportFragmentManager(), binding.tabLayout.getTabCount());
        binding.pager.setAdapter(adapter);
        // Keeps the tab indicator in step with swipes; together with onTabSelected, this keeps
        // tabs and pager in sync both ways.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Registered after the tabs are added, so the automatic selection of the first tab does
        // not reach onTabSelected.
        binding.tabLayout.addOnTabSelectedListener(this);






        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0, 1 and 2 map to all, completed and refunded. The search text is
                // copied at the same time, so both statics change together.
                if (binding.pager.getCurrentItem() == 0) {
                    ORDER_TYPE = "all";
                    ORDER_SEARCH_STRING = binding.cetSearch.getText().toString();


                } else if (binding.pager.getCurrentItem() == 1) {
                    ORDER_TYPE = "completed";
                    ORDER_SEARCH_STRING = binding.cetSearch.getText().toString();


                } else if (binding.pager.getCurrentItem() == 2) {
                    ORDER_TYPE = "refunded";
                    ORDER_SEARCH_STRING = binding.cetSearch.getText().toString();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Repeats the mapping on every scroll-state change, so the statics are set again
                // even when a drag settles back on the same page.
                if (binding.pager.getCurrentItem() == 0) {
                    ORDER_TYPE = "all";
                    ORDER_SEARCH_STRING = binding.cetSearch.getText().toString();


                } else if (binding.pager.getCurrentItem() == 1) {
                    ORDER_TYPE = "completed";
                    ORDER_SEARCH_STRING = binding.cetSearch.getText().toString();


                } else if (binding.pager.getCurrentItem() == 2) {
                    ORDER_TYPE = "refunded";
                    ORDER_SEARCH_STRING = binding.cetSearch.getText().toString();

                }
            }
        });

    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.my_orders));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moving the pager here fires its page listeners, which also update ORDER_TYPE and
        // ORDER_SEARCH_STRING.
        binding.pager.setCurrentItem(tab.getPosition());
        if (tab.getPosition() == 1)
        {
            FRAGMENT = 1;
        }
        else if (tab.getPosition() == 2)
        {
            FRAGMENT = 2;
        }
        else
        {
            FRAGMENT = 3;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
