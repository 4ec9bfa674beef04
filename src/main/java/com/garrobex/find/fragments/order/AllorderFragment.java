package com.garrobex.find.fragments.order;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.Extra.BaseFragment;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Extra.PaginationScrollListener;
import com.garrobex.find.MyApplication;
import com.garrobex.find.Presenter.GetOrderPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IOrderView;
import com.garrobex.find.activity.MyOrderActivity;
import com.garrobex.find.adapter.MyOrderSearchAdapter;
import com.garrobex.find.databinding.FragmentAllorderBinding;
import com.garrobex.find.models.order.OrderList;
import com.garrobex.find.models.order.OrderOffset;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's orders of one list type (all, completed or refunded), 20 per page starting at
 * page 1, with scroll-driven paging and pull to refresh.
 */
public class AllorderFragment extends BaseFragment implements IOrderView {
    /**
     * Uses MyApplication's simple name, so these logs share the application's tag rather than this
     * fragment's.
     */
    public static final String TAG = MyApplication.class.getSimpleName();
    private static final String LIST_TYPE = "LIST_TYPE";
    /**
     * Kept as a string because the presenter takes it that way. onOrder parses it back to detect
     * the last page.
     */
    private static final String PAGE_SIZE = "20";
    private static final int PAGE_START = 1;
    /**
     * Set by OrderDetailActivity when an order was cancelled; the shown tab reloads once on resume
     * and resets it.
     */
    public static boolean isCancel = false;
    /**
     * Null until onCreateView runs. setUserVisibleHint checks it before it loads.
     */
    FragmentAllorderBinding binding;
    GetOrderPresenter getOrderPresenter;
    LinearLayoutManager linearLayoutManager;
    public MyOrderSearchAdapter adapter;
    public List<OrderList> orderList = new ArrayList<>();
    /**
     * Used when no argument is given, or when the argument lacks the key.
     */
    private String listType = "all";
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;

    /**
     * onCreateView reads the list type back and falls back to "all" if it is missing.
     */
    public static AllorderFragment newInstance(String listType) {
        AllorderFragment fragment = new AllorderFragment();
        Bundle args = new Bundle();
        args.putString(LIST_TYPE, listType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads the first page each time the tab is shown again; the first showing loads from
     * onCreateView.
     */
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && binding != null) {
            loadFirstPage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allorder, container, false);
        binding.setActivity(this);
        View view = binding.getRoot();

        if (getArguments() != null) {
            listType = getArguments().getString(LIST_TYPE, "all");
        }

        getOrderPresenter = new GetOrderPresenter();
        getOrderPresenter.setView(this);

        // Rows open the order themselves; the listener constructor is used because the add-review
        // action that needs SearchOrderActivity stays hidden for every status.
        adapter = new MyOrderSearchAdapter(getActivity(), orderList, (OnListItemClickListener) null);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvAllOrder.setLayoutManager(linearLayoutManager);
        binding.rcvAllOrder.setItemAnimator(new DefaultItemAnimator());
        binding.rcvAllOrder.setAdapter(adapter);

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The presenter shows its own loading bar, so the pull indicator is dropped at once.
                binding.swiperefresh.setRefreshing(false);
                loadFirstPage();
            }
        });

        binding.rcvAllOrder.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the delay so the listener asks for no further page while this one is
                // pending.
                isLoading = true;
                currentPage += 1;

                // Waits 1000 ms before fetching. The Handler posts to the looper of the thread
                // that runs the scroll callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadNextPage();
                    }
                }, 1000);
            }

            @Override
            public int getTotalPageCount() {
                // Reports one page beyond the current page until the last page is seen. For
                // example, page 3 and not last gives 4.
                return isLastPage ? currentPage : currentPage + 1;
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

        loadFirstPage();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab on screen takes the flag, so it is not spent by a tab kept aside.
        if (isCancel && getUserVisibleHint()) {
            isCancel = false;
            loadFirstPage();
        }
    }

    /**
     * Resets paging and clears the list, then asks for page 1. When offline, the state and rows
     * stay as they were and an alert is shown.
     */
    public void loadFirstPage() {
        Log.d(TAG, "loadFirstPage: " + listType);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            isLastPage = false;
            isLoading = false;
            currentPage = PAGE_START;
            adapter.clear();
            // The search string held by MyOrderActivity filters every tab's request.
            getOrderPresenter.getOrderList1(getActivity(), PAGE_SIZE, String.valueOf(currentPage), listType, MyOrderActivity.ORDER_SEARCH_STRING);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    /**
     * Relies on currentPage already being moved on by the scroll listener.
     */
    private void loadNextPage() {
        Log.d(TAG, "loadNextPage: " + currentPage);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            getOrderPresenter.getOrderList1(getActivity(), PAGE_SIZE, String.valueOf(currentPage), listType, MyOrderActivity.ORDER_SEARCH_STRING);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    @Override
    public void onOrder(OrderOffset offset) {
        try {
            if (offset.getStatus() == 200) {
                // Each page is appended; a short or empty page ends the paging.
                List<OrderList> page = offset.getOrderList();
                if (page.size() > 0) {
                    adapter.addAll(page);
                }
                // For example, 20 rows means more may follow, while 7 rows or 0 rows marks the
                // last page.
                isLastPage = page.size() < Integer.parseInt(PAGE_SIZE);
                isLoading = false;
            } else if (offset.getStatus() == 401) {
                // Only the tab on screen raises the alert, so the tabs kept aside stay quiet.
                if (getUserVisibleHint()) {
                    sessionExpiredAlrt(getActivity(), getActivity());
                }
            } else {
                showToast(offset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
