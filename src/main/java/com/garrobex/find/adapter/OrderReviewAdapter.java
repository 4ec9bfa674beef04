/*
 * Shows the cart rows on the order review screen in a RecyclerView, with a progress-footer view
 * type, and lets the plus and minus buttons ask a GetServicePresenter to change a cart item's
 * quantity. Each bound row records its item id in itemIds and writes its vendor id into the
 * OrderReviewActivity's VENDOR_ID. As an IServiceView, onService takes a cart response and, on
 * success, refills the activity's adapter and pushes the new totals into the activity. The rows
 * and the activity share state through fields the activity exposes.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.Presenter.GetServicePresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IServiceView;
import com.garrobex.find.activity.OrderReviewActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.service.ProductCouponList;
import com.garrobex.find.models.service.ServiceOffset;

import java.util.ArrayList;
import java.util.List;

public class OrderReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IServiceView {
    OnListItemClickListener listener;
    private List<ProductCouponList> chatUserResults;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch
     * on them.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * When true, the last list entry is drawn as the progress footer instead of a cart row; clear
     * and removeLoadingFooter reset it to false.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private Context context;
    private String errorMsg;
    /**
     * Overwritten on each bind, so it holds the cart quantity of the most recently bound row.
     */
    int quantity;
    /**
     * Gets one id appended per bind of an item row, so a row that scrolls back into view adds its
     * id again; onService empties it on a 200 response.
     */
    public List<Integer> itemIds = new ArrayList<>();
    OrderReviewActivity orderReviewActivity;
    /**
     * Shared by all holders: each NotificationListDetails constructor replaces it, and the click
     * handlers use whichever instance was set last.
     */
    GetServicePresenter getServicePresenter;

    public OrderReviewAdapter(Context context, List<ProductCouponList> chatUserResults, OrderReviewActivity orderReviewActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.orderReviewActivity = orderReviewActivity;
    }

    public List<ProductCouponList> getInviteNotificationResults() {
        return chatUserResults;
    }

    public void setInviteNotificationResults(List<ProductCouponList> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than ITEM or LOADING falls through the switch and returns null.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v2 = inflater.inflate(R.layout.order_row, parent, false);
                viewHolder = new NotificationListDetails(v2);
                break;
            case LOADING:
                View v3 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v3);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Fetched before the switch, so the footer row must also be a real list entry.
        final ProductCouponList result = chatUserResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails bookingListDetails = (NotificationListDetails) holder;
                try {
                    // Integer.valueOf throws on a non-numeric id, which is caught below and leaves
                    // the rest of this row unbound and without click handlers.
                    itemIds.add(Integer.valueOf(chatUserResults.get(position).getItemId()));
                    bookingListDetails.ctvName.setText(result.getItemName());
                    bookingListDetails.ctvPrice.setText(context.getResources().getString(R.string.currency)   +Utils.roundToHalf(Double.parseDouble( result.getItemPrice())));
                    bookingListDetails.ctvDiscount.setText(result.getItemDealPrice() + "% OFF");
                    quantity = Integer.parseInt(result.getItemCartQuantity());
                    bookingListDetails.ctvQuantity.setText(quantity + "");
                    bookingListDetails.ctvNumBought.setText(result.getSold() + "");
                    // Each bind overwrites the activity field, so it ends up holding the vendor of
                    // the last row bound.
                    orderReviewActivity.VENDOR_ID = result.getVendorId();

                    // The type is trimmed and upper-cased, so " coupon " matches, but the coupon
                    // type is only trimmed, so "free" takes the priced branch.
                    if (result.getType().trim().toUpperCase().equals("COUPON")) {
                        if (result.getCouponType().trim().equals("FREE")) {
                            bookingListDetails.ctvDiscountedPrice.setText(context.getResources().getString(R.string.free));
                            // A free coupon shows only the "free" label; the original price and
                            // discount are hidden.
                            bookingListDetails.ctvPrice.setVisibility(View.GONE);
                            bookingListDetails.ctvDiscount.setVisibility(View.GONE);
                        } else {
                            bookingListDetails.ctvDiscountedPrice.setText(context.getResources().getString(R.string.currency) +Utils.roundToHalf(Double.parseDouble(result.getItemDiscountPrice())));
                            // Visibility is reset here because holders are recycled: a holder that
                            // last showed a free coupon would otherwise keep these views hidden.
                            bookingListDetails.ctvPrice.setVisibility(View.VISIBLE);
                            bookingListDetails.ctvDiscount.setVisibility(View.VISIBLE);
                        }
                    } else {
                        bookingListDetails.ctvDiscountedPrice.setText(context.getResources().getString(R.string.currency) +Utils.roundToHalf(Double.parseDouble( result.getItemDiscountPrice().trim())));
                        bookingListDetails.ctvPrice.setVisibility(View.VISIBLE);
                        bookingListDetails.ctvDiscount.setVisibility(View.VISIBLE);
                    }
                    // OR-ing the flag keeps the existing paint flags, and binding the same holder
                    // again leaves them unchanged.
                    bookingListDetails.ctvPrice.setPaintFlags(bookingListDetails.ctvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                    // The launcher icon shows while the image loads and stays if loading fails.
                    Picasso.get().load(result.getItemFeaturedImage()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(bookingListDetails.ivImg);

                    bookingListDetails.iv_plus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkAlertUtility.isConnectingToInternet(context)) {
                                // The position is captured at bind time; the request sends that
                                // row's cart id, its lower-cased type and the action "add", and
                                // the presenter reports back to orderReviewActivity.
                                getServicePresenter.getCartQuantityList(orderReviewActivity, chatUserResults.get(position).getCartId(), chatUserResults.get(position).getType().toLowerCase(), "add");
                            } else {

                                NetworkAlertUtility.showNetworkFailureAlert(context);
                            }


                        }
                    });

                    bookingListDetails.ivMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkAlertUtility.isConnectingToInternet(context)) {
                                // Same request as the plus button, with the action "sub".
                                getServicePresenter.getCartQuantityList(orderReviewActivity, chatUserResults.get(position).getCartId(), chatUserResults.get(position).getType().toLowerCase(), "sub");
                            } else {

                                NetworkAlertUtility.showNetworkFailureAlert(context);
                            }

                        }
                    });

                } catch (Exception e) {
                    // Any parse or null failure above ends binding for this row, so a recycled
                    // holder can keep the previous item's text.
                    e.printStackTrace();
                }

                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }
    }

    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private RoundedImageView ivImg = itemView.findViewById(R.id.ivImg);
        private ImageView ivMinus = itemView.findViewById(R.id.ivMinus);
        private ImageView iv_plus = itemView.findViewById(R.id.iv_plus);
        private CustomTextView ctvName = itemView.findViewById(R.id.ctvName);
        private CustomTextView ctvQuantity = itemView.findViewById(R.id.ctvQuantity);
        private CustomTextView ctvPrice = itemView.findViewById(R.id.ctvPrice);
        private CustomTextView ctvDiscountedPrice = itemView.findViewById(R.id.ctvDiscountedPrice);
        private CustomTextView ctvDiscount = itemView.findViewById(R.id.ctvDiscount);
        private CustomTextView ctvNumBought = itemView.findViewById(R.id.ctvNumBought);
        private CustomTextView ctvBought = itemView.findViewById(R.id.ctvBought);


        public NotificationListDetails(View itemView) {
            super(itemView);
            // Wires the new presenter to report to the activity, not to this adapter.
            getServicePresenter = new GetServicePresenter();
            getServicePresenter.setView(orderReviewActivity);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (chatUserResults == null) ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 entries and isLoadingAdded true, position 4 is LOADING and positions 0 to 3 are
        // ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void updateList(List<ProductCouponList> operators) {
        chatUserResults = operators;
        notifyDataSetChanged();
    }

    public void add(ProductCouponList r) {
        // Appends to the list given in the constructor or updateList, so the caller's list changes
        // too.
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<ProductCouponList> serviceDetailsList) {
        for (ProductCouponList result : serviceDetailsList) {
            add(result);
        }
    }

    public void remove(ProductCouponList r) {
        // indexOf uses equals, so with duplicates only the first equal entry is removed.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Empties the list one entry at a time from the front, each removal notified as position
        // 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // The list must be non-empty: on an empty list this is get(-1), which throws
        // IndexOutOfBoundsException.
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

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Only the last row is refreshed, since the footer sits there.
        notifyItemChanged(chatUserResults.size() - 1);

        // A null message keeps the previously stored one.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    @Override
    public void onService(ServiceOffset offset) {
        try {
            // Only status 200 refreshes the cart; any other status just shows the server's
            // message.
            if (offset.getStatus() == 200) {
                itemIds.clear();
                // The toast shows the number of returned cart entries.
                Utils.customToast(context, String.valueOf(offset.getProductCouponList().size()));
                if (offset.getProductCouponList().size() > 0) {
                    // Goes through the activity's adapter field: the rows are cleared and refilled
                    // from the response, then the activity's totals are updated.
                    orderReviewActivity.adapter.clear();
                    orderReviewActivity.adapter.addAll(offset.getProductCouponList());
                    orderReviewActivity.setCartPrice(offset.getTotalItems(), offset.getNetAmount(), offset.getTotalSaving(), offset.getPayableAmount());
                    // Also stored in the activity's static field, where it is read outside this
                    // adapter instance.
                    OrderReviewActivity.TOTAL_PAYABLE_AMOUNT = offset.getPayableAmount();
                    notifyDataSetChanged();


                } else {
                    // An empty successful response drops the first row of this adapter's list.
                    chatUserResults.remove(0);
                    notifyDataSetChanged();
                }
            } else {

                Utils.customToast(context, offset.getMessage());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String message) {

    }

    @Override
    public Context getContext() {
        // Returns null instead of a Context.
        return null;
    }
}
