/*
 * Shows video posts in a RecyclerView, one row per Result, with the poster's name and avatar, the
 * like and view counts, a follow label and a VideoView. The video starts looping as soon as the
 * row is bound. A row tap pauses or resumes that video, and an avatar tap opens the poster's
 * profile. A like or follow tap records the action in videoDetailActivity.COMMON_DATA, then calls
 * the matching activity method with the Result. The list is held by reference, and the helpers
 * edit it in place with matching RecyclerView notifications.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.DiscoverProfileActivity;
import com.garrobex.find.activity.VideoDetailActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.videos.Result;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashSet;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static HashSet<String> hashSet = new HashSet<>();
    // View Types
    private static final int ITEM = 0;
    /**
     * LOADING is returned only for the last position while isLoadingAdded is true; every other row
     * is ITEM (0).
     */
    private static final int LOADING = 1;
    private Context context;
    /**
     * Held by reference, so add, remove and clear change the caller's list as well.
     */
    private List<Result> couponResults;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;
    OnListItemClickListener listener;
    /**
     * Receives the like and follow taps; only the second constructor sets it.
     */
    VideoDetailActivity videoDetailActivity;
    int selectedPostion = -1;

    public VideosAdapter(Context context, List<Result> couponResults,
                         OnListItemClickListener listener) {
        this.context = context;
        this.couponResults = couponResults;
        this.listener = listener;
    }

    public VideosAdapter(Context context, List<Result> couponResults,
                         VideoDetailActivity videoDetailActivity) {
        this.context = context;
        this.couponResults = couponResults;
        this.videoDetailActivity = videoDetailActivity;
    }

    public List<Result> getInviteNotificationResults() {
        return couponResults;
    }

    /**
     * Replaces the list without any notification, unlike updateList.
     */
    public void setInviteNotificationResults(List<Result> couponResults) {
        this.couponResults = couponResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than ITEM or LOADING, which getItemViewType does
        // not return.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.video_view_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The element is fetched before the type check, so a footer position must also hold a list
        // element.
        final Result result = couponResults.get(position);
        int viewType = getItemViewType(position);

        switch (viewType) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                // Any exception during binding is caught and logged, for example from a null field
                // being trimmed. The row's views after that point are left unchanged.
                try {
                    notificationListDetails.ctvPostUserName.setText(result.getFullName());
                    notificationListDetails.ctvLike.setText(result.getTotalLikeCount());
                    notificationListDetails.ctvViews.setText(result.getTotalViewsCount());

                    // A blank avatar URL skips the load; otherwise Glide shows the gray logo while
                    // loading or when the load fails.
                    if (!result.getProfileimage().trim().equals("")) {
                        Glide.with(context).load(result.getProfileimage().trim())
                                .error(R.drawable.logo_gray)
                                .placeholder(R.drawable.logo_gray)
                                .into(notificationListDetails.ivUser);
                    }

                    // A blank video URL skips this setup, leaving the VideoView and play icon as
                    // they were. Otherwise the video starts at once without the default controls,
                    // and the play icon is hidden because it is running.
                    if (!result.getVideo().trim().equals("")) {
                        notificationListDetails.vv.setVideoURI(Uri.parse(result.getVideo().trim()));
                        // Hide default media controller
                        notificationListDetails.vv.setMediaController(null);
                        // The MediaPlayer is handed over only once the video is prepared, so
                        // looping is switched on here; the log reports the duration in
                        // milliseconds.
                        notificationListDetails.vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // Enable video looping
                                mp.setLooping(true);
                                Log.e("TAG", "Duration = " + notificationListDetails.vv.getDuration());
                            }
                        });
                        notificationListDetails.vv.requestFocus();
                        notificationListDetails.vv.start();
                        notificationListDetails.ivPlay.setVisibility(View.GONE);
                    }

                    // A like status of "0" (after trimming) shows the outline heart; any other
                    // value shows the filled one.
                    if (result.getUserPostLikeStatus().trim().equals("0")) {
                        notificationListDetails.ctvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_white, 0, 0, 0);
                    } else{
                        notificationListDetails.ctvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_white_fill, 0, 0, 0);
                    }

                    // A true follow status shows "following" and false shows "follow", both taken
                    // from string resources.
                    if (result.getUserFollowStatus()) {
                        notificationListDetails.ctvFollow.setText(context.getResources().getString(R.string.following));
                    } else{
                        notificationListDetails.ctvFollow.setText(context.getResources().getString(R.string.follow));
                    }

                    // The follow label is hidden on the user's own posts. These are found by
                    // comparing the post's userId with the "userid" preference, both trimmed and
                    // ignoring case.
                    if(result.getUserId().trim().equalsIgnoreCase(Prefs.getString("userid", "").trim())){
                        notificationListDetails.ctvFollow.setVisibility(View.GONE);
                    } else{
                        notificationListDetails.ctvFollow.setVisibility(View.VISIBLE);
                    }

                    notificationListDetails.ivUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Opens the poster's profile, passing their id as FILTER_UID;
                            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context.
                            Intent intent = new Intent(context, DiscoverProfileActivity.class);
                            intent.putExtra("FILTER_UID", result.getUserId());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            context.startActivity(intent);
                        }
                    });


                    notificationListDetails.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A row tap toggles playback. Pausing shows the play icon; resuming
                            // seeks to the current position, starts again and hides the icon.
                            if(notificationListDetails.vv.isPlaying()){
                                notificationListDetails.ivPlay.setVisibility(View.VISIBLE);
                                notificationListDetails.vv.pause();
                            } else {
                                notificationListDetails.vv.seekTo(notificationListDetails.vv.getCurrentPosition());
                                notificationListDetails.vv.start();
                                notificationListDetails.ivPlay.setVisibility(View.GONE);
                            }
                        }
                    });

                    notificationListDetails.ctvLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // COMMON_DATA is set before the call to mark a like action; the post
                            // id, the current like status and the Result are passed along.
                            videoDetailActivity.COMMON_DATA = "LIKE";
                            videoDetailActivity.postLike(result.getPostId(), result.getUserPostLikeStatus(), result);
                        }
                    });

                    notificationListDetails.ctvFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // COMMON_DATA is set before the call to mark a follow action; the
                            // poster's id, the current follow status and the Result are passed
                            // along.
                            videoDetailActivity.COMMON_DATA = "FOLLOW";
                            videoDetailActivity.follow(result.getUserId(), result.getUserFollowStatus(), result);
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so isEmpty and clear also work before any list is set.
        return (couponResults == null) ? 0 : couponResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == couponResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
     * Helpers
     * _________________________________________________________________________________________________
     */

    public void updateList(List<Result> items) {
        // Replaces the list reference and redraws every row; isLoadingAdded is left as it was.
        this.couponResults = items;
        notifyDataSetChanged();
    }

    public void add(Result r) {
        // Appends the item and notifies its new last index: with five items, the new one is
        // inserted at position 5.
        couponResults.add(r);
        notifyItemInserted(couponResults.size() - 1);
    }

    public void addAll(List<Result> moveResults) {
        // Sends one insert notification per item, so each new row animates in on its own.
        for (Result result : moveResults) {
            add(result);
        }
    }

    public void remove(Result r) {
        // indexOf matches by equals, and only the first match is removed; an item not in the list
        // is ignored.
        int position = couponResults.indexOf(r);
        if (position > -1) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Clears the footer flag, then removes index 0 until the list is empty, sending one
        // removal notification per row.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // The footer sits in the last element, which is removed only when it is non-null.
        int position = couponResults.size() - 1;
        Result result = getItem(position);

        if (result != null) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Result getItem(int position) {
        return couponResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds only the last row, where the footer sits; a null message keeps the earlier one.
        notifyItemChanged(couponResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Holds the video row's views, looked up once when the row is inflated so that each bind can
     * reuse them.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        private CircleImageView ivUser;
        private CustomTextView ctvPostUserName, ctvLike, ctvFollow, ctvViews;
        private VideoView vv;
        private ImageView ivPlay;

        public NotificationListDetails(View itemView) {
            super(itemView);

            ctvPostUserName = itemView.findViewById(R.id.ctvPostUserName);
            ctvFollow = itemView.findViewById(R.id.ctvFollow);
            ctvLike = itemView.findViewById(R.id.ctvLike);
            ctvViews = itemView.findViewById(R.id.ctvViews);
            ivUser = itemView.findViewById(R.id.ivUser);
            vv = itemView.findViewById(R.id.vv);
            ivPlay = itemView.findViewById(R.id.ivPlay);
        }
    }

    /**
     * Footer holder; onBindViewHolder does nothing with it, so the progress bar shows as
     * item_progress lays it out.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

}
