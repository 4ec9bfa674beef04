/*
 * Shows the questions of one FAQ category as a collapsible list. Each row renders its question and
 * answer from HTML, keeps the answer hidden, and toggles it when the question is tapped. Whether a
 * row is open lives only in the views' own visibility, and each bind resets the row to closed. The
 * list helpers mirror those in FaqAdapter: they change the held list in place and notify
 * RecyclerView one position at a time. updateList swaps the list and redraws all rows.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.HelpActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.faq.FaqsList;

import java.util.List;

public class FaqDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and used to pick the layout and the binding
     * path.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Held by reference; add and remove change the caller's list directly.
     */
    private List<FaqsList> chatUserResults;
    private Context context;
    OnListItemClickListener listener;
    /**
     * Stored as given and may be null when the parent adapter was built without an activity.
     */
    HelpActivity helpActivity;

    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private String errorMsg;



    public FaqDetailAdapter(Context context, List<FaqsList> chatUserResults, HelpActivity helpActivity) {

        this.context = context;
        this.chatUserResults = chatUserResults;
        this.helpActivity = helpActivity;
    }

    public List<FaqsList> getInviteNotificationResults() {
        return chatUserResults;
    }

    public void setInviteNotificationResults(List<FaqsList> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType matches neither constant.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.help_details_row, parent, false);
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
        // Read before the type check, so a footer still occupies the last real list entry.
        final FaqsList chatUserBeans = chatUserResults.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM:
                final NotificationListDetails myHolder = (NotificationListDetails) holder;
                try {
                    // Every bind starts closed with the down arrow, so a recycled row that was
                    // open does not carry that state over to another question.
                    myHolder.ctvAns.setVisibility(View.GONE);
                    myHolder.ctvQue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);

                    // The flags overload of fromHtml exists from API 24. Legacy mode alone puts
                    // blank lines between block elements, and the separator flags cut each one to
                    // a single line break. Together the six flags equal FROM_HTML_MODE_COMPACT.
                    if (Build.VERSION.SDK_INT >= 24) {

                        myHolder.ctvQue.setText(Html.fromHtml(chatUserBeans.getQuestion(), Html.FROM_HTML_MODE_LEGACY| Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING| Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM| Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST| Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV|Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH| Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE));
                        myHolder.ctvAns.setText(Html.fromHtml(chatUserBeans.getAnswer(), Html.FROM_HTML_MODE_LEGACY| Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING| Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM| Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST| Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV|Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH| Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE));

                    }else {

                        // Before API 24 only the single-argument form exists, so block elements
                        // keep legacy spacing.
                        myHolder.ctvQue.setText(Html.fromHtml(chatUserBeans.getQuestion()));
                        myHolder.ctvAns.setText(Html.fromHtml(chatUserBeans.getAnswer()));

                    }






                    // Tapping the question toggles the answer and the arrow icon
                    myHolder.ctvQue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The answer's visibility is the only record of whether the row is
                            // open; it is lost when the row is rebound.
                            if (myHolder.ctvAns.getVisibility() == View.VISIBLE) {

                                myHolder.ctvAns.setVisibility(View.GONE);
                                myHolder.ctvQue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                            } else {

                                // Opening swaps the icon to the up arrow; closing restores the
                                // down arrow, matching the state set at bind time.
                                myHolder.ctvAns.setVisibility(View.VISIBLE);
                                myHolder.ctvQue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                            }
                        }
                    });

                } catch (Exception e) {
                    // Exceptions during binding are printed and swallowed, leaving the row with
                    // whatever was already set.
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
        // A null list reports zero rows.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 questions and isLoadingAdded true, only position 2 is LOADING; with the flag
        // false all are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<FaqsList> list) {
        // No per-item change is known, so every row is rebound.
        this.chatUserResults = list;
        notifyDataSetChanged();
    }

    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void add(FaqsList chatUserResult) {
        this.chatUserResults.add(chatUserResult);
        // Notifies just the appended index, the new size minus one.
        notifyItemInserted(this.chatUserResults.size() - 1);
    }

    /**
     * Adds one at a time, so RecyclerView receives one insertion notice per element.
     */
    public void addAll(List<FaqsList> chatUserResults) {
        for (FaqsList result : chatUserResults) {
            add(result);
        }
    }

    /**
     * Only negative positions are ignored; a position at or beyond the size makes List.remove
     * throw.
     */
    public void remove(int position) {
        if (position > -1) {
            this.chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void remove(FaqsList chatUserResults) {
        // Matches by equals and removes the first equal entry; -1 means not found and nothing
        // happens.
        int position = this.chatUserResults.indexOf(chatUserResults);
        if (position > -1) {
            this.chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * getItem returns a FaqsList, so the loop calls the object overload of remove, not the index
     * one.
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
     * Expects at least one entry; an empty list gives position -1 and getItem throws. The last
     * entry is removed whatever it holds.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = this.chatUserResults.size() - 1;

        FaqsList chatUserResults = getItem(position);

        if (chatUserResults != null) {
            this.chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public FaqsList getItem(int position) {
        return this.chatUserResults.get(position);
    }


    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;

        // Rebinds just the last row, where a footer would sit.
        notifyItemChanged(this.chatUserResults.size() - 1);

        // A null message leaves the earlier one in place.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * The question view carries the arrow as its right compound drawable and takes the click; the
     * answer view is shown or hidden under it.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected CustomTextView ctvQue, ctvAns;

        public NotificationListDetails(View view) {
            super(view);

            ctvQue = view.findViewById(R.id.ctvQue);
            ctvAns = view.findViewById(R.id.ctvAns);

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
