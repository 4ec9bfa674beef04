/*
 * Tests the signed-in main screen under Robolectric: the Home page (city from the device position,
 * category strip, banners, feed, text and voice search, city change), the bottom navigation, the
 * category grid, the wishlist and the two alerts that stop the start. setUp signs in seed user 1,
 * stores a name and photo URL, and turns location on with permission granted. Most tests start
 * MainActivity directly, find a page by its fragment class and read its lists through their
 * adapters or visible texts. Expected values are fetched by posting the same requests straight to
 * the server as user 1, so the screen is checked against the server's own answers rather than
 * fixed lists. Waiting goes through the local waitFor, which advances the app's clock in 100 ms
 * steps because the feed and wishlist loads are delayed by about a second.
 */
package com.garrobex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.garrobex.find.activity.CityListActivity;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.activity.SplashScreenActivity;
import com.garrobex.find.fragments.CategoryFragment;
import com.garrobex.find.fragments.ExploreFragment;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.fragments.WishlistFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The main screen of a signed-in user: Home (city from the position, categories, banners, feed,
 * search, city change), the bottom navigation, the category grid and the wishlist.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** Where the device is: Beijing, as the position stand-in reports by default. */
    private static final double LAT = 39.9042, LNG = 116.4074;

    /**
     * A new server for each test, stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.signInSeedUser("en");
        Prefs.putString("fname", "Li");
        Prefs.putString("photo", "http://localhost:" + server.port() + "/img/avatar.png");
        // Grants both location permissions and gives the network provider a last known position
        // before any activity starts.
        AppDriver.locationOn();
    }

    @After
    public void tearDown() {
        server.stop();
        // System properties outlive a test in the same JVM, so the position set by
        // cityTheServerDoesNotKnowSendsToCityList is cleared here.
        System.clearProperty("find.location");
    }

    @Test
    public void startReachesMainAndHomeShowsServerCityCategoriesAndFeed() throws Exception {
        Activity splash = AppDriver.launch();
        AppDriver.pass(Duration.ofSeconds(3));
        MainActivity main = (MainActivity) AppDriver.next(splash);
        View home = page(main, HomeFragment.class);
        // Polls the adapter's item count rather than laid-out children; it stays 0 until the
        // delayed feed answer is bound.
        waitFor(() -> rows(home, "rcvService") > 0);

        assertEquals("Beijing", text(home, "ctvCity"));
        // CITY_ID is a static field on HomeFragment, set from the city the server matched to the
        // position.
        assertEquals("1", HomeFragment.CITY_ID);
        List<String> shown = texts(home, "rcvCat");
        // Every category the server lists must appear among the strip's visible texts; extra texts
        // on screen don't fail this.
        for (JsonElement c : post("getCategories", "lang=en").getAsJsonArray("category_data")) {
            assertTrue(shown.contains(c.getAsJsonObject().get("category_name").getAsString()));
        }
        assertEquals(View.VISIBLE, find(home, "viewPager").getVisibility());
        // the feed of the city near the position, nearest first, with the distance of each shop
        JsonArray feed = post("getProductOrCouponList", "limit=15&offset=1&city_id=1&latitude=" + LAT + "&longitude=" + LNG)
                .getAsJsonArray("product_coupon_list");
        assertEquals(feed.size(), rows(home, "rcvService"));
        RecyclerView rcv = (RecyclerView) find(home, "rcvService");
        // findViewByPosition(0) returns the view bound to the first feed item, whatever order the
        // children are in.
        View first = rcv.getLayoutManager().findViewByPosition(0);
        JsonObject nearest = feed.get(0).getAsJsonObject();
        assertEquals(nearest.get("item_name").getAsString(), text(first, "ctvTitle"));
        // The location line is the address, a bullet, the distance and " km"; a shop at distance
        // "1.2" reads "address • 1.2 km".
        assertEquals(nearest.get("shop_address").getAsString() + " \u2022 " + nearest.get("distance").getAsString() + " km",
                text(first, "ctvLocation"));
        // The distance the server sends is shown as-is, so this also pins its format to one
        // decimal digit.
        assertTrue(text(first, "ctvLocation").matches(".* \u2022 \\d+\\.\\d km"));
    }

    @Test
    public void bottomNavigationSwitchesPageAndCategoryTabShowsGrid() {
        MainActivity main = startMain();
        AppDriver.click(main, "navigation_category");
        // The navigation items map to pager pages: category is page 2, wishlist page 1, home page
        // 0.
        assertEquals(2, main.viewPager1.getCurrentItem());
        View categories = page(main, CategoryFragment.class);
        AppDriver.waitFor(() -> rows(categories, "rcvCat") > 0);
        // the grid leaves out the first category ("For You"), which only the Home strip shows
        assertEquals(List.of("Food", "Delivery", "Beauty", "Entertainment"), texts(categories, "rcvCat"));

        AppDriver.click(main, "navigation_wishlist");
        assertEquals(1, main.viewPager1.getCurrentItem());
        // a swipe checks the matching tab
        main.viewPager1.setCurrentItem(0);
        assertTrue(((BottomNavigationView) AppDriver.find(main, "navigation")).getMenu().getItem(0).isChecked());
    }

    @Test
    public void searchShowsServerMatchesAndBlankKeywordShowsNone() throws Exception {
        MainActivity main = startMain();
        View home = page(main, HomeFragment.class);
        // Search sends the current city id, so it must wait until the city is known.
        AppDriver.waitFor(() -> "1".equals(HomeFragment.CITY_ID));

        // setText fires the field's text listeners, which is what starts the search here.
        AppDriver.type(main, "cetSearch", "noodle");
        AppDriver.waitFor(() -> rows(home, "rcvSearch") > 0);
        List<String> expected = new ArrayList<>();
        // Expected names in the server's order, for the same keyword and city.
        for (JsonElement r : post("searchData", "keyword=noodle&city_id=1&lang=en").getAsJsonArray("search_result")) {
            expected.add(r.getAsJsonObject().get("name").getAsString());
        }
        List<String> shown = new ArrayList<>();
        RecyclerView rcv = (RecyclerView) find(home, "rcvSearch");
        // Laid-out children only; the seeded search result set is small enough to fit on screen.
        for (int i = 0; i < rcv.getChildCount(); i++) {
            shown.add(text(rcv.getChildAt(i), "ctvTitle"));
        }
        assertEquals(View.VISIBLE, rcv.getVisibility());
        // the typed word replaces the matched one ("Noodles" shows as "noodles")
        assertEquals(expected.toString().toLowerCase(), shown.toString().toLowerCase());

        // blanks only: the server finds nothing, the list goes away
        ((TextView) find(home, "cetSearch")).setText("   ");
        // The field was first cleared to blanks; the toast marks that the blank search's answer
        // was handled.
        AppDriver.waitFor(() -> "No result found!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, rcv.getVisibility());
    }

    @Test
    public void voiceSearchPutsWhatWasSaidInTheSearch() {
        MainActivity main = startMain();
        View home = page(main, HomeFragment.class);
        AppDriver.waitFor(() -> "1".equals(HomeFragment.CITY_ID));

        AppDriver.click(main, "ctvMicrophone");
        // Clicking the microphone created the recognizer; the shadow gives access to it so its
        // callbacks can be fired by hand.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        shadowOf(recognizer).triggerOnReadyForSpeech(new Bundle());
        // The ready-for-speech callback must swap the search field's hint.
        assertEquals(main.getString(R.string.ready_for_speech), ((TextView) find(home, "cetSearch")).getHint().toString());
        Bundle said = new Bundle();
        said.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("noodle")));
        // One recognition result, "noodle", which must land in the search field and start a search
        // like typed text.
        shadowOf(recognizer).triggerOnResults(said);

        assertEquals("noodle", text(home, "cetSearch"));
        AppDriver.waitFor(() -> rows(home, "rcvSearch") > 0);
        assertTrue(texts(home, "rcvSearch").contains("Beef noodle soup"));
    }

    @Test
    public void changingCityShowsThatCitysFeed() throws Exception {
        MainActivity main = startMain();
        View home = page(main, HomeFragment.class);
        waitFor(() -> rows(home, "rcvService") > 0);

        AppDriver.click(main, "ctvCity");
        Activity cities = AppDriver.next(main);
        assertTrue(cities instanceof CityListActivity);
        // The decor view is the root here because CityListActivity has no fragment page.
        AppDriver.waitFor(() -> rows(cities.getWindow().getDecorView(), "rcvNoti") > 0);
        RecyclerView list = (RecyclerView) AppDriver.find(cities, "rcvNoti");
        View shanghai = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), "ctvCity").equals("Shanghai")) {
                shanghai = find(list.getChildAt(i), "ctvCity");
            }
        }
        shanghai.performClick();
        // Choosing a city finishes the list screen.
        assertTrue(cities.isFinishing());

        // The list finished without a result, so main is put through the lifecycle of coming back
        // to the front instead of going through returnFrom.
        backTo(main);
        // Expected feed for city 2 at the same position.
        JsonArray feed = post("getProductOrCouponList", "limit=15&offset=1&city_id=2&latitude=" + LAT + "&longitude=" + LNG)
                .getAsJsonArray("product_coupon_list");
        // Waits for the first item of city 2's feed, since city 1's rows stay shown until the new
        // answer is bound.
        waitFor(() -> texts(home, "rcvService").contains(feed.get(0).getAsJsonObject().get("item_name").getAsString()));
        assertEquals("Shanghai", text(home, "ctvCity"));
        assertEquals("2", HomeFragment.CITY_ID);
        assertEquals(feed.size(), rows(home, "rcvService"));
        // the banners loaded again still turn one picture each 3 seconds
        ViewPager banner = (ViewPager) find(home, "viewPager");
        int at = banner.getCurrentItem();
        AppDriver.pass(Duration.ofSeconds(3));
        // One turn per 3 seconds, wrapping at the end: at item 2 of 3 the next is (2 + 1) % 3 = 0.
        assertEquals((at + 1) % banner.getAdapter().getCount(), banner.getCurrentItem());
    }

    @Test
    public void removingWishlistItemRemovesItOnServerAndFromList() throws Exception {
        MainActivity main = startMain();
        AppDriver.click(main, "navigation_wishlist");
        View wishlist = page(main, WishlistFragment.class);
        // The seed user's wishlist holds two items.
        waitFor(() -> rows(wishlist, "rcvService") == 2);
        RecyclerView rcv = (RecyclerView) find(wishlist, "rcvService");
        assertEquals("Beef noodle soup", text(rcv.getChildAt(0), "ctvTitle"));

        // Tapping delete on the first row must remove it on the server and drop it from the list.
        find(rcv.getChildAt(0), "ivDelete").performClick();
        AppDriver.waitFor(() -> rows(wishlist, "rcvService") == 1);
        assertEquals("Spa day package", text(rcv.getChildAt(0), "ctvTitle"));
        // The server's own wishlist confirms the removal.
        JsonArray left = post("getWishlist", "limit=10&offset=1").getAsJsonArray("product_coupon_list");
        assertEquals(1, left.size());
        assertEquals("Spa day package", left.get(0).getAsJsonObject().get("item_name").getAsString());
    }

    @Test
    public void aUserWithoutAPhotoGetsThePlaceholderPicture() {
        // An empty photo URL, so the image loader has nothing to fetch.
        Prefs.putString("photo", "");
        MainActivity main = startMain();
        AppDriver.click(main, "navigation_explore");
        // A drawable is set even without a photo.
        assertNotNull(((ImageView) find(page(main, ExploreFragment.class), "ivUser")).getDrawable());
    }

    @Test
    public void cityTheServerDoesNotKnowSendsToCityList() {
        // a city the server doesn't list, then a position without a city name
        for (String location : new String[]{"30.5728,104.0668,Chengdu", "30.5728,104.0668,"}) {
            // Set before MainActivity starts, so the position read during its start is this one.
            System.setProperty("find.location", location);
            // Each round starts a new MainActivity, so each case begins from the start of the
            // screen.
            MainActivity main = startMain();
            AlertDialog dialog = alert();
            assertEquals(main.getString(R.string.unable_to_fetch_city), text(dialog.getWindow().getDecorView(), "android:id/message"));
            // No city id is kept when the city is not matched.
            assertEquals("", HomeFragment.CITY_ID);
            // button1 is the alert's positive button.
            dialog.findViewById(android.R.id.button1).performClick();
            AppDriver.waitFor(() -> !dialog.isShowing());
            Activity cities = AppDriver.next(main);
            assertTrue(cities instanceof CityListActivity);
            // no way back without a city
            cities.onBackPressed();
            // The list screen refuses back while no city is chosen.
            assertFalse(cities.isFinishing());
        }
    }

    @Test
    public void sessionTheServerNoLongerKnowsEndsAtTheStart() {
        // A login key the server doesn't accept, so the screen's first authenticated request
        // fails.
        Prefs.putString("token", "stale-key");
        MainActivity main = startMain();
        AlertDialog dialog = alert();
        assertEquals(main.getString(R.string.session_expired), text(dialog.getWindow().getDecorView(), "android:id/message"));
        dialog.findViewById(android.R.id.button1).performClick();
        AppDriver.waitFor(() -> !dialog.isShowing());
        // Confirming the alert restarts at the splash.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // The stored user id is cleared.
        assertEquals("", Prefs.getString("userid", ""));
        assertTrue(main.isFinishing());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Waits until the condition holds, the app's clock running meanwhile (the screens wait a
     * second before asking for the feed and the wishlist). */
    private static void waitFor(BooleanSupplier condition) {
        // Each poll first moves the app's clock 100 ms, so the screens' delayed requests go out
        // while the real-time timeout of AppDriver.waitFor runs.
        AppDriver.waitFor(() -> {
            AppDriver.pass(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The activity shown again once the one it started has finished, as Android brings it back. */
    private static void backTo(Activity activity) {
        // Calls the lifecycle steps in the order Android uses for an activity coming back from
        // stopped: pause, stop, restart, start, resume.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
    }

    /** The main screen as the splash starts it for a stored user. */
    private static MainActivity startMain() {
        // Starts MainActivity directly, skipping the splash and its three-second wait.
        return (MainActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The alert the screen shows, once it shows (loading bars come and go meanwhile). */
    private static AlertDialog alert() {
        // Alerts can appear after loading dialogs close, so this waits for one rather than reading
        // the latest dialog.
        AppDriver.waitFor(() -> shownAlert() != null);
        return shownAlert();
    }

    private static AlertDialog shownAlert() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only androidx AlertDialogs still showing count; the first in shown order is
            // returned.
            if (d instanceof AlertDialog && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** The view of one page of the main screen. */
    private static View page(FragmentActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // Returns the view of the first fragment of that class, which may be null if it
                // has no view yet.
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static View find(View root, String idName) {
        // A name like "android:id/message" carries its own package, so the default package is
        // passed as null; plain names resolve in the app's package.
        int id = root.getResources().getIdentifier(idName, "id", idName.contains(":") ? null : "com.garrobex.find");
        return root.findViewById(id);
    }

    private static String text(View root, String idName) {
        return ((TextView) find(root, idName)).getText().toString().trim();
    }

    private static int rows(View root, String idName) {
        RecyclerView rcv = (RecyclerView) find(root, idName);
        // Counts all adapter items, laid out or not; 0 while no adapter is set.
        return rcv.getAdapter() == null ? 0 : rcv.getAdapter().getItemCount();
    }

    /** The texts the rows of a list show. */
    private static List<String> texts(View root, String idName) {
        List<String> texts = new ArrayList<>();
        // Collects every visible, non-blank TextView under the list, so a row can add more than
        // one text, and rows not laid out add none.
        AppDriver.visibleTexts(find(root, idName), texts);
        return texts;
    }

    /** An answer of the stand-in server, asked as user 1. */
    private JsonObject post(String endpoint, String form) {
        // Credentials of user 1 are appended after the form, matching what signInSeedUser stores
        // for the app.
        return AppDriver.post("Userapiv1/ssyymcddUFopjn/" + endpoint, form + "&user_id=1&login_key=seed-key-user-1");
    }
}
