/*
 * Shows a list of comments in a RecyclerView, each row with the author's name, the comment text, a
 * like count with an icon for the viewer's like state, and an avatar loaded by Glide. A tap on the
 * like count goes to whichever host screen the constructor received: the comments screen gets the
 * row position and item, and the post detail screen gets only the comment id and current like
 * status. The list passed to a constructor is stored as is. The pagination helpers change it in
 * place and send one notification per item. A flag can turn the last row into a progress row.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.CommentsActivity;
import com.garrobex.find.activity.PostDetailActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.comments.Result;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The field holds the caller's list object itself, not a copy, so add, remove and clear change
     * the list the host screen passed in.
     */
    private List<Result> chatUserResults;
    private Context context;
    int quantity;
    OnListItemClickListener listener;
    /**
     * Only one of these two host references is set, depending on which constructor ran; the like
     * handler checks commentsActivity for null to decide which one to call.
     */
    CommentsActivity commentsActivity;
    PostDetailActivity postDetailActivity;

    public CommentsAdapter(Context context, List<Result> orders, CommentsActivity commentsActivity) {
        this.context = context;
        this.chatUserResults = orders;
        this.commentsActivity = commentsActivity;
    }

    public CommentsAdapter(Context context, List<Result> orders, PostDetailActivity commentsActivity) {
        this.context = context;
        this.chatUserResults = orders;
        this.postDetailActivity = commentsActivity;
    }

    public List<Result> getInviteNotificationResults() {
        return this.chatUserResults;
    }

    public void setInviteNotificationResults(List<Result> orders) {
        this.chatUserResults = orders;
    }

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder matches; isLoadingAdded
     * decides whether the last row uses LOADING.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for any view type other than the two codes above.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.comments_item_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
                break;
            case LOADING:
                View loadingView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(loadingView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the type check, so the position must be in range even for a
        // loading row.
        final Result singleItem = (Result) chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                try {
                    notificationListDetails.ctvTitle.setText(singleItem.getUserName());
                    notificationListDetails.ctvComment.setText(singleItem.getComment());
                    notificationListDetails.tvLike.setText(singleItem.getTotalLikes());
                    // Glide shows the gray logo while the avatar loads and again if loading fails.
                    Glide.with(context).load(singleItem.getUserProfileimage()).placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray).into(notificationListDetails.civProfile);
                    // Both branches set the icon because holders are reused; without the unliked
                    // branch, a row could keep the liked icon of an earlier item.
                    if (!singleItem.getUserLikeStatus()) {
                        notificationListDetails.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
                    } else {
                        notificationListDetails.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_liked_black, 0, 0, 0);
                    }

                    notificationListDetails.tvLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A null commentsActivity means the second constructor ran, so the
                            // post detail screen handles the like with just the comment id and its
                            // current status.
                            if (commentsActivity == null) {
                                postDetailActivity.appCommentLike(singleItem.getCommentId(), singleItem.getUserLikeStatus());

                            } else {
                                // COMMON_DATA is written on the host before appCommentLike runs;
                                // this host also receives the bound position and the item itself.
                                commentsActivity.COMMON_DATA = "COMMENTLIKE";

                                commentsActivity.appCommentLike(singleItem.getCommentId(), singleItem.getUserLikeStatus(), position, singleItem);
                            }

                        }
                    });
                } catch (Exception e) {
                    // Any failure while binding is only printed, and the row keeps whatever was
                    // set before the exception.
                    e.printStackTrace();
                }

                break;
            case LOADING:
//                Do nothing
                LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return (chatUserResults == null) ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be a loading row, and only while isLoadingAdded is true. With
        // 5 items and the flag set, position 4 is LOADING and positions 0 to 3 are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<Result> notificationListses) {

        // Swaps in a new list reference and redraws every row, unlike the per-item notifications
        // of the helpers below.
        this.chatUserResults = notificationListses;
        notifyDataSetChanged();
    }


    /*
   Helpers - pagination
      _________________________________________________________________________________________________
   */

    public void add(Result r) {
        chatUserResults.add(r);
        // After the append, size() - 1 is the new item's index: a list of 3 grows to 4 and
        // position 3 is announced.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<Result> moveResults) {
        // Each element goes through add, so each one gets its own insert notification.
        for (Result result : moveResults) {
            add(result);
        }
    }

    public void remove(Result r) {
        // indexOf matches with equals, so only the first equal element is removed; an element that
        // is not found changes nothing.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removing the head repeatedly sends a removal at position 0 for every element and ends
        // when the list is empty.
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

        // The list must not be empty here, because getItem(-1) would throw.
        int position = chatUserResults.size() - 1;
        Result result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Result getItem(int position) {
        return chatUserResults.get(position);
    }

    /**
     * Stores the retry state and error message and refreshes the last item.
     *
     * @param show     whether a page load should be retried
     * @param errorMsg message for the failed page load, ignored when null
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected CircleImageView civProfile;
        protected CustomTextView ctvTitle, ctvComment, tvLike;
        protected RelativeLayout rlDetails;

        public NotificationListDetails(View view) {
            super(view);
            // Each view is looked up once per holder; the title field is bound to the tvName id.
            civProfile = view.findViewById(R.id.civProfile);
            ctvComment = view.findViewById(R.id.tvComment);
            tvLike = view.findViewById(R.id.tvLike);
            ctvTitle = view.findViewById(R.id.tvName);
            rlDetails = view.findViewById(R.id.rlDetails);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }
}
