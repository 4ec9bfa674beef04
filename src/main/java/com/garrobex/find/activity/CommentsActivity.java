/*
 * Shows the comments on one post page by page and lets the user like or unlike a comment. onCreate
 * reads POST_ID, the comment count and the address from the extras, builds the adapter and
 * recycler view, and after one second loads page 1. A PaginationScrollListener raises currentPage
 * and loads the next page as the list nears its end. Replies from GetCommentsPresenter arrive in
 * onComments, which appends the results and keeps isLoading, isLastPage and currentPage in step.
 * Like taps go through appCommentLike to GetCommonDataPresenter, and onGetData updates that
 * comment's like state and count from the reply.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.PaginationScrollListener;
import com.garrobex.find.MyApplication;
import com.garrobex.find.Presenter.GetCommentsPresenter;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IComments;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.adapter.CommentsAdapter;
import com.garrobex.find.databinding.ActivityCommentsBinding;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.comments.CommentsDataOffset;
import com.garrobex.find.models.comments.Result;

import java.util.ArrayList;
import java.util.List;

public class CommentsActivity extends BaseActivity implements IComments, ICommonView {

    /**
     * Taken from MyApplication, so these logs appear under the tag MyApplication.
     */
    public static final String TAG = MyApplication.class.getSimpleName();
    ActivityCommentsBinding binding;
    String POST_ID, COMMENTS, ADDRESS;
    boolean commentLikeStatus;
    GetCommentsPresenter getCommentsPresenter;
    GetCommonDataPresenter getCommonDataPresenter;
    LinearLayoutManager linearLayoutManager;
    public CommentsAdapter adapter;
    public List<Result> commentsList = new ArrayList<>();
    public static String CAT_ID = "";
    public static boolean isCancel = false;
    Result resultCommentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(CommentsActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(CommentsActivity.this, R.layout.activity_comments);
        binding.setActivity(this);

        setScreenToolbar();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            POST_ID = bundle.getString("POST_ID");
            COMMENTS = bundle.getString("COMMENTS");
            ADDRESS = bundle.getString("ADDRESS");
        }
        binding.textTotalComments.setText(COMMENTS);
        binding.textlocation.setText(ADDRESS);
        getCommentsPresenter = new GetCommentsPresenter();
        getCommentsPresenter.setView(this);
        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);
        adapter = new CommentsAdapter(getApplicationContext(), commentsList, CommentsActivity.this);

        // The delayed post runs after onCreate returns, so the layout manager and adapter set up
        // below are already attached when page 1 arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFirstPage();
            }
        }, 1000);

        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading stays true until onComments gets a reply, which blocks
                // further page requests meanwhile.
                isLoading = true;
                // The page is raised before the request; loadNextPage and onComments step it back
                // if the request cannot be made or fails.
                currentPage += 1;

                // load the next page after a short delay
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
                // Fixed at 4 here; how the listener uses it is up to PaginationScrollListener.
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
        binding.textHeaderALA.setText(getResources().getString(R.string.comments));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void loadFirstPage() {
        Log.d(TAG, "loadFirstPage: ");
        showSOUT(MyOrderActivity.ORDER_TYPE);
        // Reassigning the field does not change the list reference the adapter was given, so
        // adapter.clear below is what empties the screen.
        commentsList = new ArrayList<>();
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            isLastPage = false;
            currentPage = PAGE_START;
            adapter.clear();
            // The first page asks for 40 items, while later pages in loadNextPage ask for 30.
            getCommentsPresenter.getCommentsList(CommentsActivity.this, POST_ID, "40", String.valueOf(currentPage), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    private void loadNextPage() {
        Log.d(TAG, "loadNextPage: " + currentPage);
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            getCommentsPresenter.getCommentsList(CommentsActivity.this, POST_ID, "30", String.valueOf(currentPage), false);
        } else {
            // Offline, the increment from loadMoreItems is undone and the loading lock released so
            // a later scroll can retry; a page 3 attempt puts currentPage back to 2.
            isLoading = false;
            currentPage -= 1;
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    @Override
    public void onComments(CommentsDataOffset commentsDataModel) {
        // Cleared first, so even a failing or unreadable reply lets scrolling request again.
        isLoading = false;
        try {
            // For example, a 500 reply to page 3 puts currentPage back to 2, while page 1 is never
            // lowered below PAGE_START.
            if (commentsDataModel.getStatus().intValue() != 200 && currentPage > PAGE_START) {
                currentPage -= 1;
            }
            if (commentsDataModel.getStatus().intValue() == 200) {
                // An empty page reaches the inner size()==0 branch, which sets isLastPage true.
                if (commentsDataModel.getResult() != null) {
                    Log.d("Response>>", String.valueOf(commentsDataModel.getError()));
                    Log.d("Response>>>", String.valueOf(commentsDataModel.getResult()));
                    if (commentsDataModel.getStatus().intValue() == 200) {
                        if (commentsDataModel.getResult().size() == 0) {
                            showSOUT(String.valueOf(commentsDataModel.getResult().size()));
                            isLastPage = true;
                            // isLastPage stops the listener from asking again, and currentPage
                            // returns to PAGE_START.
                            currentPage = PAGE_START;
                        } else {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            isLoading = false;
                            isLastPage = false;
                        }
                        // An empty result is added too, which leaves the list unchanged.
                        adapter.addAll(commentsDataModel.getResult());
                    }
                }
            } else if (commentsDataModel.getStatus().intValue() == 401) {
                // Other non-200 statuses are dropped without any message.
                sessionExpiredAlrt(CommentsActivity.this, CommentsActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void appCommentLike(String userCommentId, boolean likeStatus, int position, Result getResultModel) {
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            POSITION = position;
            resultCommentModel = getResultModel;
            commentLikeStatus = likeStatus;
            // likeStatus is the comment's current state, so a liked comment sends DISLIKED and an
            // unliked one sends LIKED. The model and status are kept for onGetData, and a second
            // tap before the reply replaces them.
            if (likeStatus) {
                getCommonDataPresenter.addCommentLike(CommentsActivity.this, userCommentId, "DISLIKED");
            } else {
                getCommonDataPresenter.addCommentLike(CommentsActivity.this, userCommentId, "LIKED");
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    int POSITION;

    public String COMMON_DATA = "";

    @Override
    public void onGetData(CommonOffset commonModel) {
        try {
            if (commonModel.getStatus().intValue() == 200) {
                // COMMON_DATA starts empty and nothing in this class sets it, so the update runs
                // only once it holds COMMENTLIKE in any letter case.
                if (COMMON_DATA.trim().equalsIgnoreCase("COMMENTLIKE")) {
                    // Example: a liked comment with 5 likes sends DISLIKED, and a 200 reply with
                    // total 4 marks it unliked and shows 4.
                    if (commentLikeStatus) {
                        resultCommentModel.setUserLikeStatus(false);
                        resultCommentModel.setTotalLikes(String.valueOf(commonModel.getTotal()));
                        adapter.notifyDataSetChanged();
                    } else {
                        resultCommentModel.setUserLikeStatus(true);
                        resultCommentModel.setTotalLikes(String.valueOf(commonModel.getTotal()));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PAGE_START is both the first page number and the value currentPage is reset to.
     */
    private static final int PAGE_START = 1;
    private static final int COUNT = 1;
    /**
     * isLoading and isLastPage are read by the scroll listener to decide whether another page may
     * be requested.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 4;
    private int currentPage = PAGE_START;

    @Override
    public Context getContext() {
        return null;
    }
}
