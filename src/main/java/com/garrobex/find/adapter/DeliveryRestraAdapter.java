/*
 * Shows restaurant cards in a RecyclerView with name, address, an optional tag, distance, delivery
 * time, sold count, rating and a rounded image. Tapping a card opens the restaurant detail screen
 * with that restaurant's user id. The list given to a constructor is stored as is, and the
 * pagination helpers change it in place, sending one notification per item. A flag can turn the
 * last row into a progress row.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.DeliveryRestroActivity;
import com.garrobex.find.activity.TrendingRestraDeatailActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.deliveryRestro.NewRestaurant;

import java.util.HashSet;
import java.util.List;

public class DeliveryRestraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewRestaurant> chatUserResults;
    private Context context;
    OnListItemClickListener listener;
    public static HashSet<String> hashSet = new HashSet<>();
    DeliveryRestroActivity deliveryRestroActivity;

    /**
     * The first constructor keeps a click listener; the second keeps the delivery screen instead.
     */
    public DeliveryRestraAdapter(Context context, List<NewRestaurant> orders, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = orders;
        this.listener = listener;
    }

    public DeliveryRestraAdapter(Context context, List<NewRestaurant> orders, DeliveryRestroActivity deliveryRestroActivity) {
        this.context = context;
        this.chatUserResults = orders;
        this.deliveryRestroActivity = deliveryRestroActivity;
    }

    public List<NewRestaurant> getInviteNotificationResults() {
        return this.chatUserResults;
    }

    public void setInviteNotificationResults(List<NewRestaurant> orders) {
        this.chatUserResults = orders;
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
                View viewItem = inflater.inflate(R.layout.delivery_restro_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
                break;
            case LOADING:
                View loadingView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(loadingView);
                break;
        }
        return viewHolder;
    }

    private int selectedPosition = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item is read before the type check, so the position must be in range even for a
        // loading row.
        final NewRestaurant singleItem = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                try {
                    notificationListDetails.ctvTitle.setText(singleItem.getShopname());
                    notificationListDetails.ctvDesc.setText(singleItem.getShopAddress());
                    // A tag that is null or blank after trimming hides the label.
                    if (singleItem.getTagName() != null && !singleItem.getTagName().trim().equalsIgnoreCase("")) {
                        notificationListDetails.ctvTag.setVisibility(View.VISIBLE);
                        // Only the first character is upper-cased and the rest is kept as is, so
                        // "new arrival" is shown as "New arrival".
                        notificationListDetails.ctvTag.setText(singleItem.getTagName().substring(0, 1).toUpperCase() + singleItem.getTagName().substring(1));
                    } else {
                        notificationListDetails.ctvTag.setVisibility(View.GONE);
                    }
                    notificationListDetails.ctvDesc.setText(singleItem.getShopAddress());
                    // The raw distance value is followed by a space and the km string resource,
                    // with no number formatting.
                    notificationListDetails.ctvDistance.setText(singleItem.getDistance() + " " + context.getResources().getString(R.string.km));
                    // The estimated delivery label comes first, then a space and the vendor's
                    // time.
                    notificationListDetails.ctvTime.setText(context.getResources().getString(R.string.etd) + " " + singleItem.getVendorEstimatedDeliveryTime());
                    // The sold count is put in parentheses after the sold label, and the rating
                    // count is shown with the ratings label inside parentheses.
                    notificationListDetails.ctvSold.setText(context.getResources().getString(R.string.sold) + " (" + singleItem.getTotalSoldItems() + ")");
                    notificationListDetails.ctvTotalReviews.setText("(" + singleItem.getRateCount() + " " + context.getResources().getString(R.string.ratings) + ")");
                    // A black star character goes before the rating value.
                    notificationListDetails.ctvRating.setText("\u2605 " + singleItem.getRating());

                    RequestOptions requestOptions = new RequestOptions();
                    // The transforms run in order: the image is center-cropped to the view first,
                    // then its corners are rounded with a 16-pixel radius, so the rounding falls
                    // on the cropped edges.
                    requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(16));

                    // Glide shows the gray logo while the image loads and again if loading fails.
                    Glide.with(context).load(singleItem.getProfileImage())
                            .placeholder(R.drawable.logo_gray)
                            .error(R.drawable.logo_gray)
                            .apply(requestOptions)
                            .into(notificationListDetails.ivCatItem);

                    notificationListDetails.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, TrendingRestraDeatailActivity.class);
                            // The position captured at bind time selects the restaurant, and its
                            // user id is sent as the VENDOR_ID extra.
                            intent.putExtra("VENDOR_ID", chatUserResults.get(position).getUserId());
                            // NEW_TASK lets the activity start even when the stored context is not
                            // an Activity. CLEAR_TOP reuses a detail screen already in the task
                            // and closes the screens above it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);

                            context.startActivity(intent);

                        }
                    });

                } catch (Exception e) {
                    // Failures while binding are only printed, and the card keeps whatever was set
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
        return (chatUserResults == null) ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be a loading row, and only while isLoadingAdded is true. With
        // 10 items and the flag set, position 9 is LOADING.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<NewRestaurant> notificationListses) {

        // Swaps in a new list reference and redraws every card.
        this.chatUserResults = notificationListses;
        notifyDataSetChanged();
    }


    /*
   Helpers - pagination
      _________________________________________________________________________________________________
   */

    public void add(NewRestaurant r) {
        chatUserResults.add(r);
        // After the append, size() - 1 is the new item's index: a list of 3 grows to 4 and
        // position 3 is announced.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<NewRestaurant> moveResults) {
        for (NewRestaurant result : moveResults) {
            // Each element goes through add, so each one gets its own insert notification.
            add(result);
        }
    }

    public void remove(NewRestaurant r) {
        // indexOf matches with equals, so only the first equal element is removed; an element that
        // is not found changes nothing.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Removing the head repeatedly sends a removal at position 0 for each element and ends
        // when the list is empty.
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
        int position = chatUserResults.size() - 1;
        NewRestaurant result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public NewRestaurant getItem(int position) {
        return chatUserResults.get(position);
    }

    /**
     * Stores the retry state and error message and refreshes the last item.
     *
     * @param show     whether a page load should be retried
     * @param errorMsg message for the failed page load, ignored when null
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected CustomTextView ctvTitle, ctvDesc, ctvTag, ctvDistance, ctvTime, ctvSold, ctvRating, ctvTotalReviews;
        protected ImageView ivCatItem;
        protected RelativeLayout rlDetails;

        public NotificationListDetails(View view) {
            super(view);
            ctvTitle = view.findViewById(R.id.ctvTitle);
            // The description view is found by the text id, not a ctv-prefixed one.
            ctvDesc = view.findViewById(R.id.text);
            ctvTag = view.findViewById(R.id.ctvTag);
            ctvDistance = view.findViewById(R.id.ctvDistance);
            ctvTime = view.findViewById(R.id.ctvTime);
            ctvSold = view.findViewById(R.id.ctvSold);
            ctvRating = view.findViewById(R.id.ctvRating);
            ctvTotalReviews = view.findViewById(R.id.ctvTotalReviews);
            ivCatItem = view.findViewById(R.id.ivCatItem);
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
