/*
 * Lists a store's cuisines, one row per StoreCuisine, showing its cuisine name in the shared
 * cuisine_row layout. Helper methods add, remove or replace entries in the backing list in place
 * and send RecyclerView the matching notices. The list reference from the constructor is kept as
 * is, and the loading flag turns the last position into a progress footer.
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
import com.garrobex.find.models.serviceDetails.StoreCuisine;

import java.util.HashSet;
import java.util.List;

public class ShopCuisineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Being static, one set is shared by every instance of this adapter for as long as the process
     * lives.
     */
    public static HashSet<String> hashSet = new HashSet<String>();
    OnListItemClickListener listener;
    ServiceDetailsActivity serviceDetailsActivity;
    private Context context;
    private List<StoreCuisine> reviewsResults;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * One constructor takes a click listener and the other takes a ServiceDetailsActivity; the
     * field not passed stays null.
     */
    public ShopCuisineAdapter(Context context, List<StoreCuisine> results, OnListItemClickListener listener) {
        this.context = context;
        this.reviewsResults = results;
        this.listener = listener;
    }

    public ShopCuisineAdapter(
            Context context,
            List<StoreCuisine> reviewsResults,
            ServiceDetailsActivity serviceDetailsActivity) {

        this.context = context;
        this.reviewsResults = reviewsResults;
        this.serviceDetailsActivity = serviceDetailsActivity;
    }

    public List<StoreCuisine> getInviteNotificationResults() {
        return reviewsResults;
    }

    /**
     * Sets the list but sends no notice, so the view keeps its old rows until the caller refreshes
     * it; updateList does both.
     */
    public void setInviteNotificationResults(List<StoreCuisine> results) {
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

        // Read before the type check, so the footer position also needs an entry in the list.
        StoreCuisine result = reviewsResults.get(position); // response model

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListViewHolder = (NotificationListDetails) holder;

                // A null entry or any other error while setting the cuisine name is printed, not
                // thrown.
                try {
                    notificationListViewHolder.ctvTitle.setText(result.getCuisineName());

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
        // Zero rows for a null list.
        return (reviewsResults == null) ? 0 : reviewsResults.size();
    }


    @Override
    public int getItemViewType(int position) {
        // LOADING applies only to the final index while isLoadingAdded is true; with 4 entries,
        // index 3 becomes the footer.
        return (position == reviewsResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void updateList(List<StoreCuisine> results) {
        // Points the adapter at the new list and redraws every row.
        this.reviewsResults = results;
        notifyDataSetChanged();
    }

    public void add(StoreCuisine r) {
        reviewsResults.add(r);
        // Announces the insert at the new last index, so a list growing from 5 to 6 reports index
        // 5.
        notifyItemInserted(reviewsResults.size() - 1);
    }

    public void addAll(List<StoreCuisine> moveResults) {
        for (StoreCuisine result : moveResults) {
            add(result);
        }
    }

    public void remove(StoreCuisine r) {
        // Uses equals and drops only the first equal entry; if there is no match, nothing happens.
        int position = reviewsResults.indexOf(r);
        if (position > -1) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Drops the element at index 0 repeatedly, with a removal notice each time, until the
        // count is zero.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // With the flag cleared, removes the entry at the final index and reports its removal.
        int position = reviewsResults.size() - 1;
        StoreCuisine result = getItem(position);

        if (result != null) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }

    }

    public StoreCuisine getItem(int position) {
        return reviewsResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(reviewsResults.size() - 1);

        // The stored message is replaced only when a non-null one is given.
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
     * Holds the title text view from cuisine_row, which is filled with the cuisine name.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        private CustomTextView ctvTitle;


        public NotificationListDetails(View itemView) {
            super(itemView);


            ctvTitle = itemView.findViewById(R.id.ctvTitle);
        }
    }


}
