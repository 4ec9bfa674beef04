/*
 * Shows one post, identified by POST_ID, with its author, text, counters, like and follow state
 * and an image pager, followed by its comments. Details load through GetPostDetailPresenter into
 * onPostDetail, and each successful load then asks GetCommentsPresenter for comments, which arrive
 * in onComments. Post likes, follows, new comments and comment likes all go through one
 * GetCommonDataPresenter whose replies all land in onGetData. The flags isFollow, isCommentLike
 * and isCommentAdd are set before each such request so onGetData can tell which action a reply
 * belongs to, and isPostLike gives the like state before a toggle. Details are fetched again in
 * onResume and after a comment is added or liked, so the screen is rebuilt from the server's
 * state.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetCommentsPresenter;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.Presenter.GetPostDetailPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IComments;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.IPostDetail;
import com.garrobex.find.adapter.CommentsAdapter;
import com.garrobex.find.adapter.viewpager.PostViewPager;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.databinding.ActivityPostDetailBinding;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.comments.CommentsDataOffset;
import com.garrobex.find.models.comments.Result;
import com.garrobex.find.models.post.PostDataOffset;
import com.garrobex.find.models.post.PostImage;

import java.util.ArrayList;
import java.util.List;

public class PostDetailActivity extends BaseActivity implements IPostDetail, IComments, ICommonView {

    ActivityPostDetailBinding binding;
    GetPostDetailPresenter getPostDetailPresenter;
    GetCommentsPresenter getCommentsPresenter;
    /**
     * POST_ID comes from the intent; FOLLOW_TO and FILTER_ID are both set to the post author's
     * user id in onPostDetail, so they stay null until details load.
     */
    String POST_ID, FOLLOW_TO, FILTER_ID;
    public CommentsAdapter adapter;
    private ImageView[] dots;
    /**
     * Number of pages in the image pager, used as the total in the page label such as "2/5".
     */
    private int dotscount;
    /**
     * Backing list handed to each new CommentsAdapter.
     */
    public List<Result> commentsList = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    GetCommonDataPresenter getCommonDataPresenter;
    /**
     * Consulted in onGetData in this order: isFollow, then isCommentLike, then isCommentAdd; a
     * reply matching none of them is treated as a post-like toggle.
     */
    boolean isFollow = false;
    /**
     * Set from the server's like status in onPostDetail and flipped in onGetData; true means the
     * next tap on the like counter sends "DISLIKED".
     */
    boolean isPostLike = false;
    boolean isCommentLike = false;
    boolean isCommentAdd = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(PostDetailActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PostDetailActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(PostDetailActivity.this, R.layout.activity_post_detail);
        binding.setActivity(this);

        setScreenToolbar();

        // Each presenter gets this activity as its view, so its replies come back to onPostDetail,
        // onComments or onGetData respectively.
        getPostDetailPresenter = new GetPostDetailPresenter();
        getPostDetailPresenter.setView(this);

        getCommentsPresenter = new GetCommentsPresenter();
        getCommentsPresenter.setView(this);

        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            POST_ID = bundle.getString("POST_ID");
        }

        // Initial detail request; onResume also requests details each time the screen comes to the
        // front.
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            getPostDetailPresenter.getPostsDetail(PostDetailActivity.this, POST_ID);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }

        binding.cetComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's send action submits the comment; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Here the back arrow is the layout's own ivBack view, not the action bar's up indicator.
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvComments:
                Intent intent = new Intent(getApplicationContext(), CommentsActivity.class);
                intent.putExtra("POST_ID", POST_ID);
                // The comment total and address are forwarded as they appear on screen, for
                // example "12 Comments", not as raw values from the server.
                intent.putExtra("COMMENTS", binding.ctvTotalComments.getText().toString().trim());
                intent.putExtra("ADDRESS", binding.ctvAddress.getText().toString().trim());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

            case R.id.ivUser:
                Intent intent1 = new Intent(getApplicationContext(), DiscoverProfileActivity.class);
                // FILTER_ID is the author's user id from the last successful detail load.
                intent1.putExtra("FILTER_UID", FILTER_ID);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
                break;

            case R.id.ctvLikes:
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    // Clearing the other flags sends the reply to onGetData's post-like branch;
                    // isCommentAdd is not reset here.
                    isFollow = false;
                    isCommentLike = false;
                    if (isPostLike) {
                        getCommonDataPresenter.addPostLike(PostDetailActivity.this, POST_ID, "DISLIKED");
                    } else {
                        getCommonDataPresenter.addPostLike(PostDetailActivity.this, POST_ID, "LIKED");
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
                break;

            case R.id.ctvFollow:
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    isFollow = true;
                    isCommentLike = false;
                    // FOLLOW_TO is the author id; the button text is flipped only once onGetData
                    // receives status 200.
                    getCommonDataPresenter.followUnfollow(PostDetailActivity.this, FOLLOW_TO);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
                break;

        }
    }

    @Override
    public void onPostDetail(PostDataOffset postDataOffset) {
        try {
            // Status 200 fills the screen, 401 shows the session-expired alert and any other
            // status shows the server message; exceptions thrown while filling are caught and
            // printed, leaving earlier content in place.
            if (postDataOffset.getStatus() == 200) {

                FILTER_ID=postDataOffset.getResult().getUserId();

                // The comment box is enabled only when the turn-on-comment status trims to exactly
                // "1"; any other value disables it and stops it taking focus.
                if (postDataOffset.getResult().getTrunOnCommentStatus().trim().equals("1")) {
                    binding.cetComment.setEnabled(true);
                    binding.cetComment.setFocusable(true);
                } else {
                    binding.cetComment.setFocusable(false);
                    binding.cetComment.setEnabled(false);
                }

                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    // Comments are requested only after details succeed, so every detail refresh
                    // also reloads the comments.
                    getCommentsPresenter.getCommentsList(PostDetailActivity.this, POST_ID, "4", "1", false);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }

                // The author is compared with the stored "userid" preference, both trimmed; your
                // own post hides the follow button, otherwise its text reflects whether you
                // already follow the author.
                if (postDataOffset.getResult().getUserId().trim().equals(Prefs.getString("userid", "").trim())) {
                    binding.ctvFollow.setVisibility(View.GONE);
                } else {
                    binding.ctvFollow.setVisibility(View.VISIBLE);
                    if (postDataOffset.getResult().getUserFollowerStatus()) {
                        binding.ctvFollow.setText(getResources().getString(R.string.following));
                    } else {
                        binding.ctvFollow.setText(getResources().getString(R.string.follow));
                    }
                }

                // Only "0" counts as not liked; any other value shows the filled icon and sets
                // isPostLike, so the next tap sends "DISLIKED".
                if (postDataOffset.getResult().getUserPostLikeStatus().trim().equals("0")) {
                    binding.ctvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
                    isPostLike = false;
                } else {
                    binding.ctvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_liked_black, 0, 0, 0);
                    isPostLike = true;
                }

                FOLLOW_TO = postDataOffset.getResult().getUserId();

                binding.textHeaderALA.setText(postDataOffset.getResult().getUserName());

                // A blank profile image URL skips loading and leaves the current ivUser image as
                // it is.
                if (!postDataOffset.getResult().getProfileimage().trim().equals("")) {
                    Picasso.get().load(postDataOffset.getResult().getProfileimage().trim()).error(R.drawable.user)
                            .placeholder(R.drawable.user)
                            .into(binding.ivUser);
                }
                binding.ctvTitle.setText(postDataOffset.getResult().getPostTitle());
                binding.ctvDesc.setText(postDataOffset.getResult().getDescription());
                // ctvTotalComments gets the count followed by the localized word, while
                // ctvComments gets only the count.
                binding.ctvTotalComments.setText(postDataOffset.getResult().getCommentCount() + " " + getResources().getString(R.string.comments));
                binding.ctvComments.setText(postDataOffset.getResult().getCommentCount());
                binding.ctvLikes.setText(postDataOffset.getResult().getTotalLikes());
                binding.ctvViews.setText(postDataOffset.getResult().getTotalViews());
                binding.ctvAddress.setText(postDataOffset.getResult().getLocation());

                // A new adapter is built on an empty list and filled with the post images on every
                // load, so each refresh puts the pager back on its first page.
                ArrayList<PostImage> sliderResultList = new ArrayList<PostImage>();
                PostViewPager customPagerAdapter = new PostViewPager(PostDetailActivity.this, sliderResultList);
                customPagerAdapter.addAll(postDataOffset.getResult().getPostImages());
                binding.viewPager.setAdapter(customPagerAdapter);

                dotscount = customPagerAdapter.getCount();

                // A new adapter starts at item 0, so with three images the label first reads
                // "1/3".
                binding.ctvPage.setText(String.valueOf(binding.viewPager.getCurrentItem()+1)+"/"+dotscount);

                dots = new ImageView[dotscount];

                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Page indexes are zero-based, so selecting the third of three images
                        // shows "3/3".
                        binding.ctvPage.setText(String.valueOf(i+1)+"/"+dotscount);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else if (postDataOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, PostDetailActivity.this);
            } else {
                showToast(postDataOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComments(CommentsDataOffset commentsDataOffset) {
        try {
            // Results are shown only for status 200 with at least one comment; an empty result
            // leaves any earlier list on screen, and 401 shows the session-expired alert.
            if (commentsDataOffset.getStatus() == 200) {
                if (commentsDataOffset.getResult().size() > 0) {
                    adapter = new CommentsAdapter(getApplicationContext(), commentsList, PostDetailActivity.this);
                    // Clearing before addAll ensures the list holds only this response's comments.
                    adapter.clear();
                    adapter.addAll(commentsDataOffset.getResult());
                    binding.rcvComment.setHasFixedSize(true);
                    linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.rcvComment.setLayoutManager(linearLayoutManager);
                    binding.rcvComment.setItemAnimator(new DefaultItemAnimator());
                    binding.rcvComment.setAdapter(adapter);
                }
            } else if (commentsDataOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, PostDetailActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onGetData(CommonOffset commentsDataOffset) {
        try {
            if (commentsDataOffset.getStatus() == 200) {

                // isFollow is cleared at once so the next reply is not taken as a follow. The text
                // is compared with the localized "follow" string: "Follow" becomes "Following",
                // and any other text becomes "Follow".
                if (isFollow) {
                    isFollow = false;
                    if (binding.ctvFollow.getText().toString().trim().equals(getResources().getString(R.string.follow))) {
                        binding.ctvFollow.setText(R.string.following);
                    } else {
                        binding.ctvFollow.setText(R.string.follow);
                    }
                } else if (isCommentLike) {
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        getPostDetailPresenter.getPostsDetail(PostDetailActivity.this, POST_ID);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                } else {
                    // After a comment is saved, the input is emptied and the details reloaded, so
                    // the new comment and the updated count appear.
                    if (isCommentAdd) {
                        isCommentAdd = false;
                        binding.cetComment.setText("");
                        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                            getPostDetailPresenter.getPostsDetail(PostDetailActivity.this, POST_ID);
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                        }
                    } else if (isPostLike) {
                        binding.ctvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
                        binding.ctvLikes.setText(commentsDataOffset.getTotal().toString());
                        isPostLike = false;
                    } else {
                        binding.ctvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_liked_black, 0, 0, 0);
                        binding.ctvLikes.setText(commentsDataOffset.getTotal().toString());
                        isPostLike = true;
                    }
                }
            } else if (commentsDataOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, PostDetailActivity.this);
            } else {
                showToast(commentsDataOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits only when online and the box is not empty; setting isCommentAdd makes onGetData
     * clear the box and reload the details.
     */
    private void sendMessage() {
        if (NetworkAlertUtility.isConnectingToInternet(PostDetailActivity.this)) {
            if (checkValid(binding.cetComment)) {
                isCommentLike = false;
                isCommentAdd = true;
                getCommonDataPresenter.addComment(PostDetailActivity.this, POST_ID, binding.cetComment.getText().toString());
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(PostDetailActivity.this);
        }
    }

    /**
     * Clears every other flag so the reply takes onGetData's comment-like branch; isPostLike is
     * reset here but restored from the server when the details reload. isCommentLikeAnother true
     * means the comment is currently liked, so "DISLIKED" is sent.
     */
    public void appCommentLike(String id, boolean isCommentLikeAnother) {
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            isFollow = false;
            isPostLike = false;
            isCommentLike = true;
            isCommentAdd = false;
            if (isCommentLikeAnother) {
                getCommonDataPresenter.addCommentLike(PostDetailActivity.this, id, "DISLIKED");
            } else {
                getCommonDataPresenter.addCommentLike(PostDetailActivity.this, id, "LIKED");
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    /**
     * Only zero-length text fails, because the text is not trimmed, so a comment of only spaces
     * passes; on failure the field shows an error and takes focus.
     */
    private boolean checkValid(CustomEditText et) {
        boolean isValid = true;
        if (TextUtils.isEmpty(et.getText().toString())) {
            et.setError("Please add comment");
            et.requestFocus();
            isValid = false;
        }
        return isValid;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            getPostDetailPresenter.getPostsDetail(PostDetailActivity.this, POST_ID);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }
}
