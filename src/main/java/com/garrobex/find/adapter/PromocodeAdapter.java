/*
 * Shows promo codes in a RecyclerView, each row with the code, its HTML-formatted title and an
 * apply control that passes that row's code, id and discount percent to the hosting
 * PromocodeActivity through onApply. The adapter keeps the caller's list by reference, and add,
 * addAll, remove, clear and updateList change that list and then send the matching RecyclerView
 * notification so the rows stay in step. A second view type, a progress row, is chosen for the
 * last position whenever isLoadingAdded is set.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.PromocodeActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.promocode.Promocode;

import java.util.List;

public class PromocodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder: ITEM for a promo row, LOADING for the progress row.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    OnListItemClickListener listener;
    PromocodeActivity promocodeActivity;
    private List<Promocode> promocodes;
    private Context context;
    /**
     * When true, getItemViewType draws the last position as the progress row instead of a promo
     * row; clear and removeLoadingFooter reset it to false.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;

    /**
     * The list is stored as given, not copied, so the adapter and the caller share the same list
     * object.
     */
    public PromocodeAdapter(Context context, List<Promocode> promocodes, PromocodeActivity promocodeActivity) {
        this.context = context;
        this.promocodes = promocodes;
        this.promocodeActivity = promocodeActivity;
    }

    /**
     * Returns the shared backing list itself, so edits made through it reach the screen only after
     * some notify call.
     */
    public List<Promocode> getInviteNotificationResults() {
        return promocodes;
    }

    /**
     * Replaces the backing list without notifying the RecyclerView, unlike updateList, so rows
     * already on screen keep their old content until the next notify.
     */
    public void setInviteNotificationResults(List<Promocode> promocodes) {
        this.promocodes = promocodes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than ITEM or LOADING, and that null is what gets
        // returned.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                // attachToRoot is false because RecyclerView adds the row to the parent itself;
                // parent is passed only so the layout params resolve.
                View view1 = inflater.inflate(R.layout.promocode_row, parent, false);
                viewHolder = new PromocodeViewHolder(view1);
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

        // The element is read before the type check, so even a progress position must hold a real
        // element in the list.
        final Promocode eCoupon = promocodes.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final PromocodeViewHolder promocodeViewHolder = (PromocodeViewHolder) holder;
                // Any exception while filling the row is printed and swallowed, so one bad element
                // leaves its row partly filled instead of stopping the bind.
                try {
                    promocodeViewHolder.ctvPromocode.setText(eCoupon.getPromocode());
                    // Html.fromHtml turns markup in the title into styled text.
                    promocodeViewHolder.ctvDesc.setText(Html.fromHtml(eCoupon.getPromocodeTitle()));

                    promocodeViewHolder.ctvApply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list is read again at click time using the position captured at
                            // bind time, not the eCoupon fetched above.
                            promocodeActivity.onApply(promocodes.get(position).getPromocode(),
                                    promocodes.get(position).getPromocodeId(), promocodes.get(position).getDiscountPercent());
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
        return promocodes == null ? 0 : promocodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 elements and isLoadingAdded set, position 4 is LOADING and 0 to 3 are
        // ITEM; with the flag clear every position is ITEM.
        return (position == promocodes.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Swaps in a new list and redraws every row, unlike setInviteNotificationResults.
     */
    public void updateList(List<Promocode> list) {
        promocodes = list;
        notifyDataSetChanged();
    }


    public void add(Promocode pro) {
        promocodes.add(pro);
        // After the append the new element sits at size - 1, e.g. a list growing from 2 to 3
        // reports an insert at index 2.
        notifyItemInserted(promocodes.size() - 1);
    }

    public void addAll(List<Promocode> mCList) {
        // Each element gets its own insert notification rather than one range notification.
        for (Promocode coupons : mCList) {
            add(coupons);
        }
    }

    public void remove(Promocode coupons) {
        // indexOf compares with equals and finds only the first match; when nothing matches,
        // position is -1 and nothing changes.
        int position = promocodes.indexOf(coupons);
        if (position > -1) {
            promocodes.remove(position);
            notifyItemRemoved(position);
        }
    }


    public void clear() {
        isLoadingAdded = false;
        // getItemCount is read again on each pass, so the loop drains the list from the front, one
        // removal notification per element, until it is empty.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * Drops the last list element and notifies its position; the list must be non-empty, since
     * getItem(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = promocodes.size() - 1;
        Promocode result = getItem(position);

        // A null element at the end is left in place.
        if (result != null) {
            promocodes.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Promocode getItem(int position) {
        return promocodes.get(position);
    }


    protected class PromocodeViewHolder extends RecyclerView.ViewHolder {
        protected CustomTextView ctvPromocode, ctvDesc, ctvApply;
        protected ImageView ivPromo;

        public PromocodeViewHolder(View view) {
            super(view);
            ctvPromocode = (CustomTextView) view.findViewById(R.id.ctvPromocode);
            ctvDesc = (CustomTextView) view.findViewById(R.id.ctvDesc);
            ctvApply = (CustomTextView) view.findViewById(R.id.ctvApply);
            ivPromo = view.findViewById(R.id.ivPromo);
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
     * Stores the retry flag and redraws the last row; errorMsg is replaced only when non-null, so
     * passing null keeps the earlier message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(promocodes.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
