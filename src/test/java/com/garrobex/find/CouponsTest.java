/*
 * Tests the coupon screen under Robolectric by driving it the way a user does, from the splash
 * through the profile tab into CouponActivity. Coupon state is set up either by claiming through
 * the shop page UI or by posting straight to the server's user and vendor endpoints. The page in
 * view is the fragment whose user-visible hint is set, and its rows are read from that fragment's
 * own RecyclerView. All waiting goes through until, which moves the app's clock in 100 ms steps
 * while polling in real time, so both network answers and the pages' delayed loads arrive. setUp
 * must run first, because api() reads the credentials it writes into Prefs.
 */
package com.garrobex.find;

import static com.garrobex.find.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.activity.CouponActivity;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.activity.TrendingRestraDeatailActivity;
import com.google.android.material.tabs.TabLayout;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * My coupons: the profile tab's coupon screen, its tabs by list type, and a coupon's row opening
 * its order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponsTest {
    /**
     * Title of coupon 2001 at vendor 101, the one both the UI claim and the API claims use;
     * compared against row titles and used to find the claimable product on the shop page.
     */
    private static final String DESSERT = "Free dessert with any hot pot";

    /**
     * A new server for each test, stopped in tearDown so the port is free for the next test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // The shop page asks for a new menu on every layout; frames follow the app's clock here.
        ShadowChoreographer.setPaused(true);
        AppDriver.signInSeedUser("en");
        // The avatar URL points at the same local port, so the profile tab's picture request goes
        // to the test server.
        Prefs.putString("photo", "http://localhost:" + AppDriver.port() + "/img/avatar.png");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCouponClaimedOnAShopPageListsInItsTabs() {
        Activity main = main();
        claimOnShopPage();
        Activity coupons = coupons(main);
        View row = onlyRow(coupons);
        assertEquals(DESSERT, text(row, "ctvTitle"));
        assertEquals("Red Lantern Hot Pot", text(row, "ctvShop"));
        assertEquals("Valid for 30 days", text(row, "ctvValidity"));
        assertEquals("Free", text(row, "ctvPrice"));
        // Position 1 holds claimed coupons not yet redeemed, so a fresh claim shows there as well
        // as on the default tab.
        tab(coupons, 1);
        assertEquals(DESSERT, text(onlyRow(coupons), "ctvTitle"));
    }

    @Test
    public void theUsedTabListsTheCouponsTheShopRedeemed() {
        // A claim through the API answers with the order it created; marking that order COMPLETED
        // as vendor 101 is what moves coupon 2001 to tab 2, while coupon 2007 stays unredeemed in
        // tab 1.
        String order = api("claimFreeCouponCode", "coupon_id=2001", "vendor_id=101").get("order_id").getAsString();
        api("claimFreeCouponCode", "coupon_id=2007", "vendor_id=103");
        vendor("order_id=" + order, "vendor_id=101", "order_status=COMPLETED");
        Activity coupons = coupons(main());
        // The default tab lists both claims before any tab is switched, which shows both reached
        // the list before the tabs are compared.
        until(() -> rows(coupons).size() == 2);
        tab(coupons, 2);
        assertEquals(DESSERT, text(onlyRow(coupons), "ctvTitle"));
        tab(coupons, 1);
        assertEquals("Free cookie with any coffee", text(onlyRow(coupons), "ctvTitle"));
    }

    @Test
    public void aCouponsRowOpensItsOrder() {
        String order = api("claimFreeCouponCode", "coupon_id=2001", "vendor_id=101").get("order_id").getAsString();
        vendor("order_id=" + order, "vendor_id=101", "order_status=COMPLETED");
        Activity coupons = coupons(main());
        onlyRow(coupons).performClick();
        // The row click only records a started intent; next() turns it into a running
        // OrderDetailActivity.
        Activity detail = AppDriver.next(coupons);
        assertTrue(detail instanceof OrderDetailActivity);
        assertEquals(order, ((OrderDetailActivity) detail).ORDER_ID);
        assertEquals("COUPON", ((OrderDetailActivity) detail).TYPE);
        // the order's own status, which lets a redeemed coupon's order offer a review
        assertEquals("COMPLETED", ((OrderDetailActivity) detail).ORDER_STATUS);
    }

    @Test
    public void aTabWithNoCouponsShowsNoRows() {
        api("claimFreeCouponCode", "coupon_id=2001", "vendor_id=101");
        Activity coupons = coupons(main());
        onlyRow(coupons);
        tab(coupons, 2);
        // An empty list can't be waited on by row count, because it is also empty before the load;
        // so this waits for the page's delayed load and its loading dialog instead.
        loaded();
        assertEquals(Collections.emptyList(), rows(coupons));
        // a tab turned to just before leaving loads nothing once the screen is gone
        tab(coupons, 1);
        coupons.onBackPressed();
        AppDriver.returnFrom(coupons);
        // Running the clock past the delay lets the pending load fire after the screen is
        // destroyed; the test passes as long as nothing throws.
        AppDriver.pass(Duration.ofMillis(1100));
    }

    /** From the start to the main screen, its pages laid out. */
    private static Activity main() {
        Activity splash = AppDriver.launch();
        // Three seconds of app time let the splash move on before next() picks up the activity it
        // started.
        AppDriver.pass(Duration.ofSeconds(3));
        Activity main = AppDriver.next(splash);
        // ctvCoupons belongs to the profile page, so finding it means the main screen's pages are
        // inflated.
        until(() -> AppDriver.find(main, "ctvCoupons") != null);
        return main;
    }

    /** The shop's page as its lists open it; the free dessert claimed from its Coupon tab. */
    private static void claimOnShopPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendingRestraDeatailActivity.class);
        intent.putExtra("VENDOR_ID", "101");
        Activity shop = AppDriver.start(intent);
        // A non-empty title means the shop's details answer has arrived.
        until(() -> !((TextView) AppDriver.find(shop, "ctvTitle")).getText().toString().isEmpty());
        ((TabLayout) AppDriver.find(shop, "tabLayout1")).getTabAt(2).select();
        RecyclerView products = (RecyclerView) AppDriver.find(shop, "rcvProducts");
        // Waits until the Coupon tab's list has its first row bound to the dessert, since the list
        // fills asynchronously.
        until(() -> products.getChildCount() > 0 && text(products.getChildAt(0), "ctvTitle").equals(DESSERT));
        products.getChildAt(0).findViewById(id(shop, "btnBuy")).performClick();
        // Buy opens a confirm dialog; ctvYes on the latest dialog confirms the claim.
        ShadowDialog.getLatestDialog().findViewById(id(shop, "ctvYes")).performClick();
        // Each poll calls next(shop), which starts any app activity the shop started; the claim
        // counts as done once that is OrderDetailActivity.
        until(() -> AppDriver.next(shop) instanceof OrderDetailActivity);
    }

    /** The profile tab's "Coupons". */
    private static Activity coupons(Activity main) {
        AppDriver.click(main, "navigation_profile");
        // isShown also needs every ancestor visible, so this waits for the profile page itself to
        // be in view, not just inflated.
        until(() -> AppDriver.find(main, "ctvCoupons") != null && AppDriver.find(main, "ctvCoupons").isShown());
        AppDriver.click(main, "ctvCoupons");
        Activity coupons = AppDriver.next(main);
        assertTrue(coupons instanceof CouponActivity);
        return coupons;
    }

    private static void tab(Activity coupons, int position) {
        ((TabLayout) AppDriver.find(coupons, "tabLayout")).getTabAt(position).select();
        until(() -> page(coupons) != null);
    }

    /** Lets the page's delayed load start and its answer arrive (its loading bar closes). */
    private static void loaded() {
        // 1100 ms of app time moves past the page's delay of about a second, after which its
        // loading dialog closing marks the answer as bound.
        AppDriver.pass(Duration.ofMillis(1100));
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The page in view. */
    private static View page(Activity coupons) {
        for (Fragment f : ((CouponActivity) coupons).getSupportFragmentManager().getFragments()) {
            // The pager keeps neighbouring fragments alive with views, so only the user-visible
            // hint picks the one in view.
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The titles of the rows the page in view shows. */
    private static List<String> rows(Activity coupons) {
        List<String> titles = new ArrayList<>();
        // Every page has its own recyclerView, so the id is looked up under the page in view
        // rather than the whole window.
        RecyclerView list = page(coupons).findViewById(id(coupons, "recyclerView"));
        for (int i = 0; i < list.getChildCount(); i++) {
            // getChildCount counts only laid-out rows, which on this screen size covers the few
            // coupons the tests create.
            titles.add(text(list.getChildAt(i), "ctvTitle"));
        }
        return titles;
    }

    private static View onlyRow(Activity coupons) {
        until(() -> page(coupons) != null && rows(coupons).size() == 1);
        return ((RecyclerView) page(coupons).findViewById(id(coupons, "recyclerView"))).getChildAt(0);
    }

    /** Waits for the network and lets the app's clock run so the screen lays out. */
    private static void until(BooleanSupplier condition) {
        // Each poll first moves the app's clock 100 ms; the whole wait is bounded by
        // AppDriver.waitFor's 10 s real-time limit.
        AppDriver.waitFor(() -> {
            AppDriver.pass(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Calls the server's user API as the signed-in user. */
    private static JsonObject api(String name, String... params) {
        // Credentials come from Prefs, so they match whatever signInSeedUser stored for the app.
        return post("Userapiv1/ssyymcddUFopjn/" + name, "user_id=" + Prefs.getString("userid", "") + "&login_key=" + Prefs.getString("token", "") + "&lang=en", params);
    }

    /** The shop's side: its order status update. */
    private static JsonObject vendor(String... params) {
        return post("vendor/updateOrderStatus", "lang=en", params);
    }

    /**
     * Builds the form by joining raw parameters with '&' and no URL encoding: ("lang=en",
     * "order_id=7", "vendor_id=101") gives "lang=en&order_id=7&vendor_id=101".
     */
    private static JsonObject post(String path, String first, String... params) {
        StringBuilder body = new StringBuilder(first);
        for (String p : params) {
            body.append('&').append(p);
        }
        JsonObject answer = AppDriver.post(path, body.toString());
        // The whole answer is the failure message, so a non-200 status shows what the server said.
        assertEquals(answer.toString(), 200, answer.get("status").getAsInt());
        return answer;
    }
}
