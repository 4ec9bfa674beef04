/*
 * Shows one user's profile and that user's posts in a paged two-column grid; on the signed-in
 * user's own profile it also shows the saved posts and the actions on each own post. onCreate only
 * wires views, presenters and listeners. Loading starts in onResume, which fetches the profile
 * through getPostDetailPresenter and the first page of posts through loadFirstPage; the replies
 * come back in onPostDetail and onExplpre. Paging is driven by the scroll view: currentPage,
 * isLoading and isLastPage decide when the next page may be requested, and loadFirstPage resets
 * all three. Post actions started from the adapters keep what they need in resultModel,
 * actionPostId, actionValue and likePostStatus, and the shared reply in onGetData uses COMMON_DATA
 * to choose which change to apply to the shown post.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.OnListItemClickListener;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.Presenter.GetDiscoverPostPresenter;
import com.garrobex.find.Presenter.GetPostDetailPresenter;
import com.garrobex.find.Presenter.GetPostPresenter;
import com.garrobex.find.Presenter.GetSavedPostPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.IExploreView;
import com.garrobex.find.View.IPostDetail;
import com.garrobex.find.adapter.DiscoverAdapter;
import com.garrobex.find.adapter.IntrestAdapter;
import com.garrobex.find.databinding.ActivityDiscoverProfileBinding;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.discover.DiscoverPostDataOffset;
import com.garrobex.find.models.discover.Result;
import com.garrobex.find.models.post.PostDataOffset;
import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile (the one given by the FILTER_UID extra): picture, name, counters, interests and
 * the user's posts, or on the signed-in user's own profile also the saved posts, with like,
 * delete, edit, share, hide/show and comments on/off for each own post.
 */
public class DiscoverProfileActivity extends BaseActivity implements IPostDetail, IExploreView, ICommonView {

    ActivityDiscoverProfileBinding binding;
    GetPostDetailPresenter getPostDetailPresenter;
    GetDiscoverPostPresenter getDiscoverPostPresenter;
    GetSavedPostPresenter getSavedPostPresenter;
    GetCommonDataPresenter getCommonDataPresenter;
    GetPostPresenter getPostPresenter;
    DiscoverAdapter adapter;
    /**
     * Backing list handed to the adapter when it is created; findPost searches it to find the post
     * that an action reply belongs to.
     */
    public List<Result> postList = new ArrayList<>();

    /**
     * Set by the post adapters before each action ("LIKE", "DELETE", "PRIVATE", "COMMENT",
     * "EDIT"), so onGetData knows which reply it got.
     */
    public String COMMON_DATA = "";
    /**
     * "OTHER" on someone else's profile, "OWN" on the signed-in user's; only the own profile has
     * the post menu, the saved tab and the edit controls.
     */
    public String PROFILE = "";
    /**
     * True while the saved-posts tab is shown.
     */
    public boolean isSaved = false;

    /**
     * Id of the user whose profile is shown, taken from the FILTER_UID extra, or empty when the
     * intent has no extras; it is sent with the own-posts request.
     */
    String FILTER_UID;
    /**
     * Interest filter sent with both post requests; it stays empty until an interest is tapped,
     * and a pull-to-refresh clears it again.
     */
    String INTREST_ID = "";
    /**
     * The post and value of the action waiting for its reply.
     */
    Result resultModel;
    /**
     * likePostStatus keeps the like state the post had when it was tapped; actionPostId and
     * actionValue hold the post id and new value for delete, visibility, comment setting and edit.
     * Only one pending action is tracked, so a second action started before the first reply
     * replaces these values.
     */
    String likePostStatus, actionPostId, actionValue;

    /**
     * Pages are counted from 1. currentPage is the last page requested, isLoading holds back new
     * requests until a reply arrives, and isLastPage stops scroll requests once a page comes back
     * empty.
     */
    private static final int PAGE_START = 1;
    private int currentPage = PAGE_START;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        // On API 23 and above the light-bar flags make the system draw dark icons in the status
        // and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discover_profile);
        binding.setActivity(this);
        setScreenToolbar();

