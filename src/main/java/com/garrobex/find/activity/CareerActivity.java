/*
 * Shows a list of job openings fetched through GetCareerPresenter. onCreate binds the layout, sets
 * up the toolbar and makes this activity the presenter's view. It then requests the list only when
 * a connection is available, and otherwise shows the network failure alert. The reply arrives in
 * onGetCareer, which builds a CareerAdapter, fills it with the returned jobs and attaches it to
 * the recycler view. Status 401 opens the session-expired alert, and any other status shows the
 * server message as a toast.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetCareerPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICareerView;
import com.garrobex.find.adapter.CareerAdapter;
import com.garrobex.find.databinding.ActivityCareerBinding;
import com.garrobex.find.models.career.CareerOffset;
import com.garrobex.find.models.career.JobsList;

import java.util.ArrayList;
import java.util.List;

public class CareerActivity extends BaseActivity implements ICareerView {
    ActivityCareerBinding binding;
    public CareerAdapter adapter;
    GetCareerPresenter getCareerPresenter;
    public List<JobsList> serviceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(CareerActivity.this);
        // The light status and navigation bar flags exist only from API 23, so they are set only
        // there, giving dark icons on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(CareerActivity.this, R.layout.activity_career);
        binding.setActivity(this);
        setScreenToolbar();
        getCareerPresenter = new GetCareerPresenter();
        // setView must run before getCareerList so the presenter has a view to deliver onGetCareer
        // to.
        getCareerPresenter.setView(this);
        serviceList = new ArrayList<>();
        if (NetworkAlertUtility.isConnectingToInternet(CareerActivity.this)) {
            getCareerPresenter.getCareerList(CareerActivity.this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(CareerActivity.this);
        }
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.career));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onGetCareer(CareerOffset careerModel) {
        try {
            if (careerModel.getStatus().intValue() == 200) {
                if (careerModel.getJobsList().size() > 0) {
                    // A fresh adapter is built on every successful non-empty reply, so a repeated
                    // reply replaces the list rather than adding to it.
                    adapter = new CareerAdapter(getApplicationContext(), serviceList, CareerActivity.this);
                    adapter.clear();
                    adapter.addAll(careerModel.getJobsList());
                    // Only the second setHasFixedSize call stays in effect, so the recycler view
                    // is laid out as variable in size.
                    binding.recyclerView.setHasFixedSize(true);
                    binding.recyclerView.setHasFixedSize(false);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    // A 200 reply with no jobs empties and redraws the adapter that is already
                    // shown.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            } else if (careerModel.getStatus().intValue() == 401) {
                sessionExpiredAlrt(CareerActivity.this, CareerActivity.this);
            } else {
                showToast(careerModel.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
