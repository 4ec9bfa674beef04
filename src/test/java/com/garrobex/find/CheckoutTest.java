/*
 * Drives the checkout screens against a stub server that each test starts fresh, with the seed
 * user signed in. Each test reaches a cart through buy, clicks views by their id names, and
 * compares what the screens show with what the server's user API returns through api and order.
 * The payment outcome comes from the static PayTask.resultForTests. It outlives a single test, so
 * tearDown puts it back to unpaid. After a payment request, the order id is read from the static
 * OrderReviewActivity.ORDER_ID, so a test copies it before it starts another payment.
 */
package com.garrobex.find;

import static com.garrobex.find.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.garrobex.find.activity.ChooseAddressActivity;
import com.garrobex.find.activity.OrderReviewActivity;
import com.garrobex.find.activity.PaymentSuccessActivity;
import com.garrobex.find.activity.PromocodeActivity;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.activity.TrackOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StubServer;

/**
 * Checkout: the cart from an item's buy button, its quantities, the delivery address, a shop's
 * promo code, and paying with Alipay or WeChat Pay (the billing answers unpaid unless the test
 * sets the payment to paid).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Assigned to PayTask.resultForTests so that a payment reads as paid. Any test that leaves the
     * field alone gets the unpaid answer.
     */
    private static final String PAID = "resultStatus={9000};memo={};result={}";

    private StubServer server;

    @Before
    public void setUp() {
        // Each test gets its own stub server, so carts, orders and addresses created by one test
        // never carry into the next.
        server = AppDriver.startServer();
        AppDriver.signInSeedUser("en");
    }

    @After
    public void tearDown() {
        // resultForTests is static and lives as long as the test process, so a test that set it to
        // PAID would otherwise make later tests pay successfully.
        PayTask.resultForTests = PayTask.UNPAID;
        server.stop();
    }

    @Test
    public void itemsAddedInAShopShowInTheCartWithTheServersTotals() {
        // Each buy opens its own cart screen. The second one lists both items only because the
        // cart is kept on the server and not in the screen.
        buy("1001", false);
        OrderReviewActivity cart = buy("1002", false);
        AppDriver.waitFor(() -> rows(cart).getChildCount() == 2);
        JsonObject server = api("getCartItems");
        assertEquals("Spicy beef hot pot set", text(rows(cart).getChildAt(0), "ctvName"));
        assertEquals("Mandarin duck pot for two", text(rows(cart).getChildAt(1), "ctvName"));
        assertEquals("Price (2 items)", text(cart, "ctvPriceTitle"));
        // Server amounts are strings; Double.parseDouble turns "196" into 196.0, which matches the
        // screen's "¥196.0" format. The lookup is scoped to the price title's parent so the price
        // beside that title is read.
        assertEquals("¥" + Double.parseDouble(server.get("net_amount").getAsString()), text((View) AppDriver.find(cart, "ctvPriceTitle").getParent(), "ctvPrice"));
        assertEquals("-¥" + Double.parseDouble(server.get("total_saving").getAsString()), text(cart, "ctvSavingPrice"));
        assertEquals("¥" + Double.parseDouble(server.get("payable_amount").getAsString()), text(cart, "ctvTotalPrice"));
        // Pins the combined payable amount for items 1001 and 1002 together.
        assertEquals("¥236.0", text(cart, "ctvTotalPrice"));
        // buy was called with delivery false, so the cart keeps pickup.
        assertEquals("PICKUP", text(cart, "ctvDelivery"));
    }

    @Test
    public void changingAQuantityChangesTheTotal() {
        OrderReviewActivity cart = buy("1001", false);
        rows(cart).getChildAt(0).findViewById(id(cart, "iv_plus")).performClick();
        // Item 1001 alone is payable at 98, so one press of plus gives 2 × 98 = 196. The wait is
        // needed because the total changes only after the server answers.
        AppDriver.waitFor(() -> text(cart, "ctvTotalPrice").equals("¥196.0"));
        assertEquals("2", text(rows(cart).getChildAt(0), "ctvQuantity"));
        assertEquals("Price (2 items)", text(cart, "ctvPriceTitle"));
        assertEquals("196", api("getCartItems").get("payable_amount").getAsString());
    }

    @Test
    public void takingAQuantityBelowOneRemovesTheItem() {
        OrderReviewActivity cart = buy("1001", false);
        // The item starts at quantity 1, so minus takes it to 0, which removes the row.
        rows(cart).getChildAt(0).findViewById(id(cart, "ivMinus")).performClick();
        AppDriver.waitFor(() -> text(cart, "ctvTotalPrice").equals("¥0.0"));
        assertEquals(0, rows(cart).getAdapter().getItemCount());
        assertEquals(0, api("getCartItems").getAsJsonArray("product_coupon_list").size());
        AppDriver.click(cart, "ctvPayment");
        // With nothing in the cart, pressing pay opens no next screen.
        assertNull(AppDriver.next(cart));
    }

    @Test
    public void aPromoCodeLowersThePayableAmount() {
        OrderReviewActivity cart = buy("1001", false);
        AppDriver.click(cart, "ctvApplyCoupon");
        Activity promos = AppDriver.next(cart);
        assertTrue(promos instanceof PromocodeActivity);
        RecyclerView list = (RecyclerView) AppDriver.find(promos, "recyclerView");
        AppDriver.waitFor(() -> list.getChildCount() == 1);
        assertEquals("HOTPOT10", text(list.getChildAt(0), "ctvPromocode"));
        list.getChildAt(0).findViewById(id(promos, "ctvApply")).performClick();
        assertTrue(promos.isFinishing());
        // Robolectric does not hand a finished screen's result back by itself. This passes the
        // promo screen's result code and intent to the cart as if it had returned.
        shadowOf(cart).receiveResult(promos.getIntent(), shadowOf(promos).getResultCode(), shadowOf(promos).getResultIntent());
        // 98 for the item less the 10 off from HOTPOT10 gives ¥88.0.
        AppDriver.waitFor(() -> text(cart, "ctvTotalPrice").equals("¥88.0"));
        assertEquals("Applied coupon (HOTPOT10)", text(cart, "ctvCouponTitle"));
        assertEquals("-¥10.0", text(cart, "ctvCouponPrice"));

        // the order the payment request makes is charged the same lowered amount
        AppDriver.click(cart, "ctvPayment");
        // The edit field gets text only once the order request has been answered. Waiting on it
        // ensures ORDER_ID holds this order before it is read.
        AppDriver.waitFor(() -> !text(cart, "edit").isEmpty());
        assertEquals("88.2", order(OrderReviewActivity.ORDER_ID).get("payable_amount").getAsString());
    }

    @Test
    public void payingWithTheBillingLeftUnpaidPlacesNothingAsPaid() {
        OrderReviewActivity cart = buy("1001", false);
        AppDriver.click(cart, "ctvPayment");
        AppDriver.waitFor(() -> !text(cart, "edit").isEmpty());
        // ORDER_ID is overwritten by the next payment request, so the Alipay order's id is kept
        // here.
        String alipayOrder = OrderReviewActivity.ORDER_ID;
        settle();

        AppDriver.click(cart, "weChatPay");
        AppDriver.click(cart, "ctvPayment");
        // The WeChat order is only known to exist once ORDER_ID differs from the Alipay one.
        AppDriver.waitFor(() -> !alipayOrder.equals(OrderReviewActivity.ORDER_ID));
        String wechatOrder = OrderReviewActivity.ORDER_ID;
        settle();

        assertNull(AppDriver.next(cart));
        assertEquals(1, rows(cart).getAdapter().getItemCount());
        // Both orders exist on the server (status 200) but stay out of the order list below, and
        // the cart item is still there.
        assertEquals(200, order(alipayOrder).get("status").getAsInt());
        assertEquals(200, order(wechatOrder).get("status").getAsInt());
        JsonArray orders = api("getOrderList", "list_type=all").getAsJsonArray("order_list");
        for (JsonElement o : orders) {
            String id = o.getAsJsonObject().get("order_id").getAsString();
            assertFalse(id.equals(alipayOrder) || id.equals(wechatOrder));
        }
        // An unpaid order leaves the cart's one item in place.
        assertEquals(1, api("getCartItems").getAsJsonArray("product_coupon_list").size());
    }

    @Test
    public void withThePaymentSetToPaidTheResultScreenShowsThatOrder() {
        PayTask.resultForTests = PAID;
        OrderReviewActivity cart = buy("1001", false);
        AppDriver.click(cart, "ctvPayment");
        // A one-element array lets the lambda store the screen it found, since a lambda cannot
        // assign a local variable.
        Activity[] result = new Activity[1];
        AppDriver.waitFor(() -> (result[0] = AppDriver.next(cart)) != null);
        assertTrue(result[0] instanceof PaymentSuccessActivity);
        JsonObject order = order(OrderReviewActivity.ORDER_ID);
        assertEquals("Payment complete", text(result[0], "ctvStatus"));
        assertEquals("¥98.0", text(result[0], "ctvPrice"));
        assertTrue(text(result[0], "ctvId").endsWith(order.get("transaction_id").getAsString()));
        assertEquals("ALIPAY", order.get("payment_type").getAsString());
        // The newest order heads the order list, so the paid order is the first entry.
        assertEquals(order.get("order_id"), api("getOrderList", "list_type=all").getAsJsonArray("order_list").get(0).getAsJsonObject().get("order_id"));
        // A paid order empties the cart on the server.
        assertEquals(0, api("getCartItems").getAsJsonArray("product_coupon_list").size());
    }

    @Test
    public void aDeliveryOrderAsksForAnAddressThenPaidShowsTheOrderPlacedDialog() {
        OrderReviewActivity cart = buy("1001", true);
        assertEquals("DELIVERY", text(cart, "ctvDelivery"));
        AppDriver.click(cart, "ctvPayment");
        // For delivery with no address chosen yet, pay opens the address chooser instead of making
        // an order.
        Activity chooser = AppDriver.next(cart);
        assertTrue(chooser instanceof ChooseAddressActivity);
        // No order has been made yet, so the edit field is still empty.
        assertTrue(text(cart, "edit").isEmpty());

        RecyclerView saved = (RecyclerView) AppDriver.find(chooser, "rcvAddress");
        AppDriver.waitFor(() -> saved.getChildCount() > 0);
        saved.getChildAt(0).performClick();
        assertTrue(chooser.isFinishing());
        // The cart rereads the chosen address when it resumes; Robolectric does not resume it on
        // its own after the chooser finishes.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cart);
        assertEquals("Home\n12 Dongcheng Rd, Beijing", text(cart, "address"));

        PayTask.resultForTests = PAID;
        AppDriver.click(cart, "ctvPayment");
        // Paying a delivery order shows a dialog instead of opening a result screen, so the wait
        // is on the latest dialog being visible.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        JsonObject order = order(OrderReviewActivity.ORDER_ID);
        assertEquals("DELIVERY", order.get("order_service_type").getAsString());
        // The same item as pickup is payable at 98; as a delivery order it comes to 104.
        assertEquals("104", order.get("payable_amount").getAsString());
        Dialog placed = ShadowDialog.getLatestDialog();
        placed.findViewById(id(cart, "ctvTrack")).performClick();
        Activity track = AppDriver.next(cart);
        assertTrue(track instanceof TrackOrderActivity);
        // The track button hands the paid order's id to the tracking screen.
        assertEquals(order.get("order_id").getAsString(), track.getIntent().getStringExtra("ORDER_ID"));
    }

    @Test
    public void aTypedAddressIsSentWithTheOrderAndSaved() {
        OrderReviewActivity cart = buy("1001", true);
        // A second load of the cart (after the quantity change) is part of what the duplicate
        // check below covers.
        rows(cart).getChildAt(0).findViewById(id(cart, "iv_plus")).performClick();
        AppDriver.waitFor(() -> text(cart, "ctvPriceTitle").equals("Price (2 items)"));
        // the cart loaded twice and the chooser opened twice still list each saved address once
        AppDriver.click(cart, "ctvPayment");
        // Closes the first chooser with back so the second press of pay opens it again.
        AppDriver.next(cart).onBackPressed();
        AppDriver.click(cart, "ctvPayment");
        Activity chooser = AppDriver.next(cart);
        // Two saved addresses, each listed once, after two cart loads and two chooser openings.
        assertEquals(2, ((RecyclerView) AppDriver.find(chooser, "rcvAddress")).getAdapter().getItemCount());
        AppDriver.click(chooser, "ctvDone");
        // Done with both fields blank is refused and the chooser stays open.
        assertFalse(chooser.isFinishing());
        AppDriver.type(chooser, "cetAddressTitle", "Gym");
        AppDriver.type(chooser, "cetAddress", "5 Workers Stadium Rd, Beijing");
        AppDriver.click(chooser, "ctvDone");
        assertTrue(chooser.isFinishing());
        // As in the pickup-to-delivery test, the cart takes the chosen address only when it
        // resumes.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cart);
        assertEquals("Gym\n5 Workers Stadium Rd, Beijing", text(cart, "address"));

        AppDriver.click(cart, "ctvPayment");
        AppDriver.waitFor(() -> !text(cart, "edit").isEmpty());
        JsonArray addresses = api("getCartItems").getAsJsonArray("user_addresses");
        // The typed address is appended, so it is the last entry in the user's saved addresses.
        assertEquals("5 Workers Stadium Rd, Beijing", addresses.get(addresses.size() - 1).getAsJsonObject().get("user_address").getAsString());
    }

    /** The item's page, as the home list opens it: pickup or delivery, then Buy, which opens the cart. */
    private static OrderReviewActivity buy(String itemId, boolean delivery) {
        // Opens the item page with the same extras the home list sends. Every item here belongs to
        // shop 101.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailsActivity.class);
        intent.putExtra("ITEM_ID", itemId);
        intent.putExtra("TYPE", "PRODUCT");
        intent.putExtra("VENDOR_ID", "101");
        Activity item = AppDriver.start(intent);
        // Waits for the title so the item's details have loaded before the buttons are used.
        AppDriver.waitFor(() -> !text(item, "ctvTitle").isEmpty());
        if (delivery) {
            AppDriver.click(item, "cbDelivery");
        }
        AppDriver.click(item, "ctvBuy");
        Activity[] next = new Activity[1];
        // Buy may open the cart only after a server round trip, so the next screen is polled for
        // and stored in the one-element array.
        AppDriver.waitFor(() -> (next[0] = AppDriver.next(item)) != null);
        OrderReviewActivity cart = (OrderReviewActivity) next[0];
        // Returns only once the cart has drawn at least one row, so callers can read rows straight
        // away.
        AppDriver.waitFor(() -> rows(cart).getChildCount() > 0);
        return cart;
    }

    /** Lets the payment's own thread answer and the app handle its answer. */
    private static void settle() {
        // Each round lets 100 ms pass for the app and sleeps 50 ms of real time: ten rounds in
        // all. The real sleep gives the payment's own thread time to run, and the app's pass
        // handles whatever it posted back.
        for (int i = 0; i < 10; i++) {
            AppDriver.pass(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private static RecyclerView rows(Activity cart) {
        return (RecyclerView) AppDriver.find(cart, "rcvCartItem");
    }

    private static int id(Activity activity, String name) {
        // Resolves an id by its resource name in the screen's own package.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static JsonObject order(String orderId) {
        return api("getOrderDetails", "order_id=" + orderId);
    }

    /** Calls the server's user API as user 1. */
    private static JsonObject api(String name, String... params) {
        // Every call carries user 1's session fields. Extra params are appended as given, without
        // encoding, so callers pass them already form-encoded.
        StringBuilder body = new StringBuilder("user_id=1&login_key=seed-key-user-1&lang=en");
        for (String p : params) {
            body.append('&').append(p);
        }
        return AppDriver.post("Userapiv1/ssyymcddUFopjn/" + name, body.toString());
    }
}
