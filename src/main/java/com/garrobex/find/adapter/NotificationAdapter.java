/*
 * Backs a RecyclerView of notification groups, where each Notification row shows its name above a
 * nested vertical RecyclerView that lists its NotificationList entries through a
 * NotificationDetailAdapter. A group named "Recent" also shows a mark-all-as-read label, and
 * tapping it calls isMarkAsRead on the NotificationActivity given to the second constructor. That
 * same activity is handed to every nested adapter. Every position is an ITEM row, except that the
 * last position shows a progress footer while isLoadingAdded is set. The helper methods change the
 * caller's list in place and send matching RecyclerView notices.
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
import com.garrobex.find.activity.NotificationActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.notification.Notification;
import com.garrobex.find.models.notification.NotificationList;

import java.util.HashSet;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   OnListItemClickListener listener;

   /**
    * Static, so a single set is shared by every instance of this adapter.
    */
   public static HashSet<String> hashSet = new HashSet<>();
    // View Types
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * Held by reference, so add and remove change the caller's list; a null list makes
     * getItemCount report zero.
     */
    private List<Notification> chatUserResults;
    private Context context;

    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Set only by the second constructor; used both for the mark-as-read tap and as the callback
     * for each nested detail adapter.
     */
    NotificationActivity notificationActivity;

    private String errorMsg;

    public NotificationAdapter(Context context, List<Notification> chatUserResults, OnListItemClickListener listener) {

        this.context=context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }
    public NotificationAdapter(Context context, List<Notification> chatUserResults, NotificationActivity notificationActivity) {

        this.context=context;
        this.chatUserResults = chatUserResults;
        this.notificationActivity=notificationActivity;
    }

    public List<Notification> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without notifying the RecyclerView, unlike updateList, so the caller has to
     * trigger a refresh.
     */
    public void setInviteNotificationResults(List<Notification> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType is neither ITEM nor LOADING; getItemViewType only returns those
        // two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case ITEM:
                View v1 = inflater.inflate(R.layout.noti_row, parent, false);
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

        // Read outside the try block, so an out-of-range position throws here uncaught.
        final Notification ul = chatUserResults.get(position);
        switch (getItemViewType(position)) {

            case ITEM:
                final NotificationListDetails vi = (NotificationListDetails) holder;
                try {
                    vi.ctvTitle.setText(ul.getName());

                    // Exact match after trimming, so a lower-case "recent" does not show the
                    // label; a null name throws into the catch and skips the rest of the row.
                    if (ul.getName().trim().equals("Recent")){
                        vi.ctvTitleStatus.setVisibility(View.VISIBLE);
                        vi.ctvTitleStatus.setText(context.getResources().getString(R.string.mark_akk_as_read));
                    }
                        else
                        {
                            vi.ctvTitleStatus.setVisibility(View.GONE);
                            // Text is cleared as well as hidden, so a row recycled from a "Recent"
                            // group keeps no leftover label.
                            vi.ctvTitleStatus.setText("");
                        }
                    List<NotificationList> notificationLists = chatUserResults.get(position).getNotificationList();
                    // A new nested adapter and layout manager are built on every bind, including
                    // when a view is recycled for another group, so nested state such as scroll
                    // position is not kept.
                    NotificationDetailAdapter notificationDetailAdapter = new NotificationDetailAdapter(context, notificationLists, notificationActivity);
                    // Tells the nested list that its own size does not depend on adapter contents,
                    // so RecyclerView can skip relayout when its items change.
                    vi.rcvNotiDetails.setHasFixedSize(true);
                    vi.rcvNotiDetails.setLayoutManager(new LinearLayoutManager(context));
                    vi.rcvNotiDetails.setAdapter(notificationDetailAdapter);

                    vi.ctvTitleStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            notificationActivity.isMarkAsRead();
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
        // A null list counts as empty, so nothing is shown.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With four groups and isLoadingAdded true, position 3 is the LOADING footer; with the
        // flag false every position is ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
        Helpers
        _________________________________________________________________________________________________
     */
    public void updateList(List<Notification> data) {
        // Replaces the list reference and redraws every row.
        chatUserResults = data;
        notifyDataSetChanged();
    }

    public void add(Notification r) {
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }
    public void addAll(List<Notification> moveResults) {
        for (Notification result : moveResults) {
            add(result);
        }
    }
    public void remove(Notification r) {
        // Removes the first element equal to r by equals; if none matches, nothing happens.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }
    public void clear() {
        // Reset first so the last row stops counting as a footer while rows are removed one by one
        // from index 0.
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

        // Removes the last entry, where the footer is stored; an empty list gives index -1 and
        // getItem throws.
        int position = chatUserResults.size() - 1;
        Notification result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }
    public Notification getItem(int position) {
        return chatUserResults.get(position);
    }
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Refreshes only the last position, where the footer sits; a null errorMsg keeps the
        // earlier message.
        notifyItemChanged(chatUserResults.size() - 1);
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * Holds a group row's title, its mark-as-read label and the nested list that shows the group's
     * entries.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected RecyclerView rcvNotiDetails;
        protected CustomTextView ctvTitle,ctvTitleStatus;


        public NotificationListDetails(View view) {
            super(view);
            ctvTitle = (CustomTextView) view.findViewById(R.id.ctvTitle);
            ctvTitleStatus = (CustomTextView) view.findViewById(R.id.ctvTitleStatus);
            rcvNotiDetails = (RecyclerView) view.findViewById(R.id.rcvNotiDetails);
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
