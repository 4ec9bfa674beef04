/*
 * Shows the user's wishlist as a two-column grid that is fetched page by page through
 * GetServicePresenter, and removes entries through GetCommonDataPresenter. When the page becomes
 * visible, loadFirstPage runs one second later; it resets paging and requests page 1. Scrolling
 * near the end advances currentPage, and loadNextPage then requests that page after another
 * second. Both requests are answered in onService, which appends rows to the adapter. onCreateView
 * first stores the device position in MainActivity's static latitude and longitude, and every
 * request sends those values.
 */
package com.garrobex.find.fragments;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.os.Build;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.Extra.BaseFragment;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.PaginationScrollListener;
import com.garrobex.find.Extra.TrackGPS;
import com.garrobex.find.MyApplication;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.Presenter.GetServicePresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.IServiceView;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.adapter.WishlistAdapter;
import com.garrobex.find.databinding.FragmentWishlistBinding;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.service.ProductCouponList;
import com.garrobex.find.models.service.ServiceOffset;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class WishlistFragment extends BaseFragment implements IServiceView, ICommonView {
    /**
     * Page numbers start at 1, and loadFirstPage puts currentPage back to this value.
     */
    private static final int PAGE_START = 1;
    private static final int COUNT = 1;
    public static final String TAG = MyApplication.class.getSimpleName();
    public static String CAT_ID = "";
    /**
     * This list is handed to the adapter when the adapter is built. loadFirstPage later points
     * this field at a new empty list, while shown rows are cleared only through adapter.clear().
     */
    public List<ProductCouponList> serviceList = new ArrayList<>();
    public WishlistAdapter adapter;
    FragmentWishlistBinding binding;
    GetServicePresenter getServicePresenter;
    GetCommonDataPresenter getCommonDataPresenter;
    LinearLayoutManager linearLayoutManager;
    MainActivity mainActivity;
    /**
     * The scroll listener reads both flags. loadMoreItems sets isLoading, and a non-empty 200
     * reply in onService clears it.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * This value is reported to the scroll listener as the total page count, and nothing here
     * changes it.
     */
    private int TOTAL_PAGES = 4;
    private int currentPage = PAGE_START;
    private TrackGPS trackGPS;

    /**
     * Request code sent with the location permission request.
     */
    private static final int RC_CAM_CONT_PHONE_STOTAGE_PERM = 124;

    /**
     * Called when this page's visibility changes. When it becomes visible, it whitens the status
     * bar, asks for dark status icons on API 23 and later, and schedules a full reload.
     */
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            setStatusBarWhite(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // The Handler uses the calling thread's Looper, so the reload runs one second later on
            // that same thread.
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
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wishlist, container, false);
        View view = binding.getRoot();

        setScreenToolbar();

        getServicePresenter = new GetServicePresenter();
        getServicePresenter.setView(this);

        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);


        trackGPS = new TrackGPS(getActivity());

        // The position is stored for later requests only when both permissions are granted and a
        // fix is available. Otherwise the user sees a settings prompt or a permission request, and
        // requests send whatever the static fields already hold.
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

        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }

        adapter = new WishlistAdapter(getActivity(), serviceList, this, true);
        binding.rcvService.setHasFixedSize(true);
        // GridLayoutManager extends LinearLayoutManager, so the two-span grid fits this field. The
        // scroll listener below is given the same instance.
        linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcvService.setLayoutManager(linearLayoutManager);
        binding.rcvService.setItemAnimator(new DefaultItemAnimator());
        binding.rcvService.setAdapter(adapter);
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Detaching and reattaching rebuilds the view. Forcing the visible path then
                // reloads page 1 one second later.
                refreshFragment();
                setUserVisibleHint(true);
            }
        });

        binding.rcvService.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the delay, so the listener sees a load in progress
                // during that second. currentPage is advanced here, so loadNextPage sends the new
                // number; for example, page 1 becomes 2.
                isLoading = true;
                currentPage += 1;

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        System.out.println("load items>>>>>>>>>>");
                        loadNextPage();
                    }
                }, 1000);

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        return view;
    }

    /**
     * Installs the binding's toolbar as the action bar with an empty title and a back arrow, and
     * shows the wishlist title in a separate TextView. The arrow is routed to the activity's back
     * handling. The host must be a MainActivity because of the casts.
     */
    private void setScreenToolbar() {
        ((MainActivity) getActivity()).setSupportActionBar(binding.headerLayoutALA);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("");
        ((MainActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.wishlist));


        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).onBackPressed();
            }
        });
    }

    private void refreshFragment() {
        // Detaching and then attaching in one transaction makes the fragment drop its view and
        // build it again through onCreateView.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }

    /**
     * Paging is reset only when a connection is available. Offline, only the alert appears, and
     * the adapter rows and the page counter stay as they were.
     */
    public void loadFirstPage() {
        Log.d(TAG, "loadFirstPage: ");
        serviceList = new ArrayList<>();

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {

            isLastPage = false;
            isLoading = false;
            currentPage = PAGE_START;

            adapter.clear();


            // The arguments are the fixed "10", the page number, then latitude and longitude
            // converted to text.
            getServicePresenter.getWishlistList(getActivity(), "10", String.valueOf(currentPage), String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    /**
     * This does not reset any state; it sends whatever page number loadMoreItems has already set.
     */
    private void loadNextPage() {
        Log.d(TAG, "loadNextPage: " + currentPage);

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            getServicePresenter.getWishlistList(getActivity(), "10", String.valueOf(currentPage), String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    /**
     * A 200 reply with items makes the grid visible, clears both flags and appends the page. A 200
     * reply with an empty list changes nothing. A 401 shows the session-expired dialog only when
     * MainActivity's pager is on position 1, and other statuses toast the server message. Any
     * exception, including a failed cast to MainActivity, is caught and printed.
     */
    @Override
    public void onService(ServiceOffset serviceOffset) {
        try {
            if (serviceOffset.getStatus() == 200) {
                if (serviceOffset.getProductCouponList().size() > 0) {
                    Log.d("Response>>", String.valueOf(serviceOffset.getError()));
                    Log.d("Response>>>", String.valueOf(serviceOffset.getProductCouponList()));

                    if (serviceOffset.getStatus() == 200) {
                        if (serviceOffset.getProductCouponList().size() == 0) {
                            showSOUT(String.valueOf(serviceOffset.getProductCouponList().size()));

                            isLastPage = true;
                            currentPage = COUNT;

                        } else {
                            binding.rcvService.setVisibility(View.VISIBLE);

                            isLoading = false;
                            isLastPage = false;
                        }

                        adapter.addAll(serviceOffset.getProductCouponList());
                    } else {
                        showSOUT(serviceOffset.getMessage());
                    }

                }

            } else if (serviceOffset.getStatus() == 401) {
                if (((com.garrobex.find.activity.MainActivity) getActivity()).viewPager1.getCurrentItem() == 1) {
                    sessionExpiredAlrt(getActivity(), getActivity());
                }
            } else {
                showToast(serviceOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The type is lower-cased before it is sent, so "Coupon" becomes "coupon". The reply arrives
     * in onGetData.
     */
    public void callRemoveFromWishlist(String id, String type) {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            getCommonDataPresenter.getUnfav(getActivity(), id, type.toLowerCase());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    /**
     * On 200, the row at adapter.pos is removed, so that field must still hold the position of the
     * item whose removal was requested. notifyDataSetChanged then redraws the whole grid. A 401 is
     * handled as in onService.
     */
    @Override
    public void onGetData(CommonOffset commonOffset) {
        try {
            if (commonOffset.getStatus() == 200) {
                adapter.remove(adapter.pos);
                adapter.notifyDataSetChanged();
            } else if (commonOffset.getStatus() == 401) {
                if (((com.garrobex.find.activity.MainActivity) getActivity()).viewPager1.getCurrentItem() == 1) {
                    sessionExpiredAlrt(getActivity(), getActivity());
                }
            } else {
                showToast(commonOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
