/*
 * Shows interest topics as tappable chips. A selected chip has white text on round_black, an
 * unselected one steel text on round_white. Binding draws each chip from the item's user status
 * and records selected interest ids in the static listIntrest. Each tap flips the chip's look,
 * adds or removes its id, and hands the whole list to ItemsClick. Both constructors empty that
 * shared list, so a new adapter starts from no recorded ids.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.FaboriteTopicsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.getintrests.InterestDatum;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    List<InterestDatum> interestData;
    ItemsClick itemsClick;
    OnListItemClickListener listener;
    /**
     * Static and public, so one list of selected ids is shared by every instance and by any other
     * code; it is passed to ItemsClick as the same object.
     */
    public static ArrayList<String> listIntrest = new ArrayList<>();
    /**
     * Used to look up the colors and backgrounds that mark each chip's state.
     */
    private Context context;

    private boolean isLoadingAdded = false;
    private boolean clickable = true;


    /**
     * Leaves itemsClick null.
     */
    public FavoriteTopicAdapter(FaboriteTopicsActivity context, List<InterestDatum> interestData) {
        this.context = context;
        this.interestData = interestData;
        listIntrest.clear();
    }

    public FavoriteTopicAdapter(FaboriteTopicsActivity context, List<InterestDatum> interestData, ItemsClick itemsClick) {
        this.context = context;
        this.interestData = interestData;
        this.itemsClick = itemsClick;
        listIntrest.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.favorite_topic_row, parent, false);
                viewHolder = new FavoriteTopicListDetails(viewItem);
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
        // This local shadows the field, so the click listener reaches the field through
        // FavoriteTopicAdapter.this.
        final InterestDatum interestData = this.interestData.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM:
                final FavoriteTopicListDetails favoriteTopic = (FavoriteTopicListDetails) holder;

                favoriteTopic.textFavTopic.setText(interestData.getInterestName());
                // A true status draws the chip as selected and records its id.
                if (interestData.getUserStatus()) {
                    favoriteTopic.textFavTopic.setTextColor(context.getResources().getColor(R.color.white));
                    favoriteTopic.textFavTopic.setBackground(context.getResources().getDrawable(R.drawable.round_black));
                    // Selected ids are collected afresh when binding starts from the first item
                    if (position == 0) {
                        listIntrest.clear();
                    }
                    // The contains check keeps ids unique when a row is rebound while scrolling;
                    // binding position 3 twice adds its id once.
                    if (!listIntrest.contains(interestData.getInterestId())) {
                        listIntrest.add(interestData.getInterestId());
                    }
                } else {
                    favoriteTopic.textFavTopic.setTextColor(context.getResources().getColor(R.color.steel));
                    favoriteTopic.textFavTopic.setBackground(context.getResources().getDrawable(R.drawable.round_white));
                }
                favoriteTopic.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The text color tells whether the topic is currently selected
                        if (favoriteTopic.textFavTopic.getCurrentTextColor() == context.getResources().getColor(R.color.steel)) {
                            favoriteTopic.textFavTopic.setTextColor(context.getResources().getColor(R.color.white));
                            favoriteTopic.textFavTopic.setBackground(context.getResources().getDrawable(R.drawable.round_black));
                            // Selecting a chip appends its id to the shared list.
                            listIntrest.add(FavoriteTopicAdapter.this.interestData.get(position).getInterestId());
                        } else {
                            favoriteTopic.textFavTopic.setTextColor(context.getResources().getColor(R.color.steel));
                            favoriteTopic.textFavTopic.setBackground(context.getResources().getDrawable(R.drawable.round_white));
                            // The id is passed as an object, so remove drops the first equal id
                            // rather than an index.
                            listIntrest.remove(FavoriteTopicAdapter.this.interestData.get(position).getInterestId());
                        }
                        // The full current selection is sent after every tap, not just the change.
                        itemsClick.OnClick(listIntrest);

                    }
                });

                break;
            case LOADING:

                ExploreAdapter.LoadingVH loadingVH = (ExploreAdapter.LoadingVH) holder;
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return interestData == null ? 0 : interestData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 topics and isLoadingAdded true, only position 3 is LOADING.
        return (position == interestData.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Holder for one chip; its text view carries both the label and the selected look.
     */
    protected class FavoriteTopicListDetails extends RecyclerView.ViewHolder {
        private CustomTextView textFavTopic;

        public FavoriteTopicListDetails(View view) {
            super(view);
            textFavTopic = view.findViewById(R.id.textFavTopic);

        }
    }

    /**
     * Holder for the progress footer row.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Receives the complete list of selected interest ids after each tap; the parameter is a raw
     * ArrayList.
     */
    public interface ItemsClick {
        void OnClick(ArrayList interestIds);
    }
}
