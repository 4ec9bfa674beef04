/*
 * Shows ItemHighlight entries as text rows, each with its background coloured from the item's own
 * colour code. Like a paged list, getItemViewType turns the last position into a progress footer
 * while isLoadingAdded is true. onCreateViewHolder then inflates highlights_row or item_progress
 * by type, and onBindViewHolder fills only the item rows. add, remove, clear and
 * removeLoadingFooter edit the shared list in place with per-row notify calls, while updateList
 * replaces it and redraws everything.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.serviceDetails.ItemHighlight;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class HighlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static HashSet<String> hashSet = new HashSet<>();
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder: 0 is a highlight row, 1 the
     * progress footer.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    OnListItemClickListener listener;
    ServiceDetailsActivity serviceDetailsActivity;
    private Context context;
    /**
     * The caller's list reference is kept, so edits made through this adapter change that same
     * list.
     */
    private List<ItemHighlight> chatUserResults;
    /**
     * While true, the last position renders as the progress footer.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;

    public HighlightsAdapter(Context context, List<ItemHighlight> chatUserResults, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    public HighlightsAdapter(Context context, List<ItemHighlight> chatUserResults, ServiceDetailsActivity serviceDetailsActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.serviceDetailsActivity = serviceDetailsActivity;
    }

    public List<ItemHighlight> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Changes the list without any notify call, so RecyclerView keeps showing old rows until
     * notified; updateList does both steps.
     */
    public void setInviteNotificationResults(List<ItemHighlight> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Left null for a type other than the two codes, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.highlights_row, parent, false);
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
        // Fetched before the type check, so every position, the footer included, must be a real
        // list element.
        ItemHighlight notificationListResult = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails mainDetails = (NotificationListDetails) holder;
                // A colour code that Color.parseColor cannot read throws IllegalArgumentException
                // and lands in the catch; the title is set first, so the row still shows its text
                // with its default background.
                try {
                    List<String> drawables = new ArrayList<>();
                    drawables.add("#5E97F6");
                    drawables.add("#9CCC65");
                    drawables.add("#FF8A65");
                    drawables.add("#9E9E9E");
                    drawables.add("#9FA8DA");
                    drawables.add("#90A4AE");
                    drawables.add("#AED581");
                    drawables.add("#F6BF26");
                    drawables.add("#FFA726");
                    drawables.add("#4DD0E1");
                    drawables.add("#BA68C8");
                    drawables.add("#A1887F");
                    mainDetails.ctvTitle.setText(notificationListResult.getHighlightText());
                    Random r = new Random( );
                    int i1 = r.nextInt(11);
                    // The layered drawable and its two gradient layers, found by layer id, are
                    // recoloured only in the older-platform branch below.
                    LayerDrawable bekColor = (LayerDrawable) context.getResources().getDrawable(R.drawable.rounded_bg_green);
                    GradientDrawable bekDraw = (GradientDrawable) bekColor.findDrawableByLayerId(R.id.gradientDrawble);
                    GradientDrawable shadowDraw = (GradientDrawable) bekColor.findDrawableByLayerId(R.id.gradientDrawbleSh);
                    // Tint directly where supported, otherwise recolour the layered background
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // A code such as "#FF8A65" becomes a single-colour ColorStateList, so the
                        // row's current background is tinted the same in every state.
                        mainDetails.rlDetails.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(notificationListResult.getColorCode())));
                    } else {
                        // Fill and shadow layers get the same colour before the row background is
                        // set from that resource id.
                        bekDraw.setColor(Color.parseColor(notificationListResult.getColorCode()));
                        shadowDraw.setColor(Color.parseColor(notificationListResult.getColorCode()));
                        mainDetails.rlDetails.setBackgroundResource(R.drawable.rounded_bg_green);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case LOADING:

                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind or type lookup runs against it.
        return (chatUserResults == null) ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With four items and the flag set, only position 3 is LOADING; with the flag cleared, all
        // positions are ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Full swap and redraw; isLoadingAdded is not touched.
     */
    public void updateList(List<ItemHighlight> list) {
        this.chatUserResults = list;
        notifyDataSetChanged();

    }

    public void add(ItemHighlight r) {
        chatUserResults.add(r);
        // Notifies the appended index, so a list of two notifies position 2.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<ItemHighlight> moveResults) {
        // Each element goes through add, giving one insert notice per element.
        for (ItemHighlight result : moveResults) {
            add(result);
        }
    }

    public void remove(ItemHighlight r) {
        // Matches by equals on the first occurrence; -1 means not found, and the list and view
        // stay unchanged.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Cleared before emptying so later items are not turned into a footer.
        isLoadingAdded = false;
        // Always removes the head element, so each pass sends a removal at position 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    // Helpers -------------------------------------------------------------------------------------


    public void removeLoadingFooter() {
        // The flag drops before the row goes, so the new last row binds as a highlight.
        isLoadingAdded = false;

        // Needs at least one element: an empty list gives -1 here, and getItem throws
        // IndexOutOfBoundsException.
        int position = chatUserResults.size() - 1;
        ItemHighlight result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ItemHighlight getItem(int position) {
        return chatUserResults.get(position);
    }


    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // The footer is the last position, so only that row is rebound.
        notifyItemChanged(chatUserResults.size() - 1);

        // Passing null keeps the previously stored message.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * View holder for the item_progress footer, keeping its loadmore_progress bar.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }


    /**
     * Caches the title text and the container whose background carries the highlight colour.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private CustomTextView ctvTitle;
        private RelativeLayout rlDetails;

        public NotificationListDetails(View view) {
            super(view);
            ctvTitle = view.findViewById(R.id.ctvTitle);
            rlDetails = view.findViewById(R.id.rlDetails);
        }
    }
}
