/*
 * Lists a service's add-on packages with their prices and a checkbox, and turns a row tap into
 * adding or removing that add-on. The selection lives in the ServiceDetailsActivity: its adons id
 * list decides each checkbox on bind, and its running PRICE is raised or lowered by the add-on's
 * deal price on each tap, then shown via setPriceAddon. The list-editing helpers and the footer
 * view type follow the same pattern as the other paged adapters.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.R;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.serviceDetails.ItemAddon;

import java.util.HashSet;
import java.util.List;

public class PackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnListItemClickListener listener;
    private List<ItemAddon> reviewsResults;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * When true, the last entry is drawn as the progress footer; clear and removeLoadingFooter
     * reset it.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private Context context;
    private String errorMsg;
    ServiceDetailsActivity serviceDetailsActivity;

    double PRICE;

    public static HashSet<String> hashSet = new HashSet<>();

    public PackagesAdapter(Context context, List<ItemAddon> reviewsResults, OnListItemClickListener listener) {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.listener = listener;
    }

    /**
     * Binding reads serviceDetailsActivity, which only this constructor sets; with the listener
     * constructor, bind throws and the exception is caught, so rows stay empty.
     */
    public PackagesAdapter(Context context, List<ItemAddon> reviewsResults, ServiceDetailsActivity serviceDetailsActivity) {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.serviceDetailsActivity = serviceDetailsActivity;
    }

    public List<ItemAddon> getInviteNotificationResults() {
        return reviewsResults;
    }

    public void setInviteNotificationResults(List<ItemAddon> reviewsResults) {
        this.reviewsResults = reviewsResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v2 = inflater.inflate(R.layout.package_row, parent, false);
                viewHolder = new packagesListDetails(v2);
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
        // Read before the switch, so the footer row must also be a list entry.
        final ItemAddon result = reviewsResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final packagesListDetails packagesListDetails = (packagesListDetails) holder;
                try {
                    packagesListDetails.ctvPackageName.setText(result.getProductName());
                    // The deal price is shown as the current price; a non-numeric value throws and
                    // the rest of the row is skipped.
                    packagesListDetails.ctvPackageDiscountedPrice.setText("¥" +  Utils.roundToHalf(Double.parseDouble(result.getDealPrice())));


                    packagesListDetails.ctvPackagePrice.setText("¥" +Utils.roundToHalf(Double.parseDouble(result.getProductPrice())));
                    // OR keeps the existing paint flags while adding the strike-through for the
                    // original price.
                    packagesListDetails.ctvPackagePrice.setPaintFlags(packagesListDetails.ctvPackagePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    packagesListDetails.ctvDiscount.setText(result.getOffPercentage() + " OFF");
                    packagesListDetails.ctvNumBought.setText(result.getBrought() + "+ " + context.getResources().getString(R.string.bought));
                    // The checkbox is restored from the activity's id list on every bind, so a
                    // recycled holder shows its own item's selection.
                    packagesListDetails.cbAddon.setChecked(serviceDetailsActivity.adons.contains(Integer.valueOf(result.getId())));
                    packagesListDetails.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The checkbox state decides the toggle; bind restores it from the
                            // activity's add-on id list, so a recycled holder shows its own item.
                            if (packagesListDetails.cbAddon.isChecked()) {
                                // Unchecking subtracts the rounded deal price: with PRICE 100 and
                                // a deal price of 20, PRICE becomes roundToHalf(80).
                                serviceDetailsActivity.PRICE = Utils.roundToHalf(serviceDetailsActivity.PRICE - Utils.roundToHalf(Double.parseDouble(result.getDealPrice())));
                                packagesListDetails.cbAddon.setChecked(false);
                                serviceDetailsActivity.setPriceAddon(String.valueOf(Utils.roundToHalf(serviceDetailsActivity.PRICE)));
                                // Boxing the id matters: an int argument would pick a List's
                                // remove-by-index overload instead of removing the value.
                                serviceDetailsActivity.adons.remove(Integer.valueOf(reviewsResults.get(position).getId()));
                            } else {
                                // Checking adds the rounded deal price the same way, so a tap
                                // followed by a second tap returns PRICE to its start.
                                serviceDetailsActivity.PRICE = Utils.roundToHalf(serviceDetailsActivity.PRICE + Utils.roundToHalf(Double.parseDouble(result.getDealPrice())));


                                packagesListDetails.cbAddon.setChecked(true);
                                serviceDetailsActivity.setPriceAddon(String.valueOf(Utils.roundToHalf(serviceDetailsActivity.PRICE)));
                                // The position is captured at bind time, so the id comes from the
                                // entry that was at that position when the row was bound.
                                serviceDetailsActivity.adons.add(Integer.valueOf(reviewsResults.get(position).getId()));
                            }

                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }
    }

    protected class packagesListDetails extends RecyclerView.ViewHolder {
        private CustomTextView ctvPackageName;
        private CustomTextView ctvPackagePrice, ctvPackageDiscountedPrice;
        private CustomTextView ctvDiscount;
        private CustomTextView ctvNumBought;
        private CustomTextView ctvBought;

        CheckBox cbAddon;
        RelativeLayout rlCb;


        public packagesListDetails(View itemView) {
            super(itemView);
            ctvPackageName = itemView.findViewById(R.id.ctvPackageName);
            ctvPackagePrice = itemView.findViewById(R.id.ctvPackagePrice);
            ctvPackageDiscountedPrice = itemView.findViewById(R.id.ctvPackageDiscountedPrice);
            ctvDiscount = itemView.findViewById(R.id.ctvDiscount);
            ctvNumBought = itemView.findViewById(R.id.ctvNumBought);
            cbAddon = itemView.findViewById(R.id.cbAddon);
            rlCb = itemView.findViewById(R.id.rlCb);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (reviewsResults == null) ? 0 : reviewsResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries and isLoadingAdded true, position 2 is the footer; with it false, every
        // position is ITEM.
        return (position == reviewsResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void updateList(List<ItemAddon> operators) {
        reviewsResults = operators;
        notifyDataSetChanged();
    }

    public void add(ItemAddon r) {
        // Appends to the list passed in, so the caller's list changes as well.
        reviewsResults.add(r);
        notifyItemInserted(reviewsResults.size() - 1);
    }

    public void addAll(List<ItemAddon> serviceDetailsList) {
        for (ItemAddon result : serviceDetailsList) {
            add(result);
        }
    }

    public void remove(ItemAddon r) {
        // indexOf uses equals, so only the first equal entry is removed; an absent entry is
        // ignored.
        int position = reviewsResults.indexOf(r);
        if (position > -1) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Removes from the front one at a time, each change notified as position 0.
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
        int position = reviewsResults.size() - 1;
        ItemAddon result = getItem(position);

        if (result != null) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ItemAddon getItem(int position) {
        return reviewsResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Only the last row, where the footer sits, is refreshed.
        notifyItemChanged(reviewsResults.size() - 1);

        // A null message leaves the previously stored message in place.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


}
