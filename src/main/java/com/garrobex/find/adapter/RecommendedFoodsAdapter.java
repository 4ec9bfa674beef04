/*
 * Lists recommended items as rows showing a rating, a name and an image loaded with Picasso;
 * tapping a row's details area opens ServiceDetailsActivity with that item's id, type and vendor
 * id. One constructor takes a click listener and the other the reviews activity, and each sets
 * only its own field. The adapter keeps the caller's list by reference, and add, addAll, remove,
 * clear and updateList edit that shared list and then send the matching RecyclerView notification.
 * A progress row is chosen for the last position whenever isLoadingAdded is set.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.AllCustomerReviewsActivity;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.review.ProductCouponList;

import java.util.HashSet;
import java.util.List;

public class RecommendedFoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes used by getItemViewType, onCreateViewHolder and onBindViewHolder: ITEM for
     * an item row, LOADING for the progress row.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Being static and public, this one set is shared by every instance of the adapter and
     * outlives any single list.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    OnListItemClickListener listener;
    AllCustomerReviewsActivity allCustomerReviewsActivity;
    private List<ProductCouponList> products;
    private Context context;
    /**
     * When true, the last position is drawn as the progress row; clear and removeLoadingFooter set
     * it back to false.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private int selectedPosition = 0;
    private String errorMsg;

    /**
     * Leaves allCustomerReviewsActivity null; the list is stored as given, not copied.
     */
    public RecommendedFoodsAdapter(Context context, List<ProductCouponList> products, OnListItemClickListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    /**
     * Leaves listener null; the list is shared with the caller, not copied.
     */
    public RecommendedFoodsAdapter(Context context, List<ProductCouponList> products, AllCustomerReviewsActivity allCustomerReviewsActivity) {
        this.context = context;
        this.products = products;
        this.allCustomerReviewsActivity = allCustomerReviewsActivity;
    }

    /**
     * Returns the shared list itself; edits through it appear only after a notify call.
     */
    public List<ProductCouponList> getInviteNotificationResults() {
        return products;
    }

    /**
     * Replaces the list without notifying the RecyclerView, unlike updateList.
     */
    public void setInviteNotificationResults(List<ProductCouponList> products) {
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null, and is returned as null, for any viewType other than ITEM or LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                // attachToRoot is false because RecyclerView attaches the row itself.
                View view1 = inflater.inflate(R.layout.recommended_reviews_row, parent, false);
                viewHolder = new RecommendedFoodViewHolder(view1);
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

        // Read before the type check, so the progress position also needs a real element in the
        // list.
        final ProductCouponList eCoupon = products.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final RecommendedFoodViewHolder recyclerViewHolder = (RecommendedFoodViewHolder) holder;
                // Exceptions while filling the row are printed and swallowed, leaving that row
                // partly filled.
                try {
                    recyclerViewHolder.ctvRating.setText(eCoupon.getRating());
                    recyclerViewHolder.ctvSort.setText(eCoupon.getItemName());
                    // Picasso is called only for an image URL that is not blank after trimming; a
                    // null URL throws here and is caught below.
                    if (!eCoupon.getItemFeaturedImage().trim().equals("")) {
                        // logo_gray is shown while the image loads and again if loading fails.
                        Picasso.get().load(eCoupon.getItemFeaturedImage())
                                .error(R.drawable.logo_gray)
                                .placeholder(R.drawable.logo_gray)
                                .into(recyclerViewHolder.ivFoodItem);
                    }
                    recyclerViewHolder.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ServiceDetailsActivity.class);
                            // The list is read at click time with the position captured at bind
                            // time, not the eCoupon fetched above.
                            intent.putExtra("ITEM_ID", products.get(position).getItemId());
                            intent.putExtra("TYPE", products.get(position).getType());
                            intent.putExtra("VENDOR_ID", products.get(position).getVendorId());
                            // Needed because context may not be an Activity, and Android requires
                            // a new task when starting an activity from a non-Activity context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case LOADING:
                // do nothing
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 4 elements and isLoadingAdded set, position 3 is LOADING and 0 to 2 are
        // ITEM.
        return (position == products.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Swaps in a new list and redraws every row.
     */
    public void updateList(List<ProductCouponList> list) {
        products = list;
        notifyDataSetChanged();
    }


    public void add(ProductCouponList pro) {
        products.add(pro);
        // The new element's index is size - 1, e.g. 5 after growing to 6 elements.
        notifyItemInserted(products.size() - 1);
    }

    public void addAll(List<ProductCouponList> mCList) {
        // Sends one insert notification per element.
        for (ProductCouponList coupons : mCList) {
            add(coupons);
        }
    }

    public void remove(ProductCouponList coupons) {
        // indexOf uses equals and removes only the first match; -1 means no change.
        int position = products.indexOf(coupons);
        if (position > -1) {
            products.remove(position);
            notifyItemRemoved(position);
        }
    }


    public void clear() {
        isLoadingAdded = false;
        // getItemCount is read on every pass, so the loop empties the list from the front with one
        // removal notification each.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * Removes the last list element and notifies its position; the list must be non-empty, since
     * getItem(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = products.size() - 1;
        ProductCouponList result = getItem(position);

        // A null last element stays in the list.
        if (result != null) {
            products.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ProductCouponList getItem(int position) {
        return products.get(position);
    }


    protected class RecommendedFoodViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private CustomTextView ctvRating, ctvSort;
        private LinearLayout rlDetails;
        private RoundedImageView ivFoodItem;

        public RecommendedFoodViewHolder(View view) {
            super(view);
            ctvRating = view.findViewById(R.id.ctvRating);
            ctvSort = view.findViewById(R.id.ctvSort);
            ivFoodItem = view.findViewById(R.id.ivFoodItem);
            rlDetails = view.findViewById(R.id.rlDetails);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }


    }

    /**
     * Redraws the last row after storing the flag; a null errorMsg keeps the previous message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(products.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
