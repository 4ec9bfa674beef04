/*
 * Shows a list of CustomerPhoto items in a RecyclerView, loading each customer image with Glide
 * and opening GalleryShowActivity when a row is tapped. The constructor that takes a boolean
 * stores it as serviceDetailTag, which picks the horizontal row layout when true; the listener
 * constructor leaves it false. getItemViewType treats the last position as a progress footer while
 * isLoadingAdded is true, and both onCreateViewHolder and onBindViewHolder switch on that type.
 * add, remove, clear and removeLoadingFooter change the shared list in place and send matching
 * per-row notify calls, while updateList swaps the list and refreshes every row.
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

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.AllCustomerPhotosActivity;
import com.garrobex.find.activity.AllCustomerReviewsActivity;
import com.garrobex.find.activity.GalleryShowActivity;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.models.serviceDetails.CustomerPhoto;

import java.util.HashSet;
import java.util.List;

public class GallaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static HashSet<String> hashSet = new HashSet<>();
    /**
     * View-type codes made by getItemViewType and read by onCreateViewHolder: 0 is a photo row, 1
     * the progress footer.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    OnListItemClickListener listener;
    ServiceDetailsActivity serviceDetailsActivity;
    AllCustomerPhotosActivity allCustomerPhotosActivity;
    AllCustomerReviewsActivity allCustomerReviewsActivity;
    /**
     * Defaults to false, so the listener constructor always gets the vertical gallery_row layout.
     */
    boolean serviceDetailTag;
    private Context context;
    /**
     * The adapter keeps the caller's list reference, so add, remove and clear change the caller's
     * list too.
     */
    private List<CustomerPhoto> chatUserResults;
    /**
     * When true, the last list position is drawn as the progress footer instead of a photo.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;

    public GallaryAdapter(Context context, List<CustomerPhoto> chatUserResults, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    public GallaryAdapter(Context context, List<CustomerPhoto> chatUserResults, AllCustomerPhotosActivity allCustomerPhotosActivity, boolean serviceDetailTag) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.allCustomerPhotosActivity = allCustomerPhotosActivity;
        this.serviceDetailTag = serviceDetailTag;
    }

    public GallaryAdapter(Context context, List<CustomerPhoto> chatUserResults, AllCustomerReviewsActivity allCustomerReviewsActivity, boolean serviceDetailTag) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.allCustomerReviewsActivity = allCustomerReviewsActivity;
        this.serviceDetailTag = serviceDetailTag;
    }

    public GallaryAdapter(Context context, List<CustomerPhoto> chatUserResults, ServiceDetailsActivity serviceDetailsActivity, boolean serviceDetailTag) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.serviceDetailsActivity = serviceDetailsActivity;
        this.serviceDetailTag = serviceDetailTag;
    }

    public List<CustomerPhoto> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without notifying RecyclerView, so a notify call is needed afterward for the
     * rows to match; updateList does both.
     */
    public void setInviteNotificationResults(List<CustomerPhoto> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than ITEM or LOADING, but getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = null;
                if (serviceDetailTag)
                    viewItem = inflater.inflate(R.layout.gallery_row_horizontal, parent, false);
                else
                    viewItem = inflater.inflate(R.layout.gallery_row, parent, false);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Read before the type switch, so the footer is itself a list element and its position
        // must index the list.
        CustomerPhoto notificationListResult = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails mainDetails = (NotificationListDetails) holder;
                // Any exception thrown while starting the Glide load is printed and binding goes
                // on, so the click listener below is still attached; logo_gray shows during
                // loading and on failure.
                try {
                    Glide.with(context).load(notificationListResult.getCustomerImage()).placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray).into(mainDetails.ivGallary);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mainDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time is sent as a string, so the fourth
                        // row sends "3"; it is not updated if rows shift without a rebind.
                        Intent intent = new Intent(context, GalleryShowActivity.class);
                        intent.putExtra("position", Integer.toString(position));
                        // Lets startActivity work when context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }
                });
                break;
            case LOADING:

                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and never reaches the
        // methods that read the list.
        return (chatUserResults == null) ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With five items and isLoadingAdded true, position 4 is LOADING and positions 0 to 3 are
        // ITEM; with the flag false, every position is ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Replaces the reference and redraws all rows, leaving the footer flag as it was.
     */
    public void updateList(List<CustomerPhoto> list) {
        this.chatUserResults = list;
        notifyDataSetChanged();

    }

    public void add(CustomerPhoto r) {
        chatUserResults.add(r);
        // The new element sits at size minus one, so adding to three items notifies position 3.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<CustomerPhoto> moveResults) {
        // Inserts and notifies one element at a time, in list order.
        for (CustomerPhoto result : moveResults) {
            add(result);
        }
    }

    public void remove(CustomerPhoto r) {
        // indexOf uses equals and returns the first match, so only the earliest of several equal
        // items is removed, and an absent item changes nothing.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Reset first so the next list loaded is not shown with a footer.
        isLoadingAdded = false;
        // Removes index 0 repeatedly, with one removal notice per item, until the count reaches
        // zero.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    // Helpers -------------------------------------------------------------------------------------


    public void removeLoadingFooter() {
        // Cleared before the removal so the row that becomes last is drawn as a photo again.
        isLoadingAdded = false;

        // The list must not be empty: size minus one would be -1, and getItem would throw
        // IndexOutOfBoundsException.
        int position = chatUserResults.size() - 1;
        CustomerPhoto result = getItem(position);

        // The end element is removed unless it is null.
        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public CustomerPhoto getItem(int position) {
        return chatUserResults.get(position);
    }


    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Rebinds the last row, where the footer sits.
        notifyItemChanged(chatUserResults.size() - 1);

        // A null message keeps any earlier stored message.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * Holds the progress bar from item_progress for the footer row.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }


    /**
     * Holds the image and the clickable container of a photo row, each looked up once per inflated
     * view.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        private RoundedImageView ivGallary;
        private RelativeLayout rlDetails;

        public NotificationListDetails(View view) {
            super(view);
            ivGallary = view.findViewById(R.id.ivGallery);
            rlDetails = view.findViewById(R.id.rlDetails);
        }
    }
}
