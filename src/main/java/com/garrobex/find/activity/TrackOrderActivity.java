/*
 * Reads the order id, header text, shop number and shop coordinates from the launching intent,
 * then fills the toolbar, the call button and the map before asking GetTrackOrderPresenter for the
 * order's status. The presenter answers through onTrackOrder. On HTTP 200 it passes the
 * upper-cased, trimmed status to markSteps, which colours the progress steps and gives back the
 * reached step's label. A 401 raises the session-expired alert and any other code shows the
 * server's message. The map view needs the activity's lifecycle calls, so onCreate, onResume,
 * onPause and onDestroy each forward them to it.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetTrackOrderPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ITrackOrderView;
import com.garrobex.find.databinding.ActivityTrackOrderBinding;
import com.garrobex.find.models.trackorder.TrackOrder;

import java.net.HttpURLConnection;

/**
 * Follows one delivery order: its progress from the server, the shop's number to call and the
 * shop on an AMap map.
 */
public class TrackOrderActivity extends BaseActivity implements ITrackOrderView {
    /**
     * Order statuses in the order the progress steps show them.
     */
    private static final String[] STEPS = {"PROCESSING", "PREPARING", "DISPATCHED", "ON_THE_WAY", "COMPLETED"};

    ActivityTrackOrderBinding binding;
    GetTrackOrderPresenter getTrackOrderPresenter;
    AMap aMap;
    /**
     * Filled from the intent extras, and all stay null when the intent has none; a null LATI or
     * LONGI then fails the map parse into its catch.
     */
    public String ORDER_ID, TRANS_ID, MOBILE, LATI, LONGI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status and navigation bar icons on the white bars; the flags are set only from
            // API 23 (M) on.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_track_order);
        binding.setActivity(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ORDER_ID = bundle.getString("ORDER_ID");
            TRANS_ID = bundle.getString("TRANS_ID");
            MOBILE = bundle.getString("MOBILE");
            LATI = bundle.getString("LATI");
            LONGI = bundle.getString("LONGI");
        }
        // Runs after the extras are read because it shows TRANS_ID; called earlier, the header
        // would stay empty.
        setScreenToolbar();

        binding.ctvNumber.setText(MOBILE);
        binding.rivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialer needs no call permission; the user places the call there.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.ctvNumber.getText().toString().trim())));
            }
        });

        // The map view gets onCreate with the saved state before its map is taken and used.
        binding.map.onCreate(savedInstanceState);
        aMap = binding.map.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        try {
            // A null or non-numeric LATI or LONGI throws here, so no marker is added and the
            // camera is not moved.
            LatLng latLng = new LatLng(Double.parseDouble(LATI), Double.parseDouble(LONGI));
            // Hue 210 degrees on the default marker's colour wheel gives a blue pin at the shop.
            aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(210.0F)).position(latLng));
            // Centres the map on the shop at zoom level 13.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        } catch (Exception e) {
            // No usable shop position: the map stays on its default view.
            e.printStackTrace();
        }

        getTrackOrderPresenter = new GetTrackOrderPresenter();
        getTrackOrderPresenter.setView(this);
        // Without a connection no request is sent, so the steps stay plain and the time text is
        // left as the layout has it.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getTrackOrderPresenter.getTrackOrderData(this, ORDER_ID);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // TRANS_ID is the order's header text from OrderDetailActivity or its transaction id from
        // OrderReviewActivity.
        binding.textHeaderALA.setText(TRANS_ID);
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onTrackOrder(TrackOrder model) {
        try {
            if (model.getStatus() == HttpURLConnection.HTTP_OK) {
                // A known status is shown by its step's label, any other one as the server sent it.
                CharSequence label = markSteps(model.getOrderStatus().toUpperCase().trim());
                binding.ctvtime.setText(label != null ? label : model.getOrderStatus());
            } else if (model.getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                sessionExpiredAlrt(this, this);
            } else {
                showToast(model.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours every step up to the order's status, with the lines between them, and returns the
     * reached step's label; an unknown status leaves all steps plain and returns null.
     */
    private CharSequence markSteps(String orderStatus) {
        // Both arrays follow STEPS order: lines[i - 1] is the line drawn between step i - 1 and
        // step i, so five steps need four lines.
        TextView[] steps = {binding.ctvPending, binding.ctvPreparing, binding.ctvDispatch, binding.ctvDelivery, binding.ctvReach};
        View[] lines = {binding.v1, binding.v2, binding.v3, binding.view2};
        int reached = -1;
        // STEPS holds distinct values, so at most one index matches and reached stays -1 when none
        // does.
        for (int i = 0; i < STEPS.length; i++) {
            if (STEPS[i].equals(orderStatus)) {
                reached = i;
            }
        }
        int color = ContextCompat.getColor(this, R.color.colorPrimary);
        // For "DISPATCHED", reached is 2: steps 0 to 2 are coloured, lines v1 and v2 too, and
        // ctvDispatch's text is returned. Colours are only set here, never reset to plain.
        for (int i = 0; i <= reached; i++) {
            steps[i].setTextColor(color);
            if (i > 0) {
                lines[i - 1].setBackgroundColor(color);
            }
        }
        return reached >= 0 ? steps[reached].getText() : null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed and paused with the activity.
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own onDestroy.
        binding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return null;
    }
}
