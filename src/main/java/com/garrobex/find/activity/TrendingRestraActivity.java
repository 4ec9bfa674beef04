/*
 * Reads LAT, LNG and type from the intent, sets up the presenter and an adapter over restroList,
 * and loads page "1" with the static filter fields. Results come back in onTrendingRestra: on 200
 * they replace the adapter's rows, on 401 the session-expired alert shows, and any other code
 * clears the list and shows the message. The filter fields and isFilter are static, so they are
 * shared with the filter screens that onClick opens. onResume reloads once when isFilter is set
 * and then clears it, and a swipe also reloads.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetTrendingRestroPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ITrendingRestraView;
import com.garrobex.find.adapter.TrendingRestroDetailAdapter;
import com.garrobex.find.databinding.ActivityTrendingRestraBinding;
import com.garrobex.find.models.trendingrestro.Result;
import com.garrobex.find.models.trendingrestro.TrendingRestroDataOffset;

import java.util.ArrayList;
import java.util.List;

/**
 * "See all" list of trending shops near the given position. Its filter screen writes the static
 * open-now, rating and distance fields and sets isFilter, and the list reloads on return.
 */
public class TrendingRestraActivity extends BaseActivity implements ITrendingRestraView {
    /**
     * Only this first page is ever requested.
     */
    private static final String PAGE_START = "1";
    /**
     * The three filter fields start as "" and live for the process, so a filter chosen earlier
     * still applies when this screen is opened again.
     */
    public static String SHOPSTATUS = "";
    public static String RATING = "";
    public static String DISTANCE = "";
    /**
     * onResume reads this flag and clears it.
     */
    public static boolean isFilter = false;

    ActivityTrendingRestraBinding binding;
    GetTrendingRestroPresenter getTrendingRestroPresenter;
    TrendingRestroDetailAdapter adapter;
    public List<Result> restroList = new ArrayList<>();
    /**
     * Stay "" only when the intent has no extras at all; a missing key gives null from getString.
     */
    String LAT = "";
    String LNG = "";
    /* "delivery" or "normal", as the opening screen says */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trending_restra);
        binding.setActivity(this);
        setScreenToolbar();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            LAT = extras.getString("LAT");
            LNG = extras.getString("LNG");
            type = extras.getString("type");
        }

        getTrendingRestroPresenter = new GetTrendingRestroPresenter();
        getTrendingRestroPresenter.setView(this);

        // The adapter gets the application context and this activity.
        adapter = new TrendingRestroDetailAdapter(getApplicationContext(), restroList, this);
        binding.rcvTrendingRestro.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rcvTrendingRestro.setAdapter(adapter);

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is turned off at once, so it does not show while the request
                // is running.
                binding.swiperefresh.setRefreshing(false);
                loadList();
            }
        });

        // This first load already uses the current filter values.
        isFilter = false;
        loadList();
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.trending_shops));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sends rating, open-now and distance in the positions the trending request gives them.
     */
    private void loadList() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // The presenter takes rating before shop status before distance, unlike the order in
            // which the fields are declared.
            getTrendingRestroPresenter.getTrendingRestroList(this, PAGE_START, LAT, LNG, RATING, SHOPSTATUS, DISTANCE, type);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * The filter bar opens the filter screen of the list this one came from, in its trending mode.
     */
    public void onClick(View view) {
        // Every part of the filter bar opens the same filter screen.
        switch (view.getId()) {
            case R.id.cetFilter:
            case R.id.cetShopStatus:
            case R.id.ctvOpenStatus:
            case R.id.ctvDistance:
                // Putting "delivery" first means a null type picks FilterActivity instead of
                // throwing.
                Intent intent = new Intent(getApplicationContext(), "delivery".equals(type) ? DeliveryFilterActivity.class : FilterActivity.class);
                // Marks the trending list as the caller of the filter screen.
                intent.putExtra("FILTER_ACTIVITY", "TRENDING_RESTRA");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onTrendingRestra(TrendingRestroDataOffset trendingRestroDataOffset) {
        try {
            if (trendingRestroDataOffset.getStatus() == 200) {
                // Clearing first makes each response replace the rows instead of appending to
                // them.
                adapter.clear();
                adapter.addAll(trendingRestroDataOffset.getResult());
            } else if (trendingRestroDataOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            } else {
                // An error response also empties the list before the message shows.
                adapter.clear();
                showToast(trendingRestroDataOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the filter screen sets isFilter, the next resume reloads once; the flag is reset
        // first so later resumes do not load again.
        if (isFilter) {
            isFilter = false;
            loadList();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
