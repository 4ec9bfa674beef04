/*
 * Shows cuisines as chips that can be toggled. The selection lives in the static
 * DeliveryRestroActivity.facilities collection of cuisine ids, not in the adapter. Binding reads
 * that collection to draw each chip white on orange when selected, or gray on a bordered
 * background when not. A tap flips the chip's look and adds or removes its id, so the choice
 * survives rebinding and can be read by the delivery screens. The list given to a constructor is
 * stored as is and changed in place by the pagination helpers, which notify per item; a flag can
 * turn the last row into a progress row.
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
import com.garrobex.find.activity.DeliveryFilterActivity;
import com.garrobex.find.activity.DeliveryRestroActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.cuisines.Datum;

import java.util.HashSet;
import java.util.List;

public class CuisinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Datum> couponResults;
    private Context context;
    OnListItemClickListener listener;
    public static HashSet<String> hashSet = new HashSet<>();
    /**
     * Set only by the second constructor; the first constructor stores a click listener instead.
     */
    DeliveryFilterActivity deliveryFilterActivity;

    public CuisinesAdapter(Context context, List<Datum> orders, OnListItemClickListener listener) {
        this.context = context;
        this.couponResults = orders;
        this.listener = listener;
    }

    public CuisinesAdapter(Context context, List<Datum> orders, DeliveryFilterActivity deliveryFilterActivity) {
        this.context = context;
        this.couponResults = orders;
        this.deliveryFilterActivity = deliveryFilterActivity;
    }

    public List<Datum> getInviteNotificationResults() {
        return this.couponResults;
    }

    public void setInviteNotificationResults(List<Datum> orders) {
        this.couponResults = orders;
    }

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.delivery_cuisines_row, parent, false);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item is read before the type check, so the position must be in range even for a
        // loading row.
        final Datum singleItem = (Datum) couponResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                try {
                    notificationListDetails.ctvResionService.setText(singleItem.getCuisineName());

                    // The id is turned into an Integer so the shared collection is searched by
                    // value.
                    if (DeliveryRestroActivity.facilities.contains(Integer.valueOf(singleItem.getCuisineId()))) {
                        notificationListDetails.ctvResionService.setTextColor(context.getResources().getColor(R.color.white));
                        notificationListDetails.ctvResionService.setBackground(context.getResources().getDrawable(R.drawable.rounded_bg_orange16));
                    } else {
                        notificationListDetails.ctvResionService.setTextColor(context.getResources().getColor(R.color.black_gray_82));
                        notificationListDetails.ctvResionService.setBackground(context.getResources().getDrawable(R.drawable.rounded_bg_border_16));
                    }

                    // Toggles the cuisine's selection, identified by its text color
                    notificationListDetails.ctvResionService.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text color is the only selection record: white means selected.
                            // Bind sets the color from the shared selection set.
                            if (notificationListDetails.ctvResionService.getCurrentTextColor() == (context.getResources().getColor(R.color.white))) {
                                notificationListDetails.ctvResionService.setTextColor(context.getResources().getColor(R.color.black_gray_82));
                                notificationListDetails.ctvResionService.setBackground(context.getResources().getDrawable(R.drawable.rounded_bg_border_16));
                                // The click uses the position captured at bind time. Passing an
                                // Integer object picks remove(Object), so the id is removed by
                                // value and never treated as an index.
                                DeliveryRestroActivity.facilities.remove(Integer.valueOf(couponResults.get(position).getCuisineId()));
                            } else {
                                notificationListDetails.ctvResionService.setTextColor(context.getResources().getColor(R.color.white));
                                notificationListDetails.ctvResionService.setBackground(context.getResources().getDrawable(R.drawable.rounded_bg_orange16));
                                // Adding on select and removing on deselect keeps the shared
                                // collection in line with what the next bind will draw.
                                DeliveryRestroActivity.facilities.add(Integer.valueOf(couponResults.get(position).getCuisineId()));
                            }

                            // Prints the whole selection after every toggle.
                            System.out.println("ID>>>>>>>>" + DeliveryRestroActivity.facilities);
                        }
                    });

                } catch (Exception e) {
                    // Failures while binding are only printed, and the chip keeps whatever was set
                    // before the exception.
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
        return (couponResults == null) ? 0 : couponResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be a loading row, and only while isLoadingAdded is true. With
        // 8 items and the flag set, position 7 is LOADING and the rest are ITEM.
        return (position == couponResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<Datum> notificationListses) {

        // Swaps in a new list reference and redraws every chip; the selection in facilities is
        // kept, so selected chips stay highlighted if their ids appear again.
        this.couponResults = notificationListses;
        notifyDataSetChanged();
    }


    /*
   Helpers - pagination
      _________________________________________________________________________________________________
   */

    public void add(Datum r) {
        couponResults.add(r);
        // After the append, size() - 1 is the new item's index: a list of 3 grows to 4 and
        // position 3 is announced.
        notifyItemInserted(couponResults.size() - 1);
    }

    public void addAll(List<Datum> moveResults) {
        for (Datum result : moveResults) {
            // Each element goes through add, so each one gets its own insert notification.
            add(result);
        }
    }

    public void remove(Datum r) {
        // indexOf matches with equals, so only the first equal element is removed; an element that
        // is not found changes nothing.
        int position = couponResults.indexOf(r);
        if (position > -1) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removing the head repeatedly sends a removal at position 0 for each element. Selected
        // ids stay in facilities.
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
        int position = couponResults.size() - 1;
        Datum result = getItem(position);

        if (result != null) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Datum getItem(int position) {
        return couponResults.get(position);
    }

    /**
     * Stores the retry state and error message and refreshes the last item.
     *
     * @param show     whether a page load should be retried
     * @param errorMsg message for the failed page load, ignored when null
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(couponResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private CustomTextView ctvResionService;

        public NotificationListDetails(View view) {
            super(view);
            // The chip is the only view in the row; it shows the name and also takes the tap.
            ctvResionService = view.findViewById(R.id.ctvResionService);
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
