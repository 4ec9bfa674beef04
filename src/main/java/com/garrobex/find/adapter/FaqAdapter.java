/*
 * Shows FAQ categories in a RecyclerView, one row per category with its name and a nested vertical
 * list of that category's questions, built by a fresh FaqDetailAdapter on every bind. The adapter
 * keeps the list reference it was given. The add, remove and clear helpers change that list in
 * place and send RecyclerView one notification per changed position. updateList swaps the
 * reference and redraws everything. Whether the last position is drawn as a progress footer
 * depends only on the isLoadingAdded flag.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.HelpActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.faq.FaqsDatum;
import com.garrobex.find.models.faq.FaqsList;

import java.util.HashSet;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>   {

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Static, so a single set is shared by every instance of this adapter and outlives any one of
     * them.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    /**
     * Backing list, held by reference, so the helpers below also change the caller's list.
     */
    private List<FaqsDatum> chatUserResults;
    private Context context;
    OnListItemClickListener listener;
    HelpActivity helpActivity;

    /**
     * When true, the last list position is reported as a LOADING footer instead of a category row.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    /**
     * Set only by showRetry, and only when it is given a non-null message.
     */
    private String errorMsg;

    /**
     * Leaves helpActivity null, and that null is then passed to every nested FaqDetailAdapter.
     */
    public FaqAdapter(Context context, List<FaqsDatum> chatUserResults, OnListItemClickListener listener) {

        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }
    /**
     * Leaves listener null; the activity is forwarded to each nested question adapter.
     */
    public FaqAdapter(Context context, List<FaqsDatum> chatUserResults, HelpActivity helpActivity) {

        this.context = context;
        this.chatUserResults = chatUserResults;
        this.helpActivity = helpActivity;
    }
    public List<FaqsDatum> getInviteNotificationResults() {
        return chatUserResults;
    }

    public void setInviteNotificationResults(List<FaqsDatum> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returned as null if viewType matches neither constant.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.help_row, parent, false);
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
        // The entry is fetched before the type check, so a footer position must still be a real
        // list entry: the footer takes the last element's slot rather than an extra one.
        final FaqsDatum chatUserBeans = chatUserResults.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM:
                final NotificationListDetails myHolder = (NotificationListDetails) holder;
                // Any failure while binding is printed and swallowed, which can leave the row
                // partly filled instead of crashing the list.
                try {


                    myHolder.ctvCommonSearch.setText(chatUserBeans.getCategoryName());
                    List<FaqsList> faqsList = chatUserResults.get(position).getFaqsList();

                    // Each category shows its own nested list of questions
                    FaqDetailAdapter faqDetailAdapter = new FaqDetailAdapter(context, faqsList,helpActivity);
                    // The nested list's size is declared independent of its content, which lets
                    // RecyclerView skip some layout passes.
                    myHolder.rcvFaqDetails.setHasFixedSize(true);
                    myHolder.rcvFaqDetails.setLayoutManager(new LinearLayoutManager(context));
                    myHolder.rcvFaqDetails.setAdapter(faqDetailAdapter);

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
        // A null list counts as empty, so no rows are requested.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 entries and isLoadingAdded true, position 4 is LOADING and 0 to 3 are ITEM; with
        // the flag false every position is ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<FaqsDatum> list) {
        // No per-item change is known here, so every row is rebound.
        this.chatUserResults = list;
        notifyDataSetChanged();
    }

    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void add(FaqsDatum chatUserResults) {
        this.chatUserResults.add(chatUserResults);
        // Notifies only the new last index: a list of 3 grows to 4 and position 3 is inserted.
        notifyItemInserted(this.chatUserResults.size() - 1);
    }

    public void addAll(List<FaqsDatum> chatUserResults) {
        for (FaqsDatum result : chatUserResults) {
            add(result);
        }
    }

    public void remove(FaqsDatum chatUserResults) {
        // indexOf matches by equals, so the first equal entry is the one removed; a missing entry
        // gives -1 and nothing changes.
        int position = this.chatUserResults.indexOf(chatUserResults);
        if (position > -1) {
            this.chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The footer flag is reset first, then entries are removed from the front one at a time,
        // each with its own removal notice.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * Expects a non-empty list; on an empty one the position is -1 and getItem throws. Whatever
     * entry is last is dropped.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = this.chatUserResults.size() - 1;

        FaqsDatum chatUserResults = getItem(position);

        // getItem gives null only if the list holds a null at that index.
        if (chatUserResults != null) {
            this.chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public FaqsDatum getItem(int position) {
        return this.chatUserResults.get(position);
    }


    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;

        // Only the last row, where a footer sits, is rebound.
        notifyItemChanged(this.chatUserResults.size() - 1);

        // Passing null keeps any earlier message.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Holder for a category row: the title view and the nested question list.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected CustomTextView ctvCommonSearch;
        protected RecyclerView rcvFaqDetails;

        public NotificationListDetails(View view) {
            super(view);

            ctvCommonSearch = view.findViewById(R.id.ctvCommonSearch);
            rcvFaqDetails = view.findViewById(R.id.rcvFaqDetails);

        }
    }

    /**
     * Holder for the progress footer row.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

}
