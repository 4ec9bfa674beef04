/*
 * Feeds a RecyclerView of subcategory rows, each showing a name and a Picasso-loaded image, with a
 * second progress-row view type kept for the last position while a loading flag is set. The list
 * passed in is held by reference and changed in place by add, remove and clear, and each of these
 * sends its matching fine-grained notification. Tapping a row records it as selected, copies its
 * id and name into the SubCatActivity given to the constructor, and asks that activity to fetch
 * data. It then redraws every row so that only the selected title takes the highlight colour.
 */
package com.garrobex.find.adapter;

import android.content.Context;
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
import com.garrobex.find.R;
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.category.subcat.SubCategoriesList;

import java.util.HashSet;
import java.util.List;

public class SubCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    OnListItemClickListener listener;
    private List<SubCategoriesList> chatUserResults;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private String errorMsg;

    // Flags and extra instances
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Static, so one set is shared by every SubCatAdapter instance for the life of the process.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    SubCatActivity subCatActivity;


    /**
     * Sets the listener but not subCatActivity; row taps call into subCatActivity, so the tap path
     * needs the other constructor.
     */
    public SubCatAdapter(Context context, List<SubCategoriesList> chatUserResults, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    /**
     * Keeps the activity that row taps write the chosen subcategory into.
     */
    public SubCatAdapter(Context context, List<SubCategoriesList> chatUserResults, SubCatActivity subCatActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.subCatActivity = subCatActivity;
    }

    public List<SubCategoriesList> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the backing list without any notify call, so the caller must refresh the adapter
     * itself; updateList does both.
     */
    public void setInviteNotificationResults(List<SubCategoriesList> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    /**
     * Inflates either the item row or the progress row, according to the code returned by
     * getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.subcat_item_row1, parent, false);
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
        // The item is read before the type check, so position must be a valid list index even for
        // the progress row.
        SubCategoriesList subCategoriesList = chatUserResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                // Any exception while binding, such as one from a null field, is printed and
                // leaves the row partly bound rather than stopping the list.
                try {

                    notificationListDetails.ctvTitle.setText(subCategoriesList.getSubCategoryName());
                    Picasso.get().load(subCategoriesList.getSubCategoryImage()).error(R.drawable.logo_gray).placeholder(R.drawable.logo_gray).into(notificationListDetails.ivCatItem);

                    // Colour is set on both branches because holders are recycled; without the
                    // else, a reused view could keep another row's highlight.
                    if (selectedPosition == position) {
                        notificationListDetails.ctvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                    } else {
                        notificationListDetails.ctvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color3e4c5b));
                    }


                    // The handler captures position from this bind; the full refresh at the end of
                    // a tap rebinds every row and replaces these handlers.
                    notificationListDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedPosition = position;
                            // The id and name are written into the activity before callGetService
                            // runs, so that call happens after the activity holds the new
                            // selection.
                            subCatActivity.SUBCAT_ID = chatUserResults.get(position).getSubCategoryId();
                            subCatActivity.SUBCAT_NAME = chatUserResults.get(position).getSubCategoryName();
                            subCatActivity.callGetService();
                            // Redraws every row so the old selection loses its colour and the new
                            // one gains it; e.g. tapping row 3 while row 0 is selected turns row 0
                            // to text_color3e4c5b and row 3 to colorPrimaryDark.
                            notifyDataSetChanged();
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

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPosition = 0;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView binds nothing against it.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be the progress row, and only while isLoadingAdded is true;
        // with 5 items and the flag set, position 4 is LOADING and 0 to 3 are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Replaces the list reference and redraws everything, unlike setInviteNotificationResults.
     */
    public void updateList(List<SubCategoriesList> data) {
        chatUserResults = data;
        notifyDataSetChanged();
    }

    /*
       Helpers
     ----------------------------------------------------------------------------------------------
    */

    public void add(SubCategoriesList r) {
        // Appends to the held list and notifies only the new last index, e.g. index 4 when the
        // list grows from 4 to 5.
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    /**
     * Each element goes through add, so one insert notification fires per item instead of a single
     * range notification.
     */
    public void addAll(List<SubCategoriesList> moveResults) {
        for (SubCategoriesList result : moveResults) {
            add(result);
        }
    }

    /**
     * indexOf matches by equals and finds the first match, so with duplicates only the earliest
     * equal item goes; an absent item is ignored.
     */
    public void remove(SubCategoriesList r) {
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the loading flag first, then removes index 0 repeatedly, firing one removal
     * notification per item until the count reaches zero.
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
     * Clears the flag so the last index is typed ITEM again, then removes whatever sits there;
     * getItem runs before the null check, so the list needs at least one entry.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = chatUserResults.size() - 1;
        SubCategoriesList result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public SubCategoriesList getItem(int position) {
        return chatUserResults.get(position);
    }

    /**
     * Stores the retry flag and redraws the last row; a null message keeps the one stored before.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;

    }

    /**
     * Holder for the progress row; it only looks up the progress bar.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);

        }
    }

    /**
     * Holder for a subcategory row: the title, the image, and the container that receives taps.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected CustomTextView ctvTitle;
        protected RoundedImageView ivCatItem;
        protected RelativeLayout rlDetails;

        public NotificationListDetails(View itemVieww) {
            super(itemVieww);
            ctvTitle = itemVieww.findViewById(R.id.ctvTitle);
            ivCatItem = itemVieww.findViewById(R.id.ivCatItem);
            rlDetails = itemVieww.findViewById(R.id.rlDetails);
        }
    }
}
