/*
 * Lists the user's coupons in a vertical list fetched through GetMycouponPresenter. When the page
 * becomes visible, loadFirstPage runs one second later and requests coupons for
 * CouponActivity.ORDER_TYPE at the position stored in MainActivity's static latitude and
 * longitude. onGetCat then builds a new adapter from the reply and attaches it with a fresh layout
 * manager. onCreateView only reads the location, creates the presenter and wires pull-to-refresh;
 * the list gets no adapter until a reply arrives.
 */
package com.garrobex.find.fragments.coupon;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.Extra.BaseFragment;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.TrackGPS;
import com.garrobex.find.Presenter.GetMycouponPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IMyCouponView;
import com.garrobex.find.activity.CouponActivity;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.adapter.MyCouponAdapter;
import com.garrobex.find.databinding.FragmentMyCouponBinding;
import com.garrobex.find.models.MyCouponOffset;
import com.garrobex.find.models.mycoupon.MyCoupon;
import com.garrobex.find.models.mycoupon.MyCouponsOffset;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AllCouponFragment extends BaseFragment implements IMyCouponView {
    public List<MyCoupon> couponList = new ArrayList<>();
    FragmentMyCouponBinding binding;
    GetMycouponPresenter getMycouponPresenter;
    LinearLayoutManager linearLayoutManager;
    MyCouponOffset[] myListData;
    /**
     * The adapter is created anew on each non-empty 200 reply rather than in onCreateView, so it
     * stays null until the first such reply.
     */
    public MyCouponAdapter adapter;
    private TrackGPS trackGPS;


    /**
     * Request code sent with the location permission request.
     */
    private static final int RC_CAM_CONT_PHONE_STOTAGE_PERM = 124;

    /**
     * When the page becomes visible, loadFirstPage is scheduled one second later on the calling
     * thread's Looper.
     */
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Nothing is loaded once the user has left the screen.
                    if (isAdded()) {
                        loadFirstPage();
                    }
                }
            }, 1000);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_coupon, container, false);
        View v = binding.getRoot();


        trackGPS = new TrackGPS(getActivity());

        // The location is saved only with both permissions and a fix. Otherwise the user sees a
        // settings prompt or a permission request, and the request sends the stored values.
        String[] perms = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            if (trackGPS.canGetLocation()) {
                MainActivity.longitude = trackGPS.getLongitude();
                MainActivity.latitude = trackGPS.getLatitude();
                Log.d("LAT_LNG", "Longitude:" + Double.toString(MainActivity.longitude) + "\nLatitude:" + Double.toString(MainActivity.latitude));
            } else {
                trackGPS.showSettingsAlert();
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), RC_CAM_CONT_PHONE_STOTAGE_PERM, perms);
        }
        getMycouponPresenter = new GetMycouponPresenter();
        getMycouponPresenter.setView(this);

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFragment();
            }
        });

        return v;
    }

    /**
     * Detaching and reattaching rebuilds the view without an adapter. setUserVisibleHint(true)
     * then schedules a fresh fetch one second later to fill it.
     */
    private void refreshFragment() {
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        setUserVisibleHint(true);
    }

    public void loadFirstPage() {
        // onGetCat later hands this new list to the adapter it builds. Offline, only the network
        // alert appears, and the rows already shown stay.
        couponList = new ArrayList<>();

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            getMycouponPresenter.getCouponList(getActivity(), CouponActivity.ORDER_TYPE, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    /**
     * A 200 reply with coupons replaces what is shown: a new adapter over couponList is cleared,
     * filled with the reply and set on the RecyclerView. A 200 reply with no coupons changes
     * nothing. A 401 always shows the session-expired dialog, with no pager check, and other
     * statuses toast the message. Exceptions are caught and printed.
     */
    @Override
    public void onGetCat(MyCouponsOffset myCouponsOffset) {
        try {

            if (myCouponsOffset.getStatus() == 200) {
                if (myCouponsOffset.getMyCoupons().size() > 0) {
                    Log.d("Response>>", String.valueOf(myCouponsOffset.getError()));
                    Log.d("Response>>>", String.valueOf(myCouponsOffset.getMyCoupons()));
                    if (myCouponsOffset.getStatus() == 200) {

                        adapter = new MyCouponAdapter(getActivity(), couponList, this);
                        adapter.clear();

                        adapter.addAll(myCouponsOffset.getMyCoupons());

                        binding.recyclerView.setHasFixedSize(true);
                        linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.recyclerView.setLayoutManager(linearLayoutManager);
                        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        showSOUT(myCouponsOffset.getMessage());
                    }
                }

            } else if (myCouponsOffset.getStatus() == 401) {
                sessionExpiredAlrt(getActivity(), getActivity());
            } else {
                showToast(myCouponsOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
