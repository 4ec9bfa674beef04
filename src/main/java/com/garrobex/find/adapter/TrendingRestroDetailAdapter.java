/*
 * Feeds a RecyclerView with detailed store cards built from trendingrestro Result records. Each
 * card shows the name, tag, open or closed status with hours, address and distance, the rating
 * with a RatingBar and review count, a profile image, and three horizontal nested lists for
 * cuisines, amenities and store images. Tapping the card's buy text opens
 * TrendingRestraDeatailActivity with the record's user id. The caller's list is held by reference
 * and changed through add, addAll, remove, clear and removeLoadingFooter, each followed by the
 * matching notification, while isLoadingAdded turns the last position into a progress row. Each
 * bind builds new child adapters for the nested lists.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.TrendingRestraActivity;
import com.garrobex.find.activity.TrendingRestraDeatailActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.trendingrestro.GetStoreImage;
import com.garrobex.find.models.trendingrestro.Result;
import com.garrobex.find.models.trendingrestro.StoreAmenity;
import com.garrobex.find.models.serviceDetails.StoreCuisine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TrendingRestroDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private static final int ITEM =  0;
    private static final int LOADING = 1;
    private Context context;
    public static HashSet<String> hashSet = new HashSet<String>();
    private List<Result> chatUserResults;
    OnListItemClickListener listener;
    /**
     * While true, the final list element is drawn with the progress layout instead of a store
     * card.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;
    /**
     * Passed on to every nested cuisine, amenity and image adapter; it is null when the listener
     * constructor was used.
     */
    TrendingRestraActivity trendingRestraActivity;

    public TrendingRestroDetailAdapter(Context context, List<Result> chatUserResults, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    public TrendingRestroDetailAdapter(Context context, List<Result> chatUserResults, TrendingRestraActivity trendingRestraActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.trendingRestraActivity = trendingRestraActivity;
    }

    public List<Result> getInviteNotificationResults() {
        return chatUserResults;
    }

    public void setInviteNotificationResults(List<Result> inviteNotificationResults) {
        this.chatUserResults = inviteNotificationResults;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view1;
        // Only ITEM and LOADING are handled; any other viewType leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                view1 = inflater.inflate(R.layout.trending_retro_row_detail, parent, false);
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
        // Fetched before the view-type switch, so the footer index must also hold an element.
        Result trendingRestra = chatUserResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                NotificationListDetails itemRowHolder = (NotificationListDetails) holder;
                // The click listener is set before the try block, so the buy action is wired even
                // if a later field fails to bind; when tapped it reads the record again at the
                // captured position.
                itemRowHolder.ctvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, TrendingRestraDeatailActivity.class);
                        intent.putExtra("VENDOR_ID",chatUserResults.get(position).getUserId());
                        // The same launch flags as a row tap in a list screen: a new task allows
                        // starting from any Context, and CLEAR_TOP reuses a detail screen already
                        // in the stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                });
                try {
                    itemRowHolder.ctvTitle.setText(trendingRestra.getShopname().trim());
                    if(trendingRestra.getTagName() != null && !trendingRestra.getTagName().trim().equalsIgnoreCase(""))
                    {
                        itemRowHolder.ctvTag.setVisibility(View.VISIBLE);
                        // Capitalises only the first character, e.g. "cafe" shows as "Cafe"; a
                        // null or blank tag hides the view instead.
                        itemRowHolder.ctvTag.setText(trendingRestra.getTagName().substring(0,1).toUpperCase()+trendingRestra.getTagName().substring(1));
                    }else{
                        itemRowHolder.ctvTag.setVisibility(View.GONE);
                    }
                    // The status is compared after upper-casing and trimming. The open branch
                    // needs a status that differs from CLOSED and equals the fixed literal,
                    // ignoring case; every other value, CLOSED included, takes the red branch.
                    if(!trendingRestra.getStoreTimings().getStoreStatus().toUpperCase().trim().equalsIgnoreCase("CLOSED")&&trendingRestra.getStoreTimings().getStoreStatus().toUpperCase().trim().equalsIgnoreCase("\u6253\u5f00"))
                    {
                        // Builds HTML so that only the status and its trailing dash are green,
                        // e.g. status S with hours "10:00-22:00" renders as a green "S- " followed
                        // by " 10:00-22:00" in the default colour.
                        String source = "<font color='#5e9d2d'>"+trendingRestra.getStoreTimings().getStoreStatus().trim() + "- </font>";
                        itemRowHolder.ctvShopStatus.setText(Html.fromHtml(source+" "+trendingRestra.getStoreTimings().getWorkingTime().trim()));
                        // Restores the colour captured when the holder was created, undoing the
                        // red left by a closed store that was bound to this recycled row earlier.
                        itemRowHolder.ctvShopStatus.setTextColor(itemRowHolder.defaultStatusColors);
                    }else{
                        itemRowHolder.ctvShopStatus.setText(trendingRestra.getStoreTimings().getStoreStatus().trim());
                        // The closed branch shows only the status text, without working hours.
                        itemRowHolder.ctvShopStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                    }
                    // Example: address "12 Main St " and distance "1.8" give "12 Main St • 1.8
                    // km".
                    itemRowHolder.ctvLocation.setText(trendingRestra.getShopAddress().trim() + " • " + trendingRestra.getDistance().trim()+" km");
                    // Concatenating with an empty string gives the rating as text; a null rating
                    // would show as "null".
                    itemRowHolder.ctvRating.setText(""+trendingRestra.getStoreRate());
                    // Wraps the count in parentheses with a trailing space, e.g. 27 becomes "(27)
                    // ".
                    itemRowHolder.ctvReview.setText("("+trendingRestra.getRateCount()+") ");
                    // The rating string must parse as a float; anything else throws
                    // NumberFormatException, which the catch below handles, leaving the image and
                    // nested lists unbound.
                    itemRowHolder.ratingBar.setRating(Float.parseFloat(trendingRestra.getStoreRate()));
                    // A blank image path skips Glide entirely.
                    if(!trendingRestra.getProfileImage().trim().equals(""))
                    {
                        Glide.with(context)
                                .load(trendingRestra.getProfileImage())
                                .placeholder(R.drawable.logo_gray)
                                .error(R.drawable.logo_gray)
                                .into(itemRowHolder.imgShop);
                    }else{
                        // Clearing first cancels any load still running for this recycled
                        // ImageView, so a late result from a previous store cannot overwrite the
                        // placeholder set next.
                        Glide.with(context).clear(itemRowHolder.imgShop);
                        itemRowHolder.imgShop.setImageResource(R.drawable.logo_gray);
                    }
                    if(trendingRestra.getStoreCuisines()!=null) {
                        // A new child adapter is built on every bind from an empty list and given
                        // this store's cuisines through addAll, so rows never share a child
                        // adapter.
                        ArrayList<StoreCuisine> cuisineLists = new ArrayList<>();
                        TrendingCuisineAdapter trendingCuisineAdapter = new TrendingCuisineAdapter(context, cuisineLists, trendingRestraActivity);
                        trendingCuisineAdapter.clear();
                        trendingCuisineAdapter.addAll(trendingRestra.getStoreCuisines());
                        // Each bind sets a horizontal LinearLayoutManager; setHasFixedSize tells
                        // RecyclerView that its own size does not depend on the adapter's
                        // contents.
                        itemRowHolder.rcvCuisine.setHasFixedSize(true);
                        itemRowHolder.rcvCuisine.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                        itemRowHolder.rcvCuisine.setItemAnimator(new DefaultItemAnimator());
                        itemRowHolder.rcvCuisine.setAdapter(trendingCuisineAdapter);
                    }else{
                        // Detaching the adapter keeps a recycled row from showing the previous
                        // store's cuisines when this store has none.
                        itemRowHolder.rcvCuisine.setAdapter(null);
                    }
                    if(trendingRestra.getStoreAmenities()!=null) {
                        // Amenities follow the same per-bind pattern as cuisines, and a null list
                        // detaches the child adapter.
                        ArrayList<StoreAmenity> amenityLists = new ArrayList<>();
                        TrendingAmenitiesAdapter trendingAmenitiesAdapter = new TrendingAmenitiesAdapter(context, amenityLists, trendingRestraActivity);
                        trendingAmenitiesAdapter.clear();
                        trendingAmenitiesAdapter.addAll(trendingRestra.getStoreAmenities());
                        itemRowHolder.rcvAmenities.setHasFixedSize(true);
                        itemRowHolder.rcvAmenities.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                        itemRowHolder.rcvAmenities.setItemAnimator(new DefaultItemAnimator());
                        itemRowHolder.rcvAmenities.setAdapter(trendingAmenitiesAdapter);
                    }else{
                        itemRowHolder.rcvAmenities.setAdapter(null);
                    }
                    if(trendingRestra.getGetStoreImages()!=null) {
                        // Store images use the same pattern, with a horizontal list of
                        // GetStoreImage items.
                        ArrayList<GetStoreImage> amenityLists = new ArrayList<>();
                        TrendingImagesAdapter trendingImagesAdapter = new TrendingImagesAdapter(context, amenityLists, trendingRestraActivity);
                        trendingImagesAdapter.clear();
                        trendingImagesAdapter.addAll(trendingRestra.getGetStoreImages());
                        itemRowHolder.rcvImg.setHasFixedSize(true);
                        itemRowHolder.rcvImg.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                        itemRowHolder.rcvImg.setItemAnimator(new DefaultItemAnimator());
                        itemRowHolder.rcvImg.setAdapter(trendingImagesAdapter);
                    }else{
                        itemRowHolder.rcvImg.setAdapter(null);
                    }

                }catch (Exception e)
                {
                    // Any exception stops binding at the failing step and is only printed, so
                    // fields after it keep what the recycled row showed before.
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
        // Example: with 3 elements and isLoadingAdded set, position 2 is LOADING; when the flag is
        // clear, all positions are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Replaces the list reference and redraws all rows without touching isLoadingAdded.
     */
    public void updateList(List<Result> list) {
        this.chatUserResults = list;
        notifyDataSetChanged();
    }

    public void add(com.garrobex.find.models.trendingrestro.Result r) {
        chatUserResults.add(r);
        // Notifies the newly appended index, e.g. a size of 6 after adding gives index 5.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<com.garrobex.find.models.trendingrestro.Result> moveResults) {
        for (com.garrobex.find.models.trendingrestro.Result result : moveResults) {
            add(result);
        }
    }

    public void remove(com.garrobex.find.models.trendingrestro.Result r) {
        // Matches by equals and removes only the first match; an element that is not in the list
        // changes nothing.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Empties the list from the front, with one removal notification per element.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Treats the last element as the footer and removes it only if that slot holds a non-null
        // element.
        int position = chatUserResults.size() - 1;
        Result item = getItem(position);

        if (item != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Result getItem(int position) {
        return chatUserResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds just the final row, where the footer sits; errorMsg is overwritten only by a
        // non-null message.
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected CustomTextView ctvTitle,ctvTag,ctvRating,ctvShopStatus,ctvLocation,ctvBuy,ctvReview;
        protected ImageView imgShop;
        protected RecyclerView rcvCuisine,rcvAmenities,rcvImg;
        RatingBar ratingBar;
        ColorStateList defaultStatusColors;

        public NotificationListDetails(View itemView) {
            super(itemView);
            imgShop = (ImageView) itemView.findViewById(R.id.imgShop);
            ctvTag = (CustomTextView) itemView.findViewById(R.id.ctvTag);
            ctvLocation = (CustomTextView) itemView.findViewById(R.id.ctvLocation);
            ctvBuy = (CustomTextView) itemView.findViewById(R.id.ctvBuy);
            ctvReview = (CustomTextView) itemView.findViewById(R.id.ctvReview);
            ctvTitle = (CustomTextView) itemView.findViewById(R.id.ctvTitle);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            ctvRating = (CustomTextView) itemView.findViewById(R.id.ctvRating);
            ctvShopStatus = (CustomTextView) itemView.findViewById(R.id.ctvShopStatus);
            // Captured once from the layout so onBindViewHolder can switch back from red to the
            // original status colour.
            defaultStatusColors = ctvShopStatus.getTextColors();
            rcvCuisine = (RecyclerView) itemView.findViewById(R.id.rcvCuisine);
            rcvAmenities = (RecyclerView) itemView.findViewById(R.id.rcvAmenities);
            rcvImg = (RecyclerView) itemView.findViewById(R.id.rcvImg);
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
