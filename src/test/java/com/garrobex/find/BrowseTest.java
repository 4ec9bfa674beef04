/*
 * Robolectric tests that drive the app's browsing screens against a local stub server, checking
 * what each screen shows. setUp starts the server, signs in the seed user, points the avatar at
 * the server and clears the static filter and position fields. Each test reaches a screen through
 * startMain, openCategory or openDetail, then waits with await, which moves the app's clock on in
 * 100 ms steps until a condition holds. Rows are found by the text they show (row, titles) and
 * tapped through click. serverLikes asks the server directly, to check what a tap changed there.
 */
package com.garrobex.find;

import static com.garrobex.find.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrobex.find.activity.AllCustomerPhotosActivity;
import com.garrobex.find.activity.AllCustomerReviewsActivity;
import com.garrobex.find.activity.GalleryShowActivity;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.activity.ServicesActivity;
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.activity.FilterActivity;
import com.garrobex.find.fragments.CategoryFragment;
import com.garrobex.find.fragments.HomeFragment;
import com.garrobex.find.fragments.WishlistFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Browsing: a category's sub-categories and their listing, the filter, the detail page of a
 * product or coupon with its add-ons, reviews, photos and the wishlist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseTest {
    /**
     * A fresh server for each test, started in setUp and stopped in tearDown.
     */
    private StubServer server;
    /**
     * Set only by openCategory; kept so a test can pause and resume the sub-category screen while
     * another screen is in front.
     */
    private ActivityController<SubCatActivity> subCatScreen;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.signInSeedUser("en");
        // The avatar URL carries the stub server's port, so the app loads the picture from the
        // local server.
        Prefs.putString("photo", "http://localhost:" + server.port() + "/img/avatar.png");
        // The filter and the position live in static fields for the life of the process.
        SubCatActivity.SHOPSTATUS = "";
        SubCatActivity.SORT = "";
        SubCatActivity.RATING = "";
        SubCatActivity.PRICE_MIN = "";
        SubCatActivity.PRICE_MAX = "";
        SubCatActivity.isFilter = false;
        // The position is reset too, so a fix from an earlier test cannot carry into this one;
        // only deviceAt gives the app a place.
        MainActivity.latitude = 0;
        MainActivity.longitude = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoryToSubCategoryToListingToDetailShowsTheItemAndItsPrice() {
        // The fix is set before the app starts, so it is already there when the screens read the
        // location; the distance checked at the end depends on it.
        deviceAt(39.9087, 116.3975);
        Activity subCat = openCategory("Food");
        assertEquals("Food", text(subCat, "textHeaderALA"));
        RecyclerView subs = (RecyclerView) AppDriver.find(subCat, "rcvSubCat");
        await(() -> row(subs, "Noodles") != null);
        RecyclerView services = (RecyclerView) AppDriver.find(subCat, "rcvService");
        await(() -> row(services, "Spicy beef hot pot set") != null);
        // Before any tap, the listing is for the sub-category the screen selects on opening (Hot
        // pot), which is why the hot pot set appears.
        assertEquals("Hot pot", text(subCat, "ctvSubCat"));

        click(row(subs, "Noodles"));
        await(() -> row(services, "Beef noodle soup") != null);
        assertEquals("Noodles", text(subCat, "ctvSubCat"));
        // Choosing Noodles replaces the listing rather than adding to it, so the hot pot row is
        // gone.
        assertEquals(null, row(services, "Spicy beef hot pot set"));

        click(row(services, "Beef noodle soup"));
        Activity detail = AppDriver.next(subCat);
        assertTrue(detail instanceof ServiceDetailsActivity);
        await(() -> text(detail, "ctvTitle").equals("Beef noodle soup"));
        assertEquals("Noodle Bar 88", text(detail, "ctvShopName"));
        // Worked numbers: the price falls from 32 to 26, and 6 / 32 = 0.1875, so the discount is
        // shown as 19%.
        assertEquals("¥26.0", text(detail, "ctvDiscountedPrice"));
        assertEquals("¥32.0", text(detail, "ctvPrice"));
        assertEquals("19% OFF", text(detail, "ctvDiscount"));
        assertEquals("88 Qianmen St, Dongcheng, Beijing", text(detail, "ctvShopAddressDetail"));
        assertEquals("0.1 km", text(detail, "ctvDistance"));
    }

    @Test
    public void theFilterSortsTheListingAndItsUntouchedPriceRangeLeavesTheFreeCouponIn() {
        Activity subCat = openCategory("Food");
        RecyclerView services = (RecyclerView) AppDriver.find(subCat, "rcvService");
        // Waits for all four rows first, so the order checked at the end is compared against a
        // fully loaded list.
        await(() -> titles(services).size() == 4);

        // clickMenuItem returns true only when the activity handled the menu item.
        assertTrue(shadowOf(subCat).clickMenuItem(id(subCat, "action_filter")));
        Activity filter = AppDriver.next(subCat);
        assertTrue(filter instanceof FilterActivity);
        // The filter screen is now in front, so the sub-category screen is paused as a phone would
        // pause it.
        subCatScreen.pause();
        // the price bar starts at 5..1000, which is no price filter at all
        assertEquals("5", text(filter, "ctvMin"));
        // Picks the high-to-low sort; back then leaves the filter screen with that choice kept.
        AppDriver.click(filter, "ctvHighToLow");
        filter.onBackPressed();
        // Resuming runs the sub-category screen's resume step, and only after that does the
        // listing show the new order, hence the await below.
        subCatScreen.resume();

        // Highest price first; the free coupon is still in the list, last, because the untouched
        // price bar applies no price filter.
        await(() -> titles(services).equals(Arrays.asList("Mandarin duck pot for two", "Spicy beef hot pot set", "100 yuan voucher for 80", "Free dessert with any hot pot")));
    }

    @Test
    public void searchingASubCategoryOpensItsListing() {
        Activity subCat = openCategory("Food");
        AppDriver.type(subCat, "cetSearch", "Noodles");
        RecyclerView results = (RecyclerView) AppDriver.find(subCat, "rcvSearch");
        // Search results show their kind as a text, so the sub-category result is found by that
        // label.
        await(() -> row(results, "SUB_CATEGORY") != null);
        click(row(results, "SUB_CATEGORY"));
        Activity listing = AppDriver.next(subCat);
        assertTrue(listing instanceof ServicesActivity);
        assertEquals("Noodles", text(listing, "textHeaderALA"));
        RecyclerView services = (RecyclerView) AppDriver.find(listing, "rcvService");
        // Only the Noodles items are listed: exactly these two, in this order.
        await(() -> titles(services).equals(Arrays.asList("Beef noodle soup", "Dan dan noodles")));
    }

    @Test
    public void choosingAnAddOnChangesThePrice() {
        Activity detail = openDetail("1001", "PRODUCT", "101");
        assertEquals("¥98.0", text(detail, "ctvDiscountedPrice"));
        RecyclerView packages = (RecyclerView) AppDriver.find(detail, "rcvPackages");
        // The same row is kept and tapped twice below, because each tap toggles the add-on on or
        // off.
        View beef = row(packages, "Extra beef slices");
        assertNotNull(beef);
        click(beef);
        // Worked numbers: 98 + 30 for the beef gives 128; adding the mushroom platter (+20) gives
        // 148; removing the beef again gives 148 − 30 = 118.
        assertEquals("¥128.0", text(detail, "ctvDiscountedPrice"));
        click(row(packages, "Mushroom platter"));
        assertEquals("¥148.0", text(detail, "ctvDiscountedPrice"));
        click(beef);
        assertEquals("¥118.0", text(detail, "ctvDiscountedPrice"));
    }

    @Test
    public void likingAReviewChangesItsCountOnTheServer() {
        Activity detail = openDetail("1001", "PRODUCT", "101");
        View review = row((RecyclerView) AppDriver.find(detail, "rcvReviews"), "Tasty, but busy in the evening.");
        assertEquals("0", ((TextView) review.findViewById(id(detail, "ctvLikes"))).getText().toString());
        // The count on screen changes right after the tap, but the server's count is polled with
        // await, because the request to it takes time.
        click(review.findViewById(id(detail, "ivLike")));
        assertEquals("1", ((TextView) review.findViewById(id(detail, "ctvLikes"))).getText().toString());
        await(() -> serverLikes("1001", "2") == 1);

        // A second tap on the same like button takes the like back, on screen and on the server.
        click(review.findViewById(id(detail, "ivLike")));
        assertEquals("0", ((TextView) review.findViewById(id(detail, "ctvLikes"))).getText().toString());
        await(() -> serverLikes("1001", "2") == 0);
    }

    @Test
    public void allReviewsAllPhotosAndOnePhotoFullScreen() {
        Activity detail = openDetail("1001", "PRODUCT", "101");
        AppDriver.click(detail, "ctvReviewsSeeAll");
        Activity reviews = AppDriver.next(detail);
        assertTrue(reviews instanceof AllCustomerReviewsActivity);
        RecyclerView list = (RecyclerView) AppDriver.find(reviews, "rcvCustomerReviews");
        await(() -> row(list, "Tasty, but busy in the evening.") != null && row(list, "Great broth and very fresh beef.") != null);
        await(() -> text(reviews, "shopRating").equals("4.7"));

        // The detail activity is still there behind the reviews screen, so its photos link can be
        // tapped and the next activity it started is followed.
        AppDriver.click(detail, "ctvCustomerPhotosSeeAll");
        Activity photos = AppDriver.next(detail);
        assertTrue(photos instanceof AllCustomerPhotosActivity);
        RecyclerView grid = (RecyclerView) AppDriver.find(photos, "rcvGallery");
        await(() -> grid.getChildCount() == 2);
        // Taps the second photo (index 1), so the full-screen gallery should open at page 1 of 2.
        click(grid.getChildAt(1));
        Activity gallery = AppDriver.next(photos);
        assertTrue(gallery instanceof GalleryShowActivity);
        AppDriver.pass(Duration.ZERO);
        ViewPager pager = (ViewPager) AppDriver.find(gallery, "view_pager_img");
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // With the current page at 1 and the pager's default of one page kept on each side, both
        // pages exist as children.
        assertEquals(2, pager.getChildCount());
    }

    @Test
    public void anEmptyListingShowsTheNoDataViewAndAnItemWithoutReviewsShowsNone() {
        Activity subCat = openCategory("Entertainment");
        RecyclerView services = (RecyclerView) AppDriver.find(subCat, "rcvService");
        await(() -> titles(services).equals(Arrays.asList("Two movie tickets")));
        // While the listing has rows, the no-data view is hidden.
        assertEquals(View.GONE, AppDriver.find(subCat, "ctvNoData").getVisibility());

        // KTV has no items, so its listing is empty and the no-data view must appear.
        click(row((RecyclerView) AppDriver.find(subCat, "rcvSubCat"), "KTV"));
        await(() -> AppDriver.find(subCat, "ctvNoData").getVisibility() == View.VISIBLE);
        assertEquals(0, services.getAdapter().getItemCount());

        // Item 1002 has no reviews: the total reads "(0)" and the review list is hidden.
        Activity detail = openDetail("1002", "PRODUCT", "101");
        assertEquals("(0)", text(detail, "ctvTotalReviews"));
        assertEquals(View.GONE, AppDriver.find(detail, "rcvReviews").getVisibility());
    }

    @Test
    public void wishlistingFromTheDetailShowsTheItemInTheWishlistTab() {
        Activity main = startMain();
        // The lookups go through the tab's own view, because the main screen's tabs reuse the same
        // view ids (rcvService, for one).
        View home = tab(main, HomeFragment.class);
        RecyclerView strip = (RecyclerView) home.findViewById(id(main, "rcvCat"));
        RecyclerView feed = (RecyclerView) home.findViewById(id(main, "rcvService"));
        await(() -> row(strip, "Beauty") != null && row(feed, "Spicy beef hot pot set") != null);
        click(row(strip, "Beauty"));
        // Choosing Beauty replaces the feed: the massage appears and the hot pot set leaves it.
        await(() -> row(feed, "Full body massage (60 min)") != null && row(feed, "Spicy beef hot pot set") == null);
        click(row(feed, "Full body massage (60 min)"));
        Activity detail = AppDriver.next(main);
        await(() -> text(detail, "ctvTitle").equals("Full body massage (60 min)"));

        assertTrue(shadowOf(detail).clickMenuItem(id(detail, "action_wishlist")));
        await(() -> "Added to your wishlist".equals(ShadowToast.getTextOfLatestToast()));
        // Closes the detail before the main screen's wishlist tab is tapped.
        detail.finish();

        AppDriver.click(main, "navigation_wishlist");
        RecyclerView list = (RecyclerView) tab(main, WishlistFragment.class).findViewById(id(main, "rcvService"));
        await(() -> row(list, "Full body massage (60 min)") != null);
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The app from its start with user 1 signed in, on the main screen. */
    private Activity startMain() {
        // The splash screen comes first; after 3 seconds of app time, the activity it started must
        // be the main screen.
        Activity splash = AppDriver.launch();
        AppDriver.pass(Duration.ofSeconds(3));
        Activity main = AppDriver.next(splash);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** The Categories tab, then the category's row: its sub-category screen. */
    private Activity openCategory(String name) {
        Activity main = startMain();
        AppDriver.click(main, "navigation_category");
        RecyclerView cats = (RecyclerView) tab(main, CategoryFragment.class).findViewById(id(main, "rcvCat"));
        await(() -> row(cats, name) != null);
        click(row(cats, name));
        // started here rather than by AppDriver.next, to pause and resume it around the filter
        subCatScreen = Robolectric.buildActivity(SubCatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // setup() takes the activity through create, start and resume, as a launch would.
        return subCatScreen.get();
    }

    /** The detail page as every list opens it. */
    private Activity openDetail(String itemId, String type, String vendorId) {
        // The three extras every list passes to the detail page: item id, type (such as PRODUCT)
        // and vendor id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailsActivity.class);
        intent.putExtra("ITEM_ID", itemId);
        intent.putExtra("TYPE", type);
        intent.putExtra("VENDOR_ID", vendorId);
        Activity detail = AppDriver.start(intent);
        // The title is empty until the detail has loaded from the server, so a non-empty title
        // means the page is ready.
        await(() -> text(detail, "ctvTitle").length() > 0);
        return detail;
    }

    /** The view of the main screen's tab (its pages share view ids). */
    private static View tab(Activity main, Class<? extends Fragment> page) {
        // Returns the view of the first fragment of the wanted class; it fails if that tab was
        // never created.
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + page.getSimpleName());
    }

    /** The device knows where it is: location allowed and a fix at the place. */
    private static void deviceAt(double latitude, double longitude) {
        // Both location permissions are granted, so the app's permission checks pass without any
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The GPS provider is switched on and its last known location set, so a request for the
        // last fix returns this point.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The titles of a listing's rows, in order. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows that are laid out are children, so the titles are those on screen, not
            // every item in the adapter.
            titles.add(((TextView) list.getChildAt(i).findViewById(list.getResources().getIdentifier("ctvTitle", "id", "com.garrobex.find"))).getText().toString());
        }
        return titles;
    }

    /** Waits for the condition while the app's clock runs (its lists load after a delay). */
    private static void await(BooleanSupplier condition) {
        // Each check first moves the app's clock on by 100 ms, so delayed loads get a chance to
        // run before the condition is tested.
        AppDriver.waitFor(() -> {
            AppDriver.pass(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static int id(Activity activity, String name) {
        // getIdentifier returns 0 for an unknown name, and findViewById(0) then finds nothing.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The row of the list showing the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only rows currently laid out are searched; a row scrolled out of view gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            List<String> texts = new ArrayList<>();
            AppDriver.visibleTexts(child, texts);
            // Matches a whole text exactly, not part of one.
            if (texts.contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Taps the row (or the view) where its click listener sits. */
    private static void click(View view) {
        // When the row has an rlDetails view with a click listener, the tap goes there; otherwise
        // the view itself is tapped.
        View target = view.findViewById(view.getResources().getIdentifier("rlDetails", "id", "com.garrobex.find"));
        (target != null && target.hasOnClickListeners() ? target : view).performClick();
        AppDriver.pass(Duration.ZERO);
    }

    /** The like count of a review as the server holds it. */
    private int serverLikes(String itemId, String reviewId) {
        // Asks as seed user 1, with that user's login key, the same way the app does.
        JsonObject answer = post("getAllCustomerReviews", "item_id", itemId, "user_id", "1", "login_key", "seed-key-user-1");
        for (JsonElement e : answer.getAsJsonArray("customer_reviews")) {
            // Review ids are compared as strings, so "2" must match the server's id text exactly.
            if (e.getAsJsonObject().get("customer_review_id").getAsString().equals(reviewId)) {
                return e.getAsJsonObject().get("total_like").getAsInt();
            }
        }
        throw new AssertionError("no review " + reviewId);
    }

    private JsonObject post(String endpoint, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            // The fields come as name, value pairs, so there must be an even count; an odd count
            // makes fields[i + 1] go past the end.
            for (int i = 0; i < fields.length; i += 2) {
                // Example: ("item_id", "1001", "user_id", "1") gives "item_id=1001&user_id=1";
                // only the values are URL-encoded.
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            return AppDriver.post("Userapiv1/ssyymcddUFopjn/" + endpoint, body.toString());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
