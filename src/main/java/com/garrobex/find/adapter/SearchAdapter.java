/*
 * Shows search results as rows in which the host's typed text is wrapped in a dark font tag inside
 * each name, with the result type underneath. Tapping a row sends its type, id, vendor id and name
 * back to the host's search method. The host is one of four screens: a home fragment, a category
 * fragment, a sub-category activity or a delivery activity. It is passed to a constructor together
 * with an isView tag, and every bind and click branches on that tag to read the matching host's
 * searchText. The list reference is kept as given, and the helpers change it in place while
 * sending RecyclerView the matching change notices.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.DeliveryRestroActivity;
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.CategoryFragment;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.search.SearchResult;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class
SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    OnListItemClickListener listener;
    private Context context;
    /**
     * This is the same reference that was passed to the constructor or to updateList, so edits the
     * caller makes to that list show up only after a notify call. A null list is counted as empty
     * by getItemCount.
     */
    private List<SearchResult> chatUserResults;
    /**
     * When set, the last list position is drawn with the progress layout instead of a result row;
     * clear and removeLoadingFooter reset it to false.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;
    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    HomeFragment homeFragment;

    SubCatActivity subCatActivity;

    CategoryFragment categoryFragment;

    DeliveryRestroActivity deliveryRestroActivity;

    /**
     * Selects the host: "HOME", "CAT", "SUB_CAT" or "DELIVERY_CAT". Any other value matches no
     * branch, so the title is not set and a click does nothing.
     */
    String isView;

    /**
     * Each constructor sets exactly one host field and leaves the other three null, so isView must
     * name the host given, for example "DELIVERY_CAT" with this one. A mismatched tag makes
     * binding dereference a null host, and the catch in onBindViewHolder prints the error.
     */
    public SearchAdapter(Context context, List<SearchResult> results, DeliveryRestroActivity deliveryRestroActivity, String isView) {
        this.context = context;
        this.chatUserResults = results;
        this.deliveryRestroActivity = deliveryRestroActivity;
        this.isView = isView;
    }

    public SearchAdapter(Context context, List<SearchResult> results, SubCatActivity subCatActivity, String isView) {
        this.context = context;
        this.chatUserResults = results;
        this.subCatActivity = subCatActivity;
        this.isView = isView;
    }

    public SearchAdapter(Context context, List<SearchResult> results, CategoryFragment categoryFragment, String isView) {
        this.context = context;
        this.chatUserResults = results;
        this.categoryFragment = categoryFragment;
        this.isView = isView;
    }

    public SearchAdapter(Context context, List<SearchResult> results, HomeFragment homeFragment, String isView) {
        this.context = context;
        this.chatUserResults = results;
        this.homeFragment = homeFragment;
        this.isView = isView;
    }

    public List<SearchResult> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without any notify call, so the caller must refresh the view itself;
     * updateList does both steps.
     */
    public void setInviteNotificationResults(List<SearchResult> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM or LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View v1 = layoutInflater.inflate(R.layout.search_row, parent, false);
                viewHolder = new NotificationListDetails(v1);
                break;
            case LOADING:
                View v2 = layoutInflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }


    /**
     * The list entry is read before the view type is checked, so the loading footer position must
     * also hold a real element in the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SearchResult result = chatUserResults.get(position); // response model

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails mainViewHolder = (NotificationListDetails) holder;
                // From API 24 the two-argument Html.fromHtml with compact mode is used, and older
                // devices take the one-argument form; both branches build the same marked-up
                // string. Any exception while binding, such as a null name or a null host, is
                // caught and printed instead of being thrown.
                try {
                    // Highlight the search text inside the result name
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        // (?i) makes the match case-insensitive, and quoteReplacement stops a "$"
                        // or "\" in the typed text from being read as a group reference. An empty
                        // search text matches at every gap between characters and adds only empty
                        // font tags, so the name shows unchanged.
                        if (isView.equals("HOME")) {
                            // The host's search text is quoted, so characters such as "(" or "*"
                            // match literally. The replacement
                            // writes the typed text, not the matched text, so "PIZ" inside "Pizza"
                            // shows as "PIZza".
                            mainViewHolder.ctvTitle.setText(Html.fromHtml(result.getName().replaceAll("(?i)" + Pattern.quote(homeFragment.searchText),
                                    Matcher.quoteReplacement("<font color='#212121'>"+homeFragment.searchText+"</font>")),Html.FROM_HTML_MODE_COMPACT));
                        } else if (isView.equals("CAT")) {
                            mainViewHolder.ctvTitle.setText(Html.fromHtml(result.getName().replaceAll("(?i)" + Pattern.quote(categoryFragment.searchText),
                                    Matcher.quoteReplacement("<font color='#212121'>"+categoryFragment.searchText+"</font>")),Html.FROM_HTML_MODE_COMPACT));
                        } else if (isView.equals("SUB_CAT")) {
                            mainViewHolder.ctvTitle.setText(Html.fromHtml(result.getName().replaceAll("(?i)" + Pattern.quote(subCatActivity.searchText),
                                    Matcher.quoteReplacement("<font color='#212121'>"+subCatActivity.searchText+"</font>")),Html.FROM_HTML_MODE_COMPACT));
                        } else if (isView.equals("DELIVERY_CAT")) {
                            mainViewHolder.ctvTitle.setText(Html.fromHtml(result.getName().replaceAll("(?i)" + Pattern.quote(deliveryRestroActivity.searchText),
                                    Matcher.quoteReplacement("<font color='#212121'>"+deliveryRestroActivity.searchText+"</font>")),Html.FROM_HTML_MODE_COMPACT));
                        }

                    } else {

                        // Builds the same markup as the branch above, but for devices below API 24
                        // and with the single-argument Html.fromHtml.
                        if (isView.equals("HOME")) {
                            mainViewHolder.ctvTitle.setText(Html.fromHtml(result.getName().replaceAll("(?i)" + Pattern.quote(homeFragment.searchText),
                                    Matcher.quoteReplacement("<font color='#212121'>"+homeFragment.searchText+"</font>"))));
                        } else if (isView.equals("CAT")) {
                            mainViewHolder.ctvTitle.setText(Html.fromHtml(result.getName().replaceAll("(?i)" + Pattern.quote(categoryFragment.searchText),
                                    Matcher.quoteReplacement("<font color='#212121'>"+categoryFragment.searchText+"</font>"))));
                        } else if (isView.equals("SUB_CAT")) {
                            mainViewHolder.ctvTitle.setText(Html.fromHtml(result.getName().replaceAll("(?i)" + Pattern.quote(subCatActivity.searchText),
                                    Matcher.quoteReplacement("<font color='#212121'>"+subCatActivity.searchText+"</font>"))));
                        } else if (isView.equals("DELIVERY_CAT")) {
                            mainViewHolder.ctvTitle.setText(Html.fromHtml(result.getName().replaceAll("(?i)" + Pattern.quote(deliveryRestroActivity.searchText),
                                    Matcher.quoteReplacement("<font color='#212121'>"+deliveryRestroActivity.searchText+"</font>"))));
                        }
                    }

                    // The type string is shown exactly as the result model returns it.
                    mainViewHolder.ctvType.setText(result.getType());

                    // The handler captures the position it was bound with and reads the entry at
                    // that index from the current list when tapped. It follows isView the same way
                    // the title does, passing type, id, vendor id and name in that order.
                    mainViewHolder.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isView.equals("HOME")) {
                                homeFragment.search(chatUserResults.get(position).getType(),
                                        chatUserResults.get(position).getId(),
                                        chatUserResults.get(position).getVendorId(),
                                        chatUserResults.get(position).getName());
                            } else if (isView.equals("CAT")) {
                                categoryFragment.search(chatUserResults.get(position).getType(),
                                        chatUserResults.get(position).getId(),
                                        chatUserResults.get(position).getVendorId(),
                                        chatUserResults.get(position).getName());
                            } else if (isView.equals("SUB_CAT")) {
                                subCatActivity.search(chatUserResults.get(position).getType(),
                                        chatUserResults.get(position).getId(),
                                        chatUserResults.get(position).getVendorId(),
                                        chatUserResults.get(position).getName());
                            } else if (isView.equals("DELIVERY_CAT")) {
                                deliveryRestroActivity.search(chatUserResults.get(position).getType(),
                                        chatUserResults.get(position).getId(),
                                        chatUserResults.get(position).getVendorId(),
                                        chatUserResults.get(position).getName());
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case LOADING:
//                Do nothing
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never asks to bind a position.
        return (chatUserResults == null) ? 0 : chatUserResults.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Example: with five entries and isLoadingAdded set, position 4 is LOADING and positions 0
        // to 3 are ITEM. With the flag clear, every position is ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void updateList(List<SearchResult> results) {
        // Replaces the list reference and redraws every row with notifyDataSetChanged.
        this.chatUserResults = results;
        notifyDataSetChanged();
    }

    public void add(SearchResult r) {
        chatUserResults.add(r);
        // Appends the entry and reports the insert at the new last index; a list of 3 becomes 4,
        // and index 3 is announced.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<SearchResult> moveResults) {
        // Each element goes through add, so one insert notice is sent per element rather than a
        // single range notice.
        for (SearchResult result : moveResults) {
            add(result);
        }
    }

    public void remove(SearchResult r) {
        // indexOf compares with equals, so only the first equal entry is removed; an entry not in
        // the list changes nothing.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Removes index 0 one element at a time, sending a removal notice for each, until nothing
        // is left. A null list has a count of zero, so the loop does not run.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        // True for a null list as well as an empty one.
        return getItemCount() == 0;
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Takes out the entry at the last index, which getItemViewType drew as the footer while
        // the flag was set, and reports its removal.
        int position = chatUserResults.size() - 1;
        SearchResult result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }

    }

    public SearchResult getItem(int position) {
        return chatUserResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Refreshes the last row so it rebinds after the flag changes.
        notifyItemChanged(chatUserResults.size() - 1);

        // A null message keeps the message stored earlier.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * Holds the item_progress footer row and its progress bar.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }


    }

    /**
     * Holds a search_row: the title, the type label, and the layout that receives the click.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        protected CustomTextView ctvTitle, ctvType;
        protected RelativeLayout rlDetails;


        public NotificationListDetails(View itemView) {
            super(itemView);
            ctvTitle = itemView.findViewById(R.id.ctvTitle);
            ctvType = itemView.findViewById(R.id.ctvType);
            rlDetails = itemView.findViewById(R.id.rlDetails);
        }
    }
}
