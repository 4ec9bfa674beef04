/*
 * Binds discover posts to RecyclerView rows. Each row shows the first post image, or a looping
 * muted video, plus counters, location and title, and a tap opens a detail screen. The host given
 * to the constructor decides the row actions. With an ExploreFragment, the like counter calls the
 * fragment and the options menu is hidden. Otherwise like, delete, edit, share, privacy and
 * commenting requests go to the DiscoverProfileActivity, after its COMMON_DATA is set to a tag
 * naming the action. The post list is held by reference and changed through the helper methods,
 * which send the matching RecyclerView change notifications.
 */
package com.garrobex.find.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.DiscoverProfileActivity;
import com.garrobex.find.activity.PostDetailActivity;
import com.garrobex.find.activity.VideoDetailActivity;
import com.garrobex.find.custom.CustomButton;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.custom.WrapContentDraweeView;
import com.garrobex.find.fragments.ExploreFragment;
import com.garrobex.find.models.discover.PostImage;
import com.garrobex.find.models.discover.Result;

import java.util.HashSet;
import java.util.List;

/**
 * <h1>DiscoverAdapter</h1>
 * DiscoverAdapter Used for show discover posts
 * */
public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    double PRICE;
    private Context context;
    /**
     * Stored by reference, not copied, so add, remove and clear change the caller's list directly.
     */
    private List<Result> reviewsResults;
    /**
     * View types: getItemViewType reports LOADING only for the last position while isLoadingAdded
     * is true.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Static, so one set is shared by every adapter instance.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    OnListItemClickListener listener;
    /**
     * Each constructor sets just one of listener, discoverProfileActivity or exploreFragment;
     * binding checks exploreFragment for null and otherwise calls discoverProfileActivity.
     */
    DiscoverProfileActivity discoverProfileActivity;
    ExploreFragment exploreFragment;
    private boolean isLoadingAdded = false;
    /**
     * Set by showRetry, which also refreshes the last row.
     */
    private boolean retryPageLoad = false;

    private String errorMsg;
    public DiscoverAdapter(Context context, List<Result> reviewsResults, OnListItemClickListener listener) {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.listener = listener;
    }
    public DiscoverAdapter(Context context, List<Result> reviewsResults, DiscoverProfileActivity discoverProfileActivity) {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.discoverProfileActivity = discoverProfileActivity;
    }
    public DiscoverAdapter(Context context, List<Result> reviewsResults, ExploreFragment exploreFragment) {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.exploreFragment = exploreFragment;
    }

    /**
     * Replaces the list and redraws every row through notifyDataSetChanged.
     */
    public void setData(List<Result> updatedEventListing) {
        this.reviewsResults = updatedEventListing;
        notifyDataSetChanged();
    }

    public List<Result> getInviteNotificationResults() {
        return this.reviewsResults;
    }


    /**
     * Replaces the list without any notify call, so rows already shown stay as they are until a
     * later notification.
     */
    public void setInviteNotificationResults(List<Result> inviteNotificationResults) {
        this.reviewsResults = inviteNotificationResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns ITEM or LOADING, so one of the two cases always assigns a
        // holder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.discover_item_row, parent, false);
                viewHolder = new packagesListDetails(v1);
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
        // The post is read before the type switch, so even a LOADING row needs a Result at its
        // position.
        final Result result = reviewsResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final packagesListDetails packagesListDetails = (packagesListDetails) holder;
                // Any exception while binding is caught and printed, leaving this row partly bound
                // while the rest of the list keeps working.
                try {

                    // Only the first post image decides the row; a blank image URL is treated
                    // like a post without images.
                    if(result.getPostImages().size()>0) {
                        if (!result.getPostImages().get(0).getImage().trim().equals("")) {
                            // The type is trimmed and compared ignoring case, so "video" and "
                            // VIDEO " both pick the video branch.
                            if (result.getPostImages().get(0).getType().trim().equalsIgnoreCase("VIDEO")) {
                                packagesListDetails.vv.setVisibility(View.VISIBLE);
                                packagesListDetails.ivPost.setVisibility(View.GONE);
                                packagesListDetails.vv.setVideoURI(Uri.parse(result.getPostImages().get(0).getImage().trim()));
                                // A null controller means the video shows no playback controls.
                                packagesListDetails.vv.setMediaController(null);
                                packagesListDetails.vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // Looping and zero volume can only be set on the
                                        // MediaPlayer, which exists once the video is prepared.
                                        mp.setLooping(true);
                                        mp.setVolume(0.0f, 0.0f);
                                        Log.e("TAG", "Duration = " + packagesListDetails.vv.getDuration());
                                    }
                                });
                                packagesListDetails.vv.requestFocus();
                                packagesListDetails.vv.start();
                                // Jumps one second (1000 ms) into the video.
                                packagesListDetails.vv.seekTo(1000);
                            } else {
                                packagesListDetails.vv.setVisibility(View.GONE);
                                packagesListDetails.ivPost.setVisibility(View.VISIBLE);
                                // The same URL is loaded into two views: Picasso fills ivPostImg,
                                // which the Copy menu action later passes to sharePost, and Glide
                                // fills ivPost. Both show the launcher icon while loading and on
                                // error.
                                Picasso.get().load(result.getPostImages().get(0).getImage().trim()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(packagesListDetails.ivPostImg);
                                Glide.with(context).load(result.getPostImages().get(0).getImage()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(packagesListDetails.ivPost);
                            }
                        } else {
                            // A recycled holder may still be playing an earlier post's video, so
                            // playback is stopped and Glide's image cleared before the row is
                            // reused.
                            packagesListDetails.vv.stopPlayback();
                            packagesListDetails.vv.setVisibility(View.GONE);
                            packagesListDetails.ivPost.setVisibility(View.VISIBLE);
                            Glide.with(context).clear(packagesListDetails.ivPost);
                        }
                    }else {
                        packagesListDetails.vv.stopPlayback();
                        packagesListDetails.vv.setVisibility(View.GONE);
                        packagesListDetails.ivPost.setVisibility(View.VISIBLE);
                        Glide.with(context).clear(packagesListDetails.ivPost);
                    }
                    // A null distance means the counter shows likes and acts as a like button;
                    // otherwise it shows distance with a pin icon and its click listener is removed.
                    if (result.getDistance() == null) {
                        packagesListDetails.ctvDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart, 0, 0, 0);
                        packagesListDetails.ctvDistance.setText(result.getTotalLikes());
                        packagesListDetails.ctvDistance.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The like request sets COMMON_DATA to "LIKE" first, then sends
                                // the post id, its current like status and the post itself to
                                // whichever host is set.
                                if(exploreFragment==null){
                                    discoverProfileActivity.COMMON_DATA="LIKE";
                                    discoverProfileActivity.postLike(result.getPostId(), result.getUserPostLikeStatus(),result);
                                }else {
                                    exploreFragment.COMMON_DATA="LIKE";
                                    exploreFragment.postLike(result.getPostId(), result.getUserPostLikeStatus(),result);
                                }

                            }
                        });
                    } else {
                        packagesListDetails.ctvDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_loc_pin, 0, 0, 0);
                        packagesListDetails.ctvDistance.setText(result.getDistance());
                        // Clearing the listener stops a recycled row from keeping a like handler
                        // from an earlier post.
                        packagesListDetails.ctvDistance.setOnClickListener(null);
                    }
                    // The like status then sets the counter's icon in both branches above,
                    // replacing the pin chosen for distance. A status of "0" gives the outline
                    // heart; any other value gives the black heart.
                    if (result.getUserPostLikeStatus().trim().equals("0")) {
                        packagesListDetails.ctvDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart, 0, 0, 0);

                    } else {
                        packagesListDetails.ctvDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_black, 0, 0, 0);
                    }
                    packagesListDetails.ctvViews.setText(result.getTotalViews());
                    packagesListDetails.tvAddress.setText(result.getLocation());
                    packagesListDetails.tvTitle.setText(result.getPostTitle());

                    // Tapping the details area opens the detail screen for the post bound to this
                    // row.
                    packagesListDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Video posts open VideoDetailActivity; image posts and posts with no
                            // images open PostDetailActivity. The id is taken from the post bound
                            // to this row.
                            if (result.getPostImages().size() > 0) {
                                if (result.getPostImages().get(0).getType().trim().equalsIgnoreCase("VIDEO")) {
                                    Intent intent = new Intent(context, VideoDetailActivity.class);
                                    intent.putExtra("POST_ID", result.getPostId());
                                    // NEW_TASK allows starting from a non-Activity context.
                                    // CLEAR_TOP finishes any activities above an existing instance
                                    // of the target in its task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, PostDetailActivity.class);
                                    intent.putExtra("POST_ID", result.getPostId());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(intent);

                                }
                            } else {

                                Intent intent = new Intent(context, PostDetailActivity.class);
                                intent.putExtra("POST_ID", result.getPostId());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        }
                    });
                    // The menu is hidden for the explore host. For the profile host it is hidden
                    // when PROFILE is "OTHER" or isSaved is true, and shown otherwise. The click
                    // listener below is attached either way.
                    if(exploreFragment!=null){
                        packagesListDetails.imgMenu.setVisibility(View.GONE);

                    }else {
                        if (discoverProfileActivity.PROFILE.trim().equals("OTHER")) {
                            packagesListDetails.imgMenu.setVisibility(View.GONE);
                        }else if(discoverProfileActivity.isSaved){
                            packagesListDetails.imgMenu.setVisibility(View.GONE);
                        } else {
                            packagesListDetails.imgMenu.setVisibility(View.VISIBLE);
                        }
                        packagesListDetails.imgMenu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PopupMenu popup = new PopupMenu(packagesListDetails.imgMenu.getContext(), view);
                                //Inflating the Popup using xml file
                                popup.inflate(R.menu.option_menu);
                                //registering popup with OnMenuItemClickListener
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            // Delete tags COMMON_DATA as "DELETE" before asking
                                            // the profile activity to delete by post id.
                                            case R.id.Delete:
                                                discoverProfileActivity.COMMON_DATA="DELETE";
                                                discoverProfileActivity.detetePost(result.getPostId());
                                                return true;
                                            case R.id.Edit:
                                                // Edit opens the description dialog on the profile
                                                // activity.
                                                windowPopUp(discoverProfileActivity, result.getDescription(), result.getPostId(),result);
                                                return true;
                                            case R.id.Copy:
                                                discoverProfileActivity.sharePost(result.getPostTitle(), result.getDescription(), packagesListDetails.ivPostImg);
                                                return true;
                                            // Privacy toggles. If the current show status matches
                                            // the private_ac string (ignoring case), public_ac is
                                            // requested; otherwise private_ac is requested.
                                            case R.id.Private:
                                                discoverProfileActivity.COMMON_DATA="PRIVATE";
                                                if(result.getShowStatus().trim().equalsIgnoreCase(context.getString(R.string.private_ac))){
                                                    discoverProfileActivity.postPrivate(result.getPostId(),context.getString(R.string.public_ac));
                                                }else {
                                                    discoverProfileActivity.postPrivate(result.getPostId(),context.getString(R.string.private_ac));

                                                }
                                                return true;
                                            case R.id.TurnOffCommenting:
                                                discoverProfileActivity.COMMON_DATA="COMMENT";
                                                // A comment status of "1" sends "0" to turn
                                                // commenting off; any other value sends "1".
                                                if(result.getTrunOnCommentStatus().trim().equals("1")){
                                                    discoverProfileActivity.trunOnCommentStatus(result.getPostId(),"0");
                                                }else {
                                                    discoverProfileActivity.trunOnCommentStatus(result.getPostId(),"1");

                                                }
                                                return true;

                                        }
                                        // Returning true marks a handled item; unknown ids return
                                        // false so the menu treats them as unhandled.
                                        return false;
                                    }
                                });
                                // Titles are set before showing, so each item names the change it
                                // will make. For example, a private post shows the public_ac
                                // title, and a "1" comment status shows turn_off_commenting.
                                Menu menu = popup.getMenu();
                                MenuItem menuItem = menu.findItem(R.id.Private);
                                if(result.getShowStatus().trim().equalsIgnoreCase(context.getString(R.string.private_ac))){
                                    menuItem.setTitle(context.getString(R.string.public_ac));
                                }else {
                                    menuItem.setTitle(context.getString(R.string.private_ac));
                                }
                                MenuItem menuItem2 = menu.findItem(R.id.TurnOffCommenting);
                                if(result.getTrunOnCommentStatus().trim().equals("1")){
                                    menuItem2.setTitle(context.getString(R.string.turn_off_commenting));
                                }else {
                                    menuItem2.setTitle(context.getResources().getString(R.string.turn_on_commenting));

                                }
                                //showing the popup
                                popup.show();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The progress bar is shown as inflated; nothing from the post is bound here.
            case LOADING:
                //  Do nothing
                LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return reviewsResults == null ? 0 : reviewsResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 posts and isLoadingAdded true, position 4 is LOADING and positions 0
        // to 3 are ITEM.
        return (position == reviewsResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void updateList(List<Result> reviewsResults) {
        // Same effect as setData: the list is replaced and every row is redrawn.
        this.reviewsResults = reviewsResults;
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list and notifies an insertion at the new last index.
     */
    public void add(Result result) {
        reviewsResults.add(result);
        notifyItemInserted(reviewsResults.size() - 1);
    }

    /**
     * Sends one insertion notification per item, so 3 results give 3 separate inserts.
     */
    public void addAll(List<Result> moveResults) {
        for (Result result : moveResults) {
            add(result);
        }
    }

    /**
     * indexOf matches by equals, so only the first equal entry is removed; a post not in the list
     * changes nothing.
     */
    public void remove(Result city) {
        int position = reviewsResults.indexOf(city);
        if (position > -1) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from the front one entry at a time, sending a removal event for each. An empty or
     * null list skips the loop.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * Drops the last entry if it is not null and clears the loading flag. It expects at least one
     * entry: with an empty list the position is -1 and the get call throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = reviewsResults.size() - 1;
        Result result = getItem(position);

        if (result != null) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Result getItem(int position) {
        return reviewsResults.get(position);
    }


    /**
     * Refreshes the last row. A null message keeps the previously stored errorMsg.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(reviewsResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /*
    View Holders
    _________________________________________________________________________________________________
     */

    /**
     * Main list's content ViewHolder
     */
    protected class packagesListDetails extends RecyclerView.ViewHolder {
        VideoView vv;
        WrapContentDraweeView ivPost;
        ImageView ivPostImg ,imgMenu;
        RelativeLayout rlDetails;
        private CustomTextView ctvDistance, tvTitle, tvAddress, ctvViews;

        /**
         * Looks up each row view once, so binding does not repeat findViewById.
         */
        public packagesListDetails(View itemView) {
            super(itemView);
            ctvDistance = itemView.findViewById(R.id.ctvDistance);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            vv = itemView.findViewById(R.id.vv);
            ctvViews = itemView.findViewById(R.id.ctvViews);
            ivPost = itemView.findViewById(R.id.ivPost);
            imgMenu = itemView.findViewById(R.id.imgMenu);
            ivPostImg = itemView.findViewById(R.id.ivPostImg);
            rlDetails = itemView.findViewById(R.id.rlDetails);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);

        }
    }

    /**
     * Builds the edit dialog on the given activity, prefilled with the current description. Save
     * closes it only after checkValid passes, then tags COMMON_DATA as "EDIT" and sends the post
     * id, new text and post to the profile activity. Close dismisses without sending anything.
     */
    public void windowPopUp(final Activity context, String description, final String postId, final Result result) {
        final Dialog myDialog = new Dialog(context);
        myDialog.setContentView(R.layout.edit_post);
        final CustomEditText cetEdit = myDialog.findViewById(R.id.cetEdit);
        cetEdit.setText(description);
        final ImageView ivClose = myDialog.findViewById(R.id.ivClose);
        final CustomButton cbSave = myDialog.findViewById(R.id.cbSave);
        cbSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValid(cetEdit)) {
                    myDialog.dismiss();
                    discoverProfileActivity.COMMON_DATA="EDIT";
                    discoverProfileActivity.postEdit(postId, cetEdit.getText().toString(),result);

                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // A transparent window background replaces the default dialog frame, so only the inflated
        // layout's own background shows.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }

    /**
     * TextUtils.isEmpty only checks length. Empty text fails with an error message and focus, but
     * text of only spaces, such as "  ", passes.
     */
    private boolean checkValid(CustomEditText cetEdit) {

        if (TextUtils.isEmpty(cetEdit.getText().toString())) {
            cetEdit.setError("Please add description");
            cetEdit.requestFocus();
            return false;
        }
        return true;
    }

}
