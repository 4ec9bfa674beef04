/*
 * Shows facilities as tappable chips and keeps the user's picks in the public facilities list of
 * integer ids. Each bind colours a chip from that list. Each tap flips the chip between selected,
 * white text on orange, and unselected, grey text on a bordered background, while adding or
 * removing its id, so callers read the selection straight from the list. The loading footer and
 * list helpers work as in ExploreAdapter, editing the held list in place with fine-grained
 * notifications.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.order.detail.FacilitiesList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FacilitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public static HashSet<String> hashSet = new HashSet<String>();

    private Context context;
    /**
     * Selected facility ids in the order they were tapped; consulted by every bind and read
     * directly by callers.
     */
    public List<Integer> facilities = new ArrayList<>();
    private List<FacilitiesList> couponResults;
    OrderDetailActivity orderDetailActivity;
    OnListItemClickListener listener;

    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private String errorMsg;

    public FacilitiesAdapter(Context context, List<FacilitiesList> couponResults, OnListItemClickListener listener)
    {
        this.context = context;
        this.couponResults = couponResults;
        this.listener = listener;
    }

    public  FacilitiesAdapter(Context context, List<FacilitiesList> couponResults, OrderDetailActivity orderDetailActivity)
    {
        this.context = context;
        this.couponResults = couponResults;
        this.orderDetailActivity = orderDetailActivity;
    }
    /**
     * Returns the live list, not a copy.
     */
    public List<FacilitiesList> getInviteNotificationResults()
    {
        return couponResults;
    }

    /**
     * Replaces the list without notifying the view, so the caller must refresh it.
     */
    public void setInviteNotificationResults(List<FacilitiesList> couponResults) {
        this.couponResults = couponResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1;
        switch (viewType)
        {
            case ITEM:
                v1 = inflater.inflate(R.layout.facilities_row, parent, false);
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {

        // Fetched before the type switch, so the footer also has to be an element of the list.
        final FacilitiesList result = couponResults.get(position);

        switch (getItemViewType(position))
        {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                // A failing bind is printed and leaves the chip partly bound.
                try {

                    notificationListDetails.ctvResionService.setText(result.getFacilityText());
                    // Every bind restores the chip colours from the shared selection, so a
                    // recycled chip shows only its own state.
                    if (facilities.contains(Integer.valueOf(result.getId())))
                    {
                        notificationListDetails.ctvResionService.setTextColor(context.getResources().getColor(R.color.white));
                        notificationListDetails.ctvResionService.setBackground(context.getResources().getDrawable(R.drawable.rounded_bg_orange));
                    } else {
                        notificationListDetails.ctvResionService.setTextColor(context.getResources().getColor(R.color.black_gray_82));
                        notificationListDetails.ctvResionService.setBackground(context.getResources().getDrawable(R.drawable.rounded_bg_border));
                    }
                    // The tap decides which way to flip from the chip's current text colour, not
                    // from the facilities list.
                    notificationListDetails.ctvResionService.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // white text marks a selected facility
                            if (notificationListDetails.ctvResionService.getCurrentTextColor() == context.getResources().getColor(R.color.white))
                            {
                                notificationListDetails.ctvResionService.setTextColor(context.getResources().getColor(R.color.black_gray_82));
                                notificationListDetails.ctvResionService.setBackground(context.getResources().getDrawable(R.drawable.rounded_bg_border));
                                // Integer.valueOf makes remove use the object overload, deleting
                                // the id value rather than an index; e.g. id 5 removes the entry
                                // equal to 5, not the sixth entry.
                                facilities.remove(Integer.valueOf(couponResults.get(position).getId()));
                            } else {
                                notificationListDetails.ctvResionService.setTextColor(context.getResources().getColor(R.color.white));
                                notificationListDetails.ctvResionService.setBackground(context.getResources().getDrawable(R.drawable.rounded_bg_orange));
                                // The id comes from the element at the position captured when this
                                // row was bound.
                                facilities.add(Integer.valueOf(couponResults.get(position).getId()));

                            }
                            // Prints the whole selection after each tap.
                            System.out.println("ID>>>>>>>>" + facilities);

                        }
                    });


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
    public int getItemCount()
    {
        // A null list counts as empty.
        return couponResults == null ? 0 : couponResults.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The last position becomes the footer only while isLoadingAdded is true; e.g. with 4
        // chips and the flag set, position 3 is LOADING.
        return (position == couponResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
             Helpers
             _________________________________________________________________________________________________
              */

    public void updateList(List<FacilitiesList> list)
    {
        couponResults = list;
        notifyDataSetChanged();
    }

    public void add(FacilitiesList r)
    {
        couponResults.add(r);
        // Notifies only the newly appended last position.
        notifyItemInserted(couponResults.size() - 1);
    }

    public void addAll(List<FacilitiesList> careDatalist)
    {
        for (FacilitiesList cares : careDatalist)
        {
            add(cares);
        }
    }

    public void remove(FacilitiesList city)
    {
        // Removes the first element equal to the argument; an absent element is ignored.
        int position = couponResults.indexOf(city);
        if (position > -1)
        {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear()
    {
        // Clears the footer flag first, then removes the head one element at a time until the list
        // is empty.
        isLoadingAdded = false;
        while (getItemCount() > 0)
        {
            remove(getItem(0));
        }
    }

    public boolean isEmpty()
    {
        return getItemCount() == 0;
    }


    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Expects a non-empty list whose last element is the footer; an empty list makes
        // getItem(-1) throw.
        int position = couponResults.size() - 1;
        FacilitiesList review = getItem(position);

        if (review != null) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public FacilitiesList getItem(int position)
    {
        return couponResults.get(position);
    }


    public void showRetry(boolean show, @Nullable String errorMsg)
    {
        retryPageLoad = show;
        // Rebinds the last row; a null message keeps the one stored earlier.
        notifyItemChanged(couponResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder
    {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView)
        {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Holds the single chip view found once at inflation.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private CustomTextView ctvResionService;


        public NotificationListDetails(View itemView) {
            super(itemView);
            ctvResionService = (CustomTextView) itemView.findViewById(R.id.ctvResionService);

        }

    }

}
