/*
 * Lets the user pick topics from a list fetched from the server and sends the chosen ids back. On
 * create it makes two presenters with this activity as their view and, when online, requests the
 * list. The result arrives in onIGetInterests, which fills a RecyclerView that wraps items onto
 * rows. Each selection change reported by the adapter rebuilds the comma-joined id string in
 * intrestIds, the done button sends that string, and onAddIntrest closes the screen when the send
 * returns.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetAddIntrestPresenter;
import com.garrobex.find.Presenter.GetInterestPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IAddIntrestView;
import com.garrobex.find.View.IGetInterests;
import com.garrobex.find.adapter.FavoriteTopicAdapter;
import com.garrobex.find.databinding.ActivityFaboriteTopicsBinding;
import com.garrobex.find.models.addIntrest.AddIntrestDataOffset;
import com.garrobex.find.models.getintrests.IntrestDataOffset;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;

public class FaboriteTopicsActivity extends BaseActivity implements IGetInterests, IAddIntrestView {
    ActivityFaboriteTopicsBinding binding;
    GetInterestPresenter interestPresenter;
    GetAddIntrestPresenter getAddIntrestPresenter;
    /**
     * Comma-separated ids of the selected topics, rebuilt on every selection change and sent as is
     * on done; it stays empty until the adapter reports a selection.
     */
    String intrestIds = "";

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faborite_topics);
        binding.setActivity(this);
        setScreenToolbar();
        interestPresenter = new GetInterestPresenter();
        interestPresenter.setView(this);
        getAddIntrestPresenter = new GetAddIntrestPresenter();
        getAddIntrestPresenter.setView(this);
        // Only the list request depends on connectivity; offline, the alert is shown, the list is
        // never requested, and the RecyclerView gets no adapter.
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            interestPresenter.getInterestList(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    /**
     * to set the toolbar
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText("Jordan Blake");
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onIGetInterests(IntrestDataOffset offset) {
        try {
            // Any status other than 200 leaves the list unset; exceptions, such as a null offset
            // or status, are caught below and only logged.
            if (offset.getStatus().equals(200)) {
                FavoriteTopicAdapter adapter = new FavoriteTopicAdapter(this, offset.getInterestData(), new FavoriteTopicAdapter.ItemsClick() {
                    @Override
                    public void OnClick(ArrayList arrayList) {
                        Log.e("TAG", "OnClick: " + arrayList);
                        // The string is cleared and rebuilt from the whole list each time, so a
                        // deselected item drops out; for example ids [3, 7, 12] give "3,7,12", and
                        // an empty list leaves "".
                        intrestIds = "";
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (i == 0) {
                                intrestIds = arrayList.get(i).toString();
                            } else {
                                intrestIds = intrestIds + "," + arrayList.get(i).toString();
                            }
                        }
                        Log.e("TAG", "OnClick>>>>>: " + arrayList);
                    }
                });
                binding.rcvRecyclerView.setHasFixedSize(false);
                // FlowLayoutManager places items left to right and wraps them onto new rows;
                // auto-measure together with setHasFixedSize(false) lets the RecyclerView size
                // itself to its rows.
                FlowLayoutManager manager = new FlowLayoutManager();
                manager.setAutoMeasureEnabled(true);
                binding.rcvRecyclerView.setLayoutManager(manager);
                binding.rcvRecyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddIntrest(AddIntrestDataOffset offset) {
        try {
            // The response is not inspected, so the screen closes whatever status the send
            // returned.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:
                // The current id string is sent only when online; offline, only the alert is
                // shown.
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    getAddIntrestPresenter.getAddIntrestList(this, intrestIds);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
                break;
        }
    }
}
