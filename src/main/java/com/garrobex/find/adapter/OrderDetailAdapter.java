/*
 * Binds the items of one order to a RecyclerView, using a product row layout per item and a
 * progress row for a paging footer slot. Each row shows the name, prices formatted from numeric
 * strings with the original price struck through, shop address with distance, and an image loaded
 * by Picasso. The review button appears only when the owning OrderDetailActivity reports a
 * COMPLETED status and the item has not been reviewed. Tapping a row opens ServiceDetailsActivity
 * for the item, and tapping the review button calls back into OrderDetailActivity. The list is
 * held by reference and changed in place by add, remove and clear, each followed by the matching
 * notify call.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.R;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.order.detail.ProductCouponList;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OnListItemClickListener listener;
    /**
     * Read during binding for ORDER_STATUS and VENDOR_ID and called for addReview, so it must be
     * non-null before any row is bound.
     */
    OrderDetailActivity orderDetailActivity;
    /**
     * Stored as given, not copied, so add, remove and clear also change the caller's list; null
     * counts as zero rows.
     */
    private List<ProductCouponList> chatUserResults;
    private Context context;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * While true, the last position is reported as LOADING; clear and removeLoadingFooter reset
     * it.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private String errorMsg;

    /**
     * Overwritten on every bind with the quantity of the row just bound, so it holds the last
     * bound row's value, not any one item's.
     */
    int quantity;
    public OrderDetailAdapter(Context context, List<ProductCouponList> chatUserResults, OrderDetailActivity orderDetailActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.orderDetailActivity = orderDetailActivity;
    }

    public List<ProductCouponList> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without notifying, so the view is not refreshed; updateList does both.
     */
    public void setInviteNotificationResults(List<ProductCouponList> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.ordercat_item_row, parent, false);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Read before the type check, so a footer slot must still hold a real element.
        final ProductCouponList result = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                // Exceptions such as a non-numeric price or quantity are caught and printed, and
                // the steps after them are skipped, so a bad quantity leaves location, image,
                // review button and click listeners unset.
                try {

                    notificationListDetails.ctvTitle.setText(result.getItemName());


                        // Type is uppercased and trimmed before the comparison, while couponType
                        // is only trimmed and so must match "FREE" exactly in case.
                        if (result.getType().toUpperCase().trim().equals("COUPON")) {

                            if (result.getCouponType().trim().equals("FREE")) {
                                // A free coupon hides the original price and shows the free string
                                // in the discounted price slot.
                                notificationListDetails.ctvPrice.setVisibility(View.GONE);
                                notificationListDetails.ctvDiscountedPrice.setText(context.getResources().getString(R.string.free));
                            } else {
                                notificationListDetails.ctvPrice.setVisibility(View.VISIBLE);
                                // Prices arrive as strings, go through Double.parseDouble and then
                                // Utils.roundToHalf, and are prefixed with the currency string.
                                notificationListDetails.ctvDiscountedPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(result.getItemDiscountedPrice())));
                                notificationListDetails.ctvPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(result.getItemPrice())));
                            }

                        } else {
                            // Non-coupon items always show both prices; the visibility is set
                            // again because rows are recycled.
                            notificationListDetails.ctvPrice.setVisibility(View.VISIBLE);
                            notificationListDetails.ctvDiscountedPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(result.getItemDiscountedPrice())));
                            notificationListDetails.ctvPrice.setText(context.getResources().getString(R.string.currency) + Utils.roundToHalf(Double.parseDouble(result.getItemPrice())));
                        }


                        quantity = Integer.parseInt(result.getItemCartQuantity());


                        // Joins address, a bullet character and the distance; for a distance of
                        // 2.5 the text ends in a bullet, then "2.5 Km".
                        notificationListDetails.ctvLocation.setText(result.getShopAddress() + " " + '\u2022' + " " + result.getDistance() + " Km");
                        // ORs in the strike-through flag, keeping the other paint flags.
                        notificationListDetails.ctvPrice.setPaintFlags(notificationListDetails.ctvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // The launcher icon shows while the image loads and if it fails.
                        Picasso.get().load(result.getItemFeaturedImage()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(notificationListDetails.ivSubCatItem);


                    // Both branches set visibility, so a recycled row never keeps a review button
                    // from an earlier item.
                    if (orderDetailActivity.ORDER_STATUS.equals("COMPLETED")) {
                        // Review status 0 shows the button; any other value hides it.
                        if (result.getOrderItemReviewStatus()==0)  {
                            notificationListDetails.ctvAddReview.setVisibility(View.VISIBLE);
                        }else {
                            notificationListDetails.ctvAddReview.setVisibility(View.GONE);
                        }
                    }else {
                        notificationListDetails.ctvAddReview.setVisibility(View.GONE);
                    }

                    notificationListDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Item id and type come from the row, while the vendor id comes from
                            // the activity and is shared by all rows.
                            Intent iServiceDetails = new Intent(context, ServiceDetailsActivity.class);
                            iServiceDetails.putExtra("ITEM_ID", chatUserResults.get(position).getItemId());
                            iServiceDetails.putExtra("TYPE", chatUserResults.get(position).getType());
                            iServiceDetails.putExtra("VENDOR_ID", orderDetailActivity.VENDOR_ID);
                            // Needed so startActivity works when context is not an Activity.
                            iServiceDetails.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(iServiceDetails);
                        }
                    });

                    notificationListDetails.ctvAddReview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Passes image, name, shop address and id of the element at the bound
                            // index when tapped.
                            orderDetailActivity.addReview(chatUserResults.get(position).getItemFeaturedImage(),chatUserResults.get(position).getItemName(),chatUserResults.get(position).getShopAddress(),chatUserResults.get(position).getItemId());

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

    @Override
    public int getItemCount() {
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 4 elements and isLoadingAdded true, position 3 is LOADING.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Replaces the reference and redraws every row.
     */
    public void updateList(List<ProductCouponList> list) {
        chatUserResults = list;
        notifyDataSetChanged();
    }

    public void add(ProductCouponList r) {
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    /**
     * One insert notification per element; adding 2 to a list of 3 notifies positions 3 and 4.
     */
    public void addAll(List<ProductCouponList> moveResults) {
        for (ProductCouponList result : moveResults) {
            add(result);
        }
    }

    public void remove(ProductCouponList r) {
        // indexOf matches by equals; when there is no match, it returns -1 and nothing changes.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes the head element until empty, one notifyItemRemoved(0) per row.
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
     * Expects a non-empty list, since getItem(-1) would throw; it removes the last element
     * whenever it is non-null.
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
     * Holder for ITEM rows; lookups run once per inflated row and are reused on rebinds.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        protected RoundedImageView ivSubCatItem;

        protected CustomTextView ctvLocation, ctvTitle, ctvKm, ctvAddReview;
        protected CustomTextView ctvPrice, ctvDiscountedPrice;

        protected RelativeLayout rlDetails;


        public NotificationListDetails(View itemView) {
            super(itemView);
            ivSubCatItem = (RoundedImageView) itemView.findViewById(R.id.ivSubCatItem);

            ctvLocation = (CustomTextView) itemView.findViewById(R.id.ctvLocation);
            ctvAddReview = (CustomTextView) itemView.findViewById(R.id.ctvAddReview);

            ctvKm = (CustomTextView) itemView.findViewById(R.id.ctvKm);

            ctvTitle = (CustomTextView) itemView.findViewById(R.id.ctvTitle);
            ctvPrice = (CustomTextView) itemView.findViewById(R.id.ctvPrice);
            ctvDiscountedPrice = (CustomTextView) itemView.findViewById(R.id.ctvDiscountedPrice);

            rlDetails = (RelativeLayout) itemView.findViewById(R.id.rlDetails);
        }
    }

    /**
     * Holder for the LOADING footer row.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Marks the last row changed so it is rebound; a null errorMsg keeps the earlier message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
