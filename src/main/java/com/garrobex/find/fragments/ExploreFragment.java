/*
 * Drives the explore feed: a paged list of posts fetched through GetDiscoverPostPresenter,
 * narrowed by a filter tab, the search text and a chosen interest, with a row of interest chips
 * and like toggling. Filter, search and interest changes and pull-to-refresh all go through
 * callFirst. callFirst waits one second, then loadFirstPage empties the adapter and requests page
 * 1; scrolling near the end requests the next page. Results arrive through onExplpre, onGetData
 * and onIGetInterests, which append posts, flip a post's like state and build the chip row.
 * FILTER, INTREST_ID, searchText, currentPage and loading are shared state that both load paths
 * read when they run.
 */
package com.garrobex.find.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.BaseFragment;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.MyApplication;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.Presenter.GetDiscoverPostPresenter;
import com.garrobex.find.Presenter.GetInterestPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.IExploreView;
import com.garrobex.find.View.IGetInterests;
import com.garrobex.find.activity.AddPostActivity;
import com.garrobex.find.activity.DiscoverProfileActivity;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.adapter.DiscoverAdapter;
import com.garrobex.find.adapter.DiscoverIntrestAdapter;
import com.garrobex.find.databinding.FragmentExploreBinding;
import com.garrobex.find.models.AllCustomOffset;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.discover.DiscoverPostDataOffset;
import com.garrobex.find.models.discover.Result;
import com.garrobex.find.models.getintrests.IntrestDataOffset;

import java.util.ArrayList;
import java.util.List;

