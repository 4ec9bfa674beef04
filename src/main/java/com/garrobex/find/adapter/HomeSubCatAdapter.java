/*
 * Shows ProductCouponList entries as cards in a RecyclerView, and tapping a card opens
 * ServiceDetailsActivity. Each card shows the title, view count, rating, address with distance,
 * and a struck-through original price beside the discounted or free price. Every row is an ITEM
 * card, except that the last row becomes a LOADING progress row while isLoadingAdded is true. The
 * adapter keeps the caller's list by reference, so add, addAll, remove, clear and
 * removeLoadingFooter change that same list and send per-row notifications. updateList swaps in a
 * new list and redraws every row.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.R;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.service.ProductCouponList;

import java.util.HashSet;
import java.util.List;

public class HomeSubCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one set is shared by every instance of this adapter.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    private Context context;
    private List<ProductCouponList> chatUserResults;
    private String errorMsg;
    private static final int ITEM = 0;
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder inflates a different layout
     * for each.
     */
    private static final int LOADING = 1;

    OnListItemClickListener listener;
    HomeFragment homeFragment;
    /**
     * When true, getItemViewType reports the last position as LOADING instead of ITEM.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    public HomeSubCatAdapter(Context context, List<ProductCouponList> chatUserResults, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    public HomeSubCatAdapter(Context context, List<ProductCouponList> chatUserResults, HomeFragment homeFragment) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.homeFragment = homeFragment;
    }

    public List<ProductCouponList> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Replaces the list without any notify call, so the RecyclerView does not redraw until
     * something else triggers it; updateList is the variant that redraws.
     */
    public void setInviteNotificationResults(List<ProductCouponList> results) {
        this.chatUserResults = results;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than ITEM or LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.homecat_item_row, parent, false);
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
        // The item is fetched before the type switch, so a LOADING row must also have a real
        // element at its position.
        final ProductCouponList searchResult = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notification = (NotificationListDetails) holder;
                // Any parse or null failure below ends binding at that point and is only printed.
                // Views not yet set keep whatever a recycled holder last showed.
                try {
                    notification.ctvTitle.setText(searchResult.getItemName().trim());
                    notification.ctvViews.setText(searchResult.getViews()+" "+context.getResources().getString(R.string.people_viewing));
                    // The price text is trimmed and parsed as a double before rounding, e.g. "
                    // 12.40" becomes 12.4, which is passed to Utils.roundToHalf and prefixed with
                    // the currency string. A non-numeric price throws into the catch.
                    notification.ctvPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(searchResult.getItemPrice().trim())));
                    // Joins address and distance with a bullet, e.g. "Main St" and "2.5" give
                    // "Main St • 2.5 km".
                    notification.ctvLocation.setText(searchResult.getShopAddress().trim()+" \u2022 "+ searchResult.getDistance().trim()+ " km");
                    notification.ctvRating.setText("" + searchResult.getRating());
                    notification.ctvTotalRating.setText("(" + searchResult.getTotalReviews() + ") ");
                    // The rating string must parse as a float; the same raw string is shown as
                    // text on the line above.
                    notification.ratingBar.setRating(Float.parseFloat(searchResult.getRating()));
                    // The original price is always drawn struck through; only its visibility
                    // changes below.
                    notification.ctvPrice.setPaintFlags(notification.ctvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // The type match ignores case and surrounding spaces, so " coupon " counts as
                    // COUPON. Any other type shows the plain discounted-price layout.
                    if (searchResult.getType().trim().toUpperCase().equals("COUPON")) {
                        notification.ctvCoupon.setVisibility(View.VISIBLE);
                        notification.ctvValidity.setVisibility(View.VISIBLE);
                        notification.ctvValidity.setText(context.getResources().getString(R.string.valid)+ " "+searchResult.getValidDays()+" "+context.getResources().getString(R.string.days));
                        // Unlike the type check, this match is case-sensitive after trimming. A
                        // FREE coupon hides the original price and shows the free label in place
                        // of a number.
                        if (searchResult.getCouponType().trim().equals("FREE")) {
                            notification.ctvDiscountedPrice.setText(context.getResources().getString(R.string.free));
                            notification.ctvPrice.setVisibility(View.GONE);
                        } else {
                            notification.ctvDiscountedPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(searchResult.getItemDiscountPrice().trim())));
                            notification.ctvPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        notification.ctvCoupon.setVisibility(View.GONE);
                        notification.ctvValidity.setVisibility(View.GONE);
                        notification.ctvDiscountedPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(searchResult.getItemDiscountPrice().trim())));
                        notification.ctvPrice.setVisibility(View.VISIBLE);
                    }

                    // The view counter is shown only for more than one viewer: "2" shows it, while
                    // "1" or "0" hides it. A non-numeric value throws into the catch.
                    if(Integer.parseInt(searchResult.getViews())>1){
                        notification.ctvViews.setVisibility(View.VISIBLE);
                    }else{
                        notification.ctvViews.setVisibility(View.GONE);
                    }

                    // A blank image URL starts no load, so the image view keeps whatever it last
                    // displayed.
                    if (!searchResult.getItemFeaturedImage().trim().equals("")) {
                        Glide.with(context).load(searchResult.getItemFeaturedImage()).placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray).into(notification.ivSubCatItem);
                    }

                    notification.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ServiceDetailsActivity.class);
                            // The click looks up the list when it fires, using the position
                            // captured at bind time.
                            intent.putExtra("ITEM_ID", chatUserResults.get(position).getItemId());
                            intent.putExtra("TYPE", chatUserResults.get(position).getType());
                            intent.putExtra("VENDOR_ID", chatUserResults.get(position).getVendorId());
                            // CLEAR_TOP makes an existing ServiceDetailsActivity in the task come
                            // to the front, with the activities above it removed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case LOADING:
                final LoadingVH loadingVH = (LoadingVH) holder;

                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, but other methods read the list without this check.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 items and isLoadingAdded true, position 4 is LOADING and positions 0 to
        // 3 are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<ProductCouponList> chatUserResults) {
        this.chatUserResults = chatUserResults;
        notifyDataSetChanged();
    }

    public void add(ProductCouponList mc) {
        chatUserResults.add(mc);
        // The new element is at the last index, so that index is the one reported as inserted.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    /**
     * Sends one insert notification per element rather than one range notification.
     */
    public void addAll(List<ProductCouponList> mcList) {
        for (ProductCouponList mc : mcList) {
            add(mc);
        }
    }

    public void remove(ProductCouponList city) {
        // indexOf uses equals, so only the first equal element is removed. An element not in the
        // list is ignored.
        int position = chatUserResults.indexOf(city);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The flag is cleared first so no row is typed LOADING while rows are being removed.
     */
    public void clear() {
        isLoadingAdded = false;
        // Removes from the front one row at a time; 3 items give three notifyItemRemoved(0) calls.
        // The caller's list ends up empty too.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Removes whatever element is last. On an empty list the index is -1 and get throws
     * IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = chatUserResults.size() - 1;
        ProductCouponList item = getItem(position);

        if (item != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ProductCouponList getItem(int position) {
        return chatUserResults.get(position);
    }


    /**
     * Redraws only the last row. A null message leaves the previously stored message in place.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Holds the card's child views, looked up once per inflated row so that binding avoids
     * repeated findViewById calls.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected RoundedImageView ivSubCatItem;
        protected CustomTextView ctvCoupon,ctvLocation,ctvViews,ctvKm, ctvTitle, ctvRating, ctvTotalRating, ctvPrice, ctvDiscountedPrice,ctvValidity;
        RatingBar ratingBar;
        protected RelativeLayout rlDetails;

        public NotificationListDetails(View view) {
            super(view);
            this.ivSubCatItem = (RoundedImageView) view.findViewById(R.id.ivSubCatItem);
            this.ctvCoupon = (CustomTextView) view.findViewById(R.id.ctvCoupon);
            this.ctvLocation = (CustomTextView) view.findViewById(R.id.ctvLocation);
            this.ctvViews = (CustomTextView) view.findViewById(R.id.ctvViews);
            this.ctvKm = (CustomTextView) view.findViewById(R.id.ctvKm);
            this.ctvTitle = (CustomTextView) view.findViewById(R.id.ctvTitle);
            this.ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            this.ctvRating = (CustomTextView) view.findViewById(R.id.ctvRating);
            this.ctvTotalRating = (CustomTextView) view.findViewById(R.id.ctvTotalRating);
            this.ctvPrice = (CustomTextView) view.findViewById(R.id.ctvPrice);
            this.ctvDiscountedPrice = (CustomTextView) view.findViewById(R.id.ctvDiscountedPrice);
            this.ctvValidity = (CustomTextView) view.findViewById(R.id.ctvValidity);
            this.rlDetails = (RelativeLayout) view.findViewById(R.id.rlDetails);
        }
    }

    /**
     * Holds the progress bar of the LOADING row; binding sets nothing on it.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }
}
