/*
 * Shows UserInterest entries as rows with a round image and a name in a RecyclerView, where one
 * row at a time can be marked as selected. Tapping a row stores its position in selectedPostion,
 * redraws every row so that only that row's text is black, and passes the interest id as an int to
 * the listener. Every row is an ITEM row, except that the last row becomes a LOADING progress row
 * while isLoadingAdded is true. The caller's list is held by reference, and the add, remove and
 * clear helpers change it in place with per-row notifications.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.DiscoverProfileActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.post.UserInterest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class IntrestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one set is shared by every instance of this adapter.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    private Context context;
    private List<UserInterest> couponResults;
    private String errorMsg;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    OnListItemClickListener listener;
    DiscoverProfileActivity discoverProfileActivity;
    /**
     * When true, getItemViewType reports the last position as LOADING instead of ITEM.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    public List<Integer> facilities = new ArrayList<>();
    /**
     * -1 means no row is selected; any other value is a position, so after the list changes it can
     * point at a different row.
     */
    int selectedPostion = -1;

    public IntrestAdapter(Context context, List<UserInterest> couponResults, OnListItemClickListener listener) {
        this.context = context;
        this.couponResults = couponResults;
        this.listener = listener;
    }

    /**
     * This constructor stores the activity and leaves listener unset.
     */
    public IntrestAdapter(Context context, List<UserInterest> couponResults, DiscoverProfileActivity discoverProfileActivity) {
        this.context = context;
        this.couponResults = couponResults;
        this.discoverProfileActivity = discoverProfileActivity;
    }

    public List<UserInterest> getInviteNotificationResults() {
        return couponResults;
    }

    /**
     * Swaps the list without notifying, unlike updateList.
     */
    public void setInviteNotificationResults(List<UserInterest> results) {
        this.couponResults = results;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.intrest_item_row, parent, false);
                viewHolder = new NotificationListDetails(v1);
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
        // The item is read before the type switch, so a LOADING row must also have a real element
        // at its position.
        final UserInterest searchResult = couponResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notification = (NotificationListDetails) holder;
                try {
                    notification.textLive.setText(searchResult.getInterestName());

                    // A blank image URL starts no load, so a recycled view keeps its last image.
                    if (!searchResult.getInterestImage().trim().equals("")) {
                        Glide.with(context).load(searchResult.getInterestImage().trim()).placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray).into(notification.imgLive);
                    }

                    // The colour is reset on every bind so that recycled rows do not keep the
                    // selected black.
                    if (selectedPostion == position) {
                        notification.textLive.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        notification.textLive.setTextColor(context.getResources().getColor(R.color.steel));
                    }

                    notification.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A full redraw is needed because the previously selected row,
                            // wherever it is, must go back to steel.
                            selectedPostion = position;
                            notifyDataSetChanged();
                            // The id string is parsed when the click fires, outside the bind's try
                            // block, so a non-numeric id throws from the click handler.
                            listener.onItemClick(v, Integer.parseInt(couponResults.get(position).getItemInterestId()));
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case LOADING:
                final LoadingVH loadingVH = (LoadingVH) holder;

                break;
        }
    }

    @Override
    public int getItemCount() {
        return couponResults == null ? 0 : couponResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 4 items and isLoadingAdded true, position 3 is LOADING.
        return (position == couponResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<UserInterest> chatUserResults) {
        this.couponResults = chatUserResults;
        notifyDataSetChanged();
    }

    public void add(UserInterest mc) {
        couponResults.add(mc);
        notifyItemInserted(couponResults.size() - 1);
    }

    /**
     * Sends one insert notification per element.
     */
    public void addAll(List<UserInterest> mcList) {
        for (UserInterest mc : mcList) {
            add(mc);
        }
    }

    /**
     * Removes only the first element equal to the argument; an absent element is ignored.
     */
    public void remove(UserInterest city) {
        int position = couponResults.indexOf(city);
        if (position > -1) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Empties the caller's list one front removal at a time, with the flag cleared first.
     * selectedPostion is left unchanged.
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
     * Drops whatever element is last. An empty list makes get(-1) throw IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = couponResults.size() - 1;
        UserInterest item = getItem(position);

        if (item != null) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public UserInterest getItem(int position) {
        return couponResults.get(position);
    }


    /**
     * Redraws only the last row. A null message keeps the earlier one.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(couponResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Caches the row's text and image views for binding.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private CustomTextView textLive;
        private CircleImageView imgLive;

        public NotificationListDetails(View view) {
            super(view);
            this.textLive = (CustomTextView) view.findViewById(R.id.textLive);
            this.imgLive = (CircleImageView) view.findViewById(R.id.imgLive);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }
}
