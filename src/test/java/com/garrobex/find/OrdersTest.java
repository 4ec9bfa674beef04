/*
 * Robolectric tests that drive the app's order screens against a StubServer and check both the
 * views and the server's stored state. setUp must run first: it starts the server, signs in the
 * seed user and resets static screen fields, which outlive a single test and would otherwise carry
 * an earlier test's tab, query or cancel flag into the next. Each test reaches a screen through
 * profileMenu, myOrders or openOrder, acts on views found by resource id name, and waits with
 * answered or waitForRow before asserting. api posts straight to the server, so a test can change
 * order state first or read back what the app sent.
 */
package com.garrobex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.activity.MyOrderActivity;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.activity.TrackOrderActivity;
import com.garrobex.find.fragments.order.AllorderFragment;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/**
 * My orders: the tabs, search, an order's detail (QR code, cancel, review with photos),
 * tracking, and notifications, for seed user 1 (a completed pickup order FND000001 and an
 * in-progress delivery order FND000002).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Form fields naming the seed user; api calls that act for that user append further fields to
     * it, as in "&order_id=2".
     */
    private static final String USER = "user_id=1&login_key=seed-key-user-1";
    /**
     * Set anew in each setUp and stopped in tearDown; api and the avatar URL both take their port
     * from it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.signInSeedUser("en");
        // The avatar URL is built from this run's port so that its image request goes to the
        // server just started.
        Prefs.putString("photo", "http://localhost:" + server.port() + "/img/avatar.png");
        // the screens' static state as a fresh process has it
        MyOrderActivity.ORDER_TYPE = "all";
        MyOrderActivity.ORDER_SEARCH_STRING = "";
        AllorderFragment.isCancel = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void completedTabListsTheOrderWhichOpensWithItsQrCode() {
        MyOrderActivity orders = myOrders();
        ViewPager pager = orders.binding.pager;
        // Clicking the tab's own view goes through the tab's click handling; the pager's current
        // item is then awaited rather than assumed.
        orders.binding.tabLayout.getTabAt(1).view.performClick();
        AppDriver.waitFor(() -> pager.getCurrentItem() == 1);
        View completed = page(orders, 1);
        View row = waitForRow(completed, "rlDetails", "FND000001");
        // The in-progress order must not appear among completed ones; row returns null when no
        // visible row holds that text.
        assertNull(row(completed, "rlDetails", "FND000002"));

        row.performClick();
        Activity detail = opened(orders, "FND000001");
        ImageView qr = (ImageView) AppDriver.find(detail, "imageView");
        assertEquals(View.VISIBLE, qr.getVisibility());
        // A non-null drawable shows that a QR image was actually set, not just that the view was
        // shown.
        assertNotNull(qr.getDrawable());
        // a completed order can't be cancelled any more
        assertEquals(View.GONE, AppDriver.find(detail, "ctvCancelOrder").getVisibility());
    }

    @Test
    public void searchShowsNothingForNoMatchThenFindsAndOpensTheOrder() {
        MyOrderActivity orders = myOrders();
        AppDriver.click(orders, "cetSearch");
        Activity search = AppDriver.next(orders);
        RecyclerView list = (RecyclerView) AppDriver.find(search, "rcvSearch");
        // Waiting for the unfiltered list first ensures the initial load has finished, so the
        // later zero count comes from the search and not from an empty list that had not loaded
        // yet.
        waitForRow(list, "rlDetails", "FND000001");

        AppDriver.type(search, "cetSearch", "pizza");
        // Gives the typed query a second before the checks below run.
        AppDriver.pass(Duration.ofSeconds(1));
        answered();
        // "pizza" matches neither seed order, so the adapter ends empty.
        assertEquals(0, list.getAdapter().getItemCount());

        AppDriver.type(search, "cetSearch", "noodle");
        AppDriver.pass(Duration.ofSeconds(1));
        View row = waitForRow(list, "rlDetails", "FND000002");
        // "noodle" matches only the delivery order; a count of one shows the pickup order was
        // filtered out.
        assertEquals(1, list.getAdapter().getItemCount());
        row.performClick();
        opened(search, "FND000002");
    }

    @Test
    public void cancellingRefundsTheOrderOnTheServer() throws IOException {
        Activity detail = openOrder("FND000002");
        AppDriver.click(detail, "ctvCancelOrder");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirms the cancel; answered then waits for the progress dialog of the request to
        // close.
        confirm.findViewById(id("ctvYes")).performClick();
        answered();

        assertEquals(View.GONE, AppDriver.find(detail, "ctvCancelOrder").getVisibility());
        // Order id 2 is FND000002, so the server itself must now report it refunded.
        assertEquals("REFUNDED", api("trackOrder", USER + "&order_id=2").get("order_status").getAsString());
    }

    @Test
    public void reviewKeepsOneOfTwoPhotosAndReachesTheServer() throws IOException {
        Activity detail = openOrder("FND000001");
        // A null text takes the first visible add-review button in the detail list.
        View item = row(AppDriver.find(detail, "rcvOrderDetail"), "ctvAddReview", null);
        item.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(id("rating"))).setRating(4);
        RecyclerView facilities = review.findViewById(id("rcvFacility"));
        AppDriver.waitFor(() -> facilities.getChildCount() > 0);
        facilities.getChildAt(0).findViewById(id("ctvResionService")).performClick();

        // Permissions are granted before the first photo, so tapping add photo is expected to
        // start the camera intent that takePhoto asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = review.findViewById(id("rcvImages"));
        takePhoto(detail, review);
        // The adapter is null-checked because the list may have no adapter before the first photo
        // arrives.
        AppDriver.waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
        takePhoto(detail, review);
        AppDriver.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        // The adapter count can reach two before the list has laid out its row views, and
        // getChildAt below needs those views.
        AppDriver.waitFor(() -> photos.getChildCount() == 2);
        photos.getChildAt(0).findViewById(id("removeIv")).performClick();
        answered();
        assertEquals(1, photos.getAdapter().getItemCount());

        review.findViewById(id("ctvContinue")).performClick();
        AppDriver.waitFor(() -> !review.isShowing());
        // Reviews and photos are read back on the server by item id, for item 1002.
        String item1002 = USER + "&item_id=1002";
        JsonObject reviews = api("getAllCustomerReviews", item1002);
        assertEquals(1, reviews.getAsJsonArray("customer_reviews").size());
        assertEquals(4.0, reviews.getAsJsonArray("customer_reviews").get(0).getAsJsonObject().get("rating").getAsDouble(), 0.01);
        // Exactly one photo on the server shows the removed one was not uploaded.
        assertEquals(1, api("getAllCustomerPhotos", item1002).getAsJsonArray("customer_photos").size());
    }

    @Test
    public void reviewWithoutStarsIsRefusedAndTheDialogStays() throws IOException {
        Activity detail = openOrder("FND000001");
        row(AppDriver.find(detail, "rcvOrderDetail"), "ctvAddReview", null).performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        // Continue with the rating still at zero stars.
        review.findViewById(id("ctvContinue")).performClick();
        answered();

        assertTrue(review.isShowing());
        assertEquals("Please rate with at least one star", ShadowToast.getTextOfLatestToast());
        // The refusal must also leave nothing stored for the item.
        assertEquals(0, api("getAllCustomerReviews", USER + "&item_id=1002").getAsJsonArray("customer_reviews").size());
    }

    @Test
    public void trackingShowsTheDeliveryStepTheShopReached() throws IOException {
        // The vendor endpoint has a slash, so api posts it unprefixed; the order is moved to
        // DISPATCHED before the detail is opened, so the detail loads the new status.
        api("vendor/updateOrderStatus", "order_id=2&vendor_id=102&order_status=DISPATCHED");
        Activity detail = openOrder("FND000002");
        AppDriver.click(detail, "ctvTrack");
        ShadowDialog.getLatestDialog().findViewById(id("ctvViewDetail")).performClick();
        Activity track = AppDriver.next(detail);
        assertTrue(track instanceof TrackOrderActivity);
        String dispatched = text(AppDriver.find(track, "ctvDispatch"));
        // Comparing against the dispatch label's own text avoids hard-coding a localized string.
        AppDriver.waitFor(() -> text(AppDriver.find(track, "ctvtime")).equals(dispatched));
    }

    @Test
    public void allowingLocationOnAnOrderPlacesNoCall() {
        // CALL_PHONE is granted up front, so if granting location led to a call, no permission
        // would stand in its way; the final null therefore shows no call was started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity detail = openOrder("FND000002");
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // Drops the activities queued while opening the detail, so only what the permission result
        // starts is checked.
        shadowOf(detail).clearNextStartedActivities();
        shadowOf(detail.getApplication()).grantPermissions(asked.requestedPermissions);
        // One GRANTED entry per requested permission, matching the array sizes the callback
        // expects.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void notificationOpensItsOrder() {
        Activity notifications = profileMenu("ctvNotifications");
        View row = waitForRow(AppDriver.find(notifications, "rcvNoti"), "rlDetails", "FND000002");
        row.performClick();
        Activity detail = opened(notifications, "FND000002");
        // Cancel stays offered because order 2 is still in progress.
        assertEquals(View.VISIBLE, AppDriver.find(detail, "ctvCancelOrder").getVisibility());
    }

    @Test
    public void markAllReadClearsTheUnread() throws IOException {
        Activity notifications = profileMenu("ctvNotifications");
        View list = AppDriver.find(notifications, "rcvNoti");
        waitForRow(list, "rlDetails", "FND000002");
        // The seed data holds exactly one unread notification.
        assertEquals(1, unreadRows(list));

        AppDriver.click(notifications, "ctvTitleStatus");
        answered();
        // Waits for the list to show the row again after the update.
        AppDriver.waitFor(() -> row(list, "rlDetails", "FND000002") != null);
        assertEquals(0, unreadRows(list));
        // Notifications come grouped, each group with its own notification_list; every entry must
        // now be read ("1").
        for (JsonElement group : api("getUserNotifications", USER).getAsJsonArray("notifications")) {
            for (JsonElement n : group.getAsJsonObject().getAsJsonArray("notification_list")) {
                assertEquals("1", n.getAsJsonObject().get("is_read").getAsString());
            }
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The main screen's profile tab, then the menu entry with the given id. */
    private static Activity profileMenu(String entry) {
        Activity main = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.click(main, "navigation_profile");
        AppDriver.click(main, entry);
        return AppDriver.next(main);
    }

    private static MyOrderActivity myOrders() {
        // The cast fails with ClassCastException if the menu entry starts anything else.
        return (MyOrderActivity) profileMenu("ctvOrder");
    }

    /** My orders, then the order with the transaction id from the "All" tab. */
    private static Activity openOrder(String transactionId) {
        MyOrderActivity orders = myOrders();
        // Tab 0 lists every order, so either seed order can be opened from it.
        waitForRow(page(orders, 0), "rlDetails", transactionId).performClick();
        return opened(orders, transactionId);
    }

    /** The list of the tab (0 all, 1 completed, 2 refunded) of my orders. */
    private static View page(MyOrderActivity orders, int tab) {
        ViewPager pager = orders.binding.pager;
        // Asks the pager adapter for the fragment at the tab and returns its root view; that view
        // is read once, and row treats a null root as no match.
        return ((AllorderFragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
    }

    /** The order detail the activity started, once its details have arrived. */
    private static Activity opened(Activity from, String transactionId) {
        Activity detail = AppDriver.next(from);
        assertTrue(detail instanceof OrderDetailActivity);
        // endsWith allows other text before the id in the booking label; waiting for it means the
        // order's details have been loaded and shown.
        AppDriver.waitFor(() -> text(AppDriver.find(detail, "ctvBookingId")).endsWith(transactionId));
        return detail;
    }

    /** Takes a photo with the camera the review's "add photo" button opens. */
    private static void takePhoto(Activity detail, Dialog review) throws IOException {
        review.findViewById(id("cbAddImage")).performClick();
        // peek leaves the started intent queued while its action is checked.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(detail).peekNextStartedActivityForResult().intent.getAction());
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 64x48 bitmap is enough for one photo; PNG is lossless, so the quality
            // argument has no effect.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver.pick(detail, photo);
    }

    /** Waits until the screens' loading bars are gone, that is the server has answered. */
    private static void answered() {
        // Returns false while any ProgressDialog is showing; with no dialog at all it returns true
        // at once, so this only waits once a request has shown one.
        AppDriver.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ProgressDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    private static View waitForRow(View root, String idName, String text) {
        AppDriver.waitFor(() -> row(root, idName, text) != null);
        // row runs again to return the view; the tree is unchanged between the two calls, so it
        // yields the same row.
        return row(root, idName, text);
    }

    /** The first shown view with the id under root whose texts hold the text (any, if null). */
    private static View row(View root, String idName, String text) {
        // A hidden view prunes its whole subtree, so rows inside a GONE or INVISIBLE parent are
        // never matched.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id(idName)) {
            List<String> texts = new ArrayList<>();
            AppDriver.visibleTexts(root, texts);
            // Texts are joined with spaces and searched as one string, so "FND000001" matches a
            // label such as "#FND000001".
            if (text == null || String.join(" ", texts).contains(text)) {
                return root;
            }
        }
        // Depth-first in child order; a view whose id matches but whose text does not still has
        // its children searched.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), idName, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Notification rows not marked read (a read row is white). */
    private static int unreadRows(View list) {
        List<View> rows = new ArrayList<>();
        collect(list, id("rlDetails"), rows);
        int unread = 0;
        for (View row : rows) {
            // Only a plain white ColorDrawable counts as read; any other background, or none,
            // counts as unread.
            if (!(row.getBackground() instanceof ColorDrawable) || ((ColorDrawable) row.getBackground()).getColor() != Color.WHITE) {
                unread++;
            }
        }
        return unread;
    }

    private static void collect(View view, int id, List<View> out) {
        // Unlike row, this ignores visibility, so hidden rows are collected too.
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int id(String name) {
        // getIdentifier returns 0 for an unknown name, which matches no view whose id is
        // View.NO_ID.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.garrobex.find");
    }

    /** An answer of the stand-in server's endpoint (user API unless the path has a slash). */
    private JsonObject api(String endpoint, String form) throws IOException {
        // Endpoints without a slash get the user API path prefix; paths with one are used as
        // given.
        String path = endpoint.contains("/") ? endpoint : "Userapiv1/ssyymcddUFopjn/" + endpoint;
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, which fails the test; the body
        // must be a JSON object, or getAsJsonObject throws.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
