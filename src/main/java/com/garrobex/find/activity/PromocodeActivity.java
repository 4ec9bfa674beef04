/*
 * Lists the promo codes for the vendor id passed in the intent and returns the one the user
 * applies. onCreate asks GetPromocodePresenter for the list, and the presenter replies through
 * onGetPromocode. A non-empty reply rebuilds the adapter and the recycler view, while an empty one
 * clears the adapter. onApply places the code, its id and its price in a result intent with
 * RESULT_OK and finishes, so the caller receives them only if it started this screen for a result.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetPromocodePresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IPromocodeView;
import com.garrobex.find.adapter.PromocodeAdapter;
import com.garrobex.find.databinding.ActivityPromocodeBinding;
import com.garrobex.find.models.promocode.Promocode;
import com.garrobex.find.models.promocode.PromocodeOffset;

import java.util.ArrayList;
import java.util.List;

public class PromocodeActivity extends BaseActivity implements IPromocodeView {

    ActivityPromocodeBinding binding;
    /**
     * Read from the intent extras and passed unchanged to the promo code request; null when no
     * extras are supplied.
     */
    String VENDOR_ID;
    GetPromocodePresenter getPromocodePresenter;
    /**
     * Backing list handed to each new PromocodeAdapter.
     */
    public List<Promocode> serviceList = new ArrayList<>();
    public PromocodeAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(PromocodeActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PromocodeActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // The binding must exist before setScreenToolbar, which reads the toolbar and title views
        // from it.
        binding = DataBindingUtil.setContentView(PromocodeActivity.this, R.layout.activity_promocode);
        binding.setActivity(this);
        setScreenToolbar();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            VENDOR_ID = bundle.getString("VENDOR_ID");
        }
        getPromocodePresenter = new GetPromocodePresenter();
        getPromocodePresenter.setView(this);
        serviceList = new ArrayList<>();
        // The list is requested only when online; otherwise the network failure alert is shown and
        // the list stays empty.
        if (NetworkAlertUtility.isConnectingToInternet(PromocodeActivity.this)) {
            getPromocodePresenter.getPromocodeList(PromocodeActivity.this, VENDOR_ID);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(PromocodeActivity.this);
        }
    }

    //Screen Toolbar set here

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.promocode));
        // The toolbar's up arrow behaves like the back button and returns without setting a
        // result.
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onGetPromocode(PromocodeOffset promocodeDataOffset) {
        try {
            // Status 401 shows the session-expired alert and any other non-200 status shows the
            // server message; exceptions are caught and printed.
            if (promocodeDataOffset.getStatus() == 200) {
                if (promocodeDataOffset.getPromocodes().size() > 0) {
                    // Every non-empty reply gets a fresh adapter, cleared and then filled, so the
                    // list shows only this reply's codes.
                    adapter = new PromocodeAdapter(getApplicationContext(), serviceList,
                            PromocodeActivity.this);
                    adapter.clear();
                    adapter.addAll(promocodeDataOffset.getPromocodes());
                    binding.recyclerView.setHasFixedSize(true);
                    // This second call overrides the one before it, so the RecyclerView is not
                    // treated as fixed-size.
                    binding.recyclerView.setHasFixedSize(false);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    // An empty reply empties the existing adapter and refreshes the list.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            } else if (promocodeDataOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, PromocodeActivity.this);
            } else {
                showToast(promocodeDataOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onApply(String promo, String promoId, String promoPrice) {
        // The three strings go back under the keys PROMO, PROMO_ID and PROMO_PRICE, and finish
        // closes the screen so the result reaches the caller.
        Intent intent = new Intent();
        intent.putExtra("PROMO", promo);
        intent.putExtra("PROMO_ID", promoId);
        intent.putExtra("PROMO_PRICE", promoPrice);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Context getContext() {
        return null;
    }
}
