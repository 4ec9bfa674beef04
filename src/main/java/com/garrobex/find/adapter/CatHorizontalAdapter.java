/*
 * Binds a horizontal strip of categories for a HomeFragment. Each row shows a name and an image,
 * and the selected row also shows an indicator view. Tapping a row does one of two things. For the
 * category whose id is "delivery" it opens DeliveryRestroActivity. For any other category it sets
 * the fragment's CAT_ID filter, empties the fragment's service list and adapter, and calls
 * callGetService to reload. The adapter owns selectedPosition and redraws all rows after a tap,
 * because only the row matching that position shows the indicator.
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
import com.garrobex.find.activity.DeliveryRestroActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.category.CategoryDatum;

import java.util.HashSet;
import java.util.List;

public class CatHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static HashSet<String> hashSet = new HashSet<>();
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    OnListItemClickListener listener;
    HomeFragment homeFragment;
    private Context context;
    private List<CategoryDatum> chatUserResults;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap. Neither updateList nor clear resets it.
     */
    private int selectedPosition=0;
    private String errorMsg;

    /**
     * With this constructor homeFragment stays null. Row taps other than the delivery category
     * need the HomeFragment constructor below.
     */
    public CatHorizontalAdapter(Context context, List<CategoryDatum> chatUserResults, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    /**
     * Use this constructor when rows must drive HomeFragment's filter. The listener field stays
     * null here.
     */
    public CatHorizontalAdapter(Context context, List<CategoryDatum> chatUserResults, HomeFragment homeFragment) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.homeFragment = homeFragment;
    }

    public List<CategoryDatum> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller must refresh it, or use
     * updateList instead.
     */
    public void setInviteNotificationResults(List<CategoryDatum> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM or LOADING. getItemViewType only ever
        // returns those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case ITEM:

                View view = inflater.inflate(R.layout.cat_item_row_horizo, parent, false);
                viewHolder = new NotificationListDetails(view);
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

        // The item is read before the view type is checked, so the position must be a valid index
        // for either row kind.
        final CategoryDatum chatUserResult = chatUserResults.get(position);

        final int viewType = getItemViewType(position);

        switch (viewType) {

            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;

                try {

                    notificationListDetails.ctvTitle.setText(chatUserResult.getCategoryName());
                    // The first row always shows the bundled logo and ignores its own image URL.
                    if(position==0)
                    {
                        Glide.with(context)
                                .load(R.drawable.ic_logo_white)
                                .placeholder(R.drawable.ic_logo_white)
                                .error(R.drawable.ic_logo_white)
                                .into(notificationListDetails.ivCatItem);

                    }
                    else if (!chatUserResult.getCategoryImage().trim().equals("")) {
                        // Only a non-blank URL is loaded. A blank URL leaves the image view as it
                        // was. A null URL throws on trim and is caught below.
                        Glide.with(context)
                                .load(chatUserResult.getCategoryImage())
                                .error(R.drawable.ic_logo_white)
                                .placeholder(R.drawable.ic_logo_white)
                                .into(notificationListDetails.ivCatItem);
                    }

                    // The indicator shows only on the selected row. GONE also removes its space
                    // from the layout.
                    if (selectedPosition == position) {
                        notificationListDetails.view.setVisibility(View.VISIBLE);

                    } else {
                        notificationListDetails.view.setVisibility(View.GONE);

                    }

                    // The listener is set again on each bind. At tap time it reads chatUserResults
                    // at the bound position, so it acts on whatever item sits at that index when
                    // tapped.
                    notificationListDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The match is case-insensitive, so an id of "Delivery" also opens the
                            // delivery screen instead of filtering.
                            if(chatUserResults.get(position).getCategoryId().equalsIgnoreCase("delivery") ){
                                Intent intent=new Intent(context, DeliveryRestroActivity.class);
                                // NEW_TASK lets startActivity work when context is not an
                                // Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }else {

                                // The fragment's data list and its adapter are both emptied before
                                // the new fetch, so the previous category's rows are gone while
                                // callGetService runs.
                                homeFragment.serviceList.clear();
                                homeFragment.adapter.clear();
                                // "FOR YOU" clears the category filter
                                if(chatUserResults.get(position).getCategoryName().toUpperCase().trim().equals("FOR YOU")){
                                    homeFragment.CAT_ID="";

                                }else {
                                    homeFragment.CAT_ID=chatUserResults.get(position).getCategoryId();
                                }

                                // The selection is stored before the reload and the full redraw,
                                // so the old indicator hides and the new one shows in the same
                                // pass.
                                selectedPosition=position;
                                homeFragment.callGetService();
                                // A full refresh is used because both the previously selected row
                                // and the newly selected row change.
                                notifyDataSetChanged();
                             }
                        }
                    });


                } catch (Exception e) {
                    // Any failure while binding is only logged, so a bad item leaves its row
                    // partly bound rather than crashing the list.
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
        // A null list counts as empty, so RecyclerView asks for no rows.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING. For example, with 5 items and isLoadingAdded
        // true, position 4 is the footer and positions 0 to 3 are items.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Replaces the list reference and redraws every row. selectedPosition keeps its index even if
     * the new list is shorter.
     */
    public void updateList(List<CategoryDatum> data) {
        chatUserResults = data;
        notifyDataSetChanged();
    }

    public void add(CategoryDatum r) {
        // Appends first, then notifies at the new last index. For example, a 3-item list gets the
        // new item at index 3.
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<CategoryDatum> moveResults) {
        // Each element sends its own insert notification.
        for (CategoryDatum result : moveResults) {
            add(result);
        }
    }

    public void remove(CategoryDatum r) {
        // indexOf matches by equals and returns the first match, so one call removes only one of
        // several equal items. An item that is not present is ignored.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {

        // Clears the footer flag first so getItemViewType stops treating the last row as LOADING.
        isLoadingAdded = false;
        // Removes from the front until the list is empty, sending one removal notification each
        // time. A null list skips the loop.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Assumes the footer is the last element. On an empty list this index is -1 and getItem
        // throws.
        int position = chatUserResults.size() - 1;
        CategoryDatum result = getItem(position);

        // A null last entry is left in place, but the footer flag has already been cleared.
        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public CategoryDatum getItem(int position) {
        return chatUserResults.get(position);
    }







    /**
     * Holds one category row's views, looked up once when the row is inflated.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private CustomTextView ctvTitle;
        private RoundedImageView ivCatItem;
/**
 * The indicator, visible only on the selected row.
 */
private View view;
        private RelativeLayout rlDetails;

        public NotificationListDetails(View itemView) {
            super(itemView);

            ctvTitle= (CustomTextView) itemView.findViewById(R.id.ctvTitle);
            ivCatItem = (RoundedImageView) itemView.findViewById(R.id.ivCatItem);
            view=itemView.findViewById(R.id.view);
            rlDetails = (RelativeLayout) itemView.findViewById(R.id.rlDetails);
        }
    }






    /**
     * Holds the footer's progress bar.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }
    /**
     * Redraws the last row with the new retry flag. A null message keeps the previously stored
     * errorMsg.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
