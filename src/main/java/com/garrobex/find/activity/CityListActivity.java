/*
 * Lets the user choose a city from a list loaded by GetCityPresenter, with a search box that
 * narrows the list as the text changes. onCreate wires the presenter, requests the list when
 * online and registers a text watcher that calls filter after each edit. onGetCity fills a
 * CityListAdapter with the reply, and selectCity raises the static isCity flag and closes. Back
 * does nothing until HomeFragment.CITY_ID holds a non-blank value, so the screen cannot be left
 * before a city is known.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetCityPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICityView;
import com.garrobex.find.adapter.CityListAdapter;
import com.garrobex.find.databinding.ActivityCityListBinding;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.cities.CityDatum;
import com.garrobex.find.models.cities.CityListOffset;

import java.util.ArrayList;
import java.util.List;

public class CityListActivity extends BaseActivity implements ICityView {
    ActivityCityListBinding binding;
    CityListAdapter cityListAdapter;
    GetCityPresenter getCityPresenter;
    List<CityDatum> cityList = new ArrayList<>();
    /**
     * Static flag raised by selectCity; it is not reset anywhere in this class.
     */
    public static boolean isCity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(CityListActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(CityListActivity.this, R.layout.activity_city_list);
        binding.setActivity(this);
        setScreenToolbar();
        getCityPresenter = new GetCityPresenter();
        getCityPresenter.setView(this);
        cityList = new ArrayList<>();
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            getCityPresenter.getCityList(CityListActivity.this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
        binding.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filter(editable.toString());
            }
        });

    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.select_city));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // trim() makes a CITY_ID of only spaces count as empty, so back stays blocked.
        if (!HomeFragment.CITY_ID.trim().equals("")) {
            super.onBackPressed();
        }
    }

    public void selectCity() {
        // finish sets no result, so isCity is the only trace of the choice left behind.
        isCity = true;
        finish();
    }

    @Override
    public void onGetCity(CityListOffset cityModel) {
        try {
            if (cityModel.getStatus().intValue() == 200) {
                if (cityModel.getCityData().size() > 0) {
                    // A fresh adapter over cityList is built on each non-empty reply, replacing
                    // any earlier one.
                    cityListAdapter = new CityListAdapter(getApplicationContext(), cityList, CityListActivity.this);
                    cityListAdapter.clear();
                    cityListAdapter.addAll(cityModel.getCityData());
                    binding.rcvNoti.setHasFixedSize(true);
                    binding.rcvNoti.setHasFixedSize(false);
                    binding.rcvNoti.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.rcvNoti.setAdapter(cityListAdapter);
                    cityListAdapter.notifyDataSetChanged();
                } else {
                    // A 200 reply with no cities shows the server message and leaves the list as
                    // it was.
                    showToast(cityModel.getMessage());
                }
            } else if (cityModel.getStatus().intValue() == 401) {
                sessionExpiredAlrt(CityListActivity.this, CityListActivity.this);
            } else {
                showToast(cityModel.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-sensitive substring match over cityList, the list the adapter was built with. With
     * cities Pune and Nashik, "un" keeps Pune while "pun" keeps nothing. Until the first reply
     * creates the adapter, typing updates nothing.
     */
    public void filter(String text) {
        List<CityDatum> temp = new ArrayList<>();
        for (CityDatum d : cityList) {
            if (d.getCityName().contains(text)) {
                temp.add(d);
            }
        }
        //update recyclerview
        if (cityListAdapter != null) {
            cityListAdapter.updateList(temp);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
