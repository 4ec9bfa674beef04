// Stand-in for the app's server: shop lists (delivery, trending) and the shop page.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Store.arr;
import static server.Store.fail;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.ok;
import static server.Store.str;
import static server.StubServer.Access.GUEST;

/**
 * Shops (vendors, keyed by user_id): delivery list with its filters, trending shops, and one
 * shop's page with its products for a tab (pickup, delivery, coupon, service).
 */
final class Shops {
    private final Store store;
    private final Catalog catalog;

    Shops(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    void routes(StubServer s) {
        s.api("getNewRestaurants", GUEST, this::deliveryShops);
        s.api("getalltrendingStore", GUEST, this::trendingShops);
        s.api("getTrendingDetail", GUEST, this::shopPage);
    }

    private String rating(JsonObject shop) {
        return Store.rating(store.reviews(null, str(shop, "user_id")));
    }

    private long sold(JsonObject shop) {
        long sold = 0;
        for (JsonObject i : store.where("items", x -> str(x, "vendor_id").equals(str(shop, "user_id")))) {
            sold += (long) num(i, "sold");
        }
        return sold;
    }

    private double cheapest(JsonObject shop) {
        double min = Double.MAX_VALUE;
        for (JsonObject i : store.where("items", x -> str(x, "vendor_id").equals(str(shop, "user_id")))) {
            min = Math.min(min, num(i, "item_discount_price"));
        }
        return min;
    }

    /** Whether the shop passes the filters both lists share: city, rating, open now, distance. */
    private boolean passes(JsonObject shop, Req r, String ratingField) {
        Double minRating = r.num(ratingField), within = r.num("distance");
        double d = Store.distance(r.position(), shop);
        return Catalog.inCity(shop, r)
                && (minRating == null || Double.parseDouble(rating(shop)) >= minRating)
                && (!r.s("open_now").equals("1") || Store.isOpen(shop))
                && (within == null || within <= 0 || d < 0 || d <= within);
    }

    private JsonObject deliveryShops(Req r) {
        String sub = r.s("sub_category_id");
        boolean delivery = !r.s("type").equalsIgnoreCase("pickup");
        Double min = r.num("min_price"), max = r.num("max_price");
        List<String> cuisines = r.ids("cuisines");
        List<JsonObject> shops = store.where("shops", shop -> {
            if (delivery ? !str(shop, "delivery").equals("1") : !str(shop, "pickup").equals("1")) {
                return false;
            }
            if (!sub.isEmpty() && !sub.equalsIgnoreCase("delivery") && !Store.contains(arr(shop, "sub_category_ids"), sub)) {
                return false;
            }
            boolean cuisine = cuisines.isEmpty();
            for (String c : cuisines) {
                cuisine |= Store.contains(arr(shop, "cuisine_ids"), c);
            }
            double cheapest = cheapest(shop);
            return cuisine && passes(shop, r, "filter_rating")
                    && (min == null || cheapest >= min) && (max == null || max <= 0 || cheapest <= max);
        });
        double[] at = r.position();
        String sort = r.s("sort_by_price").toLowerCase();
        if (r.s("sort_by_nearest").equals("1") && at != null) {
            shops.sort(Comparator.comparingDouble(s -> Store.distance(at, s)));
        } else if (sort.startsWith("low")) {
            shops.sort(Comparator.comparingDouble(this::cheapest));
        } else if (sort.startsWith("high")) {
            shops.sort(Comparator.comparingDouble(s -> -cheapest(s)));
        } else if (r.s("sort_by_most_popular").equals("1")) {
            shops.sort(Comparator.comparingLong(s -> -sold(s)));
        }
        List<JsonObject> list = new ArrayList<>(), trending = new ArrayList<>();
        for (JsonObject shop : Store.page(shops, r.page(), r.limit(30))) {
            list.add(obj("user_id", str(shop, "user_id"), "shopname", str(shop, "shopname"), "shop_address", str(shop, "shop_address"),
                    "tag_name", str(shop, "tag_name"), "distance", Store.km(Store.distance(at, shop)),
                    "vendor_estimated_delivery_time", str(shop, "estimated_delivery_time"), "total_sold_items", String.valueOf(sold(shop)),
                    "rate_count", String.valueOf(store.reviews(null, str(shop, "user_id")).size()), "rating", rating(shop),
                    "profile_image", str(shop, "profile_image")));
        }
        for (JsonObject shop : shops) {
            if (str(shop, "is_trending").equals("1")) {
                trending.add(obj("user_id", str(shop, "user_id"), "shopname", str(shop, "shopname"), "tag_name", str(shop, "tag_name"),
                        "rating", rating(shop), "profile_image", str(shop, "profile_image")));
            }
        }
        return ok(list.isEmpty() ? "No shops found" : "Shops", "new_restaurant", list, "trending_restaurant", trending);
    }

    private JsonObject trendingShops(Req r) {
        boolean delivery = r.s("type").equalsIgnoreCase("delivery");
        List<JsonObject> shops = store.where("shops", shop -> str(shop, "is_trending").equals("1")
                && (!delivery || str(shop, "delivery").equals("1")) && passes(shop, r, "filter_rating"));
        double[] at = r.position();
        if (at != null) {
            shops.sort(Comparator.comparingDouble(s -> Store.distance(at, s)));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : Store.page(shops, r.page(), r.limit(30))) {
            out.add(shopView(shop, "", r));
        }
        return ok(out.isEmpty() ? "No shops found" : "Shops", "result", out);
    }

    private JsonObject shopPage(Req r) {
        JsonObject shop = store.shop(r.s("vendor_id"));
        if (shop == null) {
            return fail(404, "This shop is no longer available");
        }
        List<JsonObject> out = new ArrayList<>();
        out.add(shopView(shop, r.s("list_type").toLowerCase(), r));
        return ok("Shop", "result", out);
    }

    /** Whether the item belongs on the shop page's tab ("" for every item). */
    private static boolean onTab(JsonObject item, String tab) {
        boolean product = str(item, "type").equals("PRODUCT"), service = str(item, "service").equals("1");
        switch (tab) {
            case "pickup":
                return product && !service && str(item, "pickup_status").equals("1");
            case "delivery":
                return product && !service && str(item, "delivery_status").equals("1");
            case "coupon":
                return str(item, "type").equals("COUPON");
            case "service":
                return product && service;
            default:
                return true;
        }
    }

    /** The shop as trendingrestro.Result, with the products of the tab. */
    private JsonObject shopView(JsonObject shop, String tab, Req r) {
        String id = str(shop, "user_id");
        List<JsonObject> cuisines = new ArrayList<>(), amenities = new ArrayList<>(), images = new ArrayList<>(), products = new ArrayList<>();
        for (String c : Store.strings(shop, "cuisine_ids")) {
            cuisines.add(obj("cuisine_name", str(store.find("cuisines", "cuisine_id", c), "cuisine_name")));
        }
        for (String a : Store.strings(shop, "amenity_ids")) {
            amenities.add(obj("amenity_image", str(store.find("amenities", "amenity_id", a), "amenity_image")));
        }
        for (String image : Store.strings(shop, "images")) {
            images.add(obj("shop_verification_image", image));
        }
        for (JsonObject item : store.where("items", i -> str(i, "vendor_id").equals(id) && onTab(i, tab) && !Catalog.expired(i))) {
            List<JsonObject> reviews = store.reviews(str(item, "item_id"), null);
            products.add(obj("item_id", str(item, "item_id"), "vendor_id", id, "item_name", str(item, "item_name"),
                    "type", str(item, "type"), "coupon_type", str(item, "coupon_type"), "rating", Store.rating(reviews),
                    "rating_count", String.valueOf(reviews.size()), "product_price", str(item, "item_price"),
                    "discounted_price", str(item, "item_discount_price"), "item_featured_image", Catalog.featured(item),
                    "delivery_status", str(item, "delivery_status"), "is_claim_allowed", catalog.claimAllowed(item, r.user) ? "1" : "0",
                    "wishlist_status", catalog.wished(r.user, item) ? 1 : 0));
        }
        return obj("user_id", id, "shopname", str(shop, "shopname"), "tag_name", str(shop, "tag_name"),
                "shop_address", str(shop, "shop_address"), "distance", Store.km(Store.distance(r.position(), shop)),
                "store_rate", rating(shop), "rate_count", String.valueOf(store.reviews(null, id).size()),
                "profile_image", str(shop, "profile_image"), "contact_number", str(shop, "contact_number"),
                "store_timings", obj("store_status", Store.storeStatus(shop, r), "working_time", Store.workingTime(shop),
                        "shop_time_status", Store.shopTimeStatus(shop, r)),
                "store_cuisines", cuisines, "store_amenities", amenities, "get_store_images", images, "store_products", products);
    }
}
