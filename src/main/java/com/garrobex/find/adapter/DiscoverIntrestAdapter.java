/*
 * Shows interests as rows of a name and a round image, and tracks one selected row, whose name is
 * drawn black while the others are steel. A tap stores the row's position as the selection,
 * redraws every row, and reports that interest's id through the ItemsClick callback given to the
 * constructor. The interest list is held by reference, and a LOADING view type is reported only
 * for the last position while isLoadingAdded is true.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.FaboriteTopicsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.getintrests.InterestDatum;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>DiscoverIntrestAdapter</h1>
 * DiscoverIntrestAdapter Used for show all intrest
 **/
public class DiscoverIntrestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private Context context;
    ItemsClick itemsClick;
    List<InterestDatum> interestData;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Static, so one list is shared by every adapter instance.
     */
    public static ArrayList<String> listIntrest = new ArrayList<>();
    OnListItemClickListener listener;
    private boolean isLoadingAdded = false;
    private boolean clickable = true;
    /**
     * -1 means nothing is selected, so no position matches and every name starts steel.
     */
    int selectedPostion = -1;

    public DiscoverIntrestAdapter(Context context, List<InterestDatum> interestData, ItemsClick itemsClick) {
        this.context = context;
        this.interestData = interestData;
        this.itemsClick = itemsClick;
    }
    public DiscoverIntrestAdapter(FaboriteTopicsActivity context, List<InterestDatum> interestData) {
        this.context = context;
        this.interestData = interestData;
    }

    /**
     * Receives the id of the tapped interest.
     */
    public interface ItemsClick {
        void OnClick(String string);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.intrest_item_row, parent, false);
                viewHolder = new FavoriteTopicListDetails(v1);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new DiscoverIntrestAdapter.LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InterestDatum interestDatum = interestData.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final FavoriteTopicListDetails favoriteTopicListDetails = (FavoriteTopicListDetails) holder;
                favoriteTopicListDetails.textLive.setText(interestDatum.getInterestName());
                // A blank image URL skips the load, leaving whatever image the view already shows.
                if (!interestDatum.getInterestImage().trim().equals("")) {
                  Glide.with(context).load(interestDatum.getInterestImage().trim()).placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray).into(favoriteTopicListDetails.imgLive);
                }
                // Only the row at selectedPostion gets black text; every other row is reset to
                // steel, which also clears colours left on recycled rows.
                if (selectedPostion == position) {
                    favoriteTopicListDetails.textLive.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    favoriteTopicListDetails.textLive.setTextColor(context.getResources().getColor(R.color.steel));
                }
                favoriteTopicListDetails.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Storing the position and calling notifyDataSetChanged rebinds every row.
                        // For example, tapping row 2 after row 0 turns row 0 steel and row 2
                        // black. The id is then read from the list at that position.
                        selectedPostion = position;
                        notifyDataSetChanged();
                        itemsClick.OnClick(interestData.get(position).getInterestId());
                    }
                });

                break;

            case LOADING:
                //  Do nothing
                ExploreAdapter.LoadingVH loadingVH = (ExploreAdapter.LoadingVH) holder;
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return interestData == null ? 0 : interestData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 4 interests and isLoadingAdded true, position 3 is LOADING.
        return (position == interestData.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    protected class FavoriteTopicListDetails extends RecyclerView.ViewHolder {
        private CustomTextView textLive;
        private CircleImageView imgLive;

        public FavoriteTopicListDetails(View itemView) {
            super(itemView);
            textLive = itemView.findViewById(R.id.textLive);
            imgLive = itemView.findViewById(R.id.imgLive);

        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);

        }
    }

}
