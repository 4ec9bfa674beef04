/*
 * Lists blog posts, binding each BlogsList to a blog_row with title, author, formatted publish
 * date, HTML-rendered description and image. Data comes in through the constructor or updateList,
 * and the add, remove and clear helpers edit that same list in place with per-item notifications.
 * No row click handling is set here, and the BlogActivity reference is only stored.
 * getItemViewType chooses the progress row for the last position only while isLoadingAdded is set.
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

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.R;
import com.garrobex.find.activity.BlogActivity;
import com.garrobex.find.models.blog.BlogsList;

import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    OnListItemClickListener listener;
    private Context context;
    private List<BlogsList> chatUserResults;

    /**
     * When true, the last position is drawn as the progress row instead of a post.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    BlogActivity blogActivity;
    private String errorMsg;

    /**
     * Constructor of the class
     *
     * @param context                holds context
     * @param chatUserResults        holds the list of data
     * @param blogActivity
     */
    public BlogAdapter(Context context, List<BlogsList> chatUserResults, BlogActivity blogActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.blogActivity = blogActivity;
    }

    public List<BlogsList> getInviteNotificationResults() {
        return chatUserResults;
    }

    public void setInviteNotificationResults(List<BlogsList> inviteNotificationResults) {
        this.chatUserResults = inviteNotificationResults;
    }

    /**
     * Method to initialize the layout view and craete its view
     *
     * @param parent   is the cuurent view to be initalize
     * @param viewType is the unique view id OPf the cuurent view
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType outside ITEM and LOADING, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //inflate the view and create the object of it
        switch (viewType) {
            case ITEM:
                View viewNotif = inflater.inflate(R.layout.blog_row, parent, false);
                viewHolder = new NotificationListDetails(viewNotif);
                break;
            case LOADING:
                View v3 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v3);
                break;
        }

        return viewHolder;
    }

    /**
     * This method is used for correct position for views
     *
     * @param holder   which contains the list for data
     * @param position is the cuurent view position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Read before the switch for both view types, so the position must be a valid index.
        final BlogsList result = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                try {
                    notificationListDetails.blogTitle.setText(result.getBlogTitle());

                    notificationListDetails.blogAuthorName.setText(result.getBlogAuthorName());
                    // The publish date is reformatted by Utils.parseDateToddMMyyyy before display.
                    notificationListDetails.blogDate.setText(Utils.parseDateToddMMyyyy(result.getBlogPublishDate()));

                    // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API
                    // 24 (N), so older devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        notificationListDetails.blogDetails.setText(Html.fromHtml(result.getBlogDescription(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        notificationListDetails.blogDetails.setText(Html.fromHtml(result.getBlogDescription()));
                    }

                    // The blog image falls back to logo_gray while loading and when the URL is
                    // null or fails.
                    Glide.with(context)
                            .load(result.getBlogImage())
                            .placeholder(R.drawable.logo_gray)
                            .error(R.drawable.logo_gray)
                            .into(notificationListDetails.ivBlog);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }

    }

    /**
     * Method to return the total list size
     *
     * @return is size of the item
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound against it.
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    /**
     * Method to return the view id as per the index position
     *
     * @param position is the current view position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Only the final index can be the progress row, and only while the flag is true; with 3
        // posts and the flag set, index 2 is LOADING.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Method used to update the list and refresh
     *
     * @param BlogsListResponse is the updated list
     */
    public void updateList(List<BlogsList> BlogsListResponse) {
        this.chatUserResults = BlogsListResponse;
        // Full refresh because the new list may differ at any position.
        notifyDataSetChanged();
    }

    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void add(BlogsList r) {
        // Changes the caller's list in place; an unmodifiable list throws
        // UnsupportedOperationException.
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<BlogsList> mcList) {
        for (BlogsList mc : mcList) {
            add(mc);
        }
    }

    public void remove(BlogsList r) {
        // equals-based lookup: only the first match is removed, and -1 means nothing happens.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Clears the flag first, then removes from the front until the list is empty, with one
        // removal notification per row.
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

        // Assumes the footer is the last element; an empty list gives -1 and getItem throws
        // IndexOutOfBoundsException.
        int position = chatUserResults.size() - 1;
        BlogsList result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public BlogsList getItem(int position) {
        return chatUserResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Redraws the last row; the stored message is replaced only by a non-null one.
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    // Item View
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        protected com.garrobex.find.custom.CustomTextView blogTitle, blogAuthorName, blogDate, blogDetails;
        protected RoundedImageView ivBlog;

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        public NotificationListDetails(View itemView) {
            super(itemView);
            blogTitle = (com.garrobex.find.custom.CustomTextView) itemView.findViewById(R.id.ctvTitle);
            blogAuthorName = (com.garrobex.find.custom.CustomTextView) itemView.findViewById(R.id.ctvAuthorName);
            blogDate = (com.garrobex.find.custom.CustomTextView) itemView.findViewById(R.id.ctvDate);
            blogDetails = (com.garrobex.find.custom.CustomTextView) itemView.findViewById(R.id.ctvDetails);
            ivBlog = (RoundedImageView) itemView.findViewById(R.id.ivBlog);
        }
    }

    // Loader
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);

        }
    }
}
