/*
 * Feeds a RecyclerView that shows cuisine names as text cells joined by a vertical-bar separator,
 * with a progress-row view type kept for the last position while a loading flag is set. The list
 * given to a constructor is held by reference and changed in place by add, remove and clear, and
 * each sends its own notification. updateList swaps the list and redraws every row. The
 * constructors store either a click listener or an activity, and the binding code reads neither.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.TrendingRestraActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.serviceDetails.StoreCuisine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TrendingCuisineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    OnListItemClickListener listener;
    private List<StoreCuisine> couponResults;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private String errorMsg;
    public List<Integer> facilities = new ArrayList<>();

    // Flags and extra instances
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Static, so one set is shared by every TrendingCuisineAdapter instance in the process.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    TrendingRestraActivity trendingRestraActivity;


    public TrendingCuisineAdapter(Context context, List<StoreCuisine> couponResults, OnListItemClickListener listener) {
        this.context = context;
        this.couponResults = couponResults;
        this.listener = listener;
    }

    public TrendingCuisineAdapter(Context context, List<StoreCuisine> couponResults, TrendingRestraActivity trendingRestraActivity) {
        this.context = context;
        this.couponResults = couponResults;
        this.trendingRestraActivity = trendingRestraActivity;
    }

    public List<StoreCuisine> getInviteNotificationResults() {
        return couponResults;
    }

    /**
     * Swaps the list without any notification; callers must refresh the adapter themselves, or use
     * updateList.
     */
    public void setInviteNotificationResults(List<StoreCuisine> couponResults) {
        this.couponResults = couponResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.trending_cuisine_row, parent, false);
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
        // Read before the type check, so position must index the list even for the progress row.
        StoreCuisine storeCuisine = couponResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                try {

                    // The last row gets a trailing space instead of " | ", so with cuisines A, B
                    // and C the cells read "A | ", "B | " and "C ".
                    if (position == getItemCount() - 1) {

                        notificationListDetails.ctvTitle.setText(storeCuisine.getCuisineName() + " ");
                    } else {

                        notificationListDetails.ctvTitle.setText(storeCuisine.getCuisineName() + " | ");
                    }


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
        // A null list reports zero rows, so RecyclerView binds nothing against it.
        return couponResults == null ? 0 : couponResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The progress row can only be the last position while isLoadingAdded is true; with 4
        // items and the flag set, position 3 is LOADING.
        return (position == couponResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    public void updateList(List<StoreCuisine> data) {
        // Replaces the list reference and redraws every row, which also recomputes every
        // separator.
        couponResults = data;
        notifyDataSetChanged();
    }

    /*
       Helpers
     ----------------------------------------------------------------------------------------------
    */

    public void add(StoreCuisine r) {
        // Appends in place and notifies only the new last index, e.g. index 3 when the list grows
        // from 3 to 4.
        couponResults.add(r);
        notifyItemInserted(couponResults.size() - 1);
    }

    public void addAll(List<StoreCuisine> moveResults) {
        // One add call per element, so one insert notification per item.
        for (StoreCuisine result : moveResults) {
            add(result);
        }
    }

    /**
     * indexOf matches by equals and finds the first hit, so with duplicates only the earliest is
     * removed; a missing item is ignored.
     */
    public void remove(StoreCuisine r) {
        int position = couponResults.indexOf(r);
        if (position > -1) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Resets the loading flag, then removes index 0 until the count is zero, with one notification
     * per removal.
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
     * Clears the flag, then removes whatever is last; getItem runs before the null check, so the
     * list needs at least one entry.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = couponResults.size() - 1;
        StoreCuisine result = getItem(position);

        if (result != null) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public StoreCuisine getItem(int position) {
        return couponResults.get(position);
    }

    /**
     * Saves the retry flag and redraws the last row; a null message keeps the stored one.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(couponResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;

    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);

        }
    }

    /**
     * Holder for a cuisine cell, which holds only the title text view.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private CustomTextView ctvTitle;

        public NotificationListDetails(View itemVieww) {
            super(itemVieww);
            ctvTitle = itemVieww.findViewById(R.id.ctvTitle);
        }
    }
}
