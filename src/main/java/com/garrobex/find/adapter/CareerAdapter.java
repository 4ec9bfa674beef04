/*
 * Shows a list of job entries in a RecyclerView, one row per JobsList item with its title, and
 * opens a detail screen carrying the job's id, title and description when a row's layout is
 * tapped. The adapter holds the list by reference. add, addAll, remove and clear change it in
 * place and send fine-grained insert or remove notifications, while updateList swaps the list and
 * refreshes every row. A row is drawn as a progress footer only when isLoadingAdded is true and it
 * is the last position, and removeLoadingFooter drops that last entry and clears the flag.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.CareerActivity;
import com.garrobex.find.activity.CareerDetailActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.career.JobsList;

import java.util.List;

public class CareerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private Context context;
    OnListItemClickListener listener;
    CareerActivity careerActivity;
    private List<JobsList> chatUserResults;
    /**
     * When true, the last list entry is rendered as the loading row rather than as a job.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private String errorMsg;

    public CareerAdapter(Context context, List<JobsList> chatUserResults, CareerActivity careerActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.careerActivity = careerActivity;
    }

    public List<JobsList> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh for the change to show.
     */
    public void setInviteNotificationResults(List<JobsList> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType is neither ITEM nor LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.career_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
                break;
            case LOADING:
                View viewLoading = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(viewLoading);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read before the type switch, so a footer position still needs a real entry in the list.
        JobsList result = chatUserResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                NotificationListDetails notificationListDetails = (NotificationListDetails) holder;

              // Any exception while binding is printed, and the row is left as far as binding got.
              try{

                  notificationListDetails.jobTitle.setText(result.getJobTitle());

                  notificationListDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          Intent detailIntent = new Intent(context, CareerDetailActivity.class);
                          // Reads the list again at tap time using the bound position, so the
                          // extras come from whatever entry sits at that index when clicked.
                          detailIntent.putExtra("CAREER_ID",chatUserResults.get(position).getCareerId());
                          detailIntent.putExtra("JOB_TITLE",chatUserResults.get(position).getJobTitle());
                          detailIntent.putExtra("JOB_DETAIL",chatUserResults.get(position).getJobDescription());
                          // Lets startActivity work when the stored context is not an Activity.
                          detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                          context.startActivity(detailIntent);
                      }
                  });

              }catch (Exception e){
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
        return (chatUserResults == null) ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 entries and isLoadingAdded true, position 4 is LOADING and positions
        // 0 to 3 are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<JobsList> chatUserResults) {
        this.chatUserResults = chatUserResults;
        notifyDataSetChanged();
    }

    public void add(JobsList r) {
        chatUserResults.add(r);
        // After appending to a list of 3, the new entry is at index 2, which is the position
        // announced.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<JobsList> moveResults) {
        for (JobsList result : moveResults) {
            add(result);
        }
    }

    public void remove(JobsList r) {
        // indexOf uses equals, so only the first matching entry is removed. No match leaves the
        // list and the views unchanged.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Removes index 0 repeatedly and sends one remove notification per entry, so a list of 4
        // yields four notifyItemRemoved(0) calls.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // Expects a non-empty list. A null last entry is left in place, and only the flag is
        // cleared.
        int position = chatUserResults.size() - 1;
        JobsList result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public JobsList getItem(int position) {
        return chatUserResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds the last row. A null errorMsg keeps the message stored before.
        notifyItemChanged(chatUserResults.size() - 1);
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        protected CustomTextView jobTitle, jobDetails;
        protected RelativeLayout rlDetails;

        public NotificationListDetails(View itemView) {
            super(itemView);
            jobTitle = itemView.findViewById(R.id.ctvJobTitle);
            jobDetails = itemView.findViewById(R.id.ctvJobDetails);
            rlDetails = itemView.findViewById(R.id.rlDetails);

        }
    }


    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;


        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }


    }


}
