/*
 * Feeds a RecyclerView of store amenity icons, loading each image with Picasso into a single
 * ImageView per row, with a progress-row view type kept for the last position while a loading flag
 * is set. The list given to a constructor is held by reference and edited in place by add, remove
 * and clear, and each sends its matching notification. updateList swaps the list and redraws all
 * rows. The three constructors differ only in the extra object they keep, a click listener or one
 * of two activities, and the binding code reads none of them.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.TrendingRestraActivity;
import com.garrobex.find.activity.TrendingRestraDeatailActivity;
import com.garrobex.find.models.trendingrestro.StoreAmenity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TrendingAmenitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    OnListItemClickListener listener;
    private List<StoreAmenity> couponResults;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private String errorMsg;
    public List<Integer> facilities = new ArrayList<>();

    // Flags and extra instances
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Static, so one set is shared by every TrendingAmenitiesAdapter instance for the life of the
     * process.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    TrendingRestraActivity trendingRestraActivity;
    TrendingRestraDeatailActivity trendingRestraDeatailActivity;


    public TrendingAmenitiesAdapter(Context context, List<StoreAmenity> couponResults, OnListItemClickListener listener) {
        this.context = context;
        this.couponResults = couponResults;
        this.listener = listener;
    }

    public TrendingAmenitiesAdapter(Context context, List<StoreAmenity> couponResults, TrendingRestraActivity trendingRestraActivity) {
        this.context = context;
        this.couponResults = couponResults;
        this.trendingRestraActivity = trendingRestraActivity;
    }

    public TrendingAmenitiesAdapter(Context context, List<StoreAmenity> couponResults, TrendingRestraDeatailActivity trendingRestraDeatailActivity) {
        this.context = context;
        this.couponResults = couponResults;
        this.trendingRestraDeatailActivity = trendingRestraDeatailActivity;
    }

    public List<StoreAmenity> getInviteNotificationResults() {
        return couponResults;
    }

    /**
     * Swaps the backing list without notifying, so the caller must refresh the adapter; updateList
     * does both.
     */
    public void setInviteNotificationResults(List<StoreAmenity> couponResults) {
        this.couponResults = couponResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns the item holder or the progress holder, matching the code from getItemViewType.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.trending_amenities_row, parent, false);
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
        // The item is read before the type check, so position must be a valid index even for the
        // progress row.
        StoreAmenity storeAmenity = couponResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                try {

                    // A blank or whitespace-only URL skips loading and leaves ivImg as it was; a
                    // null URL throws on trim and is caught and printed below.
                    if (!storeAmenity.getAmenityImage().trim().equals("")) {
                        // logo_gray shows while loading and again if the load fails.
                        Picasso.get().load(storeAmenity.getAmenityImage()).error(R.drawable.logo_gray).placeholder(R.drawable.logo_gray).into(notificationListDetails.ivImg);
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
        // A null list reports zero rows, so nothing is bound against it.
        return couponResults == null ? 0 : couponResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The progress row can only be the final position while isLoadingAdded is true; with 3
        // items and the flag set, position 2 is LOADING.
        return (position == couponResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    public void updateList(List<StoreAmenity> data) {
        // Replaces the list reference and redraws every row.
        couponResults = data;
        notifyDataSetChanged();
    }

    /*
       Helpers
     ----------------------------------------------------------------------------------------------
    */

    public void add(StoreAmenity r) {
        // Appends in place and notifies only the new last index, e.g. index 2 when the list grows
        // from 2 to 3.
        couponResults.add(r);
        notifyItemInserted(couponResults.size() - 1);
    }

    public void addAll(List<StoreAmenity> moveResults) {
        // Goes through add for each element, so one insert notification fires per item.
        for (StoreAmenity result : moveResults) {
            add(result);
        }
    }

    public void remove(StoreAmenity r) {
        // indexOf matches by equals and returns the first hit, so with duplicates only the
        // earliest equal item is removed; a missing item changes nothing.
        int position = couponResults.indexOf(r);
        if (position > -1) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Resets the loading flag, then removes index 0 until the count is zero, with one removal
        // notification per item.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Clears the flag, then drops whatever is at the last index; getItem is called before the null
     * check, so the list needs at least one entry.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = couponResults.size() - 1;
        StoreAmenity result = getItem(position);

        if (result != null) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public StoreAmenity getItem(int position) {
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
     * Holder for an amenity row, which holds only the image view.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private ImageView ivImg;

        public NotificationListDetails(View itemVieww) {
            super(itemVieww);
            ivImg = itemVieww.findViewById(R.id.ivImg);
        }
    }
}
