/*
 * Binds a list of ProductCouponList records into RecyclerView rows showing name, struck-through
 * original price, discounted or free price, address with distance, rating, sold count, image and,
 * for coupons, a validity line. getItemViewType picks between an item row and a loading footer
 * from the isLoadingAdded flag and the last position, and onCreateViewHolder inflates the matching
 * holder. The three constructors differ only in which host object they store. The delete icon
 * forwards to the stored WishlistFragment, and tapping a row opens ServiceDetailsActivity. The
 * mutators edit the shared list in place and send the matching RecyclerView notification, so row
 * animations stay aligned with the data.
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
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.R;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.activity.ServicesActivity;
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.WishlistFragment;
import com.garrobex.find.models.service.ProductCouponList;

import java.util.List;

public class WishlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, not a copy, so add, remove and clear
     * also change the caller's list.
     */
    private List<ProductCouponList> chatUserResults;
    private Context context;
    /**
     * Each constructor sets only one of these three hosts; the other two stay null.
     */
    ServicesActivity servicesActivity;
    WishlistFragment wishlistFragment;
    SubCatActivity subCatActivity;
    OnListItemClickListener listener;
    /**
     * Decides whether the delete icon is shown and whether tapping it does anything.
     */
    boolean isWishlist;
    /**
     * While true, the last position is rendered as the loading footer instead of an item; clear
     * and removeLoadingFooter reset it to false.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Public, so the host can read which row the latest delete tap came from after the removal
     * request returns.
     */
    public int pos;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Keeps the last non-null message passed to showRetry.
     */
    private String errorMsg;


    public WishlistAdapter(Context context, List<ProductCouponList> chatUserResults, ServicesActivity servicesActivity, boolean isWishlist) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.servicesActivity = servicesActivity;
        this.isWishlist = isWishlist;
    }

    public WishlistAdapter(Context context, List<ProductCouponList> chatUserResults, SubCatActivity subCatActivity, boolean isWishlist) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.subCatActivity = subCatActivity;
        this.isWishlist = isWishlist;
    }

    /**
     * This is the only constructor that sets wishlistFragment, which the delete click calls when
     * isWishlist is true.
     */
    public WishlistAdapter(Context context, List<ProductCouponList> chatUserResults, WishlistFragment wishlistFragment, boolean isWishlist) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.wishlistFragment = wishlistFragment;
        this.isWishlist = isWishlist;
    }

    public List<ProductCouponList> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without notifying, so the caller must trigger a refresh itself; updateList
     * does both.
     */
    public void setInviteNotificationResults(List<ProductCouponList> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                // attachToRoot is false because the RecyclerView attaches the row itself; passing
                // parent still gives the row its layout params.
                View viewItem = inflater.inflate(R.layout.wishlist_item_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The record is fetched before the type switch, so the footer position also needs a real
        // element in the list.
        final ProductCouponList chatUserResult = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                // An exception at any step, such as a non-numeric price or rating string, is
                // caught and printed, and the remaining steps for this row are skipped.
                try {

                    notificationListDetails.ctvTitle.setText(chatUserResult.getItemName());
                    // The price arrives as a string; it is parsed to a double, formatted by
                    // Utils.roundToHalf, and then prefixed with the currency string.
                    notificationListDetails.ctvPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(chatUserResult.getItemPrice())));
                    // Produces text of the form "<address> • 3.2 Km" from the shop address and the
                    // raw distance value.
                    notificationListDetails.ctvLocation.setText(chatUserResult.getShopAddress() + " " + "\u2022" + " " + chatUserResult.getDistance() + " Km");
                    notificationListDetails.ctvRating.setText("" + chatUserResult.getRating());
                    notificationListDetails.ctvTotalRating.setText("" + "(" + chatUserResult.getSold() + ") " + context.getResources().getString(R.string.sold));
                    // ctvRating shows the raw rating string, while the bar needs it parsed to a
                    // float.
                    notificationListDetails.ratingBar.setRating(Float.parseFloat(chatUserResult.getRating()));
                    // OR-ing the flag onto the existing paint flags keeps the other flags and
                    // strikes through the original price shown beside the discounted one.
                    notificationListDetails.ctvPrice.setPaintFlags(notificationListDetails.ctvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // The type is trimmed and upper-cased, so " coupon " also matches; the coupon
                    // type below is only trimmed and is compared case-sensitively.
                    if (chatUserResult.getType().trim().toUpperCase().equals("COUPON")) {
                        notificationListDetails.ctvCoupon.setVisibility(View.VISIBLE);
                        notificationListDetails.ctvValidity.setVisibility(View.VISIBLE);

                        notificationListDetails.ctvValidity.setText(context.getResources().getString(R.string.valid) + " " + chatUserResult.getValidDays() + " " + context.getResources().getString(R.string.days));

                        // FREE coupons show the free label in place of a price and hide the
                        // crossed-out original.
                        if (chatUserResult.getCouponType().trim().equals("FREE")) {
                            notificationListDetails.ctvDiscountedPrice.setText(context.getResources().getString(R.string.free));
                            // Every branch sets ctvPrice visibility explicitly because holders are
                            // reused; a row recycled from a FREE coupon would otherwise keep its
                            // price hidden.
                            notificationListDetails.ctvPrice.setVisibility(View.GONE);
                        } else {
                            notificationListDetails.ctvDiscountedPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(chatUserResult.getItemDiscountPrice())));
                            notificationListDetails.ctvPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Non-coupon items hide both coupon views for the same reason: a reused
                        // holder may still show them from an earlier coupon row.
                        notificationListDetails.ctvCoupon.setVisibility(View.GONE);
                        notificationListDetails.ctvValidity.setVisibility(View.GONE);
                        notificationListDetails.ctvDiscountedPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(chatUserResult.getItemDiscountPrice())));
                        notificationListDetails.ctvPrice.setVisibility((View.VISIBLE));
                    }

                    // Glide is called only for a non-empty URL; the grey logo shows while loading
                    // and if the load fails.
                    if (!chatUserResult.getItemFeaturedImage().equals("")) {
                        Glide.with(context)
                                .load(chatUserResult.getItemFeaturedImage())
                                .placeholder(R.drawable.logo_gray)
                                .error(R.drawable.logo_gray)
                                .into(notificationListDetails.ivSubCatItem);
                    }

                    if (!isWishlist) {
                        notificationListDetails.ivDelete.setVisibility(View.GONE);
                    } else {
                        notificationListDetails.ivDelete.setVisibility(View.VISIBLE);
                    }

                    // The listener captures the position of this bind, records it in pos, then
                    // asks the fragment to remove that item by its id and type.
                    notificationListDetails.ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isWishlist) {
                                pos = position;
                                wishlistFragment.callRemoveFromWishlist(chatUserResults.get(position).getItemId(), chatUserResults.get(position).getType());
                            }
                        }
                    });

                    // Passes the item id, type and vendor id to the details screen;
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                    // Activity.
                    notificationListDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ServiceDetailsActivity.class);
                            intent.putExtra("ITEM_ID", chatUserResults.get(position).getItemId());
                            intent.putExtra("TYPE", chatUserResults.get(position).getType());
                            intent.putExtra("VENDOR_ID", chatUserResults.get(position).getVendorId());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The footer needs no binding; its layout already contains the progress bar.
            case LOADING:
                final LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while the flag is set: with 11 items
        // and the flag on, position 10 is LOADING and positions 0–9 are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Replaces the reference and redraws every row, with no per-item animation.
     */
    public void updateList(List<ProductCouponList> chatUserList) {
        this.chatUserResults = chatUserList;
        notifyDataSetChanged();
    }

    /**
     * After appending, the new element's index is size-1: a list of 5 grows to 6 and notifies
     * insertion at index 5.
     */
    public void add(ProductCouponList r) {
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    /**
     * Sends one insertion notice per element rather than a single range notice.
     */
    public void addAll(List<ProductCouponList> moveResults) {
        for (ProductCouponList result : moveResults) {
            add(result);
        }
    }

    /**
     * Negative positions are ignored; a position at or past the end makes the list throw.
     */
    public void remove(int position) {
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * indexOf uses equals and returns the first match, so only the first equal record is removed;
     * an absent record gives -1 and nothing happens.
     */
    public void remove(ProductCouponList r) {

        int position = chatUserResults.indexOf(r);

        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * Removes the head element repeatedly, sending one removal notice per row; the loop ends
     * because each pass shrinks the list by one.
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
     * Clears the footer flag and removes the last element if it is non-null; this expects a
     * non-empty list, because an empty one makes getItem(-1) throw.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = chatUserResults.size() - 1;
        ProductCouponList result = getItem(position);
        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ProductCouponList getItem(int position) {
        return chatUserResults.get(position);
    }


    /**
     * Looks up every row view once when the holder is created, so onBindViewHolder only sets
     * values.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        protected RoundedImageView ivSubCatItem;
        protected CustomTextView ctvTitle;
        protected CustomTextView ctvLocation;
        protected CustomTextView ctvRating;
        protected CustomTextView ctvKm;
        protected CustomTextView ctvCoupon;
        protected CustomTextView ctvPrice;
        protected CustomTextView ctvDiscountedPrice;
        protected RelativeLayout rlDetails;
        protected ImageView ivDelete;
        RatingBar ratingBar;
        protected CustomTextView ctvTotalRating;
        protected CustomTextView ctvValidity;

        public NotificationListDetails(View view) {
            super(view);

            ivSubCatItem = (RoundedImageView) view.findViewById(R.id.ivSubCatItem);
            ctvCoupon = (CustomTextView) view.findViewById(R.id.ctvCoupon);
            ctvLocation = (CustomTextView) view.findViewById(R.id.ctvLocation);
            ctvKm = (CustomTextView) view.findViewById(R.id.ctvKm);
            ctvTitle = (CustomTextView) view.findViewById(R.id.ctvTitle);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            ctvRating = (CustomTextView) view.findViewById(R.id.ctvRating);
            ctvTotalRating = (CustomTextView) view.findViewById(R.id.ctvTotalRating);
            ctvPrice = (CustomTextView) view.findViewById(R.id.ctvPrice);
            ctvDiscountedPrice = (CustomTextView) view.findViewById(R.id.ctvDiscountedPrice);
            rlDetails = (RelativeLayout) view.findViewById(R.id.rlDetails);
            ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
            ctvValidity = (CustomTextView) view.findViewById(R.id.ctvValidity);
        }
    }

    /**
     * The holder for the footer row, which holds its progress bar.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Stores the retry flag and redraws the last row; passing null keeps the previous message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {

        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null)
            this.errorMsg = errorMsg;
    }

}
