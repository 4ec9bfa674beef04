/*
 * Lists category tags. Each row shows a tag name above a three-column grid of that tag's
 * categories. Binding a row builds a fresh CatDetailAdapter over the tag's categoriesList and
 * hands it the CategoryFragment. This adapter sets no click handlers of its own. As in the other
 * list adapters, a row is ITEM or, for the last position while isLoadingAdded is true, a LOADING
 * footer, and the edit methods send per-item notifications.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.CategoryFragment;
import com.garrobex.find.models.category.tag.CategoriesList;
import com.garrobex.find.models.category.tag.CategoryDatum;

import java.util.HashSet;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static HashSet<String> hashSet = new HashSet<>();
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    OnListItemClickListener listener;
    CategoryFragment categoryFragment;
    private Context context;
    private List<CategoryDatum> chatUserResults;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Kept alongside the other fields, but binding here never reads it.
     */
    private int selectedPosition=0;
    private String errorMsg;

    /**
     * With this constructor categoryFragment stays null, and that null is passed to every nested
     * CatDetailAdapter.
     */
    public CategoryAdapter(Context context, List<CategoryDatum> chatUserResults, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    /**
     * Used by the category screen. The fragment is handed to every nested CatDetailAdapter, and
     * listener stays null.
     */
    public CategoryAdapter(Context context, List<CategoryDatum> chatUserResults, CategoryFragment categoryFragment) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.categoryFragment = categoryFragment;
    }

    public List<CategoryDatum> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller must refresh it.
     */
    public void setInviteNotificationResults(List<CategoryDatum> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case ITEM:

                View view = inflater.inflate(R.layout.cat_row, parent, false);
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

                    notificationListDetails.ctvTitle.setText( chatUserResult.getTagName());
                    // A null categories list is passed to the nested adapter as it is.
                    List<CategoriesList> categoriesLists= chatUserResults.get(position).getCategoriesList();
                    // A new nested adapter and layout manager are made on every bind, so a
                    // recycled row never keeps the previous tag's grid.
                    CatDetailAdapter catDetailAdapter=new CatDetailAdapter(context,categoriesLists,categoryFragment);
                    // Tells the inner list that its size is not affected by changes in its
                    // adapter's contents.
                    notificationListDetails.rcvSubCat.setHasFixedSize(true);
                    // Three columns, so for example 7 categories fill rows of 3, 3 and 1.
                    notificationListDetails.rcvSubCat.setLayoutManager(new GridLayoutManager(context, 3));
                    notificationListDetails.rcvSubCat.setAdapter(catDetailAdapter);

                } catch (Exception e) {
                    // Errors while binding are only logged, and the row keeps whatever was set
                    // before the failure.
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
        // A null list counts as empty.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 4 tags and isLoadingAdded true, position 3 is the footer.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Replaces the reference and redraws every row, rebuilding each nested grid.
     */
    public void updateList(List<CategoryDatum> data) {
        chatUserResults = data;
        notifyDataSetChanged();
    }

    public void add(CategoryDatum r) {
        // Notifies at the appended index, which is the old size.
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<CategoryDatum> moveResults) {
        for (CategoryDatum result : moveResults) {
            add(result);
        }
    }

    public void remove(CategoryDatum r) {
        // Removes only the first item equal to r. An item that is not present is ignored.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {

        isLoadingAdded = false;
        // Empties the list from the front, sending one removal notification per item. A null list
        // skips the loop.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // On an empty list this index is -1 and getItem throws.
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







    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        protected CustomTextView ctvTitle;
        /**
         * The inner grid that receives each tag's nested adapter.
         */
        protected RecyclerView rcvSubCat;

        public NotificationListDetails(View itemView) {
            super(itemView);

            ctvTitle = (CustomTextView) itemView.findViewById(R.id.ctvTitle);
            rcvSubCat=(RecyclerView)itemView.findViewById(R.id.rcvNotiDetails);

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
     * Refreshes the last row. A null message keeps the previous errorMsg.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
