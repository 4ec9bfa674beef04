/*
 * Drives the Explore tab and the screens it opens against a stub server, signed in as user 1 with
 * that user's name and photo stored in Prefs. Tests start the app from its launch screen, find
 * rows by scrolling lists as a user would, and check both what the screens show and what the
 * server then holds. Server reads go over HTTP with OkHttp, using user 1's or user 2's session
 * fields, through api and call. Views are looked up by resource id name through id and text.
 * Server reads made inside lambdas go through safe, which turns checked failures into assertion
 * errors.
 */
package com.garrobex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.garrobex.find.activity.AddPostActivity;
import com.garrobex.find.activity.DiscoverProfileActivity;
import com.garrobex.find.activity.FaboriteTopicsActivity;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.activity.PostDetailActivity;
import com.garrobex.find.activity.SearchLoactionActivity;
import com.garrobex.find.activity.VideoDetailActivity;
import com.garrobex.find.fragments.ExploreFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StubServer;

/**
 * The Explore tab of a signed-in user (Li Wei, who follows Anna Smith): the feed and its filters,
 * a post with its likes, comments and its author's follow, videos, profiles with their own-post
 * menu, interests, and writing a post with a picture and a place.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    /**
     * Form-encoded session fields for user 1, the signed-in user. They are passed to api and
     * feedTitles to read the server as that user.
     */
    private static final String LI = "user_id=1&login_key=seed-key-user-1&lang=en";
    /**
     * Session fields for user 2, used to act or look as someone other than the signed-in user.
     */
    private static final String ANNA = "user_id=2&login_key=seed-key-user-2&lang=en";

    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.signInSeedUser("en");
        // as signing in leaves them
        Prefs.putString("fname", "Li");
        Prefs.putString("lname", "Wei");
        // The photo URL points at this test's server, whose port changes with each start.
        Prefs.putString("photo", "http://localhost:" + server.port() + "/img/user-liwei.png");
        // a fresh start: no position known yet (an earlier test in this process may have set one)
        MainActivity.latitude = 0;
        MainActivity.longitude = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedShowsServersPublicPostsNewestFirst() throws Exception {
        ExploreFragment explore = explore(startMain());
        // The server's own feed for user 1, read directly, is the order the screen must match.
        List<String> served = feedTitles(LI);
        assertEquals(List.of("Shanghai dumpling tour", "City lights", "Morning run", "Sunset at Jingshan Park", "Weekend hot pot"), served);
        assertEquals(served, titles(explore));
        // the heart counter shows the likes when no distance is known
        View first = row(feed(explore), "Shanghai dumpling tour");
        assertEquals("1", text(first, "ctvDistance"));
        assertEquals("64", text(first, "ctvViews"));
    }

    @Test
    public void feedFollowsTabsSearchAndInterest() {
        // Must run before startMain, since the position is read when the app starts.
        locationInBeijing();
        ExploreFragment explore = explore(startMain());
        // Waits for the first feed load so the tab clicks below act on a loaded page.
        titles(explore);
        explore.getView().findViewById(id("ctvFollowing")).performClick();
        // Following keeps only posts by users that user 1 follows.
        assertEquals(List.of("Shanghai dumpling tour", "Sunset at Jingshan Park", "Weekend hot pot"), titles(explore));
        // near the position, nearest first; Shanghai is too far
        explore.getView().findViewById(id("ctvNearYou")).performClick();
        assertEquals(List.of("Weekend hot pot", "Sunset at Jingshan Park", "City lights", "Morning run"), titles(explore));
        explore.getView().findViewById(id("ctvForYou")).performClick();
        // For You brings back all five posts.
        assertEquals(5, titles(explore).size());
        explore.getView().findViewById(id("ivSearch")).performClick();
        ((TextView) explore.getView().findViewById(id("cetSearch"))).setText("dumpling");
        // Typing filters the feed to titles containing the word.
        assertEquals(List.of("Shanghai dumpling tour"), titles(explore));
        // Cancel clears the search and restores the full feed.
        explore.getView().findViewById(id("ivCancel")).performClick();
        assertEquals(5, titles(explore).size());
        RecyclerView interests = (RecyclerView) explore.getView().findViewById(id("rcvliveStatus"));
        row(interests, "Fitness").performClick();
        // Picking an interest filters the feed to posts in that interest.
        assertEquals(List.of("Morning run"), titles(explore));
    }

    @Test
    public void likeAndCommentChangeThePostsCountsOnServer() throws Exception {
        PostDetailActivity detail = openPost(startMain(), "Sunset at Jingshan Park");
        assertEquals("0", text(detail, "ctvLikes"));

        AppDriver.click(detail, "ctvLikes");
        // The count changes only after the server answers, so the test waits for it.
        AppDriver.waitFor(() -> text(detail, "ctvLikes").equals("1"));
        // The post titled "Sunset at Jingshan Park" is post 2 on the server.
        JsonObject post = post("2");
        assertEquals("1", post.get("total_likes").getAsString());
        assertEquals("1", post.get("user_post_like_status").getAsString());

        TextView comment = (TextView) AppDriver.find(detail, "cetComment");
        comment.setText("Lovely light");
        // Sends the comment the way the keyboard's send key would.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.waitFor(() -> text(detail, "ctvComments").equals("1"));
        assertEquals("1 Comments", text(detail, "ctvTotalComments"));
        // A sent comment clears the field.
        assertEquals("", comment.getText().toString());
        assertEquals("1", post("2").get("comment_count").getAsString());
        RecyclerView comments = (RecyclerView) AppDriver.find(detail, "rcvComment");
        AppDriver.waitFor(() -> comments.getChildCount() == 1);
        assertEquals("Lovely light", text(comments.getChildAt(0), "tvComment"));
    }

    @Test
    public void emptyCommentIsRefusedOnTheSpot() throws Exception {
        PostDetailActivity detail = openPost(startMain(), "Weekend hot pot");
        TextView comment = (TextView) AppDriver.find(detail, "cetComment");
        // Sends with the field still empty.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Gives any request time to go out, so the unchanged server count below means none was
        // sent.
        AppDriver.pass(Duration.ofSeconds(1));
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of throwing.
        assertEquals("Please add comment", String.valueOf(comment.getError()));
        // Post 1 ("Weekend hot pot") keeps its two seeded comments.
        assertEquals("2", post("1").get("comment_count").getAsString());
    }

    @Test
    public void likingACommentCountsOnServer() throws Exception {
        PostDetailActivity detail = openPost(startMain(), "Weekend hot pot");
        RecyclerView comments = (RecyclerView) AppDriver.find(detail, "rcvComment");
        // Waits for both seeded comments on post 1 to be drawn.
        AppDriver.waitFor(() -> comments.getChildCount() == 2);
        View answer = row(comments, "It was, go try it.");
        assertEquals("0", text(answer, "tvLike"));
        answer.findViewById(id("tvLike")).performClick();
        // row is looked up again because the list may have rebound its views after the like.
        AppDriver.waitFor(() -> text(row(comments, "It was, go try it."), "tvLike").equals("1"));
        // Reads the first page of post 1's comments as user 1. The liked answer is the first entry
        // there.
        JsonObject liked = api("getCommentList", LI + "&post_id=1&limit=10&offset=1").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("It was, go try it.", liked.get("comment").getAsString());
        assertEquals("1", liked.get("total_likes").getAsString());
        assertTrue(liked.get("user_like_status").getAsBoolean());

        // a comment sent after the like is taken as a comment: the field is emptied
        TextView comment = (TextView) AppDriver.find(detail, "cetComment");
        comment.setText("Thanks");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Two seeded comments plus the new one give 3.
        AppDriver.waitFor(() -> text(detail, "ctvComments").equals("3"));
        assertEquals("", comment.getText().toString());
    }

    @Test
    public void followChangesTheAuthorsFollowerCount() throws Exception {
        PostDetailActivity detail = openPost(startMain(), "Weekend hot pot");
        // User 1 already follows the author of "Weekend hot pot", so the button starts as
        // Following.
        assertEquals("Following", text(detail, "ctvFollow"));
        assertEquals("1", annasFollowers());

        AppDriver.click(detail, "ctvFollow");
        // Following is a toggle: one click unfollows and the author's follower count drops to 0.
        AppDriver.waitFor(() -> text(detail, "ctvFollow").equals("Follow"));
        assertEquals("0", annasFollowers());

        AppDriver.click(detail, "ctvFollow");
        AppDriver.waitFor(() -> text(detail, "ctvFollow").equals("Following"));
        assertEquals("1", annasFollowers());
    }

    @Test
    public void authorsProfileShowsPostsAndCountsAsTheMenuDoes() throws Exception {
        PostDetailActivity detail = openPost(startMain(), "Weekend hot pot");
        // Li stops following Anna, so she follows one user and has no followers
        AppDriver.click(detail, "ctvFollow");
        AppDriver.waitFor(() -> text(detail, "ctvFollow").equals("Follow"));
        AppDriver.click(detail, "ivUser");
        DiscoverProfileActivity profile = (DiscoverProfileActivity) AppDriver.next(detail);
        RecyclerView posts = (RecyclerView) AppDriver.find(profile, "rcvPost");
        // Waits for both the three posts and the name, since they may arrive in separate
        // responses.
        AppDriver.waitFor(() -> posts.getChildCount() == 3 && text(profile, "textUserName").equals("Anna Smith"));
        assertEquals("3", text(profile, "postCount"));
        // as on the menu page: "Following" the users Anna follows, "Followers" those following her
        assertEquals("1", text(profile, "FollowingCount"));
        assertEquals("0", text(profile, "FollowersCount"));
        assertEquals(List.of("Shanghai dumpling tour", "Sunset at Jingshan Park", "Weekend hot pot"), rowTitles(posts));
        // someone else's profile: no saved tab, no post menu
        assertEquals(View.GONE, AppDriver.find(profile, "tabs").getVisibility());
        assertEquals(View.GONE, row(posts, "Weekend hot pot").findViewById(id("imgMenu")).getVisibility());
    }

    @Test
    public void ownProfileShowsOwnPostsAndSavedPosts() {
        // ownProfile opens the signed-in user's profile from the Explore header.
        DiscoverProfileActivity profile = ownProfile(startMain());
        RecyclerView posts = (RecyclerView) AppDriver.find(profile, "rcvPost");
        // the own private post too
        assertEquals(List.of("Places to try", "City lights", "Morning run"), rowTitles(posts));
        // On the own profile, each post row shows its menu.
        assertEquals(View.VISIBLE, row(posts, "Morning run").findViewById(id("imgMenu")).getVisibility());

        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) AppDriver.find(profile, "tabs");
        // Tab 1 lists the posts user 1 has saved, which are other users' posts, so their rows hide
        // the menu.
        tabs.getTabAt(1).select();
        AppDriver.waitFor(() -> rowTitles(posts).equals(List.of("Shanghai dumpling tour", "Weekend hot pot")));
        assertEquals(View.GONE, row(posts, "Weekend hot pot").findViewById(id("imgMenu")).getVisibility());
    }

    @Test
    public void videoOpensWithTheOtherVideosAfterIt() throws Exception {
        // Anna shares a clip first
        RequestBody clip = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("post_image", "clip.mp4", RequestBody.create(MediaType.parse("video/mp4"), new byte[]{0, 0, 0, 24}))
                .addFormDataPart("type", "VIDEO").addFormDataPart("user_id", "2").addFormDataPart("login_key", "seed-key-user-2").build();
        // The upload answers with an id, which the new post then refers to.
        String imageId = call("uploadPostImage", clip).get("post_image_id").getAsString();
        api("createPosts", ANNA + "&post_title=Street+band&post_image_ids=" + imageId + "&type=VIDEO");

        MainActivity main = startMain();
        ExploreFragment explore = explore(main);
        titles(explore);
        row(feed(explore), "City lights").performClick();
        VideoDetailActivity video = (VideoDetailActivity) AppDriver.next(main);
        RecyclerView videos = (RecyclerView) AppDriver.find(video, "rcvVideos");
        // Waits on the screen's adapter count, since rows beyond the first may not be drawn yet:
        // the tapped video and the one user 2 shared.
        AppDriver.waitFor(() -> video.adapter.getItemCount() == 2);
        // The tapped video, by user 1, comes first.
        assertEquals("Li Wei", text(videos.getChildAt(0), "ctvPostUserName"));
        videos.scrollToPosition(1);
        // Scrolling is applied on a later layout pass, so the test waits until position 1 has a
        // view.
        AppDriver.waitFor(() -> videos.findViewHolderForAdapterPosition(1) != null);
        View more = videos.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Anna Smith", text(more, "ctvPostUserName"));
        assertEquals("Following", text(more, "ctvFollow"));
    }

    @Test
    public void addedInterestIsSavedAndShownOnTheProfile() throws Exception {
        MainActivity main = startMain();
        DiscoverProfileActivity profile = ownProfile(main);
        AppDriver.click(profile, "ctvAddIntrest");
        FaboriteTopicsActivity topics = (FaboriteTopicsActivity) AppDriver.next(profile);
        RecyclerView chips = (RecyclerView) AppDriver.find(topics, "rcvRecyclerView");
        // Waits for all six interest chips to load before picking one.
        AppDriver.waitFor(() -> chips.getChildCount() == 6);
        row(chips, "Fashion").performClick();
        AppDriver.click(topics, "done");
        // Done saves the choice and closes the screen once the server answers.
        AppDriver.waitFor(topics::isFinishing);
        JsonArray mine = api("getInterests", LI).getAsJsonArray("interest_data");
        List<String> chosen = new ArrayList<>();
        for (JsonElement i : mine) {
            // getInterests lists every interest; user_status marks the ones this user chose, kept
            // here in server order.
            if (i.getAsJsonObject().get("user_status").getAsBoolean()) {
                chosen.add(i.getAsJsonObject().get("interest_name").getAsString());
            }
        }
        assertEquals(List.of("Food", "Fitness", "Fashion"), chosen);
        // The profile reloads its interests only when it comes back to the front.
        backTo(profile);
        RecyclerView shown = (RecyclerView) AppDriver.find(profile, "rcvliveStatus");
        AppDriver.waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 3);
        assertNotNull(row(shown, "Fashion"));
    }

    @Test
    public void newPostWithOneImageAppearsInOwnProfileAndDeletingRemovesIt() throws Exception {
        MainActivity main = startMain();
        ExploreFragment explore = explore(main);
        explore.getView().findViewById(id("ivAddPost")).performClick();
        AddPostActivity add = (AddPostActivity) AppDriver.next(main);
        // Waits for the six categories so the form has loaded before it is filled in.
        AppDriver.waitFor(() -> ((android.widget.Spinner) AppDriver.find(add, "spinner")).getCount() == 6);
        AppDriver.type(add, "cetTitle", "Lantern festival");
        AppDriver.type(add, "cetDesc", "Red lanterns all along the street.");
        pickImage(add);

        // a place found by search
        AppDriver.click(add, "ctvLocation");
        SearchLoactionActivity search = (SearchLoactionActivity) AppDriver.next(add);
        AppDriver.type(search, "cetSearch", "Wangfujing");
        ListView places = (ListView) AppDriver.find(search, "recycler");
        AppDriver.waitFor(() -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
        // Picking the single search result closes the search screen.
        places.performItemClick(places.getChildAt(0), 0, 0);
        assertTrue(search.isFinishing());
        // The add screen shows the picked place only after it resumes.
        backTo(add);
        assertEquals("北京 东城区 王府井步行街", text(add, "ctvLocation"));

        AppDriver.click(add, "cbPost");
        // Posting closes the add screen once the server has taken the post.
        AppDriver.waitFor(add::isFinishing);

        DiscoverProfileActivity profile = ownProfile(main);
        RecyclerView posts = (RecyclerView) AppDriver.find(profile, "rcvPost");
        assertEquals("Lantern festival", rowTitles(posts).get(0));
        // User 1 had three posts, so the new one makes four.
        assertEquals("4", text(profile, "postCount"));
        View mine = row(posts, "Lantern festival");
        assertEquals("北京 东城区 王府井步行街", text(mine, "tvAddress"));
        // The server's list for user 1, newest first, so entry 0 is the post just made.
        JsonObject created = api("getPosts", LI + "&filter_user_id=1&limit=30&offset=1").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("Lantern festival", created.get("post_title").getAsString());
        assertEquals(1, created.getAsJsonArray("post_images").size());
        assertEquals("IMAGE", created.getAsJsonArray("post_images").get(0).getAsJsonObject().get("type").getAsString());
        String postId = created.get("post_id").getAsString();

        menu(mine, "Delete");
        AppDriver.waitFor(() -> !rowTitles(posts).contains("Lantern festival"));
        // The count falls back to three once the delete has gone through.
        AppDriver.waitFor(() -> text(profile, "postCount").equals("3"));
        // The server answers the deleted post's detail request with status 404.
        assertEquals(404, api("getPostsDetail", LI + "&post_id=" + postId).get("status").getAsInt());
    }

    @Test
    public void postWithoutTitleIsNotSent() throws Exception {
        MainActivity main = startMain();
        ExploreFragment explore = explore(main);
        explore.getView().findViewById(id("ivAddPost")).performClick();
        AddPostActivity add = (AddPostActivity) AppDriver.next(main);
        pickImage(add);
        AppDriver.click(add, "cbPost");
        // Gives a request time to go out, so the unchanged post count below shows none was sent.
        AppDriver.pass(Duration.ofSeconds(1));
        assertFalse(add.isFinishing());
        assertEquals("Please enter a title", String.valueOf(((TextView) AppDriver.find(add, "cetTitle")).getError()));
        // User 1 still has the three posts they started with.
        assertEquals(3, api("getPosts", LI + "&filter_user_id=1&limit=30&offset=1").getAsJsonArray("result").size());
    }

    @Test
    public void ownPostMenuEditsHidesTurnsOffCommentsAndShares() throws Exception {
        DiscoverProfileActivity profile = ownProfile(startMain());
        RecyclerView posts = (RecyclerView) AppDriver.find(profile, "rcvPost");

        // Post 3 on the server is the post titled "Morning run", as the share text at the end
        // shows.
        menu(row(posts, "Morning run"), "Edit");
        android.app.Dialog edit = null;
        // Takes the shown dialog that holds the edit field; if several match, the last one wins.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id("cetEdit")) != null) {
                edit = d;
            }
        }
        ((TextView) edit.findViewById(id("cetEdit"))).setText("12 km today.");
        edit.findViewById(id("cbSave")).performClick();
        // safe wraps the server read so a checked failure inside the waiting lambda fails the
        // test.
        AppDriver.waitFor(() -> "12 km today.".equals(safe(() -> post("3").get("description").getAsString())));

        menu(row(posts, "Morning run"), "Private");
        // Private hides the post from other users, checked through user 2's feed.
        AppDriver.waitFor(() -> !feedTitles(ANNA).contains("Morning run"));
        // hidden from others, still on the own profile, where the menu now offers to show it
        assertEquals("Public", menuTitle(row(posts, "Morning run"), id("Private")));
        menu(row(posts, "Morning run"), "Public");
        AppDriver.waitFor(() -> feedTitles(ANNA).contains("Morning run"));

        menu(row(posts, "Morning run"), "Turn off commenting");
        AppDriver.waitFor(() -> "0".equals(safe(() -> post("3").get("trun_on_comment_status").getAsString())));
        // With commenting off, the server refuses another user's comment with status 400.
        JsonObject refused = api("addComment", ANNA + "&post_id=3&comment=Hi");
        assertEquals(400, refused.get("status").getAsInt());
        menu(row(posts, "Morning run"), "Turn on commenting");
        AppDriver.waitFor(() -> "1".equals(safe(() -> post("3").get("trun_on_comment_status").getAsString())));

        menu(row(posts, "Morning run"), "Share");
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser; the intent actually shared is its extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Morning run\n12 km today.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static MainActivity startMain() {
        // The launch screen moves on to the main screen after a delay, which the three seconds
        // cover.
        Activity splash = AppDriver.launch();
        AppDriver.pass(Duration.ofSeconds(3));
        return (MainActivity) AppDriver.next(splash);
    }

    private static ExploreFragment explore(MainActivity main) {
        AppDriver.click(main, "navigation_explore");
        // The Explore page is found among the fragments now attached to the main screen. The test
        // fails if none is there.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExploreFragment) {
                return (ExploreFragment) f;
            }
        }
        throw new AssertionError("no Explore page");
    }

    private static RecyclerView feed(ExploreFragment explore) {
        return explore.getView().findViewById(id("rcvPost"));
    }

    /** The feed's titles once its (delayed) reload has come in. */
    private static List<String> titles(ExploreFragment explore) {
        // The feed reloads after a delay; these waits let that reload land before the titles are
        // read.
        AppDriver.pass(Duration.ofMillis(1100));
        RecyclerView feed = feed(explore);
        AppDriver.waitFor(() -> feed.getAdapter().getItemCount() > 0);
        AppDriver.pass(Duration.ofMillis(300));
        return rowTitles(feed);
    }

    /** The titles of every row, scrolling through the list as a person would. */
    private static List<String> rowTitles(RecyclerView list) {
        // Keyed by adapter position, so rows seen more than once while scrolling by half a height
        // are kept once, and the values come out in list order.
        java.util.TreeMap<Integer, String> seen = new java.util.TreeMap<>();
        scroll(list, view -> {
            seen.put(list.getChildAdapterPosition(view), text(view, "tvTitle"));
            // Returning false makes scroll visit every row to the end.
            return false;
        });
        return new ArrayList<>(seen.values());
    }

    /** The row of the list showing the text, scrolled into view. */
    private static View row(RecyclerView list, String shown) {
        View row = scroll(list, view -> shows(view, shown));
        if (row == null) {
            throw new AssertionError("no row shows " + shown);
        }
        return row;
    }

    /** Scrolls from the top down until a row passes the test; returns that row, or null at the end. */
    private static View scroll(RecyclerView list, java.util.function.Predicate<View> test) {
        // Always starts from the top, so earlier scrolling does not hide rows above.
        list.scrollToPosition(0);
        AppDriver.pass(Duration.ofMillis(100));
        while (true) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (test.test(list.getChildAt(i))) {
                    return list.getChildAt(i);
                }
            }
            // At the bottom with no match, the search ends with null.
            if (!list.canScrollVertically(1)) {
                return null;
            }
            // Moves half a screen at a time, so a row cut off at the bottom is seen whole on the
            // next pass; at least 1 pixel, so a list with zero height still moves.
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            AppDriver.pass(Duration.ofMillis(100));
        }
    }

    private static boolean shows(View view, String text) {
        List<String> texts = new ArrayList<>();
        // Collects the texts of the row's visible views; the row matches if any of them equals the
        // given text.
        AppDriver.visibleTexts(view, texts);
        return texts.contains(text);
    }

    private static PostDetailActivity openPost(MainActivity main, String title) {
        ExploreFragment explore = explore(main);
        titles(explore);
        row(feed(explore), title).performClick();
        PostDetailActivity detail = (PostDetailActivity) AppDriver.next(main);
        // Returns only once the detail screen shows the post's title, so its data has loaded.
        AppDriver.waitFor(() -> text(detail, "ctvTitle").equals(title));
        return detail;
    }

    private static DiscoverProfileActivity ownProfile(MainActivity main) {
        ExploreFragment explore = explore(main);
        explore.getView().findViewById(id("ivUser")).performClick();
        DiscoverProfileActivity profile = (DiscoverProfileActivity) AppDriver.next(main);
        RecyclerView posts = (RecyclerView) AppDriver.find(profile, "rcvPost");
        // Waits for both the posts and the user's name, since either may arrive first.
        AppDriver.waitFor(() -> posts.getAdapter().getItemCount() > 0 && !text(profile, "textUserName").isEmpty());
        return profile;
    }

    /** The screen comes to the front again, as when the one it started is closed. */
    private static void backTo(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing before resuming gives the full return sequence, and the idle runs whatever the
        // resume posted.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks one picture in the picker the add cell opens. */
    private static void pickImage(AddPostActivity add) throws Exception {
        RecyclerView grid = (RecyclerView) AppDriver.find(add, "rcvPost");
        grid.getChildAt(0).findViewById(id("ivAddImage")).performClick();
        // Tapping the add cell must ask the system for content; the request itself is only
        // checked, not answered.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(add).peekNextStartedActivityForResult().intent.getAction());
        File picture = new File(add.getCacheDir(), "lanterns.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        }
        // Returns the small file made here as the picked picture.
        AppDriver.pick(add, picture);
        // One picked picture plus the add cell makes two cells.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /** Opens the row's post menu and picks the item with the title. */
    private static void menu(View row, String title) {
        row.findViewById(id("imgMenu")).performClick();
        // Runs the main looper so the popup menu is shown before an item is picked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppDriver.menu(title);
    }

    private static String menuTitle(View row, int itemId) throws Exception {
        row.findViewById(id("imgMenu")).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView items = AppDriver.popupList();
        String title = null;
        // Looks for the menu item by id, not title, since the title is what is being read. null
        // means no item had that id.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            android.view.MenuItem item = (android.view.MenuItem) items.getAdapter().getItem(i);
            if (item.getItemId() == itemId) {
                title = String.valueOf(item.getTitle());
            }
        }
        // A back key down and up closes the popup so later menu calls start fresh.
        items.getRootView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        items.getRootView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return title;
    }

    /** Turns on the device's position: Beijing, where the Home page reads it on start. */
    private static void locationInBeijing() {
        // The app reads the position only when location permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(39.9042);
        location.setLongitude(116.4074);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The network provider is enabled and given a last known position, which is the value the
        // app reads.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    private static int id(String name) {
        // Ids are resolved in the app's package, since these helpers have no screen to ask.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.garrobex.find");
    }

    private static String text(View root, String idName) {
        TextView view = root.findViewById(id(idName));
        // Trimmed, so padding spaces in the layout do not affect comparisons.
        return view.getText().toString().trim();
    }

    private static String text(Activity activity, String idName) {
        return text(activity.getWindow().getDecorView(), idName);
    }

    // ---- the server's data -------------------------------------------------------------------

    private JsonObject post(String postId) throws Exception {
        // The detail response's result object holds the post's fields.
        return api("getPostsDetail", LI + "&post_id=" + postId).getAsJsonObject("result");
    }

    /** Anna's followers, as the profile's "follow" count gives them. */
    private String annasFollowers() throws Exception {
        // The profile data's follow field holds the number of users following user 2.
        return api("getPostUserProfile", LI + "&filter_user_id=2").getAsJsonObject("data").get("follow").getAsString();
    }

    /** The titles another user (given by the session fields) sees in the feed. */
    private List<String> feedTitles(String who) {
        List<String> out = new ArrayList<>();
        // safe lets this be called from the lambdas that wait for the feed to change.
        for (JsonElement p : safe(() -> api("getPosts", who + "&limit=30&offset=1")).getAsJsonArray("result")) {
            out.add(p.getAsJsonObject().get("post_title").getAsString());
        }
        return out;
    }

    private JsonObject api(String endpoint, String form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Each pair is split at its first '=', so a value may itself hold '='. A pair without '='
        // throws.
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            // Values are URL-decoded here, so "Street+band" reaches the server as "Street band".
            body.add(kv[0], java.net.URLDecoder.decode(kv[1], "UTF-8"));
        }
        return call(endpoint, body.build());
    }

    private JsonObject call(String endpoint, RequestBody body) throws Exception {
        Request request = new Request.Builder()
                .url("http://localhost:" + server.port() + "/Userapiv1/ssyymcddUFopjn/" + endpoint).post(body).build();
        // The response is closed after its body has been read as JSON.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * A reader that may throw checked exceptions, which java.util.function.Supplier does not
     * allow.
     */
    private interface Read<T> {
        T get() throws Exception;
    }

    private static <T> T safe(Read<T> read) {
        try {
            return read.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
