/*
 * Feeds a RecyclerView with trending restaurant entries, inflating a restaurant row for ordinary
 * positions and a progress-bar row for the last position while the loading flag is set. Each
 * restaurant row shows the shop name, an optional tag, a star-prefixed rating and a rounded,
 * centre-cropped image loaded by Glide. Tapping a row opens TrendingRestraDeatailActivity with the
 * entry's user id as VENDOR_ID. The backing list is held by reference and changed in place by the
 * add, remove and clear helpers, each of which sends its own change notification, while updateList
 * swaps the whole list and refreshes everything.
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
import com.garrobex.find.models.deliveryRestro.TrendingRestaurant;

import java.util.HashSet;
import java.util.List;

public class DeliveryTrendingRestraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnListItemClickListener listener;
    private Context context;
    private List<TrendingRestaurant> chatUserResults;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    DeliveryRestroActivity deliveryRestroActivity;
    /**
     * Each constructor fills only one of listener and deliveryRestroActivity; the other stays null
     * for that instance.
     */
    public DeliveryTrendingRestraAdapter(Context context, List<TrendingRestaurant> chatUserResults, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    public DeliveryTrendingRestraAdapter(Context context, List<TrendingRestaurant> chatUserResults, DeliveryRestroActivity deliveryRestroActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.deliveryRestroActivity = deliveryRestroActivity;
    }

    public List<TrendingRestaurant> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Replaces the list without any notify call, so the RecyclerView keeps showing old rows until
     * something else triggers a refresh; updateList does the same swap with a refresh.
     */
    public void setInviteNotificationResults(List<TrendingRestaurant> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }


    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private int selectedPosition = 0;

    private String errorMsg;

    /**
     * Static, so one set is shared by every adapter instance.
     */
    public static HashSet<String> hashSet=new HashSet<String>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // Any other view type leaves viewHolder null, so only ITEM and LOADING are supported.
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.delivery_trending_restro_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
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
        // The entry is fetched before the type check, so even the loading row needs a real element
        // at its position.
        final TrendingRestaurant trendingRestaurant = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails mNotificationListDetails = (NotificationListDetails) holder;
                // Failures while binding, such as a problem in the tag substring or image call,
                // are printed and swallowed, leaving the row partly filled.
                try {
                    mNotificationListDetails.ctvTitle.setText(trendingRestaurant.getShopname());

                    // A null or blank tag hides the label.
                    if (trendingRestaurant.getTagName() != null && !trendingRestaurant.getTagName().trim().equalsIgnoreCase("")) {
                        mNotificationListDetails.ctvTag.setVisibility(View.VISIBLE);
                        // capitalize the first letter of the tag
                        mNotificationListDetails.ctvTag.setText(trendingRestaurant.getTagName().substring(0,1).toUpperCase() +
                                trendingRestaurant.getTagName().substring(1));
                    } else {
                        mNotificationListDetails.ctvTag.setVisibility(View.GONE);
                    }
                    mNotificationListDetails.ctvRating.setText("★ "+trendingRestaurant.getRating());
                    RequestOptions requestOptions = new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(16));
                    Glide.with(context)
                            .load(trendingRestaurant.getProfileImage())
                            .placeholder(R.drawable.logo_gray)
                            .error(R.drawable.logo_gray)
                            .apply(requestOptions)
                            .into(mNotificationListDetails.ivCatItem);
                    mNotificationListDetails.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The list is read again at click time using the position captured at
                            // bind time, so the id comes from whatever entry sits at that index
                            // when the user taps.
                            Intent intent = new Intent(context, TrendingRestraDeatailActivity.class);
                            intent.putExtra("VENDOR_ID",chatUserResults.get(position).getUserId());
                            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an
                            // Activity; CLEAR_TOP drops any activities above an existing detail
                            // screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                break;

            case LOADING:
                final LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }

    }


    @Override
    public int getItemCount() {
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be the loading row, and only while isLoadingAdded is true;
        // with five entries and the flag set, position 4 is LOADING and 0 to 3 are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<TrendingRestaurant> chatUserResults) {
        this.chatUserResults = chatUserResults;
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list and notifies just the new last index, so the RecyclerView can
     * animate a single insertion.
     */
    public void add(TrendingRestaurant chatUser) {
        chatUserResults.add(chatUser);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    /**
     * The parameter shadows the field, so the loop reads the incoming list and adds each element
     * to the field one by one, one insert notification per element.
     */
    public void addAll(List<TrendingRestaurant> chatUserResults) {
        for (TrendingRestaurant chatUser : chatUserResults) {
            add(chatUser);
        }
    }

    /**
     * indexOf matches by equals and only the first match is removed; an entry not in the list
     * changes nothing.
     */
    public void remove(TrendingRestaurant chatUser) {
        int position = chatUserResults.indexOf(chatUser);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the loading flag first so no row is treated as a footer while entries are removed one
     * at a time from the front, each with its own removal notification.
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

    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected CustomTextView ctvDesc, ctvRating, ctvTag, ctvTitle;
        protected ImageView ivCatItem;
        protected RelativeLayout rlDetails;

        public NotificationListDetails(View view) {
            super(view);

            this.ctvTitle = (CustomTextView) view.findViewById(R.id.ctvTitle);
            // The description view is looked up by R.id.text, not by a ctvDesc id.
            this.ctvDesc = (CustomTextView) view.findViewById(R.id.text);
            ctvTag = (CustomTextView) view.findViewById(R.id.ctvTag);

            this.ctvRating = (CustomTextView) view.findViewById(R.id.ctvRating);
            this.ivCatItem = (ImageView) view.findViewById(R.id.ivCatItem);
        }
    }


    /**
     * Clears the flag and drops the last entry only when it is non-null, with a removal
     * notification for that index.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = chatUserResults.size() - 1;
        TrendingRestaurant result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public TrendingRestaurant getItem(int position) {
        return chatUserResults.get(position);
    }

    /**
     * Rebinds the last row so it can reflect the retry state; a null errorMsg keeps the previously
     * stored message instead of clearing it.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    protected class LoadingVH extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            // The progress bar is only looked up here; binding a loading row sets nothing on it.
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }
}
