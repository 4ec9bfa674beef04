/*
 * Searches the user's orders of type MyOrderActivity.ORDER_TYPE by the text in cetSearch and shows
 * them in a paged list. loadFirstPage resets the paging state and asks GetOrderPresenter for page
 * 1 with page size "20", and onOrder handles each OrderOffset reply, replacing the rows on page 1
 * and appending them on later pages. A text edit schedules loadFirstPage one second later, while
 * the scroll listener bumps currentPage and schedules loadNextPage one second later. isLoading,
 * isLastPage and currentPage are shared between that listener and onOrder, and the static isCancel
 * flag makes the next onStart restart the activity.
 */
package com.garrobex.find.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.PaginationScrollListener;
import com.garrobex.find.MyApplication;
import com.garrobex.find.Presenter.GetOrderPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IOrderView;
import com.garrobex.find.adapter.MyOrderSearchAdapter;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.databinding.ActivitySearchOrderBinding;
import com.garrobex.find.models.order.OrderList;
import com.garrobex.find.models.order.OrderOffset;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseActivity implements IOrderView {
    public static final String TAG = MyApplication.class.getSimpleName();
    /**
     * Pages are counted from 1; loadFirstPage resets to this value and onOrder compares
     * currentPage with it to tell a fresh search from a follow-up page.
     */
    private static final int PAGE_START = 1;
    private static final int COUNT = 1;
    public static String CAT_ID = "";
    ActivitySearchOrderBinding binding;
    GetOrderPresenter getOrderPresenter;
    LinearLayoutManager linearLayoutManager;
    public MyOrderSearchAdapter adapter;
    public List<OrderList> orderList = new ArrayList<>();
    /**
     * isLoading is true from the moment loadMoreItems fires until a non-empty reply arrives; the
     * scroll listener reads it and isLastPage through the overrides in onCreate.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Reported to PaginationScrollListener as the total page count; replies never update it.
     */
    private int TOTAL_PAGES = 4;
    private int currentPage = PAGE_START;
    /**
     * Public static flag; when it is set, the next onStart of this activity restarts the screen
     * and clears the flag.
     */
    public static boolean isCancel=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_order);
        binding.setActivity(this);

        getOrderPresenter = new GetOrderPresenter();
        getOrderPresenter.setView(this);
        // The adapter has to exist before loadFirstPage runs, because loadFirstPage calls
        // adapter.clear().
        adapter = new MyOrderSearchAdapter(this, orderList, this);
        loadFirstPage();
        adapter.notifyDataSetChanged();
        binding.rcvSearch.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvSearch.setLayoutManager(linearLayoutManager);

        binding.rcvSearch.setItemAnimator(new DefaultItemAnimator());
        binding.rcvSearch.setAdapter(adapter);
        binding.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // Each edit posts its own delayed load, so typing several characters quickly
                    // queues several loads, each reading the field's text when it runs one second
                    // later. Offline, the alert shows at once and nothing is scheduled.
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadFirstPage();
                            }
                        }, 1000);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
            }
        });

        binding.rcvSearch.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // currentPage is bumped before the delayed call, so loadNextPage requests the new
                // number; e.g. with page 1 shown, reaching the end of the list requests page 2 a
                // second later. isLoading is raised immediately so isLoading() reports true while
                // the request is pending.
                isLoading = true;
                currentPage += 1;

                new Handler().postDelayed(new Runnable() {
                    @Override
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
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // The flag is cleared after the restart is requested, so the new instance's onStart sees
        // false and does not restart again.
        if (isCancel) {
            refreshFragment();
            isCancel = false;
        }
    }

    private void refreshFragment() {
        // Finishing and starting the same intent rebuilds the screen; the two
        // overridePendingTransition(0, 0) calls suppress the close and open animations.
        finish();
        overridePendingTransition( 0, 0);
        startActivity(getIntent());
        overridePendingTransition( 0, 0);
    }

    public void loadFirstPage() {
        Log.d(TAG, "loadFirstPage: ");
        showSOUT(MyOrderActivity.ORDER_TYPE);
        // Only this field is replaced; the rows on screen are emptied separately by
        // adapter.clear() below.
        orderList = new ArrayList<>();
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // A new search resets the paging state to page 1, not loading and not last page,
            // before its request goes out.
            isLastPage = false;
            isLoading = false;
            currentPage = PAGE_START;
            adapter.clear();
            // Arguments are page size "20", the page number as a string, the order type and the
            // current search text.
            getOrderPresenter.getOrderList1(this, "20", String.valueOf(currentPage), MyOrderActivity.ORDER_TYPE, binding.cetSearch.getText().toString());

        } else
        {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void loadNextPage() {
        Log.d(TAG, "loadNextPage: " + currentPage);
        // Offline, currentPage has already been advanced by loadMoreItems and isLoading stays
        // true, so only the alert appears.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getOrderPresenter.getOrderList1(this, "20", String.valueOf(currentPage), MyOrderActivity.ORDER_TYPE,binding.cetSearch.getText().toString());

        } else
            {
                NetworkAlertUtility.showNetworkFailureAlert(this);

        }
    }

    @Override
    public void onOrder(OrderOffset offset) {
        try {
            // A reply with an empty list skips everything inside this block, so isLoading stays
            // true and no further pages load until the next query.
            if (offset.getStatus() == 200) {

                if (offset.getOrderList().size() > 0) {

                    Log.d("Response>>", String.valueOf(offset.getError()));
                    Log.d("Response>>>", String.valueOf(offset.getOrderList()));


                    if (offset.getStatus() == 200) {

                        // check weather is last page or not
                        if (offset.getOrderList().size() == 0) {
                            showSOUT(String.valueOf(offset.getOrderList().size()));
                            isLastPage = true;

                            currentPage = PAGE_START;
                        } else {

                            // A non-empty reply makes the list visible and clears isLoading, which
                            // allows the next scroll-triggered load.
                            binding.rcvSearch.setVisibility(View.VISIBLE);
                            isLoading = false;
                            isLastPage = false;

                        }
                        // A first-page reply replaces the shown rows; a next-page reply adds
                        // to them.
                        if (currentPage == PAGE_START)
                            adapter.clear();
                        adapter.addAll(offset.getOrderList());
                        adapter.notifyDataSetChanged();

                        // A new LinearLayoutManager is built and the layout manager and adapter
                        // are set again on every successful reply; the adapter is the same
                        // instance created in onCreate.
                        binding.rcvSearch.setHasFixedSize(true);
                        linearLayoutManager = new LinearLayoutManager(this);
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        binding.rcvSearch.setLayoutManager(linearLayoutManager);

                        binding.rcvSearch.setItemAnimator(new DefaultItemAnimator());
                        binding.rcvSearch.setAdapter(adapter);
                    } else {
                        showSOUT(offset.getMessage());
                    }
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
            // Any exception while handling the reply, such as a null order list, is printed and
            // dropped, leaving the paging state as it was.
            ex.printStackTrace();
        }

    }
    /**
     * Reloads page 1 one second after being called, through the same loadFirstPage that text edits
     * use.
     */
    public void callGetService() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFirstPage();
            }
        }, 1000);

    }

    /**
     * Shows the activity_rate_us layout as a full-width, content-height dialog pinned to the
     * bottom with a transparent window background, sliding in from below; touches outside it do
     * not close it.
     */
    public void addReview(){
        final Dialog dialog =new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          dialog.setContentView(R.layout.activity_rate_us);
        dialog.setTitle("Title...");
        dialog.setCanceledOnTouchOutside(false);
        ViewGroup decor = (ViewGroup) dialog.getWindow().getDecorView();
        View child = decor.getChildAt(0);
        child.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom));

        WindowManager.LayoutParams wmlp =dialog.getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.BOTTOM ;
        dialog.show();

        CustomTextView ctvContinue=(CustomTextView) dialog.findViewById(R.id.ctvContinue);

        ctvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewGroup decor = (ViewGroup) dialog.getWindow().getDecorView();
                View child = decor.getChildAt(0);
                // The slide-out animation is started and the dialog is dismissed straight after;
                // since outside touches are ignored, ctvContinue is the in-layout way to close it.
                child.startAnimation(AnimationUtils.loadAnimation(SearchOrderActivity.this, R.anim.slid_out_down));
                dialog.dismiss();
            }
        });

    }
    private void syncFriendPopup() {

    }


    @Override
    public Context getContext() {
        return null;
    }
}