public class ExploreFragment extends BaseFragment implements View.OnClickListener,
        IExploreView, ICommonView, IGetInterests {

    FragmentExploreBinding binding;

    DiscoverAdapter exploreAdapter;

    /**
     * This is the list handed to DiscoverAdapter at construction; loadFirstPage points the field
     * at a fresh list without passing it to the adapter, so the adapter's own clear and addAll
     * decide what is shown.
     */
    public List<Result> serviceList = new ArrayList<>();

    AllCustomOffset[] myPackageData;

    Result resultModel;

    String searchText;

    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 4;
    /**
     * One-based page number sent with each request; the scroll listener advances it before a
     * next-page load, and loadFirstPage resets it to PAGE_START.
     */
    private int currentPage = PAGE_START;

    StaggeredGridLayoutManager linearLayoutManager;
    /**
     * Scratch values the scroll listener refills on every scroll to decide whether the end of the
     * list is in view.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * Scroll-trigger gate: it is cleared when a next-page load fires and set again when a page of
     * results arrives or by refreshFragment, so only one next page is requested at a time.
     */
    private boolean loading = true;

    /**
     * Main-thread handler used only by callFirst, which removes every queued callback before
     * posting, so at most one first-page reload is pending.
     */
    private final Handler firstPageHandler = new Handler(Looper.getMainLooper());

    /**
     * Like state of the tapped post, kept from postLike until onGetData answers; "1" means the
     * post was liked when tapped.
     */
    String likePostStatus;

    GetDiscoverPostPresenter getDiscoverPostPresenter;

    GetCommonDataPresenter getCommonDataPresenter;

    GetInterestPresenter interestPresenter;

    /**
     * COMMON_DATA gates onGetData: only "LIKE" (case and outer spaces ignored) updates a post, and
     * nothing in this class assigns it. INTREST_ID goes with every post request and is set by a
     * chip tap.
     */
    public String COMMON_DATA = "", INTREST_ID = "";
    String intrestIds = "";

    private static final int COUNT = 1;

    /**
     * Filter sent with every post request: empty for the For You tab, otherwise "FOLLOWING" or
     * "NEAR_YOU".
     */
    String FILTER;

    public static final String TAG = MyApplication.class
            .getSimpleName();

    /**
     * When this page becomes visible, whitens the status bar and, on API 23 and up where the flag
     * exists, switches the status-bar icons to dark so they show on white.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            setStatusBarWhite(getActivity());
            if (Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentExploreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_explore, container, false);
        View view = binding.getRoot();

        // Interest chips are requested once per view creation; offline, only an alert is shown and
        // the chip row stays empty until the view is created again.
        interestPresenter = new GetInterestPresenter();
        interestPresenter.setView(this);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            interestPresenter.getInterestList(getActivity());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }

        //SwipeRefreshLayout
        binding.swiperefresh.setOnRefreshListener
                (
                        new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                refreshFragment();
                            }
                        }
                );

        // Start on the For You tab: empty filter, that tab drawn black with white text and the
        // other two white.
        FILTER = "";
        binding.ctvFollowing.setTextColor(getActivity().getResources().getColor(R.color.text_color));
        binding.ctvFollowing.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_white20));
        binding.ctvForYou.setTextColor(getActivity().getResources().getColor(R.color.white));
        binding.ctvForYou.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_black));
        binding.ctvNearYou.setTextColor(getActivity().getResources().getColor(R.color.text_color));
        binding.ctvNearYou.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_white20));

        binding.ctvFollowing.setOnClickListener(this);
        binding.ctvForYou.setOnClickListener(this);
        binding.ctvNearYou.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivAddPost.setOnClickListener(this);
        binding.ivUser.setOnClickListener(this);

        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);
        getDiscoverPostPresenter = new GetDiscoverPostPresenter();
        getDiscoverPostPresenter.setView(this);

        // The adapter and both presenters must exist before callFirst, because its delayed run
        // clears the adapter and calls the post presenter.
        exploreAdapter = new DiscoverAdapter(getActivity(), serviceList, this);
        callFirst(true);

        binding.rcvPost.setHasFixedSize(true);
        // A single vertical span lays out like a list, but findFirstVisibleItemPositions still
        // returns one entry per span, which is why index 0 is read below.
        linearLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.rcvPost.setLayoutManager(linearLayoutManager);
        binding.rcvPost.setItemAnimator(new DefaultItemAnimator());
        binding.rcvPost.setAdapter(exploreAdapter);
        exploreAdapter.notifyDataSetChanged();

        binding.rcvPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = linearLayoutManager.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                int[] firstVisibleItems = null;
                firstVisibleItems = linearLayoutManager.findFirstVisibleItemPositions(firstVisibleItems);
                if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                    pastVisibleItems = firstVisibleItems[0];
                }

                if (loading) {
                    // Fires when the rows on screen reach the last item: with 5 visible children,
                    // first visible position 15 and 20 items, 5 + 15 >= 20 starts a load.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        loading = false;
                        Log.d("tag", "LOAD NEXT ITEM");

                        // The page number is bumped now, before the one-second delayed request, so
                        // loadNextPage sends the new page.
                        isLoading = true;
                        currentPage += 1;

                        // The delayed request reads searchText when it runs, so the next page uses
                        // whatever search is current then.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                System.out.println("load items>>>>>>>>>>");
                                loadNextPage(searchText);
                            }
                        }, 1000);
                    }
                }
            }
        });

        String photo = Prefs.getString("photo", "");
        // Picasso rejects an empty path string but shows the placeholder for null, so a blank
        // saved photo is mapped to null and the default user icon appears.
        Picasso.get().load(photo.trim().isEmpty() ? null : photo)
                .placeholder(R.drawable.user)
                .error(R.drawable.user).into(binding.ivUser);

        //Search
        binding.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke replaces any pending reload with one a second later, which reads
                // searchText when it runs, so it searches for the latest text.
                searchText = binding.cetSearch.getText().toString().trim();
                callFirst(false);
            }
        });

        for (int i = 0; i < 7; i++) {
        }

        return view;
    }

    /**
     * Clears filter, search and interest, reopens the scroll gate and queues a first-page reload;
     * the spinner is hidden at once, before the delayed request even starts.
     */
    private void refreshFragment() {
        loading = true;

        FILTER = "";
        searchText = "";
        INTREST_ID = "";

        callFirst(true);

        binding.swiperefresh.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        // Each filter tab restyles all three tabs so only the tapped one is black with white text,
        // sets FILTER and reloads page 1 with the loader shown.
        switch (v.getId()) {
            case R.id.ctvFollowing:

                binding.ctvFollowing.setTextColor(getActivity().getResources().getColor(R.color.white));
                binding.ctvFollowing.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_black));

                binding.ctvForYou.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                binding.ctvForYou.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_white20));

                binding.ctvNearYou.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                binding.ctvNearYou.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_white20));

                FILTER = "FOLLOWING";
                callFirst(true);

                break;
            case R.id.ctvForYou:

                binding.ctvFollowing.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                binding.ctvFollowing.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_white20));

                binding.ctvForYou.setTextColor(getActivity().getResources().getColor(R.color.white));
                binding.ctvForYou.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_black));

                binding.ctvNearYou.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                binding.ctvNearYou.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_white20));

                FILTER = "";
                callFirst(true);

                break;
            case R.id.ctvNearYou:

                binding.ctvFollowing.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                binding.ctvFollowing.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_white20));

                binding.ctvForYou.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                binding.ctvForYou.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_white20));

                binding.ctvNearYou.setTextColor(getActivity().getResources().getColor(R.color.white));
                binding.ctvNearYou.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_bg_black));

                FILTER = "NEAR_YOU";
                callFirst(true);

                break;

            // The search row and the filter row swap places; opening search does not reload
            // anything by itself.
            case R.id.ivSearch:

                binding.rlSearch.setVisibility(View.VISIBLE);
                binding.rlFilter.setVisibility(View.GONE);

                break;
            case R.id.ivCancel:

                binding.rlSearch.setVisibility(View.GONE);
                binding.rlFilter.setVisibility(View.VISIBLE);
                // Clearing the text fires afterTextChanged, which queues a reload with an empty
                // search.
                binding.cetSearch.setText("");

                break;

            case R.id.ivAddPost:

                Intent intent1 = new Intent(getActivity(), AddPostActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);

                break;

            case R.id.ivUser:

                Intent intent = new Intent(getActivity(), DiscoverProfileActivity.class);
                // Opens the profile screen filtered to the signed-in user's id from preferences,
                // or an empty id if none is saved.
                intent.putExtra("FILTER_UID", Prefs.getString("userid", ""));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                break;

            default:
                break;
        }
    }

    /**
     * Starts the feed over: with a connection it resets isLastPage and currentPage, empties the
     * adapter at once and asks for page 1 with the current filter, interest, search and
     * MainActivity's coordinates; offline it only shows the alert and leaves the list as it was.
     */
    public void loadFirstPage(String searchText, boolean showLoader) {
        Log.d(TAG, "loadFirstPage: ");

        serviceList = new ArrayList<>();

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            isLastPage = false;
            currentPage = PAGE_START;
            exploreAdapter.clear();
            getDiscoverPostPresenter.getDiscoverPosts(getActivity(), String.valueOf(currentPage),
                    String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude),
                    FILTER, "", INTREST_ID, searchText, showLoader);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }

    }

    /**
     * Requests currentPage with the same filters as the first page but never shows a loader;
     * offline, loading was already cleared, so scrolling asks for nothing more until a page
     * arrives or a refresh.
     */
    private void loadNextPage(String searchText) {
        Log.d(TAG, "loadNextPage: " + currentPage);

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            getDiscoverPostPresenter.getDiscoverPosts(getActivity(), String.valueOf(currentPage),
                    String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude),
                    FILTER, "", INTREST_ID, searchText, false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    public void callFirst(boolean showLoader) {
        // Reload the first page after a short delay
        firstPageHandler.removeCallbacksAndMessages(null);
        // showLoader is captured now, but searchText is read when the runnable runs a second
        // later; a newer call within that second cancels this one, so only the last of several
        // quick calls loads.
        firstPageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFirstPage(searchText, showLoader);
            }
        }, 1000);
    }

    /**
     * Status 200 with posts shows the list, reopens the scroll gate and appends the posts; status
     * 200 with no posts changes nothing, leaving the gate closed after a next-page load. A 401
     * shows the session alert only while the host MainActivity's pager is on item 3. Any
     * exception, including a null result or a host of another type, is printed and swallowed.
     */
    @Override
    public void onExplpre(DiscoverPostDataOffset postDataOffset) {
        try {
            if (postDataOffset.getStatus() == 200) {
                if (postDataOffset.getResult().size() > 0) {
                    Log.d("Response>>", String.valueOf(postDataOffset.getError()));
                    Log.d("Response>>>", String.valueOf(postDataOffset.getResult()));

                    if (postDataOffset.getStatus() == 200) {

                        if (postDataOffset.getResult().size() == 0) {
                            showSOUT(String.valueOf(postDataOffset.getResult().size()));

                            isLastPage = true;
                            currentPage = PAGE_START;

                        } else {
                            binding.rcvPost.setVisibility(View.VISIBLE);

                            isLoading = false;
                            isLastPage = false;
                            loading = true;
                        }

                        exploreAdapter.addAll(postDataOffset.getResult());
                    }
                }
            } else if (postDataOffset.getStatus() == 401) {

                if (((MainActivity) getActivity()).viewPager1.getCurrentItem() == 3) {
                    sessionExpiredAlrt(getActivity(), getActivity());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the opposite of the post's current state: likeStatus "1" sends DISLIKED, anything else
     * LIKED. The model and status are kept in fields for onGetData, so a second tap before the
     * reply replaces them.
     */
    public void postLike(String postId, String likeStatus, Result model) {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            resultModel = model;
            likePostStatus = likeStatus;

            if (likeStatus.trim().equals("1")) {
                getCommonDataPresenter.addPostLike(getActivity(), postId, "DISLIKED");
            } else {
                getCommonDataPresenter.addPostLike(getActivity(), postId, "LIKED");
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }


    /**
     * On status 200 for a like request, flips the stored post's flag ("1" becomes "0", anything
     * else becomes "1"), takes the new like count from the response total and redraws the list;
     * other statuses leave the post unchanged.
     */
    @Override
    public void onGetData(CommonOffset commonOffset) {
        try {
            if (commonOffset.getStatus() == 200) {
                if (COMMON_DATA.trim().equalsIgnoreCase("LIKE")) {
                    if (likePostStatus.trim().equals("1")) {
                        resultModel.setUserPostLikeStatus("0");
                        resultModel.setTotalLikes(String.valueOf(commonOffset.getTotal()));
                        exploreAdapter.notifyDataSetChanged();
                    } else {
                        resultModel.setUserPostLikeStatus("1");
                        resultModel.setTotalLikes(String.valueOf(commonOffset.getTotal()));
                        exploreAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows whenever the fragment resumes.
        exploreAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the horizontal interest row from the response; tapping a chip sets INTREST_ID and
     * reloads page 1 with the loader. Only one interest is kept at a time, and only
     * refreshFragment clears it.
     */
    @Override
    public void onIGetInterests(IntrestDataOffset intrestDataOffset) {
        try {
            if (intrestDataOffset.getStatus().equals(200)) {

                DiscoverIntrestAdapter translatorsAdapter = new DiscoverIntrestAdapter(getActivity(), intrestDataOffset.getInterestData(),
                        new DiscoverIntrestAdapter.ItemsClick() {
                            @Override
                            public void OnClick(String id) {
                                INTREST_ID = id;
                                callFirst(true);
                            }
                        });
                binding.rcvliveStatus.setHasFixedSize(true);
                binding.rcvliveStatus.setLayoutManager(new LinearLayoutManager
                        (getActivity(), LinearLayoutManager.HORIZONTAL, false));
                binding.rcvliveStatus.setItemAnimator(new DefaultItemAnimator());
                binding.rcvliveStatus.setAdapter(translatorsAdapter);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
