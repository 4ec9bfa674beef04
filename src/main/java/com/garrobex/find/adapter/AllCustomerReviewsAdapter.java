/*
 * Lists customer reviews with name, text, relative age, numeric and star rating, like count and a
 * like toggle. Depending on the constructor, the adapter holds either a ServiceDetailsActivity or
 * an AllCustomerReviewsActivity, and the isServiceDetailsActivity flag picks which one receives
 * callreviewLike when the like icon is tapped; the first constructor stores only a listener. After
 * sending the like, the tap flips that review's like status and count in the shared list and
 * redraws all rows so icon and count match. dateToDayAgo turns each creation timestamp into a "N
 * units ago" label. The list helpers and loading row type work the same way as in the other
 * adapters of this package.
 */
package com.garrobex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.AllCustomerReviewsActivity;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.serviceDetails.CustomerReview;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllCustomerReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one set is shared by every instance of this adapter.
     */
    public static HashSet<String> hashSet = new HashSet<>();
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    OnListItemClickListener listener;
    private Context context;
    private List<CustomerReview> reviewsResults;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    AllCustomerReviewsActivity allCustomerReviewsActivity;
    ServiceDetailsActivity serviceDetailsActivity;
    private String errorMsg;
    /**
     * Chooses the like callback target in the click handler: true sends it to
     * serviceDetailsActivity, false to allCustomerReviewsActivity.
     */
    boolean isServiceDetailsActivity;

    /**
     * Constructor of the class
     *
     * @param context                holds context
     * @param reviewsResults         holds the list of data
     * @param listener               holds the listener object of the list
     */
    public AllCustomerReviewsAdapter(Context context, List<CustomerReview> reviewsResults, OnListItemClickListener listener) {
        // Leaves both activity references null and the flag false.
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.listener = listener;
    }

    /**
     * Constructor of the class
     *
     * @param context             holds context
     * @param reviewsResults      holds the list of data
     * @param allCustomerReviewsActivity
     * @param isServiceDetailsActivity
     */
    public AllCustomerReviewsAdapter(Context context, List<CustomerReview> reviewsResults, AllCustomerReviewsActivity allCustomerReviewsActivity, boolean isServiceDetailsActivity) {
        // Stores the list reference as given, so the helpers below and the like toggle change the
        // caller's list.
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.allCustomerReviewsActivity = allCustomerReviewsActivity;
        this.isServiceDetailsActivity = isServiceDetailsActivity;
    }

    /**
     * Constructor of the class
     *
     * @param context             holds context
     * @param reviewsResults      holds the list of data
     * @param serviceDetailsActivity
     * @param isServiceDetailsActivity
     */
    public AllCustomerReviewsAdapter(Context context, List<CustomerReview> reviewsResults, ServiceDetailsActivity serviceDetailsActivity, boolean isServiceDetailsActivity) {
        // Same as the constructor above, but the like callback goes to the service details screen
        // when the flag is true.
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.serviceDetailsActivity = serviceDetailsActivity;
        this.isServiceDetailsActivity = isServiceDetailsActivity;
    }

    public List<CustomerReview> getInviteNotificationResults() {
        return reviewsResults;
    }

    public void setInviteNotificationResults(List<CustomerReview> inviteNotificationResults) {
        this.reviewsResults = inviteNotificationResults;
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
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View viewNotif = inflater.inflate(R.layout.reviews_row, parent, false);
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
     * @param postion is the cuurent view position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int postion) {

        // Read before the switch for both view types, so the position must be a valid index.
        final CustomerReview result = reviewsResults.get(postion);
        switch (getItemViewType(postion)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                try {

                    notificationListDetails.ctvName.setText(result.getUserName());
                    notificationListDetails.ctvDesc.setText(result.getCustomerReview());
                    // The stored timestamp text is converted to an age label; unparsable or null
                    // text gives an empty label.
                    notificationListDetails.ctvDate.setText(dateToDayAgo(result.getCreatedDate()));
                    // The rating text is shown out of five, for example "4" becomes "4/5".
                    notificationListDetails.ctvRating.setText(result.getRating() + "/5");
                    // The same text is parsed for the stars, so "4" fills 4.0 stars; non-numeric
                    // text throws NumberFormatException, which the catch swallows, leaving the
                    // like count, images and like listener unset for that row.
                    notificationListDetails.ratingBar.setRating(Float.parseFloat(result.getRating()));
                    // Appending "" turns the count into text; passing the raw int would select the
                    // setText(int) overload, which treats the number as a string resource id.
                    notificationListDetails.ctvLikes.setText(result.getTotalLike() + "");


                    // Status 0 means not liked and any other value means liked; the same drawable
                    // is used as placeholder and error so the icon never shows blank.
                    if (result.getLikeStatus() == 0) {
                        Glide.with(context)
                                .load(R.drawable.ic_like)
                                .placeholder(R.drawable.ic_like)
                                .error(R.drawable.ic_like)
                                .into(notificationListDetails.ivLike);
                    } else {
                        Glide.with(context)
                                .load(R.drawable.ic_liked)
                                .placeholder(R.drawable.ic_liked)
                                .error(R.drawable.ic_liked)
                                .into(notificationListDetails.ivLike);
                    }

                    // The profile image falls back to logo_gray while loading and when the URL is
                    // null or fails.
                    Glide.with(context)
                            .load(result.getUserProfileImage())
                            .placeholder(R.drawable.logo_gray)
                            .error(R.drawable.logo_gray)
                            .into(notificationListDetails.ivCustomer);

                    notificationListDetails.ivLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The server call is made first, and the local toggle below runs
                            // whatever that call does.
                            if (isServiceDetailsActivity){
                                serviceDetailsActivity.callreviewLike(reviewsResults.get(postion).getCustomerReviewId());
                            }else {
                                allCustomerReviewsActivity.callreviewLike(reviewsResults.get(postion).getCustomerReviewId());
                            }

                            // Local toggle, for example status 0 with 4 likes becomes status 1
                            // with 5 likes; the count is based on the bound result, which is the
                            // same object as this list entry unless the list was replaced after
                            // binding.
                            if (reviewsResults.get(postion).getLikeStatus() == 0) {
                                reviewsResults.get(postion).setLikeStatus(1);
                                reviewsResults.get(postion).setTotalLike(result.getTotalLike() + 1);
                            } else {
                                reviewsResults.get(postion).setLikeStatus(0);
                                reviewsResults.get(postion).setTotalLike(result.getTotalLike() - 1);
                            }

                            // Redraws every row so the new icon and count are rebound for the
                            // tapped review.
                            notifyDataSetChanged();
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

    /**
     * Method to return the total list size
     *
     * @return is size of the item
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound against it.
        return reviewsResults == null ? 0 : reviewsResults.size();
    }

    /**
     * Method to return the view id as per the index position
     *
     * @param position is the current view position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Only the final index can be the progress row, and only while isLoadingAdded is true.
        return (position == reviewsResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Method used to update the list and refresh
     *
     * @param CustomerReview is the updated list
     */
    public void updateList(List<CustomerReview> CustomerReview) {
        this.reviewsResults = CustomerReview;
        // Full refresh because the new list may differ anywhere.
        notifyDataSetChanged();
    }

    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void add(CustomerReview r) {
        // Changes the shared list in place; an unmodifiable list throws
        // UnsupportedOperationException.
        reviewsResults.add(r);
        notifyItemInserted(reviewsResults.size() - 1);
    }

    public void addAll(List<CustomerReview> mcList) {
        // One insert notification per element, each at the then-last index.
        for (CustomerReview mc : mcList) {
            add(mc);
        }
    }

    public void remove(CustomerReview r) {
        // equals-based lookup: only the first match is removed, and -1 leaves the list untouched.
        int position = reviewsResults.indexOf(r);
        if (position > -1) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The flag is cleared first, then rows are removed from the front one at a time, each with
        // its own notification.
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

        // Assumes the footer is the last element; an empty list gives index -1 and getItem throws.
        int position = reviewsResults.size() - 1;
        CustomerReview result = getItem(position);

        if (result != null) {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public CustomerReview getItem(int position) {
        return reviewsResults.get(position);
    }

    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Redraws the last row; the message is replaced only when a non-null one is passed.
        notifyItemChanged(reviewsResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    // Item View
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        private RoundedImageView ivCustomer;
        private ImageView ivLike;
        private CustomTextView ctvName, ctvDesc, ctvRating, ctvLikes, ctvDate;
        private RatingBar ratingBar;

        public NotificationListDetails(View itemView) {
            super(itemView);
            // Views are looked up once per holder here and reused on every rebind.
            ivCustomer = (RoundedImageView) itemView.findViewById(R.id.ivCustomer);
            ivLike = (ImageView) itemView.findViewById(R.id.ivLike);
            ctvName = (CustomTextView) itemView.findViewById(R.id.ctvName);
            ctvDesc = (CustomTextView) itemView.findViewById(R.id.ctvDesc);
            ctvRating = (CustomTextView) itemView.findViewById(R.id.ctvRating);
            ctvLikes = (CustomTextView) itemView.findViewById(R.id.ctvLikes);
            ctvDate = (CustomTextView) itemView.findViewById(R.id.ctvDate);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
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

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" date into a relative "... ago" text.
     * Dates of 60 days or older are returned unchanged; unparsable input gives an empty string.
     */
    public String dateToDayAgo(String createdDate) {
        // Returned when parsing throws, for example on a null or badly formatted date.
        String time = "";
        try {
            // Kept as the result when none of the ranges below matches, so dates 60 days old or
            // more come back exactly as given.
            time = createdDate;
            /*
             * Simple DateFormat is used to set the pattern
             * to extract date
             */
            SimpleDateFormat secondDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");

            /**
             *  parse method is used to parse the text from a string to
             *  produce the date
             */
            Date oldDate = secondDateFormat.parse(time);


            /*
             * Date class is used to create instances that
             * represent a precise time
             */
            Date currentDate = new Date();

            /*
             * getTime() returns the number of milliseconds
             * since January 1, 1970, 00:00:00 GMT represented by
             * current date
             */
            long seconds = TimeUnit.MILLISECONDS.toSeconds(currentDate.getTime() - oldDate.getTime());
            // Every unit comes from the same millisecond difference, truncated toward zero, so 90
            // seconds gives seconds 90 and minutes 1.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(currentDate.getTime() - oldDate.getTime());
            long hours = TimeUnit.MILLISECONDS.toHours(currentDate.getTime() - oldDate.getTime());
            long days = TimeUnit.MILLISECONDS.toDays(currentDate.getTime() - oldDate.getTime());

            // The first unit under its limit wins; for example 5400 seconds gives minutes 90 and
            // hours 1, which prints "1 hours ago"; a date later than now gives a negative
            // difference and lands in this branch.
            if (seconds < 60) {
                // Each branch also prints the label to standard output before storing it.
                System.out.println(seconds + " seconds ago");
                time = seconds+" seconds ago";
            } else if (minutes < 60) {
                System.out.println(minutes + " minutes ago");
                time = minutes+" minutes ago";
            } else if (hours < 24) {
                System.out.println(hours + " hours ago");
                time = hours+" hours ago";
            } else if (days < 60) {
                System.out.println(days + " days ago");
                time = days+" days ago";
            } else {
                //Do nothing
            }

        }catch (Exception ex){
            // A parse failure, null input or any other exception leaves an empty label rather than
            // the raw input.
            ex.printStackTrace();
            time = "";
        }
        return time;
    }
}
