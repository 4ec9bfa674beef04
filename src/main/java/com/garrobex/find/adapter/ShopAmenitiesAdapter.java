/*
 * Lists a store's amenities, one row per StoreAmenity, showing its amenity name in the cuisine_row
 * layout. Helper methods change the backing list in place and send RecyclerView the matching
 * notices. The list reference passed in is kept as given, and the last position is drawn as a
 * progress footer while the loading flag is set.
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
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.serviceDetails.StoreAmenity;

import java.util.HashSet;
import java.util.List;

public class ShopAmenitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Because this field is static, one set is shared by every instance of this adapter for the
     * life of the process.
     */
    public static HashSet<String> hashSet = new HashSet<String>();
    OnListItemClickListener listener;
    ServiceDetailsActivity serviceDetailsActivity;
    private Context context;
    private List<StoreAmenity> reviewsResults;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * One constructor stores a click listener and the other stores a ServiceDetailsActivity;
     * whichever is not passed stays null.
     */
    public ShopAmenitiesAdapter(Context context, List<StoreAmenity> results, OnListItemClickListener listener) {
        this.context = context;
        this.reviewsResults = results;
        this.listener = listener;
    }

    public ShopAmenitiesAdapter(
            Context context,
            List<StoreAmenity> reviewsResults,
            ServiceDetailsActivity serviceDetailsActivity) {

        this.context = context;
        this.reviewsResults = reviewsResults;
        this.serviceDetailsActivity = serviceDetailsActivity;
    }

    public List<StoreAmenity> getInviteNotificationResults() {
        return reviewsResults;
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the view or use updateList
     * instead.
     */
    public void setInviteNotificationResults(List<StoreAmenity> results) {
        this.reviewsResults = results;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View v1 = layoutInflater.inflate(R.layout.cuisine_row, parent, false);
                viewHolder = new NotificationListDetails(v1);
                break;
            case LOADING:
                View v2 = layoutInflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Fetched before the view type check, so a footer position must still hold an element.
        StoreAmenity result = reviewsResults.get(position); // response model

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListViewHolder = (NotificationListDetails) holder;

                // A null entry or any other failure while setting the name is caught and printed,
                // not thrown.
                try {
                    notificationListViewHolder.ctvTitle.setText(result.getAmenityName());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case LOADING:
//                Do nothing
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (reviewsResults == null) ? 0 : reviewsResults.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only the last position is LOADING, and only while isLoadingAdded is set; for example,
        // size 3 gives LOADING at index 2.
        return (position == reviewsResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void updateList(List<StoreAmenity> results) {
        // Replaces the list reference and redraws all rows.
        this.reviewsResults = results;
        notifyDataSetChanged();
    }

    public void add(StoreAmenity r) {
        reviewsResults.add(r);
        // Reports the insert at the new last index, so a list of 2 that becomes 3 announces index
        // 2.
        notifyItemInserted(reviewsResults.size() - 1);
    }

    public void addAll(List<StoreAmenity> moveResults) {
        for (StoreAmenity result : moveResults) {
            add(result);
        }
    }

    public void remove(StoreAmenity r) {
        // Matches with equals and removes only the first match; an item that is absent changes
        // nothing.
        int position = reviewsResults.indexOf(r);
        if (position > -1) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Empties the list from index 0 one element at a time, with one removal notice per
        // element.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // After clearing the footer flag, removes whatever entry sits at the last index and
        // reports it.
        int position = reviewsResults.size() - 1;
        StoreAmenity result = getItem(position);

        if (result != null) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }

    }

    public StoreAmenity getItem(int position) {
        return reviewsResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(reviewsResults.size() - 1);

        // A null message leaves the stored message unchanged.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }


    }

    /**
     * Holds the title text view from cuisine_row.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        private CustomTextView ctvTitle;


        public NotificationListDetails(View itemView) {
            super(itemView);


            ctvTitle = itemView.findViewById(R.id.ctvTitle);
        }
    }


}
