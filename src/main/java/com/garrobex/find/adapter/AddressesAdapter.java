/*
 * Shows a user's saved delivery addresses in a RecyclerView and lets one be picked. The adapter
 * wraps a list handed in by ChooseAddressActivity and binds each UserAddresses to an address_row
 * with its name and full address. A tap copies that address's id, name and text into static fields
 * of OrderReviewActivity and then finishes the choosing activity. The list reference is shared
 * with the caller: the add, remove and clear helpers change it in place and post matching item
 * notifications, while updateList swaps the whole reference and redraws everything. A progress row
 * type exists beside the normal row, and getItemViewType chooses it from the isLoadingAdded flag.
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
import com.garrobex.find.activity.ChooseAddressActivity;
import com.garrobex.find.activity.OrderReviewActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.order.UserAddresses;

import java.util.ArrayList;
import java.util.List;

public class AddressesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the two values must stay distinct.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    public List<Integer> itemIds = new ArrayList<>();
    OnListItemClickListener listener;
    private Context context;
    private List<UserAddresses> chatUserResults;
    /**
     * When true, the last position is drawn as the progress row instead of an address.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    int quantity;
    private String errorMsg;
    ChooseAddressActivity chooseAddressActivity;
    /**
     * Constructor of the class
     *
     * @param context                holds context
     * @param chatUserResults        holds the list of data
     * @param chooseAddressActivity
     */
    public AddressesAdapter(Context context, List<UserAddresses> chatUserResults, ChooseAddressActivity chooseAddressActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.chooseAddressActivity = chooseAddressActivity;
    }

    public List<UserAddresses> getInviteNotificationResults() {
        return chatUserResults;
    }

    public void setInviteNotificationResults(List<UserAddresses> inviteNotificationResults) {
        this.chatUserResults = inviteNotificationResults;
    }

    /**
     * Method to initialize the layout view and craete its view
     *
     * @param parent   is the cuurent view to be initalize
     * @param viewType is the unique view id OPf the cuurent view
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than ITEM or LOADING, but RecyclerView only asks for
        // types that getItemViewType returns, and that is always one of the two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //inflate the view and create the object of it
        switch (viewType) {
            case ITEM:
                View viewNotif = inflater.inflate(R.layout.address_row, parent, false);
                viewHolder = new NotificationListDetails(viewNotif);
                break;
            case LOADING:
                View v3 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v3);
                break;
        }

        return viewHolder;
    }

    /**
     * This method is used for correct position for views
     *
     * @param holder   which contains the list for data
     * @param position is the cuurent view position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Read before the switch for both view types, so the position must be a valid index even
        // for the progress row.
        final UserAddresses result = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                // Any exception while binding is printed and swallowed, so a failing row is left
                // partly bound instead of crashing the list.
                try {
                    notificationListDetails.ctvTitle.setText(result.getAddressName());
                    notificationListDetails.ctvAddress.setText(result.getUserAddress());

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The index is the one captured at bind time and the list is read
                            // again at click time; the static fields carry the choice out of this
                            // screen, because finish() is called without setResult.
                            OrderReviewActivity.DELIVERY_ADDRESS_ID = chatUserResults.get(position).getUserAddressId();
                            OrderReviewActivity.DELIVERY_ADDRESS_NAME = chatUserResults.get(position).getAddressName();
                            OrderReviewActivity.DELIVERY_ADDRESS = chatUserResults.get(position).getUserAddress();
                            chooseAddressActivity.finish();
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }

    }

    /**
     * Method to return the total list size
     *
     * @return is size of the item
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder against
        // it.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    /**
     * Method to return the view id as per the index position
     *
     * @param position is the current view position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Only the final index can be the progress row, and only while the flag is set; for
        // example with 5 items and the flag true, index 4 is LOADING and indexes 0 to 3 are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Method used to update the list and refresh
     *
     * @param chatUserResults is the updated list
     */
    public void updateList(List<UserAddresses> chatUserResults) {
        this.chatUserResults = chatUserResults;
        // A full refresh is used because the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void add(UserAddresses r) {
        // Appends to the same list object the caller passed in, so a fixed-size or unmodifiable
        // list throws UnsupportedOperationException here.
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<UserAddresses> mcList) {
        // Each element gets its own notifyItemInserted at the then-last index, so inserts animate
        // one by one.
        for (UserAddresses mc : mcList) {
            add(mc);
        }
    }

    public void remove(UserAddresses r) {
        // indexOf uses equals, so only the first matching entry is removed; -1 means not present
        // and nothing happens.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // The count is re-read on each pass, and removing index 0 each time empties the list with
        // one removal notification per row.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // The last element is taken to be the footer; on an empty list this index is -1 and
        // getItem throws IndexOutOfBoundsException.
        int position = chatUserResults.size() - 1;
        UserAddresses result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public UserAddresses getItem(int position) {
        return chatUserResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Redraws only the last row; the message below is overwritten only when a non-null one is
        // given, so an earlier message is kept otherwise.
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    // Item View
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) has set itemView, so these lookups see the
         * inflated row.
         */
        private CustomTextView ctvTitle = itemView.findViewById(R.id.ctvTitle);
        private CustomTextView ctvAddress = itemView.findViewById(R.id.ctvAddress);

        public NotificationListDetails(View itemView) {
            super(itemView);

        }
    }

    // Loader
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);

        }
    }
}
