/*
 * Shows a store's products in a RecyclerView, one row per StoreProduct with its name, rating,
 * struck-through list price, discounted price, image and wishlist heart. onBindViewHolder fills
 * each row and wires three taps. A row tap opens ServiceDetailsActivity. The buy and heart taps go
 * to TrendingRestraDeatailActivity or to the OnListItemClickListener, depending on which
 * constructor was used. The list is held by reference, and the helper methods edit it in place,
 * each sending the matching RecyclerView notification so the rows stay in step with the data.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.R;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.activity.TrendingRestraDeatailActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.trendingrestro.StoreProduct;

import java.util.HashSet;
import java.util.List;

/**
 * RecyclerView adapter for a store's products. Every row except a trailing loading footer is a
 * product row. Buy and wishlist taps go to the activity passed in the second constructor, or to
 * the listener of the first.
 */
public class TrendingShopProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static HashSet<String> hashSet = new HashSet<>();
    // View Types
    private static final int ITEM = 0;
    /**
     * LOADING is returned only for the last position while isLoadingAdded is true; every other row
     * is ITEM (0).
     */
    private static final int LOADING = 1;
    /**
     * Used for string resources, for Glide and for starting ServiceDetailsActivity; it may be a
     * non-Activity context, which is why that intent carries the new-task flag.
     */
    private Context context;
    /**
     * Backing list, held by reference, so add, remove and clear change the caller's list too; when
     * a footer is shown it is one of this list's elements.
     */
    private List<StoreProduct> reviewsResults;
    /**
     * While true, the last list element is bound as the loading footer instead of a product; clear
     * and removeLoadingFooter reset it to false.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Kept across showRetry calls; passing a null message there leaves the earlier one in place.
     */
    private String errorMsg;
    /**
     * Used only while trendingRestraDeatailActivity is null, that is, with the first constructor.
     */
    OnListItemClickListener listener;
    TrendingRestraDeatailActivity trendingRestraDeatailActivity;

    /**
     * With this constructor trendingRestraDeatailActivity stays null. The buy and favourite taps
     * then go to the listener, with the tapped view and the row's position.
     */
    public TrendingShopProductAdapter(Context context, List<StoreProduct> reviewsResults,
                                      OnListItemClickListener listener) {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.listener = listener;
    }
    /**
     * With this constructor the buy and wishlist taps call trendingRestraDeatailActivity directly.
     */
    public TrendingShopProductAdapter(Context context, List<StoreProduct> reviewsResults,
                                      TrendingRestraDeatailActivity trendingRestraDeatailActivity) {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.trendingRestraDeatailActivity = trendingRestraDeatailActivity;
    }

    public List<StoreProduct> getInviteNotificationResults() {
        return reviewsResults;
    }

    /**
     * Swaps the list without notifying the RecyclerView, unlike updateList, so the caller must
     * notify the adapter itself.
     */
    public void setInviteNotificationResults(List<StoreProduct> reviewsResults) {
        this.reviewsResults = reviewsResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than ITEM or LOADING, which getItemViewType does
        // not return.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.trending_product_row, parent, false);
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
        // The element is fetched before the type check, so a footer position must also hold a list
        // element.
        final StoreProduct result = reviewsResults.get(position);
        int viewType = getItemViewType(position);

        switch (viewType) {
            case ITEM:
                final NotificationListDetails myHolder = (NotificationListDetails) holder;
                // Any exception while binding is caught below and logged, such as a rating or
                // price string that fails to parse. The views after the failing step keep whatever
                // the recycled holder last showed.
                try {
                    myHolder.ctvTitle.setText(result.getItemName());
                    myHolder.ctvRating.setText(result.getRating());
                    myHolder.ctvReviews.setText(result.getRatingCount());
                    myHolder.ratingBar.setRating(Float.parseFloat(result.getRating()));
                    myHolder.ctvRate.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(result.getProductPrice())));
                    myHolder.ctvDisRate.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(result.getDiscountedPrice())));
                    // ORs in the strike-through flag so the view's other paint flags are kept; the
                    // list price shows crossed out beside the discounted one.
                    myHolder.ctvRate.setPaintFlags(myHolder.ctvRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // A free coupon shows the "free" label in place of the discounted price.
                    // Any other item shows ctvRate again, since the holder may be recycled.
                    if (result.getType().trim().equalsIgnoreCase("COUPON") && result.getCouponType().trim().equalsIgnoreCase("FREE")) {
                        myHolder.ctvRate.setVisibility(View.GONE);
                        myHolder.ctvDisRate.setText(context.getResources().getString(R.string.free));
                    } else {
                        myHolder.ctvRate.setVisibility(View.VISIBLE);
                    }

                    myHolder.btnBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With the listener constructor, the tap is passed on with the button
                            // view and the row position, and nothing else runs.
                            if (trendingRestraDeatailActivity == null) {
                                listener.onItemClick(view, position);
                                return;
                            }
                            // A DeliveryStatus of "1" (after trimming) lets the activity offer
                            // order types. Any other value adds the item to the cart directly as
                            // "pickup". Both calls also receive itemCopyIV.
                            if (reviewsResults.get(position).getDeliveryStatus().trim().equals("1")) { // Deliver Allow

                                trendingRestraDeatailActivity.selectOrderType(reviewsResults.get(position).getItemId(), reviewsResults.get(position).getType(), reviewsResults.get(position).getItemName(), reviewsResults.get(position).getIsClaimAllowed(),
                                        reviewsResults.get(position).getCouponType(), myHolder.itemCopyIV);

                            } else{ // Not Deliver Allow
                                trendingRestraDeatailActivity.addCartProduct(reviewsResults.get(position).getItemId(), "pickup", reviewsResults.get(position).getType(), reviewsResults.get(position).getItemName(), reviewsResults.get(position).getIsClaimAllowed(),
                                        reviewsResults.get(position).getCouponType(), myHolder.itemCopyIV);
                            }
                        }
                    });

                    // The whole row opens the detail screen for this item, type and vendor.
                    // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context.
                    // CLEAR_TOP reuses an existing ServiceDetailsActivity in the task and finishes
                    // the activities above it.
                    myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ServiceDetailsActivity.class);
                            intent.putExtra("ITEM_ID", reviewsResults.get(position).getItemId());
                            intent.putExtra("TYPE", reviewsResults.get(position).getType());
                            intent.putExtra("VENDOR_ID", reviewsResults.get(position).getVendorId());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            context.startActivity(intent);

                        }
                    });

                    myHolder.imgFav.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (trendingRestraDeatailActivity == null) {
                                listener.onItemClick(view, position);
                                return;
                            }
                            // Flips the local wishlist status first (0 becomes 1, any other value
                            // becomes 0) and sets isFav to the opposite sense, then asks the
                            // activity to send the change. notifyDataSetChanged rebinds so the
                            // heart below redraws; for example, status 0 becomes 1, isFav becomes
                            // false and the row shows ic_liked.
                            if (reviewsResults.get(position).getWishlistStatus() == 0) {
                                reviewsResults.get(position).setWishlistStatus(1);
                                trendingRestraDeatailActivity.isFav = false;
                            } else {
                                reviewsResults.get(position).setWishlistStatus(0);
                                trendingRestraDeatailActivity.isFav = true;
                            }
                            trendingRestraDeatailActivity.addWishlist(reviewsResults.get(position).getItemId(), reviewsResults.get(position).getType());

                            notifyDataSetChanged();

                        }
                    });

                    // The gray logo covers both loading and a failed load, so a recycled row shows
                    // the logo rather than another product's image while this one loads.
                    Glide.with(context).load(result.getItemFeaturedImage())
                            .placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray).into(myHolder.ivProduct);

                    // Status 0 shows the empty heart and any other value the filled one; the same
                    // drawable serves as placeholder and as error image.
                    if (result.getWishlistStatus() == 0) {
                        Picasso.get().load(R.drawable.ic_like).error(R.drawable.ic_like).placeholder(R.drawable.ic_like).into(myHolder.imgFav);
                    } else {
                        Picasso.get().load(R.drawable.ic_liked).error(R.drawable.ic_liked).placeholder(R.drawable.ic_liked).into(myHolder.imgFav);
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
        // A null list counts as empty, so isEmpty and clear also work before any list is set.
        return (reviewsResults == null) ? 0 : reviewsResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == reviewsResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
     * Helpers
     * _________________________________________________________________________________________________
     */

    public void updateList(List<StoreProduct> items) {
        // Replaces the list reference and redraws every row; isLoadingAdded is left as it was.
        this.reviewsResults = items;
        notifyDataSetChanged();
    }

    public void add(StoreProduct r) {
        // Appends the item and notifies its new last index: with three items, the new one is
        // inserted at position 3.
        reviewsResults.add(r);
        notifyItemInserted(reviewsResults.size() - 1);
    }

    public void addAll(List<StoreProduct> moveResults) {
        // Sends one insert notification per item, so each new row animates in on its own.
        for (StoreProduct result : moveResults) {
            add(result);
        }
    }

    public void remove(StoreProduct r) {
        // indexOf matches by equals, and only the first match is removed; an item not in the list
        // is ignored.
        int position = reviewsResults.indexOf(r);
        if (position > -1) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Clears the footer flag, then removes index 0 until the list is empty, sending one
        // removal notification per row.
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

        // The footer sits in the last element, which is removed only when it is non-null.
        int position = reviewsResults.size() - 1;
        StoreProduct result = getItem(position);

        if (result != null) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public StoreProduct getItem(int position) {
        return reviewsResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds only the last row, where the footer sits.
        notifyItemChanged(reviewsResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * Holds the product row's views, looked up once when the row is inflated so that each bind can
     * reuse them.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        private RoundedImageView ivProduct;
        private RatingBar ratingBar;
        private ImageView imgFav, itemCopyIV;
        private CustomTextView ctvTitle, ctvRating, ctvReviews, ctvDisRate, ctvRate;
        private ImageView btnBuy;

        public NotificationListDetails(View itemView) {
            super(itemView);


            ivProduct = itemView.findViewById(R.id.ivProduct);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            imgFav = itemView.findViewById(R.id.imgFav);
            itemCopyIV = itemView.findViewById(R.id.itemCopyIV);
            ctvTitle = itemView.findViewById(R.id.ctvTitle);
            ctvRating = itemView.findViewById(R.id.ctvRating);
            ctvReviews = itemView.findViewById(R.id.ctvReviews);
            ctvDisRate = itemView.findViewById(R.id.ctvDisRate);
            ctvRate = itemView.findViewById(R.id.ctvRate);
            btnBuy = itemView.findViewById(R.id.btnBuy);
        }


    }

    /**
     * Footer holder; onBindViewHolder does nothing with it, so the progress bar shows as
     * item_progress lays it out.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

}
