/*
 * Feeds a RecyclerView of store images, loading each row's shop verification image with Glide into
 * a rounded image view, with a progress-row view type kept for the last position while a loading
 * flag is set. The list given to a constructor is held by reference and edited in place by add,
 * remove and clear, and each sends its matching notification. updateList swaps the list and
 * redraws every row. The constructors store a listener or an activity, and the binding code reads
 * neither.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.TrendingRestraActivity;
import com.garrobex.find.models.trendingrestro.GetStoreImage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TrendingImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    OnListItemClickListener listener;
    private List<GetStoreImage> couponResults;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private String errorMsg;
    public List<Integer> facilities = new ArrayList<>();

    // Flags and extra instances
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Static, so one set is shared by every TrendingImagesAdapter instance in the process.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    TrendingRestraActivity trendingRestraActivity;


    public TrendingImagesAdapter(Context context, List<GetStoreImage> couponResults, OnListItemClickListener listener) {
        this.context = context;
        this.couponResults = couponResults;
        this.listener = listener;
    }

    public TrendingImagesAdapter(Context context, List<GetStoreImage> couponResults, TrendingRestraActivity trendingRestraActivity) {
        this.context = context;
        this.couponResults = couponResults;
        this.trendingRestraActivity = trendingRestraActivity;
    }

    public List<GetStoreImage> getInviteNotificationResults() {
        return couponResults;
    }

    /**
     * Swaps the list without notifying; the caller must refresh the adapter, or use updateList.
     */
    public void setInviteNotificationResults(List<GetStoreImage> couponResults) {
        this.couponResults = couponResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.trending_images_row, parent, false);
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
        GetStoreImage couponResult = couponResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                try {

                    // Blank URLs clear the view, so a recycled holder does not show an older image.
                    if (!couponResult.getShopVerificationImage().trim().equals("")) {

                        // Glide requests are tied to the adapter's context; logo_gray is both the
                        // placeholder and the error image.
                        Glide.with(context).load(couponResult.getShopVerificationImage()).placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray).into(notificationListDetails.ivImg);
                    } else {
                        // Cancels any pending Glide request on this view first, so a late load for
                        // an earlier item cannot land after the view is blanked.
                        Glide.with(context).clear(notificationListDetails.ivImg);
                        notificationListDetails.ivImg.setImageDrawable(null);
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
        // The progress row can only be the final position while isLoadingAdded is true; with 6
        // items and the flag set, position 5 is LOADING.
        return (position == couponResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    public void updateList(List<GetStoreImage> data) {
        // Replaces the list reference and redraws every row.
        couponResults = data;
        notifyDataSetChanged();
    }

    /*
       Helpers
     ----------------------------------------------------------------------------------------------
    */

    public void add(GetStoreImage r) {
        // Appends in place and notifies only the new last index, e.g. index 5 when the list grows
        // from 5 to 6.
        couponResults.add(r);
        notifyItemInserted(couponResults.size() - 1);
    }

    public void addAll(List<GetStoreImage> moveResults) {
        // One add call per element, so one insert notification fires per item.
        for (GetStoreImage result : moveResults) {
            add(result);
        }
    }

    /**
     * indexOf matches by equals and returns the first hit, so with duplicates only the earliest
     * equal item is removed; a missing item changes nothing.
     */
    public void remove(GetStoreImage r) {
        int position = couponResults.indexOf(r);
        if (position > -1) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Resets the loading flag, then removes index 0 until the count is zero, with one removal
     * notification each time.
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
     * Clears the flag, then drops whatever is at the last index; getItem runs before the null
     * check, so the list needs at least one entry.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = couponResults.size() - 1;
        GetStoreImage result = getItem(position);

        if (result != null) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public GetStoreImage getItem(int position) {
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
     * Holder for an image row, which holds only the rounded image view.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private RoundedImageView ivImg;

        public NotificationListDetails(View itemVieww) {
            super(itemVieww);
            ivImg = itemVieww.findViewById(R.id.ivImg);
        }
    }
}