        Bundle bundle = getIntent().getExtras();
        FILTER_UID = bundle == null ? "" : bundle.getString("FILTER_UID", "");
        // Both ids are trimmed before they are compared, so an empty FILTER_UID counts as the own
        // profile only when no user id is stored either. On another user's profile the edit
        // button, the interest controls and the tab strip are hidden.
        if (FILTER_UID.trim().equals(Prefs.getString("userid", "").trim())) {
            PROFILE = "OWN";
        } else {
            PROFILE = "OTHER";
            binding.btnEditProfile.setVisibility(View.GONE);
            binding.ivAddIntrest.setVisibility(View.GONE);
            binding.ctvAddIntrest.setVisibility(View.GONE);
            binding.tabs.setVisibility(View.GONE);
        }

        getPostDetailPresenter = new GetPostDetailPresenter();
        getPostDetailPresenter.setView(this);
        getDiscoverPostPresenter = new GetDiscoverPostPresenter();
        getDiscoverPostPresenter.setView(this);
        getSavedPostPresenter = new GetSavedPostPresenter();
        getSavedPostPresenter.setView(this);
        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);
        getPostPresenter = new GetPostPresenter();
        getPostPresenter.setView(this);

        adapter = new DiscoverAdapter(this, postList, this);
        binding.rcvPost.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Nested scrolling is turned off so the outer NestedScrollView scrolls the grid as part of
        // the page; the paging listener below watches that scroll view.
        binding.rcvPost.setNestedScrollingEnabled(false);
        binding.rcvPost.setAdapter(adapter);

        // Tabs are added before the listener, so adding them selects "Posts" without a load.
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.explore_posts));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.explore_saved));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is Posts and tab 1 is Saved; switching tabs restarts the list from page 1
                // with the loader shown.
                isSaved = tab.getPosition() == 1;
                loadFirstPage(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped right away rather than when the reply arrives.
                // Clearing INTREST_ID before reloading brings back every post of the current tab.
                binding.swiperefresh.setRefreshing(false);
                INTREST_ID = "";
                loadProfile(false);
                loadFirstPage(false);
            }
        });

        // The list sits in the scroll view, so the next page is asked for when that reaches its
        // end.
        binding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires when the bottom of the content is reached: with content 3000 px high in a
                // 1000 px view, the check holds from scrollY 2000 onward. isLoading stops repeated
                // scroll events from requesting a page while another request is in flight.
                // currentPage is raised before the call so the request carries the new page
                // number.
                if (scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                        && !isLoading && !isLastPage) {
                    currentPage += 1;
                    loadPosts(false);
                }
            }
        });
    }

    /**
     * Uses the layout's toolbar as the action bar with an empty title, because onPostDetail writes
     * the user name into textHeaderALA; the back arrow acts like the system back button.
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Reloads the profile and the first page on every return, so changes made on other screens
     * (interests, likes, comments, a new post) show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadProfile(true);
        loadFirstPage(false);
    }

    /**
     * Click handler bound from the layout through binding.setActivity. Both screens it opens
     * return here through onResume, which reloads the profile and posts so that edits and new
     * interests appear.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnEditProfile:
                startActivity(new Intent(this, EditProfileActivity.class));
                break;
            case R.id.ivAddIntrest:
            case R.id.ctvAddIntrest:
                startActivity(new Intent(this, FaboriteTopicsActivity.class));
                break;
        }
    }

    /**
     * Requests the profile of FILTER_UID, and the reply arrives in onPostDetail; when offline only
     * the network alert is shown and nothing on screen changes.
     */
    private void loadProfile(boolean showLoader) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getPostDetailPresenter.getProfileDetail(this, FILTER_UID, showLoader);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Starts the current list over: the page goes back to 1, the end-of-list flag is cleared and
     * the adapter is emptied before the request, so old posts do not mix with the new first page.
     */
    private void loadFirstPage(boolean showLoader) {
        currentPage = PAGE_START;
        isLastPage = false;
        adapter.clear();
        loadPosts(showLoader);
    }

    /**
     * Sends the page request for the tab in view, and the reply goes to onExplpre in both cases.
     * isLoading is set only when a request is actually sent, so an offline attempt does not block
     * later scroll requests. The saved-posts call carries no FILTER_UID, while the posts call
     * filters by it; both send the current location from MainActivity as text, along with the
     * interest filter.
     */
    private void loadPosts(boolean showLoader) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            isLoading = true;
            if (isSaved) {
                getSavedPostPresenter.getSavedDiscoverPosts(this, String.valueOf(currentPage),
                        String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude),
                        INTREST_ID, showLoader);
            } else {
                getDiscoverPostPresenter.getDiscoverPosts(this, String.valueOf(currentPage),
                        String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude),
                        "", FILTER_UID, INTREST_ID, "", showLoader);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onPostDetail(PostDataOffset postDataOffset) {
        try {
            // A 200 reply fills the header, counters and interests; 401 opens the session-expired
            // alert; any other status shows the server's message. An exception while reading the
            // reply is printed, and the screen stays as it was.
            if (postDataOffset.getStatus() == 200) {
                PostDataOffset.Result profile = postDataOffset.getResult();
                binding.textHeaderALA.setText(profile.getUserName());
                binding.textUserName.setText(profile.getUserName());
                // An empty image address is skipped, so the view keeps its current picture;
                // otherwise the user drawable shows while the image loads and if the load fails.
                if (!profile.getProfileimage().trim().equals("")) {
                    Picasso.get().load(profile.getProfileimage().trim()).error(R.drawable.user)
                            .placeholder(R.drawable.user).into(binding.ivUserProfile);
                }
                // As on the menu page: "followers" counts the users this one follows, "follow"
                // the users following this one.
                binding.postCount.setText(postDataOffset.getData().getPost());
                binding.FollowingCount.setText(postDataOffset.getData().getFollowers());
                binding.FollowersCount.setText(postDataOffset.getData().getFollow());

                // A tapped interest shows only the posts of that interest; a refresh shows all
                // again.
                IntrestAdapter intrestAdapter = new IntrestAdapter(this, profile.getUserInterest(), new OnListItemClickListener() {
                    @Override
                    public void onItemClick(View view, int interestId) {
                        INTREST_ID = String.valueOf(interestId);
                        loadFirstPage(true);
                    }
                });
                binding.rcvliveStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                binding.rcvliveStatus.setAdapter(intrestAdapter);
            } else if (postDataOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            } else {
                showToast(postDataOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExplpre(DiscoverPostDataOffset postDataOffset) {
        // Cleared before the reply is parsed, so a reply that cannot be read does not block the
        // next scroll request.
        isLoading = false;
        try {
            if (postDataOffset.getStatus() == 200) {
                // An empty page marks the end of the list. For example, with two pages of posts,
                // page 3 returns nothing, isLastPage becomes true, and scrolling stops requesting
                // pages until loadFirstPage resets it. Replies that are neither 200 nor 401 are
                // ignored without a message.
                if (postDataOffset.getResult().size() == 0) {
                    isLastPage = true;
                } else {
                    adapter.addAll(postDataOffset.getResult());
                }
            } else if (postDataOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the like: a likeStatus of "1" (currently liked) sends "DISLIKED", and any other
     * value sends "LIKED". The post and its old status are kept so that onGetData can flip the
     * status once the server confirms.
     */
    public void postLike(String postId, String likeStatus, Result result) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            resultModel = result;
            likePostStatus = likeStatus;
            if (likeStatus.trim().equals("1")) {
                getCommonDataPresenter.addPostLike(this, postId, "DISLIKED");
            } else {
                getCommonDataPresenter.addPostLike(this, postId, "LIKED");
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * The id is kept for onGetData, which removes the post only after the server confirms the
     * delete.
     */
    public void detetePost(String postId) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            actionPostId = postId;
            getPostPresenter.deletePost(this, postId);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * The post and the new text are kept, and the text is written into the post only in onGetData
     * on success, so a failed edit leaves the old description in place.
     */
    public void postEdit(String postId, String description, Result result) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            resultModel = result;
            actionValue = description;
            getPostPresenter.postEdit(this, postId, description);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * showStatus is the label the post gets: the public or the private one.
     */
    public void postPrivate(String postId, String showStatus) {
        // The post's visibility changes only after the server confirms; onGetData then writes
        // showStatus into the post.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            actionPostId = postId;
            actionValue = showStatus;
            getPostPresenter.updateShowStatus(this, postId, showStatus);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * status "1" turns commenting on, "0" turns it off.
     */
    public void trunOnCommentStatus(String postId, String status) {
        // As with visibility, the post's comment setting is updated only in onGetData after a 200
        // reply.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            actionPostId = postId;
            actionValue = status;
            getPostPresenter.trunOnCommentStatus(this, postId, status);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Shares the title and description, with the post's picture when the image view holds one.
     */
    public void sharePost(String title, String description, ImageView image) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The text is the title and description on two lines; for example "Sunset" and "At the
        // beach" become "Sunset\nAt the beach".
        shareIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + description);
        Uri uri = getLocalBitmapUri(image);
        if (uri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            shareIntent.setType("text/plain");
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    /**
     * Saves the image view's picture in the cache and returns its shareable address, or null.
     */
    private Uri getLocalBitmapUri(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // Only a bitmap-backed drawable can be saved; a null drawable also fails the instanceof
        // check and returns null.
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
        try {
            // The timestamp in the name gives each share its own file in the app cache.
            File file = new File(getCacheDir(), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // FileProvider turns the cache file into a content Uri under the given authority. Any
            // failure while writing the file or building the Uri is caught, and the null result
            // makes sharePost send text only.
            return FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Linear search of postList by post id; it returns the first match, or null when the post is
     * not in the list.
     */
    private Result findPost(String postId) {
        for (Result post : postList) {
            if (post.getPostId().equals(postId)) {
                return post;
            }
        }
        return null;
    }

    @Override
    public void onGetData(CommonOffset commonOffset) {
        try {
            if (commonOffset.getStatus() == 200) {
                // COMMON_DATA is matched trimmed and ignoring case, so both "like" and " LIKE"
                // select this branch. With likePostStatus "1", the post becomes "0" and shows the
                // server's new total. Any unmatched value leaves the screen unchanged after a 200
                // reply.
                if (COMMON_DATA.trim().equalsIgnoreCase("LIKE")) {
                    // The like count shown comes from the server's total.
                    resultModel.setUserPostLikeStatus(likePostStatus.trim().equals("1") ? "0" : "1");
                    resultModel.setTotalLikes(String.valueOf(commonOffset.getTotal()));
                    adapter.notifyDataSetChanged();
                } else if (COMMON_DATA.trim().equalsIgnoreCase("DELETE")) {
                    // After a delete the profile is reloaded too, without the loader, so the post
                    // counter drops by one.
                    adapter.remove(findPost(actionPostId));
                    loadProfile(false);
                } else if (COMMON_DATA.trim().equalsIgnoreCase("EDIT")) {
                    resultModel.setDescription(actionValue);
                    adapter.notifyDataSetChanged();
                } else if (COMMON_DATA.trim().equalsIgnoreCase("PRIVATE")) {
                    // Visibility and comment setting look up the post by the kept id in postList,
                    // while like and edit change the Result object handed in by the adapter.
                    findPost(actionPostId).setShowStatus(actionValue);
                    adapter.notifyDataSetChanged();
                } else if (COMMON_DATA.trim().equalsIgnoreCase("COMMENT")) {
                    findPost(actionPostId).setTrunOnCommentStatus(actionValue);
                    adapter.notifyDataSetChanged();
                }
            } else if (commonOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            } else {
                showToast(commonOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        // Returns this activity for callers of the view interfaces that need a Context.
        return this;
    }
}
