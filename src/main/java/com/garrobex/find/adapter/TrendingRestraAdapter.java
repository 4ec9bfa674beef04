/*
 * Feeds a RecyclerView from a list of TrendingRestra records. Each record becomes a row with the
 * shop name, an optional capitalised tag, the rating and a rounded-corner image, and tapping the
 * row opens TrendingRestraDeatailActivity with the record's user id. The adapter keeps the
 * caller's list reference and changes it directly through add, addAll, remove, clear and
 * removeLoadingFooter, sending the matching RecyclerView notification after each change. The
 * isLoadingAdded flag makes the last position report the LOADING type, which inflates a progress
 * row instead of a store row; clear and removeLoadingFooter reset that flag.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.activity.TrendingRestraDeatailActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.category.subcat.TrendingRestra;

import java.util.HashSet;
import java.util.List;

public class TrendingRestraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so the two values must stay distinct.
     */
    private static final int ITEM =  0;
    private static final int LOADING = 1;
    private Context context;
    public static HashSet<String> hashSet = new HashSet<String>();
    private List<TrendingRestra> chatUserResults;
    private int selectedPosition = 0;
    OnListItemClickListener listener;
    /**
     * While true, the final list element is treated as the loading footer rather than a store row.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;
    SubCatActivity subCatActivity;

    /**
     * Neither constructor copies the list; the adapter holds the caller's reference, so later add
     * and remove calls change the caller's list too.
     */
    public TrendingRestraAdapter(Context context, List<TrendingRestra> chatUserResults,OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    public TrendingRestraAdapter(Context context, List<TrendingRestra> chatUserResults, SubCatActivity subCatActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.subCatActivity = subCatActivity;
    }

    public List<TrendingRestra> getInviteNotificationResults() {
        return chatUserResults;
    }

    public void setInviteNotificationResults(List<TrendingRestra> inviteNotificationResults) {
        this.chatUserResults = inviteNotificationResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view1;
        // Stays null for any viewType other than ITEM or LOADING; getItemViewType only produces
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                view1 = inflater.inflate(R.layout.trending_restro_row, parent, false);
                viewHolder =new NotificationListDetails(view1);
                break;
            case LOADING:
                view1 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(view1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The element is read before the type check, so the footer position still needs a real
        // element at that index.
        TrendingRestra trendingRestra = chatUserResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                NotificationListDetails itemRowHolder = (NotificationListDetails) holder;
                try {
                    itemRowHolder.ctvTitle.setText(trendingRestra.getShopname());
                    // The tag is shown only when it is non-null and not blank; otherwise it is set
                    // to GONE so a recycled row does not keep the previous store's tag.
                    if(trendingRestra.getTagName() != null && !trendingRestra.getTagName().trim().equalsIgnoreCase(""))
                    {
                        itemRowHolder.ctvTag.setVisibility(View.VISIBLE);
                        // Upper-cases just the first character and keeps the rest, e.g. "bakery"
                        // becomes "Bakery".
                        itemRowHolder.ctvTag.setText(trendingRestra.getTagName().substring(0,1).toUpperCase()+trendingRestra.getTagName().substring(1));
                    }else{
                        itemRowHolder.ctvTag.setVisibility(View.GONE);
                    }
                    // Prefixes the rating with a fixed symbol and a space, e.g. a rating of 4.5
                    // shows as the symbol followed by " 4.5".
                    itemRowHolder.ctvRating.setText("\u2605" +" "+trendingRestra.getRating());
                    RequestOptions requestOptions = new RequestOptions();
                    // CenterCrop runs before RoundedCorners, so the 16-pixel corner radius is
                    // applied to the already cropped image.
                    requestOptions = requestOptions.transforms(new CenterCrop(),new RoundedCorners(16));
                    // logo_gray is shown while the image loads and also when the load fails.
                    Glide.with(context)
                            .load(trendingRestra.getProfileImage())
                            .placeholder(R.drawable.logo_gray)
                            .error(R.drawable.logo_gray)
                            .apply(requestOptions)
                            .into(itemRowHolder.ivCatItem);
                    // The listener captures the position at bind time and looks the record up
                    // again on click, so it reads the user id from whatever element is at that
                    // index when tapped.
                    itemRowHolder.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, TrendingRestraDeatailActivity.class);
                            intent.putExtra("VENDOR_ID",chatUserResults.get(position).getUserId());
                            // NEW_TASK lets startActivity work from a non-Activity context;
                            // CLEAR_TOP removes the activities above an existing detail screen
                            // instead of stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });

                }catch (Exception e)
                {
                    // Any exception ends binding at that step and is only printed, so views not
                    // yet set keep whatever the recycled row showed before.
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
        return (chatUserResults == null) ? 0 : chatUserResults.size();
    }



    @Override
    public int getItemViewType(int position) {
        // Example: with 5 elements and isLoadingAdded set, position 4 is LOADING and positions 0
        // to 3 are ITEM; with the flag clear, every position is ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Swaps the backing list and redraws every row; isLoadingAdded is left as it was.
     */
    public void updateList(List<TrendingRestra> list) {
        this.chatUserResults = list;
        notifyDataSetChanged();
    }

    public void add(TrendingRestra r) {
        chatUserResults.add(r);
        // Notifies the index where the element landed, e.g. adding to a list of 4 gives index 4.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<TrendingRestra> moveResults) {
        for (TrendingRestra result : moveResults) {
            add(result);
        }
    }

    public void remove(TrendingRestra r) {
        // indexOf compares with equals, so only the first matching element is removed; an element
        // that is not in the list changes nothing.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Removes from the head one element at a time, so each removal sends its own notification.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // The footer is taken to be the last element, and it is removed only when that slot holds
        // a non-null element.
        int position = chatUserResults.size() - 1;
        TrendingRestra item = getItem(position);

        if (item != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public TrendingRestra getItem(int position) {
        return chatUserResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds only the last row, where the footer sits; the stored message is replaced only
        // when a non-null one is given.
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected ImageView ivCatItem;
        protected CustomTextView ctvTitle,ctvTag,ctvRating;
        protected RelativeLayout rlDetails;

        public NotificationListDetails(View itemView) {
            super(itemView);
            ctvTitle = (CustomTextView) itemView.findViewById(R.id.ctvTitle);
            ctvRating = (CustomTextView) itemView.findViewById(R.id.ctvRating);
            ctvTag = (CustomTextView) itemView.findViewById(R.id.ctvTag);
            ivCatItem = (ImageView) itemView.findViewById(R.id.ivCatItem);
            rlDetails = (RelativeLayout) itemView.findViewById(R.id.rlDetails);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder  {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }

}
