// Stand-in for the app's server: cart, promo codes, payment requests and refunds, orders,
// claimed coupons, order tracking and notifications.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.arr;
import static server.Store.fail;
import static server.Store.money;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.ok;
import static server.Store.str;
import static server.StubServer.Access.OPEN;
import static server.StubServer.Access.USER;

/**
 * Orders: the cart (one shop, one kind, one delivery option) becomes an unpaid order through the
 * Alipay or WeChat Pay request, and a paid one only when Alipay's notice (its notify_url) reports
 * the payment; userOrderPaymentConfirm from the app can report a failure, not settle a payment.
 * A free coupon becomes a paid COUPON order when claimed. Status changes notify the user.
 */
final class Orders {
    /** Statuses in which the user may still cancel (a paid order is then refunded). */
    private static final List<String> CANCELLABLE = Arrays.asList("PENDING", "FAILED", "PROCESSING", "PREPARING");
    private static final List<String> PAID_WORDS = Arrays.asList("SUCCESS", "PAID", "TRUE", "1", "9000", "TRADE_SUCCESS");

    private final Store store;
    private final Catalog catalog;

    Orders(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void routes(StubServer s) {
        s.api("addToCart", USER, this::addToCart);
        s.api("getCartItems", USER, r -> cartView(r.user, r));
        s.api("changeQuantityOfCartItem", USER, this::changeQuantity);
        s.api("getPromocodeList", USER, this::promocodes);
        s.root("alipay", OPEN, r -> payRequest(r, "ALIPAY"));
        s.root("wxpay_request", OPEN, r -> payRequest(r, "WECHAT"));
        s.root("alipay_notify", OPEN, this::alipayNotify);
        s.api("userOrderPaymentConfirm", USER, this::confirmPayment);
        s.api("placeOrder", USER, this::placeOrder);
        s.api("cancelOrder", USER, this::cancelOrder);
        s.root("AliPayPlaceRefund", OPEN, r -> refundRequest(r, "ALIPAY"));
        s.root("wechat_refund", OPEN, r -> refundRequest(r, "WECHAT"));
        s.api("getOrderList", USER, this::orderList);
        s.api("getOrderDetails", USER, this::orderDetails);
        s.api("trackOrder", USER, this::track);
        s.root("vendor/updateOrderStatus", OPEN, this::vendorStatus);
        s.api("claimFreeCouponCode", USER, this::claim);
        s.api("myCoupons", USER, this::myCoupons);
        s.api("getUserNotifications", USER, r -> notifications(r.user));
        s.api("markAsAllReadNotifications", USER, this::markAllRead);
    }

    // ---- cart ---------------------------------------------------------------------------------

    /** Unit price of a cart or order line before discount: the item plus its add-ons. */
    private static double[] unitPrices(JsonObject item, List<String> addonIds) {
        double price = num(item, "item_price"), sale = num(item, "item_discount_price");
        for (JsonElement e : arr(item, "addons")) {
            JsonObject a = e.getAsJsonObject();
            if (addonIds.contains(str(a, "id"))) {
                price += num(a, "product_price");
                sale += num(a, "deal_price");
            }
        }
        return new double[]{price, sale};
    }

    private static List<JsonObject> lines(JsonObject owner, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(owner, key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Totals of the lines: items, net, saving, delivery charge, payable. */
    private Map<String, String> totals(List<JsonObject> lines, String deliveryType, String vendorId) {
        double net = 0, sale = 0;
        int count = 0;
        for (JsonObject line : lines) {
            double[] unit = unitPrices(store.item(str(line, "item_id")), Store.strings(line, "addon_ids"));
            int q = (int) num(line, "quantity");
            count += q;
            net += unit[0] * q;
            sale += unit[1] * q;
        }
        double charge = deliveryType.equals("DELIVERY") ? num(store.shop(vendorId), "delivery_charges") : 0;
        Map<String, String> t = new LinkedHashMap<>();
        t.put("total_items", String.valueOf(count));
        t.put("net_amount", money(net));
        t.put("total_saving", money(net - sale));
        t.put("delivery_charges", money(charge));
        t.put("payable_amount", money(sale + charge));
        return t;
    }

    private JsonObject addToCart(Req r) {
        JsonObject item = store.item(r.s("item_id"));
        if (item == null) {
            return fail(404, "This item is no longer available");
        }
        JsonObject shop = store.shop(str(item, "vendor_id"));
        if (!Store.isOpen(shop)) {
            return fail(400, "The shop is closed now");
        }
        boolean product = str(item, "type").equals("PRODUCT");
        String delivery = product && r.s("delivery_type").equalsIgnoreCase("delivery") ? "DELIVERY" : "PICKUP";
        if (delivery.equals("DELIVERY") && !str(item, "delivery_status").equals("1")) {
            return fail(400, "This item can't be delivered");
        }
        int quantity = Math.max(1, r.integer("quantity", 1));
        List<String> addons = r.ids("addon_ids");
        List<JsonObject> cart = lines(r.user, "cart");
        if (!cart.isEmpty()) {
            JsonObject first = cart.get(0);
            if (!str(first, "vendor_id").equals(str(item, "vendor_id")) || !str(first, "item_type").equals(str(item, "type"))
                    || (product && !str(first, "delivery_type").equals(delivery))) {
                r.user.add("cart", new JsonArray());
                cart.clear();
            }
        }
        JsonObject line = null;
        for (JsonObject l : cart) {
            if (str(l, "item_id").equals(str(item, "item_id")) && Store.strings(l, "addon_ids").equals(addons)) {
                line = l;
            }
        }
        if (line == null) {
            line = obj("cart_id", nextId("cart", "cart_id"), "item_id", str(item, "item_id"), "item_type", str(item, "type"),
                    "vendor_id", str(item, "vendor_id"), "delivery_type", delivery, "quantity", 0, "addon_ids", addons);
            arr(r.user, "cart").add(line);
        }
        line.addProperty("quantity", (int) num(line, "quantity") + quantity);
        Map<String, String> t = totals(lines(r.user, "cart"), delivery, str(item, "vendor_id"));
        return ok("Added to your cart", "total", Integer.parseInt(t.get("total_items")), "payable_amount", t.get("payable_amount"));
    }

    /** The next number for a key of rows kept in the users (cart lines, addresses). */
    private String nextId(String list, String key) {
        long max = 0;
        for (JsonObject u : store.all("users")) {
            for (JsonObject l : lines(u, list)) {
                max = Math.max(max, (long) num(l, key));
            }
        }
        return String.valueOf(max + 1);
    }

    /** The cart as ServiceOffset: its lines, the saved addresses, totals and the shop's place. */
    private JsonObject cartView(JsonObject user, Req r) {
        List<JsonObject> cart = lines(user, "cart"), out = new ArrayList<>();
        String delivery = cart.isEmpty() ? "" : str(cart.get(0), "delivery_type");
        String vendor = cart.isEmpty() ? "" : str(cart.get(0), "vendor_id");
        for (JsonObject line : cart) {
            JsonObject item = store.item(str(line, "item_id"));
            double[] unit = unitPrices(item, Store.strings(line, "addon_ids"));
            JsonObject view = catalog.listItem(item, r);
            view.addProperty("cart_id", str(line, "cart_id"));
            view.addProperty("item_cart_quantity", str(line, "quantity"));
            view.addProperty("item_price", money(unit[0]));
            view.addProperty("item_discount_price", money(unit[1]));
            view.addProperty("item_deal_price", money(unit[0] <= 0 ? 0 : Math.round((unit[0] - unit[1]) * 100 / unit[0])));
            out.add(view);
        }
        List<JsonObject> addresses = new ArrayList<>();
        for (JsonObject a : lines(user, "addresses")) {
            addresses.add(Store.pick(a, "user_address_id", "address_name", "user_address"));
        }
        JsonObject shop = store.shop(vendor);
        JsonObject answer = ok(cart.isEmpty() ? "Your cart is empty" : "Cart", "product_coupon_list", out, "user_addresses", addresses,
                "delivery_type", delivery, "latitude", str(shop, "latitude"), "longitude", str(shop, "longitude"),
                "contact_number", str(shop, "contact_number"));
        totals(cart, delivery, vendor).forEach(answer::addProperty);
        return answer;
    }

    /** + or - one on a cart line (item_id carries the cart_id); below one removes the line. */
    private JsonObject changeQuantity(Req r) {
        JsonObject line = null;
        for (JsonObject l : lines(r.user, "cart")) {
            if (str(l, "cart_id").equals(r.s("item_id"))) {
                line = l;
            }
        }
        if (line == null) {
            return fail(404, "This item is no longer in your cart");
        }
        int q = (int) num(line, "quantity") + (r.s("flag").equalsIgnoreCase("sub") ? -1 : 1);
        if (q < 1) {
            arr(r.user, "cart").remove(line);
        } else {
            line.addProperty("quantity", q);
        }
        return cartView(r.user, r);
    }

    // ---- promo codes --------------------------------------------------------------------------

    private boolean promoUsed(JsonObject user, String promoId) {
        for (JsonObject o : store.all("orders")) {
            if (str(o, "user_id").equals(str(user, "user_id")) && str(o, "promocode_id").equals(promoId) && str(o, "payment_status").equals("PAID")) {
                return true;
            }
        }
        return false;
    }

    private JsonObject promocodes(Req r) {
        List<JsonObject> cart = lines(r.user, "cart");
        String vendor = r.has("vendor_id") ? r.s("vendor_id") : cart.isEmpty() ? "" : str(cart.get(0), "vendor_id");
        double payable = cart.isEmpty() ? 0 : Double.parseDouble(totals(cart, str(cart.get(0), "delivery_type"), vendor).get("payable_amount"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("promocodes", p -> str(p, "vendor_id").equals(vendor))) {
            JsonObject view = Store.pick(p, "vendor_id", "promocode_id", "promocode", "promocode_title", "discount_percent");
            view.addProperty("is_allowed", payable > 0 && payable >= num(p, "min_amount") ? "1" : "0");
            view.addProperty("is_already_used", promoUsed(r.user, str(p, "promocode_id")) ? "1" : "0");
            out.add(view);
        }
        return ok(out.isEmpty() ? "No promo codes for this shop" : "Promo codes", "promocodes", out);
    }

    // ---- payment ------------------------------------------------------------------------------

    /** An unpaid order from the cart lines; the cart stays until the payment is confirmed. */
    private JsonObject newOrder(JsonObject user, List<JsonObject> cart, String payment, String promoId, Req r) {
        String vendor = str(cart.get(0), "vendor_id"), delivery = str(cart.get(0), "delivery_type");
        Map<String, String> t = totals(cart, delivery, vendor);
        double payable = Double.parseDouble(t.get("payable_amount")), discount = 0;
        JsonObject promo = store.find("promocodes", "promocode_id", promoId);
        if (promo != null && str(promo, "vendor_id").equals(vendor) && payable >= num(promo, "min_amount") && !promoUsed(user, promoId)) {
            discount = payable * num(promo, "discount_percent") / 100;
        } else {
            promoId = "";
        }
        String id = store.nextId("orders", "order_id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject line : cart) {
            double[] unit = unitPrices(store.item(str(line, "item_id")), Store.strings(line, "addon_ids"));
            items.add(obj("item_id", str(line, "item_id"), "quantity", (int) num(line, "quantity"), "addon_ids", line.get("addon_ids"),
                    "unit_price", money(unit[0]), "unit_sale", money(unit[1]), "review_status", 0));
        }
        JsonObject order = obj("order_id", id, "order_number", "FD" + Store.now().replaceAll("\\D", "") + id,
                "transaction_id", String.format("FND%06d", Long.parseLong(id)), "user_id", str(user, "user_id"), "vendor_id", vendor,
                "order_type", str(cart.get(0), "item_type"), "order_service_type", delivery, "payment_type", payment,
                "payment_status", "UNPAID", "order_status", "PENDING", "items", items, "promocode_id", promoId,
                "promo_discount", money(discount), "payable_amount", money(payable - discount),
                "requested_amount", r.s("total_amount"), "otp_code", store.code(4), "order_time", Store.now(),
                "history", new ArrayList<>());
        t.forEach((k, v) -> {
            if (!k.equals("payable_amount")) {
                order.addProperty(k, v);
            }
        });
        store.table("orders").add(order);
        return order;
    }

    /** The Alipay / WeChat Pay request: makes the unpaid order and what the SDK needs to pay it. */
    private JsonObject payRequest(Req r, String method) {
        JsonObject user = store.user(r.s("user_id"));
        if (user == null || !r.has("user_id")) {
            return fail(401, "Your session has expired, please sign in again");
        }
        List<JsonObject> cart = lines(user, "cart");
        if (cart.isEmpty()) {
            return fail(400, "Your cart is empty");
        }
        JsonObject address = null;
        if (str(cart.get(0), "delivery_type").equals("DELIVERY")) {
            for (JsonObject a : lines(user, "addresses")) {
                if (str(a, "user_address_id").equals(r.s("user_address_id"))) {
                    address = a;
                }
            }
            if (address == null && r.has("user_address")) {
                address = obj("user_address_id", nextId("addresses", "user_address_id"), "address_name", r.s("address_name"),
                        "user_address", r.s("user_address"), "latitude", r.s("lattitude"), "longitude", r.s("longitude"));
                arr(user, "addresses").add(address);
            }
            if (address == null) {
                return fail(400, "Please add a delivery address");
            }
        }
        JsonObject order = newOrder(user, cart, method, r.s("promocode_id"), r);
        if (address != null) {
            order.addProperty("address_name", str(address, "address_name"));
            order.addProperty("user_address", str(address, "user_address"));
            order.addProperty("delivery_latitude", str(address, "latitude"));
            order.addProperty("delivery_longitude", str(address, "longitude"));
        }
        JsonObject data = obj("order_id", str(order, "order_id"), "transaction_id", str(order, "transaction_id"),
                "order_status", str(order, "order_status"), "order_type", str(order, "order_type"), "order_number", str(order, "order_number"));
        String amount = str(order, "payable_amount");
        if (method.equals("ALIPAY")) {
            String biz = "{\"out_trade_no\":\"" + str(order, "order_number") + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"" + str(store.shop(str(order, "vendor_id")), "shopname").replace("\"", "") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String info = "app_id=find-stub&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + URLEncoder.encode(store.base + "alipay_notify", StandardCharsets.UTF_8)
                    + "&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(Store.now(), StandardCharsets.UTF_8) + "&version=1.0";
            // Alipay reads sign_type RSA2 as an RSA signature over SHA-256, made with the
            // merchant's private key and sent in Base64. Here sign is only the hex SHA-256 digest
            // of the unsigned string, and app_id is a fixed text. So the string has the shape of
            // an Alipay app-pay order, but Alipay itself would not accept it.
            data.addProperty("response", info + "&sign=" + digest("SHA-256", info));
            return ok("Order created, waiting for payment", "data", data);
        }
        String prepay = "wx" + str(order, "order_number"), nonce = store.code(16), stamp = String.valueOf(System.currentTimeMillis() / 1000);
        data.addProperty("partnerid", "find-stub");
        data.addProperty("prepayid", prepay);
        data.addProperty("noncestr", nonce);
        data.addProperty("timestamp", stamp);
        // WeChat Pay's MD5 sign for an app payment also covers appid, and "&key=" plus the
        // merchant's API key is appended before hashing. This stub hashes only the five listed
        // fields, with no key, and partnerid is a fixed text. So the sign has the right form
        // (upper-case hex MD5), but WeChat Pay would not accept it.
        data.addProperty("sign", digest("MD5", "noncestr=" + nonce + "&package=Sign=WXPay&partnerid=find-stub&prepayid=" + prepay + "&timestamp=" + stamp).toUpperCase());
        return ok("Order created, waiting for payment", "data", data);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setStatus(JsonObject order, String status) {
        order.addProperty("order_status", status);
        arr(order, "history").add(obj("order_status", status, "time", Store.now()));
    }

    /** A paid order: the cart is emptied, the items count as sold, the user is told. */
    private void paid(JsonObject order) {
        order.addProperty("payment_status", "PAID");
        setStatus(order, "PROCESSING");
        JsonObject user = store.user(str(order, "user_id"));
        user.add("cart", new JsonArray());
        for (JsonObject line : lines(order, "items")) {
            JsonObject item = store.item(str(line, "item_id"));
            item.addProperty("sold", String.valueOf((long) num(item, "sold") + (long) num(line, "quantity")));
        }
        store.notify(order, "ORDER_PLACED", "Order placed", "Your order <b>" + str(order, "transaction_id") + "</b> is placed.");
    }

    /** The payment's outcome for an order the caller made: paid, or failed. */
    private JsonObject confirmPayment(Req r) {
        JsonObject order = ownOrder(r);
        if (order == null) {
            return fail(404, "No such order");
        }
        if (!str(order, "payment_status").equals("UNPAID")) {
            return fail(400, "This order's payment is already settled");
        }
        if (r.has("payment_method")) {
            order.addProperty("payment_type", r.s("payment_method").toUpperCase().contains("ALI") ? "ALIPAY" : "WECHAT");
        }
        if (PAID_WORDS.contains(r.s("payment_status").toUpperCase())) {
            return fail(402, "The payment service has not reported this payment");
        }
        order.addProperty("payment_status", "FAILED");
        setStatus(order, "FAILED");
        store.notify(order, "ORDER_FAILED", "Payment failed", "The payment of order <b>" + str(order, "transaction_id") + "</b> failed.");
        return ok("Payment failed", "order_id", str(order, "order_id"), "order_status", "FAILED", "type", str(order, "order_type"));
    }

    /** Alipay's notice that the trade of an order is paid in full (the app itself reports nothing). */
    private JsonObject alipayNotify(Req r) {
        JsonObject order = store.find("orders", "order_number", r.s("out_trade_no"));
        if (order == null || !str(order, "payment_type").equals("ALIPAY") || !str(order, "payment_status").equals("UNPAID")) {
            return fail(400, "No unpaid Alipay order " + r.s("out_trade_no"));
        }
        Double amount = r.num("total_amount");
        if (!Arrays.asList("TRADE_SUCCESS", "TRADE_FINISHED").contains(r.s("trade_status")) || amount == null
                || Math.abs(amount - num(order, "payable_amount")) > 0.005) {
            return fail(400, "The trade is not paid in full");
        }
        paid(order);
        return ok("success", "order_id", str(order, "order_id"));
    }

    /** An order of the listed cart items (all when none are listed); paid at once when free. */
    private JsonObject placeOrder(Req r) {
        List<String> ids = r.ids("item_ids");
        List<JsonObject> cart = new ArrayList<>();
        for (JsonObject line : lines(r.user, "cart")) {
            if (ids.isEmpty() || ids.contains(str(line, "item_id"))) {
                cart.add(line);
            }
        }
        if (cart.isEmpty()) {
            return fail(400, "Your cart is empty");
        }
        String method = r.s("payment_method").toUpperCase();
        JsonObject order = newOrder(r.user, cart, method.contains("ALI") ? "ALIPAY" : method.contains("WE") ? "WECHAT" : "FREE", "", r);
        if (num(order, "payable_amount") <= 0) {
            order.addProperty("payment_type", "FREE");
            paid(order);
        }
        return ok("Order placed", "order_id", str(order, "order_id"), "order_status", str(order, "order_status"),
                "type", str(order, "order_type"), "payable_amount", str(order, "payable_amount"));
    }

    // ---- cancel and refund --------------------------------------------------------------------

    private JsonObject ownOrder(Req r) {
        JsonObject order = store.order(r.s("order_id"));
        return order != null && str(order, "user_id").equals(str(r.user, "user_id")) ? order : null;
    }

    /** Cancels (free or unpaid) or refunds (paid) the order; null when done, else why not. */
    private String refund(JsonObject order, String method, Double amount) {
        String status = str(order, "order_status");
        if (status.equals("CANCELLED") || status.equals("REFUNDED")) {
            return status.equals("REFUNDED") ? "This order is already refunded" : "This order is already cancelled";
        }
        if (!CANCELLABLE.contains(status)) {
            return status.equals("COMPLETED") ? "A completed order can't be cancelled" : "This order is on its way and can't be cancelled";
        }
        if (!str(order, "payment_status").equals("PAID") || str(order, "payment_type").equals("FREE")) {
            setStatus(order, "CANCELLED");
            store.notify(order, "ORDER_CANCEL_REQUEST_ACCEPTED", "Order cancelled", "Your order <b>" + str(order, "transaction_id") + "</b> is cancelled.");
            return null;
        }
        if (method != null && !method.equals(str(order, "payment_type"))) {
            return "This order was paid with " + (str(order, "payment_type").equals("ALIPAY") ? "Alipay" : "WeChat Pay");
        }
        double paid = num(order, "payable_amount"), refund = amount == null ? paid : amount;
        if (refund <= 0 || refund > paid + 0.5) {
            return "The refund amount must be between 0 and " + money(paid);
        }
        order.addProperty("refund_amount", money(refund));
        setStatus(order, "REFUNDED");
        store.notify(order, "ORDER_REFUNDED", "Order refunded", "¥" + money(refund) + " of order <b>" + str(order, "transaction_id") + "</b> is refunded.");
        return null;
    }

    private JsonObject cancelOrder(Req r) {
        JsonObject order = ownOrder(r);
        if (order == null) {
            return fail(404, "No such order");
        }
        String why = refund(order, null, null);
        return why != null ? fail(400, why) : ok("Your order is cancelled", "order_id", str(order, "order_id"), "order_status", str(order, "order_status"));
    }

    /** Alipay's / WeChat Pay's refund of an order, found by its order number (or id). */
    private JsonObject refundRequest(Req r, String method) {
        String ref = r.s("order_number");
        JsonObject order = ref.isEmpty() ? null : store.find("orders", "order_number", ref);
        if (order == null && !ref.isEmpty()) {
            order = store.order(ref) != null ? store.order(ref) : store.find("orders", "transaction_id", ref);
        }
        String why = order == null ? "No such order" : refund(order, method, r.num("refund_amount"));
        if (why != null) {
            return obj("status", 403, "error", true, "message", why, "msg", why);
        }
        String done = str(order, "order_status").equals("REFUNDED") ? "Success" : "Order cancelled";
        JsonObject data = method.equals("ALIPAY") ? obj("alipay_trade_refund_response", obj("msg", done)) : obj("return_msg", done.equals("Success") ? "OK" : done);
        return obj("status", 200, "error", false, "message", done, "msg", done, "data", data);
    }

    // ---- lists and details --------------------------------------------------------------------

    private String itemsName(JsonObject order) {
        List<JsonObject> items = lines(order, "items");
        String first = items.isEmpty() ? "" : str(store.item(str(items.get(0), "item_id")), "item_name");
        return items.size() > 1 ? first + " +" + (items.size() - 1) : first;
    }

    private JsonObject orderList(Req r) {
        String type = r.s("list_type").toLowerCase(), key = r.s("keyword").toLowerCase();
        List<JsonObject> orders = store.where("orders", o -> {
            String st = str(o, "order_status");
            boolean tab = type.equals("completed") ? st.startsWith("COMPLETED") || st.equals("PARTIALLY_COMPLETED")
                    : type.equals("refunded") ? st.equals("REFUNDED") || st.equals("CANCELLED") : true;
            JsonObject shop = store.shop(str(o, "vendor_id"));
            boolean hit = key.isEmpty() || Catalog.matches(key, itemsName(o), str(shop, "shopname"), str(o, "transaction_id"));
            for (JsonObject line : lines(o, "items")) {
                hit |= Catalog.matches(key, str(store.item(str(line, "item_id")), "item_name"));
            }
            return str(o, "user_id").equals(str(r.user, "user_id")) && !str(o, "payment_status").equals("UNPAID") && tab && hit;
        });
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "order_time")).thenComparing(o -> Long.parseLong(str(o, "order_id"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Store.page(orders, r.page(), r.limit(20))) {
            List<JsonObject> items = lines(o, "items");
            out.add(obj("order_id", str(o, "order_id"), "transaction_id", str(o, "transaction_id"), "item_name", itemsName(o),
                    "item_image", items.isEmpty() ? "" : Catalog.featured(store.item(str(items.get(0), "item_id"))),
                    "shopname", str(store.shop(str(o, "vendor_id")), "shopname"), "total_amount", str(o, "payable_amount"),
                    "order_time", str(o, "order_time"), "order_type", str(o, "order_type"), "order_status", str(o, "order_status")));
        }
        return ok(out.isEmpty() ? "No orders found" : "Orders", "order_list", out);
    }

    private boolean refundAllowed(JsonObject order) {
        return CANCELLABLE.contains(str(order, "order_status")) && str(order, "payment_status").equals("PAID");
    }

    private JsonObject orderDetails(Req r) {
        JsonObject order = ownOrder(r);
        if (order == null) {
            return fail(404, "No such order");
        }
        JsonObject shop = store.shop(str(order, "vendor_id"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject line : lines(order, "items")) {
            JsonObject item = store.item(str(line, "item_id"));
            items.add(obj("item_id", str(item, "item_id"), "item_name", str(item, "item_name"), "type", str(item, "type"),
                    "coupon_type", str(item, "coupon_type"), "item_price", str(line, "unit_price"), "item_discounted_price", str(line, "unit_sale"),
                    "item_cart_quantity", str(line, "quantity"), "shop_address", str(shop, "shop_address"),
                    "distance", Store.km(Store.distance(r.position(), shop)), "item_featured_image", Catalog.featured(item),
                    "order_item_review_status", (int) num(line, "review_status")));
        }
        List<JsonObject> facilities = new ArrayList<>();
        for (JsonObject f : store.all("facilities")) {
            facilities.add(Store.pick(f, "id", "facility_text"));
        }
        return ok("Order", "order_id", str(order, "order_id"), "transaction_id", str(order, "transaction_id"),
                "order_time", str(order, "order_time"), "order_service_type", str(order, "order_service_type"),
                "otp_code", str(order, "otp_code"), "payment_type", str(order, "payment_type"),
                "is_refund_allowed", refundAllowed(order) ? "1" : "0", "total_items", str(order, "total_items"),
                "net_amount", str(order, "net_amount"), "total_saving", str(order, "total_saving"),
                "delivery_charges", str(order, "delivery_charges"), "payable_amount", str(order, "payable_amount"),
                "vendor_id", str(order, "vendor_id"), "shopname", str(shop, "shopname"), "contact_number", str(shop, "contact_number"),
                "vendor_latitude", str(shop, "latitude"), "vendor_longitude", str(shop, "longitude"),
                "product_coupon_list", items, "facilities_list", facilities);
    }

    /** Where the order is: its status (PROCESSING, PREPARING, DISPATCHED, ON_THE_WAY, COMPLETED...). */
    private JsonObject track(Req r) {
        JsonObject order = ownOrder(r);
        return order == null ? fail(404, "No such order") : ok("Tracking", "order_status", str(order, "order_status"));
    }

    /** The shop's side (its own app, not part of this one): moves a paid order on. */
    private JsonObject vendorStatus(Req r) {
        JsonObject order = store.order(r.s("order_id"));
        String status = r.s("order_status").toUpperCase();
        if (order == null || !str(order, "vendor_id").equals(r.s("vendor_id"))) {
            return fail(404, "No such order of this shop");
        }
        if (!Arrays.asList("PREPARING", "DISPATCHED", "ON_THE_WAY", "COMPLETED").contains(status)) {
            return fail(400, "Unknown order status");
        }
        String now = str(order, "order_status");
        if (!str(order, "payment_status").equals("PAID") || !(CANCELLABLE.contains(now) || now.equals("DISPATCHED") || now.equals("ON_THE_WAY"))) {
            return fail(400, "This order can't change any more");
        }
        setStatus(order, status);
        return ok("Order status changed", "order_id", str(order, "order_id"), "order_status", status, "type", str(order, "order_type"));
    }

    // ---- coupons ------------------------------------------------------------------------------

    /** The user's live order of the coupon (claimed or bought, not cancelled), or null. */
    static JsonObject holding(Store store, JsonObject user, String itemId) {
        for (JsonObject o : store.all("orders")) {
            String st = str(o, "order_status");
            if (str(o, "user_id").equals(str(user, "user_id")) && str(o, "payment_status").equals("PAID")
                    && !st.equals("CANCELLED") && !st.equals("REFUNDED")) {
                for (JsonObject line : lines(o, "items")) {
                    if (str(line, "item_id").equals(itemId)) {
                        return o;
                    }
                }
            }
        }
        return null;
    }

    /** A free coupon claimed: a paid COUPON order of nothing to pay. */
    private JsonObject claim(Req r) {
        JsonObject item = store.item(r.s("coupon_id"));
        if (item == null || !str(item, "type").equals("COUPON") || (r.has("vendor_id") && !str(item, "vendor_id").equals(r.s("vendor_id")))) {
            return fail(404, "No such coupon");
        }
        if (!str(item, "coupon_type").equals("FREE")) {
            return fail(400, "This coupon is not free");
        }
        if (Catalog.expired(item)) {
            return fail(400, "This coupon has expired");
        }
        if (holding(store, r.user, str(item, "item_id")) != null) {
            return fail(400, "You have already claimed this coupon");
        }
        List<JsonObject> line = new ArrayList<>();
        line.add(obj("item_id", str(item, "item_id"), "item_type", "COUPON", "vendor_id", str(item, "vendor_id"),
                "delivery_type", "PICKUP", "quantity", 1, "addon_ids", new ArrayList<>()));
        JsonObject order = newOrder(r.user, line, "FREE", "", r);
        order.addProperty("payment_status", "PAID");
        setStatus(order, "PROCESSING");
        item.addProperty("sold", String.valueOf((long) num(item, "sold") + 1));
        store.notify(order, "ORDER_PLACED", "Coupon claimed", "You claimed <b>" + str(item, "item_name") + "</b>.");
        return ok("Coupon claimed", "order_id", str(order, "order_id"), "order_status", str(order, "order_status"), "type", "COUPON");
    }

    /** The coupon's state for the list: ACTIVE, USED, EXPIRED, CANCELLED or REFUNDED. */
    private static String couponState(JsonObject order, JsonObject item) {
        String st = str(order, "order_status");
        if (st.equals("CANCELLED") || st.equals("REFUNDED")) {
            return st;
        }
        if (st.startsWith("COMPLETED")) {
            return "USED";
        }
        long validUntil = Store.time(str(order, "order_time")) + (long) num(item, "valid_days") * 86_400_000L;
        return Catalog.expired(item) || (num(item, "valid_days") > 0 && validUntil < System.currentTimeMillis()) ? "EXPIRED" : "ACTIVE";
    }

    /**
     * Coupons claimed or bought, each with its order's status (the row hands it to the order page);
     * list_type all, active/unused, used, expired, free, paid...
     */
    private JsonObject myCoupons(Req r) {
        String type = r.s("list_type").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> orders = store.where("orders", o -> str(o, "user_id").equals(str(r.user, "user_id"))
                && str(o, "order_type").equals("COUPON") && str(o, "payment_status").equals("PAID"));
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "order_time")).reversed());
        for (JsonObject o : orders) {
            for (JsonObject line : lines(o, "items")) {
                JsonObject item = store.item(str(line, "item_id"));
                String state = couponState(o, item);
                boolean show;
                switch (type) {
                    case "active": case "unused": case "valid": case "available": case "current": case "upcoming":
                        show = state.equals("ACTIVE");
                        break;
                    case "used": case "redeemed": case "completed":
                        show = state.equals("USED");
                        break;
                    case "expired":
                        show = state.equals("EXPIRED");
                        break;
                    case "cancelled": case "refunded":
                        show = state.equals("CANCELLED") || state.equals("REFUNDED");
                        break;
                    case "free": case "paid":
                        show = str(item, "coupon_type").equalsIgnoreCase(type);
                        break;
                    default:
                        show = true;
                }
                if (show) {
                    out.add(obj("order_id", str(o, "order_id"), "item_id", str(item, "item_id"), "vendor_id", str(o, "vendor_id"),
                            "type", "COUPON", "coupon_type", str(item, "coupon_type"), "item_name", str(item, "item_name"),
                            "item_featured_image", Catalog.featured(item), "shopname", str(store.shop(str(o, "vendor_id")), "shopname"),
                            "item_price", str(line, "unit_price"), "item_discounted_price", str(line, "unit_sale"),
                            "valid_days", str(item, "valid_days"), "order_status", str(o, "order_status")));
                }
            }
        }
        return ok(out.isEmpty() ? "No coupons" : "Coupons", "my_coupons", out);
    }

    // ---- notifications ------------------------------------------------------------------------

    /** The user's notifications, newest first, as "Recent" (unread or last day) and "Earlier" groups. */
    private JsonObject notifications(JsonObject user) {
        List<JsonObject> mine = store.where("notifications", n -> str(n, "user_id").equals(str(user, "user_id")));
        mine.sort(Comparator.comparing((JsonObject n) -> str(n, "notification_time")).thenComparing(n -> Long.parseLong(str(n, "notification_id"))).reversed());
        List<JsonObject> recent = new ArrayList<>(), earlier = new ArrayList<>();
        long dayAgo = System.currentTimeMillis() - 86_400_000L;
        for (JsonObject n : mine) {
            JsonObject order = store.order(str(n, "order_id"));
            JsonObject view = Store.pick(n, "title", "message", "notification_time", "is_read", "tag", "order_id", "order_status", "order_type");
            if (order != null) {
                view.addProperty("order_status", str(order, "order_status"));
            }
            (Store.time(str(n, "notification_time")) >= dayAgo || str(n, "is_read").equals("0") ? recent : earlier).add(view);
        }
        List<JsonObject> groups = new ArrayList<>();
        if (!recent.isEmpty()) {
            groups.add(obj("name", "Recent", "notification_list", recent));
        }
        if (!earlier.isEmpty()) {
            groups.add(obj("name", "Earlier", "notification_list", earlier));
        }
        return ok(groups.isEmpty() ? "No notifications" : "Notifications", "notifications", groups);
    }

    private JsonObject markAllRead(Req r) {
        for (JsonObject n : store.where("notifications", n -> str(n, "user_id").equals(str(r.user, "user_id")))) {
            n.addProperty("is_read", "1");
        }
        return notifications(r.user);
    }
}
