/*
 * Backs a RecyclerView of order search results, turning each OrderList into a row that shows the
 * item name, transaction id, shop name, price, order date, an image and a coloured status badge.
 * Every position is an ITEM row, except that the last position becomes a progress-bar footer while
 * isLoadingAdded is set. Tapping a row's details area opens OrderDetailActivity with that order's
 * status, id and type. Tapping the review label calls back into the SearchOrderActivity passed to
 * the second constructor. The list is held by reference, so add, remove and clear change the
 * caller's list and send the matching RecyclerView change notices.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.R;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.activity.SearchOrderActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.order.OrderList;

import java.util.HashSet;
import java.util.List;

public class MyOrderSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   OnListItemClickListener listener;

   /**
    * Static, so a single set is shared by every instance of this adapter for as long as the class
    * stays loaded.
    */
   public static HashSet<String> hashSet = new HashSet<>();
   SearchOrderActivity searchOrderActivity;
    // View Types
    private static final int ITEM = 0;
    /**
     * View-type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder switch on; the two values must stay distinct.
     */
    private static final int LOADING = 1;

    /**
     * Held by reference, not copied, so add and remove change the list the caller passed in; a
     * null list makes getItemCount report zero.
     */
    private List<OrderList> couponResults;
    private Context context;


    /**
     * When true, the last position is treated as the loading footer instead of an order row; clear
     * and removeLoadingFooter both reset it to false.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private String errorMsg;

    /**
     * Stores the listener only; the review label's click handler uses searchOrderActivity, which
     * only the other constructor sets.
     */
    public MyOrderSearchAdapter(Context context, List<OrderList> couponResults, OnListItemClickListener listener) {

        this.context=context;
        this.couponResults = couponResults;
        this.listener = listener;
    }
    /**
     * Stores the activity whose addReview runs when a row's review label is tapped; listener stays
     * unset here.
     */
    public MyOrderSearchAdapter(Context context, List<OrderList> couponResults, SearchOrderActivity searchOrderActivity) {

        this.context=context;
        this.couponResults = couponResults;
        this.searchOrderActivity = searchOrderActivity;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<OrderList> getInviteNotificationResults() {
        return couponResults;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, unlike updateList, so the caller
     * has to trigger a refresh.
     */
    public void setInviteNotificationResults(List<OrderList> couponResults) {
        this.couponResults = couponResults;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType is neither ITEM nor LOADING; getItemViewType only ever returns
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case ITEM:
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is still passed so the layout params from my_order_row apply.
                View v1 = inflater.inflate(R.layout.my_order_row, parent, false);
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

        // Read before the view type is checked and outside the try block, so an out-of-range
        // position throws here uncaught.
        final OrderList ul = couponResults.get(position);
        switch (getItemViewType(position)) {

            case ITEM:
                final NotificationListDetails vi = (NotificationListDetails) holder;
                // Any exception while binding, such as a null field or an unparseable amount, is
                // printed and skips the rest of this row's setup.
                try {

                    vi.ctvTitle.setText(ul.getItemName());
                    vi.ctvOrdeId.setText(context.getResources().getString(R.string.order_id)+" "+ul.getTransactionId());
                    vi.ctvDate.setText(ul.getShopname());
                    // The amount arrives as a String, so Double.parseDouble turns "12.30" into
                    // 12.3 before it goes to Utils.roundToHalf; a non-numeric value throws
                    // NumberFormatException into the catch below.
                    vi.ctvPrice.setText(context.getResources().getString(R.string.currency)+Utils.roundToHalf(Double.parseDouble(ul.getTotalAmount())));
                    vi.ctvEndDate.setText(Utils.parseDateToddMMyyyy(ul.getOrderTime()));


                    // Case and surrounding spaces are ignored, so " coupon" also shows the coupon
                    // label; a null order type throws into the catch.
                    if(couponResults.get(position).getOrderType().toUpperCase().trim().equals("COUPON"))
                    {
                        vi.ctvCoupon.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        vi.ctvCoupon.setVisibility(View.GONE);
                    }

                    // Status is matched after upper-casing and trimming, so "completed " hits the
                    // COMPLETED branch; a status outside the four handled values leaves ctvStatus
                    // as the recycled view last had it.
                    if (couponResults.get(position).getOrderStatus().toUpperCase().trim().equals("PROCESSING")){

                        vi.ctvAddReview.setVisibility(View.GONE);

                        vi.ctvStatus.setText(context.getResources().getString(R.string.new_order));
                        vi.ctvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_white, 0, 0, 0);
                        // setBackground exists only from API level 16, so older devices use the
                        // deprecated setBackgroundDrawable; each status branch repeats this check.
                        if (Build.VERSION.SDK_INT < 16) {
                            vi.ctvStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_bg_yellow));
                        } else {
                            vi.ctvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_bg_yellow));
                        }


                    }
                    else if (couponResults.get(position).getOrderStatus().toUpperCase().trim().equals("COMPLETED")){
                        vi.ctvAddReview.setVisibility(View.GONE);
                        vi.ctvStatus.setText(context.getResources().getString(R.string.completed).toUpperCase());
                        vi.ctvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done, 0, 0, 0);
                        if (Build.VERSION.SDK_INT < 16) {
                            vi.ctvStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_bg_green16));
                        } else {
                            vi.ctvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_bg_green16));
                        }



                    }
                    else if (couponResults.get(position).getOrderStatus().toUpperCase().trim().equals("REFUNDED")){
                        vi.ctvAddReview.setVisibility(View.GONE);
                        vi.ctvStatus.setText(context.getResources().getString(R.string.refunded).toUpperCase());
                        vi.ctvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_yen, 0, 0, 0);
                        if (Build.VERSION.SDK_INT < 16) {
                            vi.ctvStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_bg_red16));
                        } else {
                            vi.ctvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_bg_red16));
                        }



                    }
                    else if (couponResults.get(position).getOrderStatus().toUpperCase().trim().equals("PARTIALLY_COMPLETED")){
                        vi.ctvAddReview.setVisibility(View.GONE);
                        // PARTIALLY_COMPLETED is shown with the pending string and the yellow
                        // badge.
                        vi.ctvStatus.setText(context.getResources().getString(R.string.pending).toUpperCase());
                        vi.ctvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dot_white, 0, 0, 0);

                        if (Build.VERSION.SDK_INT < 16) {
                            vi.ctvStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_bg_yellow16));
                        } else {
                            vi.ctvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_bg_yellow16));
                        }


                    }



                    // Picasso loads the image asynchronously and shows the launcher icon both
                    // while loading and if loading fails.
                    Picasso.get().load(ul.getItemImage()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(vi.ivCoupon);

                    vi.ctvAddReview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            searchOrderActivity.addReview();
                        }
                    });
                    // The listener captures the bind-time position but reads couponResults only
                    // when tapped, so it sends the order found at that index at click time.
                    vi.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent=new Intent(context, OrderDetailActivity.class);
                            // Status is sent upper-cased and trimmed, while id and type are only
                            // trimmed; a null id or type throws when the row is tapped.
                            intent.putExtra("ORDER_STATUS",couponResults.get(position).getOrderStatus().toUpperCase().trim());
                            intent.putExtra("ORDER_ID",couponResults.get(position).getOrderId().trim());
                            intent.putExtra("TYPE",couponResults.get(position).getOrderType().trim());

                            context.startActivity(intent);
                        }
                    });

                } catch (Exception e) {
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
        // A null list counts as empty, so the RecyclerView shows no rows.
        return couponResults == null ? 0 : couponResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With five items and isLoadingAdded true, position 4 is LOADING and positions 0 to 3 are
        // ITEM; with the flag false every position is ITEM. The footer is itself an entry in
        // couponResults, since binding reads it from the list.
        return (position == couponResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
        Helpers
        _________________________________________________________________________________________________
     */
    public void updateList(List<OrderList> data) {
        // Replaces the list reference and redraws everything; later add and remove calls act on
        // data.
        couponResults = data;
        notifyDataSetChanged();
    }

    public void add(OrderList r) {
        // Appends and notifies only the new last index, so existing rows are not rebound.
        couponResults.add(r);
        notifyItemInserted(couponResults.size() - 1);
    }
    public void addAll(List<OrderList> moveResults) {
        // Adds one at a time, so n results send n separate insert notices.
        for (OrderList result : moveResults) {
            add(result);
        }
    }
    public void remove(OrderList r) {
        // indexOf finds the first element equal to r by equals; if none matches, nothing changes
        // and no notice is sent.
        int position = couponResults.indexOf(r);
        if (position > -1) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }
    public void clear() {
        // The flag is reset first so the last row stops counting as a footer while rows are
        // removed; each pass removes index 0, so three items give three remove notices.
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

        // Drops whatever is last in the list, since the footer is stored as the last entry; on an
        // empty list the index is -1 and getItem throws.
        int position = couponResults.size() - 1;
        OrderList result = getItem(position);

        // Null only if a null element was stored at that index, in which case nothing is removed.
        if (result != null) {
            couponResults.remove(position);
            notifyItemRemoved(position);
        }
    }
    public OrderList getItem(int position) {
        return couponResults.get(position);
    }
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Only the last position is refreshed, because that is where the footer sits; a null
        // errorMsg keeps the earlier message.
        notifyItemChanged(couponResults.size() - 1);
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * Holds one order row's views, looked up once per inflated my_order_row so each bind avoids
     * repeated findViewById calls.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private CustomTextView ctvDate, ctvTitle, ctvOrdeId, ctvPrice, ctvStatus, ctvEndDate, ctvAddReview,ctvCoupon;
        private RoundedImageView ivCoupon;
       private RelativeLayout rlDetails;

        public NotificationListDetails(View view) {
            super(view);

            ivCoupon = (RoundedImageView) view.findViewById(R.id.ivCoupon);
            ctvTitle = (CustomTextView) view.findViewById(R.id.ctvTitle);
            ctvCoupon = (CustomTextView) view.findViewById(R.id.ctvCoupon);
            ctvOrdeId = (CustomTextView) view.findViewById(R.id.ctvOrdeId);
            ctvStatus = (CustomTextView) view.findViewById(R.id.ctvStatus);
            ctvDate = (CustomTextView) view.findViewById(R.id.ctvDate);
            ctvPrice = (CustomTextView) view.findViewById(R.id.ctvPrice);
            ctvEndDate = (CustomTextView) view.findViewById(R.id.ctvEndDate);
            ctvAddReview = (CustomTextView) view.findViewById(R.id.ctvAddReview);
            ctvDate = (CustomTextView) view.findViewById(R.id.ctvDate);
            rlDetails=view.findViewById(R.id.rlDetails);
        }
    }




    /**
     * Holder for the item_progress footer; binding sets nothing on it.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }


}
