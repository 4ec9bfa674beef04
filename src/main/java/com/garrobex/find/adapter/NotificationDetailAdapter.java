/*
 * Binds a list of notification records to a RecyclerView, using one row layout per notification
 * and a progress row for a paging footer slot. Each row shows the title, the message rendered from
 * HTML and the time, tints the title background with a color picked at random on every bind, and
 * paints read entries white. Tapping a row whose tag is one of six order events opens
 * OrderDetailActivity with that order's status, id and type. The list is held by reference and
 * changed in place by add, remove and clear, each followed by the matching notify call so
 * RecyclerView stays in step with the data.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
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
import com.garrobex.find.activity.NotificationActivity;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.activity.ServicesActivity;
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.notification.NotificationList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NotificationDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given, not copied, so add, remove and clear also change the caller's list; a null
     * list counts as zero rows in getItemCount.
     */
    private List<NotificationList> chatUserResults;
    private Context context;

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * While true, the last position is reported as LOADING; clear and removeLoadingFooter reset it
     * to false.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private String errorMsg;

    OnListItemClickListener listener;

    NotificationActivity notificationActivity;

    ServicesActivity servicesActivity;
    SubCatActivity subCatActivity;

    public NotificationDetailAdapter(Context context, List<NotificationList> chatUserResults, NotificationActivity notificationActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.notificationActivity = notificationActivity;
    }

    public List<NotificationList> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without any notify call, so the view is not refreshed; updateList does both.
     */
    public void setInviteNotificationResults(List<NotificationList> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.noti_details_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Read before the type check, so even a footer slot must have a real list element at its
        // position.
        final NotificationList result = chatUserResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                // Any exception in binding is caught and printed, and the steps after it are
                // skipped; for example a null isRead or message stops the row before its date and
                // click listener are set.
                try {
                    notificationListDetails.ctvTitle.setText(result.getTitle());

                    // isRead is a string; only a trimmed value of "1" turns the background white.
                    if (chatUserResults.get(position).getIsRead().trim().equals("1")) {
                        notificationListDetails.rlDetails.setBackgroundColor(Color.parseColor("#ffffff"));
                    }

                    // From API 24 the flags overload is used; older versions fall back to the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        notificationListDetails.ctvNotiDesc.setText(Html.fromHtml(result.getMessage().trim(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        notificationListDetails.ctvNotiDesc.setText(Html.fromHtml(result.getMessage().trim()));
                    }

                    notificationListDetails.ctvDate.setText(result.getNotificationTime().trim());

                    // The palette is rebuilt on every bind.
                    List<String> colors = new ArrayList<String>();
                    colors.add("#5E97F6");
                    colors.add("#9CCC65");
                    colors.add("#FF8A65");
                    colors.add("#9E9E9E");
                    colors.add("#9FA8DA");
                    colors.add("#90A4AE");
                    colors.add("#AED581");
                    colors.add("#F6BF26");
                    colors.add("#FFA726");
                    colors.add("#4DD0E1");
                    colors.add("#BA68C8");
                    colors.add("#A1887F");

                    // nextInt(11) returns 0 to 10, so one of the first eleven entries is chosen,
                    // and a row's color can change each time it is rebound.
                    int colorPosition = new Random().nextInt(11 - 0) + 0;

                    // The circle drawable must contain layers with the ids gradientDrawble and
                    // gradientDrawbleSh, or the casts or setColor calls fail and the catch skips
                    // the rest of the row.
                    LayerDrawable background = (LayerDrawable) context.getResources().getDrawable(R.drawable.circle);
                    GradientDrawable shape = (GradientDrawable) background.findDrawableByLayerId(R.id.gradientDrawble);
                    GradientDrawable shapeShadow = (GradientDrawable) background.findDrawableByLayerId(R.id.gradientDrawbleSh);


                    // From API 21 a tint recolors the title's existing background; before that,
                    // both circle layers are recolored and the circle is set as the title's
                    // background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        notificationListDetails.ctvTitle.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors.get(colorPosition))));
                    } else {
                        shape.setColor(Color.parseColor(colors.get(colorPosition)));
                        shapeShadow.setColor(Color.parseColor(colors.get(colorPosition)));
                        notificationListDetails.ctvTitle.setBackgroundResource(R.drawable.circle);
                    }


                    notificationListDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only these six tags lead anywhere; any other tag makes the tap do
                            // nothing. The index comes from this bind, so the click reads whatever
                            // element sits at that index when tapped.
                            if (chatUserResults.get(position).getTag().trim().equals("ORDER_FAILED") || chatUserResults.get(position).getTag().trim().equals("ORDER_PLACED") || chatUserResults.get(position).getTag().trim().equals("ORDER_CANCEL_REQUEST") || chatUserResults.get(position).getTag().trim().equals("ORDER_CANCEL_REQUEST_ACCEPTED") || chatUserResults.get(position).getTag().trim().equals("ORDER_REFUNDED") || chatUserResults.get(position).getTag().trim().equals("ORDER_CANCEL_REQUEST_REJECTED")) {
                                Intent iOrderDetail = new Intent(context, OrderDetailActivity.class);
                                // Status is uppercased and trimmed before being passed; order id
                                // and type are only trimmed.
                                iOrderDetail.putExtra("ORDER_STATUS", chatUserResults.get(position).getOrderStatus().toUpperCase().trim());
                                iOrderDetail.putExtra("ORDER_ID", chatUserResults.get(position).getOrderId().trim());
                                iOrderDetail.putExtra("TYPE", chatUserResults.get(position).getOrderType().trim());
                                // Needed so startActivity works when context is not an Activity.
                                iOrderDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(iOrderDetail);
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                break;
        }
    }

    @Override
    public int getItemCount() {
        return chatUserResults == null ? 0 : chatUserResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 elements and isLoadingAdded true, position 9 is LOADING and 0 to 8 are
        // ITEM.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Replaces the reference and redraws every row, unlike add and remove, which animate single
     * rows.
     */
    public void updateList(List<NotificationList> list) {
        chatUserResults = list;
        notifyDataSetChanged();
    }

    public void add(NotificationList r) {
        chatUserResults.add(r);
        // The new element was appended, so its index is the new size minus one.
        notifyItemInserted(chatUserResults.size() - 1);
    }

    /**
     * Each element gets its own insert notification; adding 3 to a list of 5 notifies positions 5,
     * 6 and 7.
     */
    public void addAll(List<NotificationList> moveResults) {
        for (NotificationList result : moveResults) {
            add(result);
        }
    }

    public void remove(int position) {
        // Negative indexes are ignored; an index at or past the size still throws from
        // List.remove.
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void remove(NotificationList r) {
        // indexOf matches by equals and returns the first match, or -1, in which case nothing
        // happens.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes the head element repeatedly until empty, sending one notifyItemRemoved(0) per row.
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
     * Expects a non-empty list, since getItem(-1) would throw; it removes the last element
     * whenever it is non-null, whatever its type.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = chatUserResults.size() - 1;
        NotificationList result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public NotificationList getItem(int position) {
        return chatUserResults.get(position);
    }


    /**
     * Holder for ITEM rows; view lookups run once per inflated row and are reused on rebinds.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        protected CustomTextView ctvDate, ctvTitle, ctvNotiDesc;
        RelativeLayout rlDetails;

        public NotificationListDetails(View itemView) {
            super(itemView);

            rlDetails = (RelativeLayout) itemView.findViewById(R.id.rlDetails);
            ctvNotiDesc = (CustomTextView) itemView.findViewById(R.id.ctvDesc);
            ctvTitle = (CustomTextView) itemView.findViewById(R.id.ctvTitle);
            ctvDate = (CustomTextView) itemView.findViewById(R.id.ctvDate);
        }
    }

    /**
     * Holder for the LOADING footer row.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Marks the last row changed so it is rebound; a null errorMsg keeps the earlier message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(chatUserResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
