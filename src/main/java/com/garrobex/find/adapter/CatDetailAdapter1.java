/*
 * Shows categories in a RecyclerView with a name, an image loaded by Glide and a randomly tinted
 * background, and sends a tap either to the delivery screen or to the sub-category screen. It
 * follows the shape of a paged list with a loading footer. The list is held by reference, and add,
 * addAll, remove and clear edit it in place with fine-grained notifications. updateList swaps the
 * list and refreshes all rows, and the last row is a progress footer only while isLoadingAdded is
 * true. Binding errors are caught and printed per row.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.CategoryFragment;
import com.garrobex.find.models.category.CategoryDatum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class CatDetailAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private Context context;
    OnListItemClickListener listener;
    CategoryFragment categoryFragment;
    private List<CategoryDatum> chatUserResults;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private String errorMsg;

    private int selectedPosition=0;
    /**
     * The two constructors differ only in the third argument. This one stores a click listener and
     * leaves categoryFragment null, and the next one does the reverse.
     */
    public CatDetailAdapter1(Context context, List<CategoryDatum> chatUserResults,OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    public CatDetailAdapter1(Context context, List<CategoryDatum> chatUserResults, CategoryFragment categoryFragment) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.categoryFragment = categoryFragment;
    }

    /**
     * Static, so one set is shared by every instance of this adapter for the life of the process.
     */
    public  static HashSet<String> hashSet = new HashSet<>();

    public List<CategoryDatum> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without notifying, so the caller must refresh the view.
     */
    public void setInviteNotificationResults(List<CategoryDatum> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null is returned for a view type other than ITEM or LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.cat_item_row, parent, false);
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
        // Fetched before the switch, so even the footer position must map to a list entry.
        CategoryDatum result = chatUserResults.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                NotificationListDetails notificationListDetails = (NotificationListDetails) holder;

              // Exceptions from any step below, such as a null category name reaching trim(), are
              // printed, and the row stays partly bound.
              try{
                  List list = new ArrayList();
                  list.add("#ffe2db");
                  list.add("#ffe9ce");
                  list.add("#dbe3eb");
                  list.add("#f6dbb7");
                  list.add("#d1f4c7");
                  list.add("#e1e1e1");
                  list.add("#ffebd1");
                  list.add("#ffbbb8");
                  list.add("#d7e5fb");
                  list.add("#ddffd2");
                  list.add("#ffccb5");
                  list.add("#e6d2dc");
                  list.add("#b5d9ff");
                  list.add("#ece6dd");
                  list.add("#f1ffdb");
                  list.add("#ffd2e9");
                  list.add("#e6f3ff");
                  list.add("#e0d6cd");
                  Random rand = new Random();
                  // nextInt(17) gives an index from 0 to 16. The tint is chosen again on every
                  // bind, so recycled rows change colour.
                  int n = rand.nextInt(17 - 0) + 0;

                  notificationListDetails.rlDetails.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor((String) list.get(n))));

                  notificationListDetails.ctvTitle.setText(result.getCategoryName().trim());
                  notificationListDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {

                          // Runs at tap time against the entry at the bound position. An id equal
                          // to delivery in any letter case opens the delivery screen with no
                          // extras, and anything else opens the sub-category screen with the id
                          // and name. A null id throws here, outside the bind-time catch.
                          if(chatUserResults.get(position).getCategoryId().equalsIgnoreCase("delivery")){
                              Intent i = new Intent(context, DeliveryRestroActivity.class);
                              // Required for startActivity when the stored context is not an
                              // Activity.
                              i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                              context.startActivity(i);
                          }else {
                              Intent i = new Intent(context, SubCatActivity.class);
                              i.putExtra("CAT_ID",chatUserResults.get(position).getCategoryId());
                              i.putExtra("CAT_NAME",chatUserResults.get(position).getCategoryName());
                              i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                              context.startActivity(i);
                          }
                      }
                  });

                  // Glide shows the gray logo while the image loads and if the load fails.
                  Glide.with(context)
                          .load(result.getCategoryImage())
                          .placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray)
                          .into(notificationListDetails.ivCatItem);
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
        // For 10 entries with isLoadingAdded set, position 9 is the footer. With the flag false,
        // every position is an item.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void updateList(List<CategoryDatum> chatUserResults) {
        this.chatUserResults = chatUserResults;
        notifyDataSetChanged();
    }

    public void add(CategoryDatum r) {
        chatUserResults.add(r);
        // Announces the new last index, for example 5 after appending to a list of 5 entries.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<CategoryDatum> moveResults) {
        for (CategoryDatum result : moveResults) {
            add(result);
        }
    }

    public void remove(CategoryDatum r) {
        // Matches by equals and removes only the first match. An absent entry changes nothing.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Each pass removes index 0 and sends one notification, so n entries cost n removals.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // Expects at least one entry. The last entry is removed unless it is null, but the flag is
        // cleared either way.
        int position = chatUserResults.size() - 1;
        CategoryDatum result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public CategoryDatum getItem(int position) {
        return chatUserResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Only the last row is rebound. A null message leaves the earlier one in place.
        notifyItemChanged(chatUserResults.size() - 1);
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * Holds the image, title and tappable layout of a category row.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        protected RoundedImageView ivCatItem;
        protected CustomTextView ctvTitle;
        protected RelativeLayout rlDetails;

        public NotificationListDetails(View itemView) {
            super(itemView);
            ivCatItem = (RoundedImageView) itemView.findViewById(R.id.ivCatItem);
            ctvTitle = (CustomTextView) itemView.findViewById(R.id.ctvTitle);
            rlDetails = itemView.findViewById(R.id.rlDetails);

        }
    }


    /**
     * Holds the progress bar of the footer row. Binding sets nothing on it.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;


        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }


    }


}
