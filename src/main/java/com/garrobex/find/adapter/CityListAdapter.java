/*
 * Shows cities for CityListActivity and labels each one by the stored "lang" preference: the plain
 * name when it is "en", otherwise the getCityNameCn name. Tapping a city writes its id and its
 * same-language name into HomeFragment's static CITY_ID and cityName, then calls the activity's
 * selectCity. The choice is therefore passed through shared static state, not a return value. A
 * row is ITEM or, for the last position while isLoadingAdded is true, a LOADING footer.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.CityListActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.models.cities.CityDatum;

import java.util.HashSet;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static HashSet<String> hashSet = new HashSet<>();
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    OnListItemClickListener listener;
    HomeFragment homeFragment;
    CityListActivity cityListActivity;
    private Context context;
    private List<CityDatum> chatUserResults;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;

    /**
     * With this constructor cityListActivity stays null, yet tapping a city calls selectCity on
     * it.
     */
    public CityListAdapter(Context context, List<CityDatum> chatUserResults, OnListItemClickListener listener) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.listener = listener;
    }

    /**
     * The constructor to use when taps should take effect, since the click handler calls
     * selectCity on this activity.
     */
    public CityListAdapter(Context context, List<CityDatum> chatUserResults, CityListActivity cityListActivity) {
        this.context = context;
        this.chatUserResults = chatUserResults;
        this.cityListActivity = cityListActivity;
    }

    public List<CityDatum> getInviteNotificationResults() {
        return chatUserResults;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller must refresh it.
     */
    public void setInviteNotificationResults(List<CityDatum> chatUserResults) {
        this.chatUserResults = chatUserResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case ITEM:

                View view = inflater.inflate(R.layout.city_row, parent, false);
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
        final CityDatum chatUserResult = chatUserResults.get(position);

        final int viewType = getItemViewType(position);

        switch (viewType) {

            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;

                try {

                    // Any value other than "en", including the empty default when the preference
                    // is unset, shows the getCityNameCn name. Surrounding spaces are trimmed
                    // first.
                    if (Prefs.getString("lang", "").trim().equals("en")) {
                        notificationListDetails.ctvCity.setText(chatUserResult.getCityName());

                    } else {
                        notificationListDetails.ctvCity.setText(chatUserResult.getCityNameCn());

                    }

                    // Only the city text is clickable, not the whole row. The item is looked up
                    // again by the bound position at tap time.
                    notificationListDetails.ctvCity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The static fields are written before selectCity, so that call
                            // already sees the new city.
                            HomeFragment.CITY_ID = chatUserResults.get(position).getCityId();

                            // Uses the same language test as the label, so the stored name matches
                            // the one shown.
                            if (Prefs.getString("lang", "").trim().equals("en")) {
                                HomeFragment.cityName = chatUserResults.get(position).getCityName();
                            } else {
                                HomeFragment.cityName = chatUserResults.get(position).getCityNameCn();
                            }

                            // Needs the CityListActivity constructor.
                            cityListActivity.selectCity();
                        }
                    });


                } catch (Exception e) {
                    // Errors while binding are only logged, so a bad city leaves its row partly
                    // bound.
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
        // Only the last position can be LOADING. For example, with 10 cities and isLoadingAdded
        // true, position 9 is the footer.
        return (position == chatUserResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Replaces the reference and redraws every row.
     */
    public void updateList(List<CityDatum> data) {
        chatUserResults = data;
        notifyDataSetChanged();
    }

    public void add(CityDatum r) {
        // Appends first, so the insert is reported at the old size: a 2-item list reports index 2.
        chatUserResults.add(r);
        notifyItemInserted(chatUserResults.size() - 1);
    }

    public void addAll(List<CityDatum> moveResults) {
        for (CityDatum result : moveResults) {
            add(result);
        }
    }

    public void remove(CityDatum r) {
        // Removes only the first city equal to r. An absent city is ignored.
        int position = chatUserResults.indexOf(r);
        if (position > -1) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {

        isLoadingAdded = false;
        // Empties the list from the front, sending one removal notification each. A null list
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
        CityDatum result = getItem(position);

        if (result != null) {
            chatUserResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public CityDatum getItem(int position) {
        return chatUserResults.get(position);
    }


    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        /**
         * The only bound view, and also the tap target.
         */
        protected CustomTextView ctvCity;

        public NotificationListDetails(View itemView) {
            super(itemView);

            ctvCity = (CustomTextView) itemView.findViewById(R.id.ctvCity);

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
