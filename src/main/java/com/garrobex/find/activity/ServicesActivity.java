/*
 * Lists the items of one subcategory near the user in a two-column grid. onCreate reads SUBCAT_ID
 * and SUBCAT_NAME from the intent and titles the toolbar. When location permission is held it
 * refreshes MainActivity's static latitude and longitude from TrackGPS; otherwise it asks for the
 * permissions or shows the location settings alert. One second later loadFirstPage sends the
 * subcategory and those static coordinates to GetServicePresenter, and onService adds each
 * non-empty reply to the adapter and sets up the grid.
 */
package com.garrobex.find.activity;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.TrackGPS;
import com.garrobex.find.MyApplication;
import com.garrobex.find.Presenter.GetServicePresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IServiceView;
import com.garrobex.find.adapter.WishlistAdapter;
import com.garrobex.find.databinding.ActivityServicesBinding;
import com.garrobex.find.models.service.ProductCouponList;
import com.garrobex.find.models.service.ServiceOffset;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ServicesActivity extends BaseActivity implements IServiceView {

    public static final String TAG = MyApplication.class.getSimpleName();
    /**
     * Request code passed to EasyPermissions for the location request; the permission result is
     * reported back with this number.
     */
    private static final int RC_CAM_CONT_PHONE_STOTAGE_PERM = 124;
    ActivityServicesBinding binding;
    String SUBCAT_ID;
    String SUBCAT_NAME;
    public WishlistAdapter adapter;
    private TrackGPS trackGPS;
    public List<ProductCouponList> serviceList = new ArrayList<>();
    GetServicePresenter getServicePresenter;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_services);
        binding.setActivity(this);
        // Without extras both fields stay null, so the header shows no text and the request
        // carries a null subcategory id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            SUBCAT_ID = bundle.getString("SUBCAT_ID");
            SUBCAT_NAME = bundle.getString("SUBCAT_NAME");
        }
        // setScreenToolbar has to run after the extras are read because it writes SUBCAT_NAME into
        // the header.
        setScreenToolbar();
        getServicePresenter = new GetServicePresenter();
        getServicePresenter.setView(this);
        trackGPS = new TrackGPS(ServicesActivity.this);
        String[] locationPerms = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Coordinates are refreshed only when both location permissions are held and TrackGPS can
        // get a location; in every other case MainActivity keeps the coordinates it already had,
        // and those are what loadFirstPage sends.
        if (EasyPermissions.hasPermissions(this, locationPerms)) {
            if (trackGPS.canGetLocation()) {
                MainActivity.longitude = trackGPS.getLongitude();
                MainActivity.latitude = trackGPS.getLatitude();
                Log.d("LAT_LNG", "Longitude:" + Double.toString(MainActivity.longitude) + "\nLatitude:" + Double.toString(MainActivity.latitude));
            } else {
                trackGPS.showSettingsAlert();
            }
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.rationale_location),
                    RC_CAM_CONT_PHONE_STOTAGE_PERM, locationPerms);
        }

        adapter = new WishlistAdapter(ServicesActivity.this, serviceList, this, false);
        // The first load waits one second and reads MainActivity.latitude and longitude only when
        // it runs, not when onCreate ran.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFirstPage();
            }
        }, 1000);

    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(SUBCAT_NAME);
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * load first page of api call
     */
    public void loadFirstPage() {

        Log.d(TAG, "loadFirstPage: ");
        serviceList = new ArrayList<>();
        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            // Sends the subcategory id and the static coordinates as strings; the six empty
            // strings and the true flag are the same on every call from here.
            adapter.clear();
            getServicePresenter.getServicesList(this, SUBCAT_ID, String.valueOf(MainActivity.latitude),
                    String.valueOf(MainActivity.longitude), "", "", "", "", "", "", true);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onService(ServiceOffset offset) {
        try {

            if (offset.getStatus() == 200) {

                // An empty list leaves the grid as it was; rows are appended to whatever the
                // adapter holds, which loadFirstPage cleared before the request.
                if (offset.getProductCouponList().size() > 0) {


                    Log.d("Response>>", String.valueOf(offset.getError()));
                    Log.d("Response>>>", String.valueOf(offset.getProductCouponList()));

                    adapter.addAll(offset.getProductCouponList());
                    binding.rcvService.setHasFixedSize(true);
                    linearLayoutManager = new LinearLayoutManager(ServicesActivity.this);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    // Items are laid out two per row by the GridLayoutManager, which is the
                    // manager attached to the RecyclerView.
                    binding.rcvService.setLayoutManager(new GridLayoutManager(this, 2));
                    binding.rcvService.setItemAnimator(new DefaultItemAnimator());
                    binding.rcvService.setAdapter(adapter);

                }

            } else {

                // A 401 status opens the session-expired alert; any other non-200 status shows the
                // server's message as a toast.
                if (offset.getStatus() == 401)
                    sessionExpiredAlrt(this, this);
                else
                    showToast(offset.getMessage());
            }
        } catch (
                Exception ex) {
            // Any exception while handling the reply, such as a null item list, is printed and
            // dropped, leaving the grid unchanged.
            ex.printStackTrace();
        }

    }

    @Override
    public Context getContext() {
        return null;
    }


}
