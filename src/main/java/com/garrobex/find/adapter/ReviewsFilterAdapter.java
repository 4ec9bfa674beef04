/*
 * Shows review filter options as single text rows, each one the facility text followed by its
 * count in brackets, e.g. text "Parking" with count 4 reads "Parking (4)". One constructor takes a
 * click listener and the other the reviews activity, and each sets only its own field. The adapter
 * keeps the caller's list by reference, and add, addAll, remove, clear and updateList edit that
 * shared list and send the matching RecyclerView notification. A progress row is chosen for the
 * last position whenever isLoadingAdded is set.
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
import com.garrobex.find.activity.AllCustomerReviewsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.review.FacilitiesArray;

import java.util.HashSet;
import java.util.List;

public class ReviewsFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Static and public, so every instance of this adapter shares this one set.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    OnListItemClickListener listener;
    AllCustomerReviewsActivity allCustomerReviewsActivity;
    private List<FacilitiesArray> facilities;
    private Context context;
    /**
     * When true, the last position becomes the progress row; clear and removeLoadingFooter reset
     * it.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;

    /**
     * Leaves allCustomerReviewsActivity null; the list is kept by reference.
     */
    public ReviewsFilterAdapter(Context context, List<FacilitiesArray> facilities, OnListItemClickListener listener) {
        this.context = context;
        this.facilities = facilities;
        this.listener = listener;
    }

    /**
     * Leaves listener null; the list is kept by reference.
     */
    public ReviewsFilterAdapter(Context context, List<FacilitiesArray> facilities, AllCustomerReviewsActivity allCustomerReviewsActivity) {
        this.context = context;
        this.facilities = facilities;
        this.allCustomerReviewsActivity = allCustomerReviewsActivity;
    }

    public List<FacilitiesArray> getInviteNotificationResults() {
        return facilities;
    }

    /**
     * Swaps the list without any notify call, unlike updateList.
     */
    public void setInviteNotificationResults(List<FacilitiesArray> facilities) {
        this.facilities = facilities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null, and is returned as null, for any viewType other than ITEM or LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View view1 = inflater.inflate(R.layout.reviews_filter_row, parent, false);
                viewHolder = new ReviewFilterViewHolder(view1);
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

        // Fetched before the type check, so the progress position also needs a real element.
        final FacilitiesArray eCoupon = facilities.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final ReviewFilterViewHolder recyclerViewHolder = (ReviewFilterViewHolder) holder;
                try {
                    // String concatenation turns a null text or count into the word null rather
                    // than failing; other exceptions are printed and swallowed below.
                    recyclerViewHolder.ctvTitle.setText(eCoupon.getFacilityText() + " (" + eCoupon.getCount() + ")");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case LOADING:
                // do nothing
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return facilities == null ? 0 : facilities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 elements and the flag set, position 2 is LOADING; with it clear all
        // three are ITEM.
        return (position == facilities.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void updateList(List<FacilitiesArray> list) {
        facilities = list;
        notifyDataSetChanged();
    }


    public void add(FacilitiesArray pro) {
        facilities.add(pro);
        // Reports the insert at the new last index, size - 1.
        notifyItemInserted(facilities.size() - 1);
    }

    /**
     * One insert notification per element.
     */
    public void addAll(List<FacilitiesArray> mCList) {
        for (FacilitiesArray coupons : mCList) {
            add(coupons);
        }
    }

    public void remove(FacilitiesArray coupons) {
        // equals-based lookup; only the first match is removed, and -1 leaves the list unchanged.
        int position = facilities.indexOf(coupons);
        if (position > -1) {
            facilities.remove(position);
            notifyItemRemoved(position);
        }
    }


    public void clear() {
        isLoadingAdded = false;
        // Empties the list from the front, re-checking the count on each pass.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * Removes the last list element; the list must be non-empty, as getItem(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = facilities.size() - 1;
        FacilitiesArray result = getItem(position);

        // A null last element is kept.
        if (result != null) {
            facilities.remove(position);
            notifyItemRemoved(position);
        }
    }

    public FacilitiesArray getItem(int position) {
        return facilities.get(position);
    }


    protected class ReviewFilterViewHolder extends RecyclerView.ViewHolder {
        private CustomTextView ctvTitle;

        public ReviewFilterViewHolder(View view) {
            super(view);
            ctvTitle = view.findViewById(R.id.ctvTitle);

        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }


    }

    /**
     * Only a non-null errorMsg replaces the stored one; the last row is redrawn either way.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(facilities.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
