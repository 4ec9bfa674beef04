/*
 * Shows a full-screen list of videos for one post id, one video per swipe, rendered through
 * VideosAdapter. onCreate asks GetVideoPresenter for the list, and the presenter answers through
 * onGetVideo, which fills the adapter and attaches a PagerSnapHelper so scrolling settles on a
 * single item. Like and follow taps from the adapter come in through postLike and follow. These
 * store the tapped Result and its prior state in fields and then call GetCommonDataPresenter. Its
 * reply arrives in onGetData, which reads those fields with COMMON_DATA to flip the model and
 * rebind the rows. Only one pending Result is held, so each reply applies to the most recently
 * tapped item.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.Presenter.GetVideoPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.IVideoView;
import com.garrobex.find.adapter.VideosAdapter;
import com.garrobex.find.databinding.ActivityVideoDetailBinding;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.videos.Result;
import com.garrobex.find.models.videos.VideosOffset;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivity extends BaseActivity implements IVideoView, ICommonView {

    ActivityVideoDetailBinding binding;
    public VideosAdapter adapter;
    public List<Result> videosList = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    GetVideoPresenter getVideoPresenter;
    GetCommonDataPresenter getCommonDataPresenter;
    /**
     * Compared case-insensitively with "FOLLOW" or "LIKE" in onGetData to decide which toggle a
     * reply answers. Any other value makes a successful reply change nothing.
     */
    public String COMMON_DATA = "";
    private String POST_ID;
    /**
     * The tapped post's like status before the request, where "1" means already liked.
     */
    String likePostStatus;
    /**
     * The tapped user's follow state before the request. onGetData stores its opposite.
     */
    boolean FOLLOW_STATUS;
    /**
     * The item that the pending like or follow reply will update.
     */
    Result resultModel;
    /**
     * Attached only after the first successful load in onGetVideo.
     */
    PagerSnapHelper snapHelper = new PagerSnapHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content view is set, so this comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);
        binding.setActivity(this);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Without extras POST_ID stays null, and that null is passed on to the presenter.
            POST_ID = bundle.getString("POST_ID");
        }

        getVideoPresenter = new GetVideoPresenter();
        getVideoPresenter.setView(this);
        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);

        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        adapter = new VideosAdapter(getApplicationContext(), videosList, this);
        videosList = new ArrayList<>();

        // Without a connection no request is made and the list stays empty.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getVideoPresenter.getVideosList(this, POST_ID);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }


        binding.rcvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Once scrolling stops, the position of the snapped view is logged and every row
                // is rebound.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(linearLayoutManager);
                    int pos = linearLayoutManager.getPosition(centerView);
                    Log.e("Snapped Item Position:", "" + pos);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //Post Like
    public void postLike(String post_id, String postLikeStatus, Result result) {
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            resultModel = result;
            likePostStatus = postLikeStatus;
            // Example: a status of "1" (already liked) sends "DISLIKED". Any other value,
            // including "0", sends "LIKED". Surrounding spaces are ignored because of trim.
            if (postLikeStatus.trim().equals("1")) {
                getCommonDataPresenter.addPostLike(this, post_id, "DISLIKED");
            } else {
                getCommonDataPresenter.addPostLike(this, post_id, "LIKED");
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    public void follow(String userId, boolean isFollow, Result result) {
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            resultModel = result;
            FOLLOW_STATUS = isFollow;
            // Only the user id is sent; isFollow is kept so that onGetData knows which way to flip
            // locally.
            getCommonDataPresenter.followUnfollow(this, userId);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    @Override
    public void onGetVideo(VideosOffset videosOffset) {
        try {
            // A 200 status with at least one result replaces the adapter contents. A 200 with no
            // results, or any status other than 401, shows the server message. A 401 shows the
            // session-expired alert.
            if (videosOffset.getStatus() == 200) {
                if (videosOffset.getResult().size() > 0) {
                    adapter.clear();
                    adapter.addAll(videosOffset.getResult());
                    binding.rcvVideos.setHasFixedSize(true);
                    // Only this second call's value stays in effect.
                    binding.rcvVideos.setHasFixedSize(false);
                    binding.rcvVideos.setLayoutManager(linearLayoutManager);
                    binding.rcvVideos.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    snapHelper.attachToRecyclerView(binding.rcvVideos);
                } else {
                    showToast(videosOffset.getMessage());
                }
            } else if (videosOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            } else {
                showToast(videosOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row on return so that like and follow state shown by the adapter is
        // redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetData(CommonOffset commonOffset) {
        try {
            // Replies with any status other than 200 are ignored.
            if (commonOffset.getStatus() == 200) {
                if (COMMON_DATA.trim().equalsIgnoreCase("FOLLOW")) {
                    // Example: FOLLOW_STATUS true (was following) sets the model to false, and
                    // false sets it to true.
                    if (FOLLOW_STATUS) {
                        resultModel.setUserFollowStatus(false);
                        adapter.notifyDataSetChanged();
                    } else {
                        resultModel.setUserFollowStatus(true);
                        adapter.notifyDataSetChanged();
                    }
                } else if (COMMON_DATA.trim().equalsIgnoreCase("LIKE")) {
                    if (likePostStatus.trim().equals("1")) {
                        resultModel.setUserPostLikeStatus("0");
                        // The new like count comes from the server's total and not from a local
                        // increment.
                        resultModel.setTotalLikeCount(String.valueOf(commonOffset.getTotal()));
                        adapter.notifyDataSetChanged();
                    } else {
                        resultModel.setUserPostLikeStatus("1");
                        resultModel.setTotalLikeCount(String.valueOf(commonOffset.getTotal()));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
