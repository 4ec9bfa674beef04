/*
 * Drives the shop screens under Robolectric against a local StubServer on a fixed 360x640dp
 * screen, checking the views against the server's data and its state afterwards. setUp starts the
 * server, pauses the Choreographer so frames follow the app's clock, puts the public folders under
 * external storage, resets the filter statics and signs in the seed user. tearDown resets the
 * filters again and stops the server. Screens are reached from the launcher (delivery, filter,
 * trending) or started directly with a vendor id (shop), and until polls while advancing the
 * clock. api posts straight to the server as user 1 to read carts, orders and wishlists.
 */
package com.garrobex.find;

import static com.garrobex.find.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.garrobex.find.activity.DeliveryFilterActivity;
import com.garrobex.find.activity.DeliveryRestroActivity;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.activity.OrderReviewActivity;
import com.garrobex.find.activity.TrendingRestraActivity;
import com.garrobex.find.activity.TrendingRestraDeatailActivity;
import com.garrobex.find.adapter.viewpager.TrendingSliderViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Shops: the delivery list with its filter and search, the trending shops with theirs, and a
 * shop's page with its product tabs, cart, wishlist, free coupons, share and call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopsTest {
    /**
     * Started for each test in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // The shop page's app-bar listener asks for a new menu on every layout, as a device does
        // frame after frame; frames here follow the app's clock so that waiting ends.
        ShadowChoreographer.setPaused(true);
        // Public folders under the external storage, where a device keeps them (the shared picture).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Reset before signing in so a filter set by an earlier test cannot narrow this test's
        // lists.
        clearFilters();
        AppDriver.signInSeedUser("en");
        // Built from AppDriver.port() after the server has started.
        Prefs.putString("photo", "http://localhost:" + AppDriver.port() + "/img/avatar.png");
    }

    @After
    public void tearDown() {
        // Reset again so the static filters do not outlive this test.
        clearFilters();
        server.stop();
    }

    @Test
    public void deliveryShopsComeFromTheServer() {
        Activity delivery = delivery();
        // The service list shows all three shops; the restaurant list shows only the first two.
        assertEquals(Arrays.asList("Red Lantern Hot Pot", "Noodle Bar 88", "Morning Beans Cafe"), titles(delivery, "rcvService"));
        assertEquals(Arrays.asList("Red Lantern Hot Pot", "Noodle Bar 88"), titles(delivery, "rcvRestro"));
        // The rating shows as a star character, a space and the value with one decimal.
        assertEquals("\u2605 4.7", text(row(delivery, "rcvService", "Red Lantern Hot Pot"), "ctvRating"));
    }

    @Test
    public void ratingAndCuisineNarrowTheDeliveryList() {
        Activity delivery = delivery();
        Activity filter = filter(delivery);
        AppDriver.click(filter, "ctvFour");
        // The cuisine is chosen by its visible label.
        clickText(filter.getWindow().getDecorView(), "Hot pot");
        // back() resumes the delivery screen by hand; its list is then polled until it narrows to
        // one shop.
        back(filter, delivery);
        until(() -> titles(delivery, "rcvService").size() == 1);
        assertEquals(Collections.singletonList("Red Lantern Hot Pot"), titles(delivery, "rcvService"));
        assertEquals(Collections.singletonList("Red Lantern Hot Pot"), titles(delivery, "rcvRestro"));
    }

    @Test
    public void aFilterMatchingNothingShowsTheNoDataPicture() {
        Activity delivery = delivery();
        Activity filter = filter(delivery);
        AppDriver.click(filter, "ctvFive");
        clickText(filter.getWindow().getDecorView(), "Coffee");
        back(filter, delivery);
        View noData = AppDriver.find(delivery, "ctvNoData");
        // Both checks are needed: shown alone can be true before layout, so a positive height
        // proves the picture was laid out.
        until(() -> noData.isShown() && noData.getHeight() > 0);
        assertTrue(titles(delivery, "rcvService").isEmpty());
        // getGlobalVisibleRect returns true only when part of the view lies within the window.
        assertTrue("the picture is on screen", noData.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void searchShowsTheServersMatches() {
        Activity delivery = delivery();
        AppDriver.type(delivery, "cetSearch", "noodle");
        RecyclerView results = (RecyclerView) AppDriver.find(delivery, "rcvSearch");
        // Results come from the server, so the test waits for the list to show and have row views.
        until(() -> results.isShown() && results.getChildCount() > 0);
        assertTrue(texts(results).contains("Beef noodle soup"));
        assertTrue(texts(results).contains("Dan dan noodles"));
    }

    @Test
    public void trendingShopsNarrowByTheirFilter() {
        Activity trending = trending();
        // Read from the model list rather than from views, since a tall row leaves later shops
        // without laid-out views.
        assertEquals(Arrays.asList("Red Lantern Hot Pot", "Noodle Bar 88"), shops((TrendingRestraActivity) trending));
        AppDriver.click(trending, "ctvOpenStatus");
        Activity filter = AppDriver.next(trending);
        assertTrue(filter instanceof DeliveryFilterActivity);
        // Waiting for the distance row lets the filter screen finish its layout before a choice is
        // tapped.
        until(() -> AppDriver.find(filter, "rlDistance").isShown());
        AppDriver.click(filter, "ctvFive");
        back(filter, trending);
        // Polls the laid-out titles, then confirms the model list holds the same single shop.
        until(() -> titles(trending, "rcvTrendingRestro").equals(Collections.singletonList("Noodle Bar 88")));
        assertEquals(Collections.singletonList("Noodle Bar 88"), shops((TrendingRestraActivity) trending));
    }

    @Test
    public void aTrendingShopOpensItsPageWithTheServersProductsInEachTab() {
        Activity trending = trending();
        // The row's buy button opens that shop's page.
        row(trending, "rcvTrendingRestro", "Red Lantern Hot Pot").findViewById(id(trending, "ctvBuy")).performClick();
        Activity shop = AppDriver.next(trending);
        // The first tab lists both products; the later tabs are traced below: tab 1 holds one, tab
        // 2 holds two coupons, and tab 3 holds none.
        until(() -> titles(shop, "rcvProducts").size() == 2);
        assertEquals("Red Lantern Hot Pot", text(shop, "ctvTitle"));
        assertEquals("4.7", text(shop, "ctvRating"));
        assertEquals("00:00 - 23:59", text(shop, "ctvShopTiming"));
        assertEquals("1/2", text(shop, "ctvPage"));
        // The shop's amenities list has three items.
        assertEquals(3, ((RecyclerView) AppDriver.find(shop, "rcvAmenities")).getAdapter().getItemCount());
        assertEquals(Arrays.asList("Spicy beef hot pot set", "Mandarin duck pot for two"), titles(shop, "rcvProducts"));
        tab(shop, 1);
        until(() -> titles(shop, "rcvProducts").size() == 1);
        assertEquals(Collections.singletonList("Spicy beef hot pot set"), titles(shop, "rcvProducts"));
        tab(shop, 2);
        until(() -> titles(shop, "rcvProducts").size() == 2);
        assertEquals(Arrays.asList("Free dessert with any hot pot", "100 yuan voucher for 80"), titles(shop, "rcvProducts"));
        tab(shop, 3);
        until(() -> titles(shop, "rcvProducts").isEmpty());
    }

    @Test
    public void addingAProductPutsItInTheServersCart() {
        Activity shop = shop("101");
        // buy passes 100 ms so the delivery-or-pickup dialog is showing before it is used.
        buy(shop, "Spicy beef hot pot set");
        dialogClick(shop, "ctvPickup");
        until(() -> AppDriver.find(shop, "llCart").isShown());
        // The first line of the server's cart is item 1001.
        JsonObject line = api("getCartItems").getAsJsonArray("product_coupon_list").get(0).getAsJsonObject();
        assertEquals("1001", line.get("item_id").getAsString());
        assertEquals("PICKUP", api("getCartItems").get("delivery_type").getAsString());
        // One set's total shows as a yen sign followed by 98.0.
        assertEquals("\u00a598.0", text(shop, "ctvTotalPrice"));
        // the same set for delivery asks first: No keeps the pickup cart, OK starts a new one
        buy(shop, "Spicy beef hot pot set");
        dialogClick(shop, "ctvDelivery");
        // No sends nothing, so the server's cart can be checked right away.
        dialogClick(shop, "ctvNo");
        assertEquals("PICKUP", api("getCartItems").get("delivery_type").getAsString());
        buy(shop, "Spicy beef hot pot set");
        dialogClick(shop, "ctvDelivery");
        dialogClick(shop, "ctvYes");
        // The new delivery cart reaches the server asynchronously, so the server is polled.
        until(() -> api("getCartItems").get("delivery_type").getAsString().equals("DELIVERY"));
        // With a cart present, the page's buy button opens the order review.
        AppDriver.click(shop, "ctvBuy");
        assertTrue(AppDriver.next(shop) instanceof OrderReviewActivity);
    }

    @Test
    public void aClosedShopShowsItsStatusAndAddsNothing() {
        // Vendor 105 is a closed shop.
        Activity shop = shop("105");
        tab(shop, 2);
        until(() -> titles(shop, "rcvProducts").contains("Two movie tickets"));
        buy(shop, "Two movie tickets");
        // Instead of the delivery-or-pickup choice, a dialog with only an OK button is shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(id(shop, "ctvOk")));
        // The server's cart stays empty.
        assertEquals(0, api("getCartItems").getAsJsonArray("product_coupon_list").size());
    }

    @Test
    public void claimingAFreeCouponOpensItsOrder() {
        Activity shop = shop("101");
        tab(shop, 2);
        until(() -> titles(shop, "rcvProducts").contains("Free dessert with any hot pot"));
        buy(shop, "Free dessert with any hot pot");
        // Yes claims the free coupon.
        dialogClick(shop, "ctvYes");
        // A one-element array lets the lambda below store the activity it finds.
        Activity[] next = new Activity[1];
        // Polls until the claim's order screen has been started.
        until(() -> (next[0] = AppDriver.next(shop)) != null);
        assertTrue(next[0] instanceof OrderDetailActivity);
        // The order id is read from the started screen's field and used to look up the order on
        // the server.
        JsonObject order = api("getOrderDetails", "order_id=" + ((OrderDetailActivity) next[0]).ORDER_ID);
        assertEquals("Free dessert with any hot pot", order.getAsJsonArray("product_coupon_list").get(0).getAsJsonObject().get("item_name").getAsString());
        assertEquals("COUPON", ((OrderDetailActivity) next[0]).TYPE);
    }

    @Test
    public void aClaimedCouponCanNotBeClaimedAgain() {
        // Claimed through the API first, so the page opens with this coupon already claimed.
        api("claimFreeCouponCode", "coupon_id=2001", "vendor_id=101");
        // The order count before the second attempt, to prove no order is added.
        int orders = api("getOrderList", "list_type=all").getAsJsonArray("order_list").size();
        Activity shop = shop("101");
        tab(shop, 2);
        until(() -> titles(shop, "rcvProducts").contains("Free dessert with any hot pot"));
        buy(shop, "Free dessert with any hot pot");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's ll2 group is hidden, and its text is the claim-denied string.
        assertEquals(View.GONE, dialog.findViewById(id(shop, "ll2")).getVisibility());
        assertEquals(shop.getString(R.string.claim_Deny_text), ((TextView) dialog.findViewById(id(shop, "ctvContactList"))).getText().toString());
        // The server's order list has the same size as before.
        assertEquals(orders, api("getOrderList", "list_type=all").getAsJsonArray("order_list").size());
    }

    @Test
    public void theHeartWishlistsAProductOnTheServer() {
        Activity shop = shop("101");
        // The first tap adds the product to the server's wishlist, and the second tap removes it;
        // row() is called again since the list may have rebuilt its views.
        row(shop, "rcvProducts", "Mandarin duck pot for two").findViewById(id(shop, "imgFav")).performClick();
        until(() -> wishlist().contains("Mandarin duck pot for two"));
        row(shop, "rcvProducts", "Mandarin duck pot for two").findViewById(id(shop, "imgFav")).performClick();
        until(() -> !wishlist().contains("Mandarin duck pot for two"));
    }

    @Test
    public void shareSendsTheShopsPictureAndName() {
        Activity shop = shop("101");
        // Write permission lets sharing save the shop's picture to the public folders.
        shadowOf(shop.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Waits until the slider's static image view holds a loaded bitmap before sharing.
        until(() -> TrendingSliderViewPager.imageView.getDrawable() instanceof BitmapDrawable);
        shadowOf(shop).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text begins with the shop's name followed by a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Red Lantern Hot Pot\n"));
        // The picture is shared through the app's FileProvider authority.
        assertEquals("com.garrobex.find.my.package.name.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void callDialsTheShop() {
        Activity shop = shop("101");
        shadowOf(shop.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        AppDriver.click(shop, "imgCall");
        Intent call = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Dials the shop's number from the server as a tel: URI.
        assertEquals("tel:1065550101", call.getDataString());
    }

    /** The filter choices live in static fields for the life of the process. */
    private static void clearFilters() {
        // Each static is reset to its empty or false value.
        DeliveryRestroActivity.RATING = "";
        DeliveryRestroActivity.CUISINES = "";
        DeliveryRestroActivity.facilities.clear();
        DeliveryRestroActivity.isFilter = false;
        TrendingRestraActivity.RATING = "";
        TrendingRestraActivity.isFilter = false;
    }

    /** From the start to the main screen, then its Delivery category. */
    private static Activity delivery() {
        Activity splash = AppDriver.launch();
        // Lets the splash delay run out so the main screen is next.
        AppDriver.pass(Duration.ofSeconds(3));
        Activity main = AppDriver.next(splash);
        View screen = main.getWindow().getDecorView();
        // Categories come from the server, so the test waits for the Delivery label to exist
        // before tapping it.
        until(() -> byText(screen, "Delivery") != null);
        clickText(screen, "Delivery");
        Activity delivery = AppDriver.next(main);
        assertTrue(delivery instanceof DeliveryRestroActivity);
        // Returned only after the service list has rows.
        until(() -> !titles(delivery, "rcvService").isEmpty());
        return delivery;
    }

    /** The delivery list's filter, from its menu. */
    private static Activity filter(Activity delivery) {
        // Opens the filter through the options menu item id.
        shadowOf(delivery).clickMenuItem(R.id.action_filter);
        Activity filter = AppDriver.next(delivery);
        // The Coffee label appearing means the cuisine choices have loaded.
        until(() -> byText(filter.getWindow().getDecorView(), "Coffee") != null);
        return filter;
    }

    /** The delivery list's "see all" trending shops. */
    private static Activity trending() {
        Activity delivery = delivery();
        // The "see all" link opens the trending shops list.
        AppDriver.click(delivery, "cetTrendingSeeAll");
        Activity trending = AppDriver.next(delivery);
        assertTrue(trending instanceof TrendingRestraActivity);
        until(() -> !titles(trending, "rcvTrendingRestro").isEmpty());
        return trending;
    }

    /** A shop's page, as the shop lists open it. */
    private static Activity shop(String vendorId) {
        // Started directly with a VENDOR_ID extra, bypassing the lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendingRestraDeatailActivity.class);
        intent.putExtra("VENDOR_ID", vendorId);
        Activity shop = AppDriver.start(intent);
        // A non-empty title means the shop's details have arrived.
        until(() -> !text(shop, "ctvTitle").isEmpty());
        return shop;
    }

    /** Leaves a screen with back; the one below comes to the front again. */
    private static void back(Activity from, Activity to) {
        // Finishes the top screen.
        from.onBackPressed();
        // Resumes the screen below by hand, so it reacts to the filter changes.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(to);
    }

    private static void tab(Activity shop, int position) {
        ((TabLayout) AppDriver.find(shop, "tabLayout1")).getTabAt(position).select();
    }

    private static void buy(Activity shop, String product) {
        row(shop, "rcvProducts", product).findViewById(id(shop, "btnBuy")).performClick();
        // Lets the dialog the tap opens appear.
        AppDriver.pass(Duration.ofMillis(100));
    }

    private static void dialogClick(Activity activity, String idName) {
        // Acts on the most recently shown dialog only.
        ShadowDialog.getLatestDialog().findViewById(id(activity, idName)).performClick();
    }

    /** Waits for the network and lets the app's clock run so the screen lays out. */
    private static void until(BooleanSupplier condition) {
        // Each poll advances the clock by 100 ms before checking. With the Choreographer paused,
        // frames run only as the clock moves.
        AppDriver.waitFor(() -> {
            AppDriver.pass(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static List<String> titles(Activity activity, String list) {
        RecyclerView rows = (RecyclerView) AppDriver.find(activity, list);
        List<String> titles = new ArrayList<>();
        // Only row views currently laid out are read, not all adapter items, so rows off screen
        // are missing.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(text(rows.getChildAt(i), "ctvTitle"));
        }
        return titles;
    }

    /** The trending shops the list holds (a row is taller than the screen). */
    private static List<String> shops(TrendingRestraActivity trending) {
        List<String> names = new ArrayList<>();
        // restroList is the activity's model list of shops, read directly.
        for (com.garrobex.find.models.trendingrestro.Result shop : trending.restroList) {
            names.add(shop.getShopname());
        }
        return names;
    }

    /** The row of the list with the title, once it shows. */
    private static View row(Activity activity, String list, String title) {
        // Waits until the title is laid out, then returns that row view.
        until(() -> titles(activity, list).contains(title));
        RecyclerView rows = (RecyclerView) AppDriver.find(activity, list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), "ctvTitle").equals(title)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppDriver.visibleTexts(root, texts);
        return texts;
    }

    private static View byText(View view, String text) {
        // Compares trimmed text and searches depth-first, returning the first match.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text, as a finger on it reaches its clickable row or chip. */
    private static void clickText(View root, String text) {
        View view = byText(root, text);
        // Climbs from the label to the nearest ancestor with a click listener, the view a finger
        // on the label would reach.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static int id(Activity activity, String name) {
        // Resolves the id in the activity's own package.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static List<String> wishlist() {
        List<String> names = new ArrayList<>();
        // Item names come from the server's wishlist, not from the screen.
        for (JsonElement e : api("getWishlist").getAsJsonArray("product_coupon_list")) {
            names.add(e.getAsJsonObject().get("item_name").getAsString());
        }
        return names;
    }

    /** Calls the server's user API as user 1. */
    private static JsonObject api(String name, String... params) {
        // Always sends user 1's seed key and lang=en. Extra params are appended raw, so each must
        // already be form-encoded, such as "order_id=5".
        StringBuilder body = new StringBuilder("user_id=1&login_key=seed-key-user-1&lang=en");
        for (String p : params) {
            body.append('&').append(p);
        }
        return AppDriver.post("Userapiv1/ssyymcddUFopjn/" + name, body.toString());
    }
}
