/*
 * Feeds a RecyclerView of posts, turning each Result into a row. Each row shows the post's first
 * media item as a muted looping video or an image, a like or distance counter, a view count and,
 * when hosted by the profile activity, an options menu. The constructor used decides which host
 * receives actions. With an ExploreFragment, likes go to the fragment and the menu is hidden;
 * otherwise likes and menu actions go to the DiscoverProfileActivity, and the like, edit, privacy,
 * commenting and delete calls each follow setting its COMMON_DATA tag. The list is held by
 * reference and edited in place by the helpers, which send fine-grained notifications, while
 * setData and updateList swap the whole list and refresh every row.
 */
package com.garrobex.find.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.R;
import com.garrobex.find.activity.DiscoverProfileActivity;
import com.garrobex.find.activity.PostDetailActivity;
import com.garrobex.find.activity.VideoDetailActivity;
import com.garrobex.find.custom.CustomButton;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.custom.WrapContentDraweeView;
import com.garrobex.find.fragments.ExploreFragment;
import com.garrobex.find.models.discover.Result;

import java.util.HashSet;
import java.util.List;

public class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public static HashSet<String> hashSet = new HashSet<String>();

    private Context context;
    private List<Result> reviewsResults;
    /**
     * At most one of these three hosts is set, by whichever constructor ran, and the others stay
     * null; onBindViewHolder routes likes and menu visibility by whether exploreFragment is null.
     */
    DiscoverProfileActivity discoverProfileActivity;
    ExploreFragment exploreFragment;
    OnListItemClickListener listener;

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    /**
     * While true, the last list element is rendered as a progress footer instead of a post; clear
     * and removeLoadingFooter reset it to false.
     */
    private boolean isLoadingAdded = false;
    /**
     * Set by showRetry together with errorMsg.
     */
    private boolean retryPageLoad = false;

    private String errorMsg;
    double PRICE;

    public ExploreAdapter(Context context, List<Result> reviewsResults, OnListItemClickListener listener)
    {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.listener = listener;
    }

    public ExploreAdapter(Context context, List<Result> reviewsResults, DiscoverProfileActivity discoverProfileActivity)
    {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.discoverProfileActivity = discoverProfileActivity;
    }

    public ExploreAdapter(Context context, List<Result> reviewsResults, ExploreFragment exploreFragment)
    {
        this.context = context;
        this.reviewsResults = reviewsResults;
        this.exploreFragment = exploreFragment;
    }


    /**
     * Returns the same list object the adapter displays, not a copy, so a caller's edits change
     * the rows but need their own notify call.
     */
    public List<Result> getInviteNotificationResults()
    {
        return reviewsResults;
    }


    /**
     * Replaces the list reference and redraws every row; the previous list is no longer read.
     */
    public void setData(List<Result> reviewsProResults)
    {
        this.reviewsResults = reviewsProResults;
        notifyDataSetChanged();
    }


    /**
     * Swaps the list without notifying, so the RecyclerView keeps showing the old rows until the
     * caller triggers a refresh.
     */
    public void setInviteNotificationResults(List<Result> reviewsResults)
    {
        this.reviewsResults = reviewsResults;
    }

    /**
     * Inflates a post row for ITEM and the shared progress layout for LOADING, the only two codes
     * getItemViewType returns.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1;
        switch (viewType)
        {
            case ITEM:
                v1 = inflater.inflate(R.layout.explore_item_row, parent, false);
                viewHolder = new packagesListDetails(v1);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {

        // Fetched before the type switch, so even the loading footer has to be a real element of
        // the list.
        final Result result = reviewsResults.get(position);


        switch (getItemViewType(position))
        {
            case ITEM:
                final packagesListDetails packagesListDetails = (packagesListDetails) holder;
                // Any exception while binding is printed and leaves the row partly bound instead
                // of stopping the list.
                try
                {
                    // Only the first entry of getPostImages is displayed, and its type decides
                    // between the video view and the image views.
                    if (result.getPostImages().size() > 0) {
                        if (!result.getPostImages().get(0).getImage().trim().equals("")) {
                        if (result.getPostImages().get(0).getType().trim().equalsIgnoreCase("VIDEO")) {
                            packagesListDetails.vv.setVisibility(View.VISIBLE);
                            packagesListDetails.ivPost.setVisibility(View.GONE);
                            packagesListDetails.vv.setVideoURI(Uri.parse(result.getPostImages().get(0).getImage().trim()));
                            // Passing null removes playback controls, so the tile plays with no
                            // overlay.
                            packagesListDetails.vv.setMediaController(null);
                            packagesListDetails.vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // Looping at zero volume on both channels makes the tile a
                                    // silent repeating preview.
                                    mp.setLooping(true);
                                    mp.setVolume(0.0f, 0.0f); // to make no sound

                                    Log.e("TAG", "Duration = " + packagesListDetails.vv.getDuration());
                                }
                            });
                            packagesListDetails.vv.requestFocus();
                            // start may be called before preparation finishes; VideoView begins
                            // playback once the media is prepared.
                            packagesListDetails.vv.start();
                        } else {
                            packagesListDetails.vv.setVisibility(View.GONE);
                            packagesListDetails.ivPost.setVisibility(View.VISIBLE);
                            // Picasso loads the trimmed URL into ivPostImg with the launcher icon
                            // as placeholder and error image; that view is the one later handed to
                            // sharePost by the Copy menu item.
                            Picasso.get().load(result.getPostImages().get(0).getImage().trim()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(packagesListDetails.ivPostImg);

                            // A default hierarchy built from system resources is installed on
                            // ivPost before Fresco loads the untrimmed URL into it.
                            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(Resources.getSystem())
                                    .build();

                            packagesListDetails.ivPost.setHierarchy(hierarchy);
                            packagesListDetails.ivPost.setImageURI(result.getPostImages().get(0).getImage());
                        }
                    }
                } else
                    {
                        // A post with no media hides the video and shows the image view without
                        // loading anything into it here.
                        packagesListDetails.vv.setVisibility(View.GONE);
                        packagesListDetails.ivPost.setVisibility(View.VISIBLE);
                    }
                    // A null distance turns the counter into a like button showing the like total;
                    // a non-null distance shows the distance text with a pin icon, and no click
                    // handler is attached in that branch.
                    if (result.getDistance() == null) {
                        packagesListDetails.ctvDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart, 0,
                                0, 0);
                        packagesListDetails.ctvDistance.setText(result.getTotalLikes());
                        packagesListDetails.ctvDistance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The fragment takes the like when the adapter was built with one,
                                // otherwise the profile activity does, each time with COMMON_DATA
                                // set to "LIKE" just before the call and with the current like
                                // status and this row's Result passed along.
                                if (exploreFragment == null) {
                                    discoverProfileActivity.COMMON_DATA = "LIKE";
                                    discoverProfileActivity.postLike(result.getPostId(), result.getUserPostLikeStatus(), result);

                                } else {
                                    exploreFragment.COMMON_DATA = "LIKE";
                                    exploreFragment.postLike(result.getPostId(), result.getUserPostLikeStatus(), result);
                                }

                            }
                        });
                    } else {
                        packagesListDetails.ctvDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_loc_pin, 0,
                                0, 0);
                        packagesListDetails.ctvDistance.setText(result.getDistance());

                    }
                    // Runs for every row after the distance branch, so the leading icon is finally
                    // chosen by like status: "0" gives the outline heart, any other value the
                    // black heart.
                    if (result.getUserPostLikeStatus().trim().equals("0")) {
                        packagesListDetails.ctvDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart, 0,
                                0, 0);
                    } else {
                        packagesListDetails.ctvDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_black, 0,
                                0, 0);
                    }
                    packagesListDetails.ctvViews.setText(result.getTotalViews());

                    // Tapping the row opens VideoDetailActivity when the first media item is a
                    // video, and PostDetailActivity for an image or a post with no media.
                    packagesListDetails.rlDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view)
                        {
                            if(result.getPostImages().size()>0)
                            {
                                if(result.getPostImages().get(0).getType().trim().equalsIgnoreCase("VIDEO"))
                                {
                                    Intent intent=new Intent(context, VideoDetailActivity.class);
                                    // This reads the captured result, so the post opened is the
                                    // one that was bound to this row.
                                    intent.putExtra("POST_ID",result.getPostId());
                                    // With CLEAR_TOP and SINGLE_TOP, an existing instance of the
                                    // detail activity in the task receives the intent through
                                    // onNewIntent and the activities above it are finished,
                                    // instead of a new instance being stacked.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    context.startActivity(intent);
                                }
                                else
                                {
                                    Intent intent=new Intent(context, PostDetailActivity.class);
                                    intent.putExtra("POST_ID",result.getPostId());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    context.startActivity(intent);

                                }
                            }
                            else
                                {
                                Intent intent=new Intent(context, PostDetailActivity.class);
                                intent.putExtra("POST_ID",result.getPostId());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                context.startActivity(intent);

                            }

                        }
                    });
                    // The menu icon is hidden on the explore feed, when PROFILE is "OTHER" and
                    // when isSaved is true; it shows only for the profile activity with neither
                    // condition.
                    if(exploreFragment!=null)
                    {
                        packagesListDetails.imgMenu.setVisibility(View.GONE);
                    }
                    else
                    {
                        if(discoverProfileActivity.PROFILE.trim().equals("OTHER"))
                        {
                            packagesListDetails.imgMenu.setVisibility(View.GONE);
                        }
                        else
                        {
                            if(discoverProfileActivity.isSaved)
                            {
                                packagesListDetails.imgMenu.setVisibility(View.GONE);
                            }
                            else
                            {
                                packagesListDetails.imgMenu.setVisibility(View.VISIBLE);
                            }

                        }



                        // The listener is attached in the activity branch whether or not the icon
                        // ended up visible.
                        packagesListDetails.imgMenu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup is rebuilt on each tap, so its titles and actions
                                // reflect the Result as it stands at that moment.
                                PopupMenu menu = new PopupMenu(packagesListDetails.imgMenu.getContext(), v);
                                menu.inflate(R.menu.option_menu);
                                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.id.Edit: {
                                                // Edit opens a dialog prefilled with the
                                                // description; the change is sent only when Save is
                                                // pressed with non-empty text.
                                                windowPopUp(discoverProfileActivity, result.getDescription(), result.getPostId(), result);

                                                return true;
                                            }

                                            case R.id.Copy: {
                                                // Copy shares title, description and the
                                                // Picasso-filled image view; it sets no COMMON_DATA
                                                // tag.
                                                discoverProfileActivity.sharePost(result.getPostTitle(), result.getDescription(), packagesListDetails.ivPostImg);
                                                return true;
                                            }
                                            case R.id.Private:

                                                discoverProfileActivity.COMMON_DATA = "PRIVATE";
                                                // Privacy toggles: a status matching the private
                                                // string, ignoring case, sends the public string,
                                                // and any other status sends the private string.
                                                if (result.getShowStatus().trim().equalsIgnoreCase(context.getString(R.string.private_ac))) {
                                                    discoverProfileActivity.postPrivate(result.getPostId(), context.getString(R.string.public_ac));

                                                } else {
                                                    discoverProfileActivity.postPrivate(result.getPostId(), context.getString(R.string.private_ac));
                                                }
                                                return true;
                                            case R.id.TurnOffCommenting:
                                                discoverProfileActivity.COMMON_DATA = "COMMENT";
                                                // Commenting toggles the same way: status "1" sends
                                                // "0", and any other value sends "1".
                                                if (result.getTrunOnCommentStatus().trim().equals("1")) {
                                                    discoverProfileActivity.trunOnCommentStatus(result.getPostId(), "0");
                                                } else {
                                                    discoverProfileActivity.trunOnCommentStatus(result.getPostId(), "1");
                                                }
                                                return true;
                                            case R.id.Delete:
                                                discoverProfileActivity.COMMON_DATA = "DELETE";
                                                discoverProfileActivity.detetePost(result.getPostId());
                                                return true;

                                        }
                                        // Item ids not matched above are reported as not handled.
                                        return false;
                                    }
                                });
                                // Before the menu shows, the two toggle items are retitled with
                                // the action they will perform, e.g. a post whose status is
                                // private offers the public label.
                                MenuItem menuItem = menu.getMenu().findItem(R.id.Private);
                                if (result.getShowStatus().trim().equalsIgnoreCase(context.getString(R.string.private_ac))) {
                                    menuItem.setTitle(context.getString(R.string.public_ac));
                                } else {
                                    menuItem.setTitle(context.getString(R.string.private_ac));
                                }


                                // Status "1" offers turning commenting off; any other value offers
                                // turning it on.
                                MenuItem menuItem1 = menu.getMenu().findItem(R.id.TurnOffCommenting);
                                if (result.getTrunOnCommentStatus().trim().equals("1")) {
                                    menuItem1.setTitle(context.getString(R.string.turn_off_commenting));
                                } else {
                                    menuItem1.setTitle(context.getResources().getString(R.string.turn_on_commenting));
                                }


                                menu.show();
                            }
                        });
                    }

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case LOADING:
                // The footer needs no binding; its progress layout is shown as inflated.
                LoadingVH loadingVH = (LoadingVH) holder;

                break;
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty.
        return reviewsResults == null ? 0 : reviewsResults.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The footer takes the last position only while isLoadingAdded is true; e.g. with 10
        // elements and the flag set, position 9 is LOADING and positions 0 to 8 are ITEM.
        return (position == reviewsResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
             Helpers
             _________________________________________________________________________________________________
              */

    public void updateList(List<Result> list)
    {
        // Same effect as setData: new list reference and a full refresh.
        reviewsResults = list;
        notifyDataSetChanged();
    }

    public void add(Result r)
    {
        // Appends to the shared list and notifies only the new last position.
        reviewsResults.add(r);
        notifyItemInserted(reviewsResults.size() - 1);
    }

    public void addAll(List<Result> careDatalist)
    {
        // Adds one element at a time, so the RecyclerView gets one insertion notice per element.
        for (Result cares : careDatalist)
        {
            add(cares);
        }
    }

    public void remove(Result city)
    {
        // indexOf compares with equals, so the first equal element is removed; an element not in
        // the list is ignored.
        int position = reviewsResults.indexOf(city);
        if (position > -1)
        {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear()
    {
        // The flag is cleared first so getItemViewType stops treating the shrinking last element
        // as a footer.
        isLoadingAdded = false;
        // Removes the head repeatedly, one removal notice each, until nothing is left.
        while (getItemCount() > 0)
        {
            remove(getItem(0));
        }
    }

    public boolean isEmpty()
    {
        return getItemCount() == 0;
    }


    public void removeLoadingFooter()
    {
        // Expects the footer to be the last element and the list to be non-empty, since
        // getItem(-1) on an empty list throws; the last slot is removed only if it holds a
        // non-null value.
        isLoadingAdded = false;

        int position = reviewsResults.size() - 1;
        Result review = getItem(position);

        if (review != null)
        {
            reviewsResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Result getItem(int position)
    {
        return reviewsResults.get(position);
    }


    /**
     * Stores the retry flag and asks the last row to rebind; a null message keeps the one stored
     * before.
     */
    public void showRetry(boolean show, @Nullable String errorMsg)
    {
        retryPageLoad = show;
        notifyItemChanged(reviewsResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder
    {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView)
        {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Looks up the row's views once at inflation so each bind reuses them.
     */
    protected class packagesListDetails extends RecyclerView.ViewHolder
    {

        VideoView vv;
        WrapContentDraweeView ivPost;
        private CustomTextView ctvDistance, ctvViews;
        ImageView imgMenu,ivPostImg;
        RelativeLayout rlDetails;

        public packagesListDetails(View itemView)
        {

            super(itemView);
            ctvDistance = (CustomTextView) itemView.findViewById(R.id.ctvDistance);
            vv = (VideoView) itemView.findViewById(R.id.vv);
            ctvViews = (CustomTextView) itemView.findViewById(R.id.ctvViews);
            ivPost = (WrapContentDraweeView) itemView.findViewById(R.id.ivPost);
            imgMenu = (ImageView) itemView.findViewById(R.id.imgMenu);
            ivPostImg = (ImageView) itemView.findViewById(R.id.ivPostImg);
            rlDetails = (RelativeLayout) itemView.findViewById(R.id.rlDetails);

        }
    }

    /**
     * The Activity argument only hosts the dialog; the saved text goes to the
     * discoverProfileActivity field along with the postId and Result captured here.
     */
    public void windowPopUp(final Activity context, String description, final String postId, final Result result)
    {
        final Dialog myDialog=new Dialog(context);
        myDialog.setContentView(R.layout.edit_post);
        final CustomEditText cetEdit = (CustomEditText) myDialog.findViewById(R.id.cetEdit);
        cetEdit.setText(description);
        ImageView ivClose = (ImageView) myDialog.findViewById(R.id.ivClose);
        CustomButton cbSave = (CustomButton) myDialog.findViewById(R.id.cbSave);

        cbSave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Invalid text keeps the dialog open with an error shown on the field.
                if (checkValid(cetEdit))
                {
                    myDialog.dismiss();
                    discoverProfileActivity.COMMON_DATA = "EDIT";
                    discoverProfileActivity.postEdit(postId, cetEdit.getText().toString(),result);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        myDialog.show();
    }


    /**
     * TextUtils.isEmpty checks only for zero length, so text of only spaces passes.
     */
    private boolean checkValid(CustomEditText cetEdit)
    {
        if (TextUtils.isEmpty(cetEdit.getText().toString()))
        {
            cetEdit.setError("Please add description");
            cetEdit.requestFocus();
            return false;
        }
        return true;
    }

}
