// Stand-in for the app's server: cities, categories, products and coupons, search, wishlist,
// customer reviews and photos.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.Store.arr;
import static server.Store.fail;
import static server.Store.money;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.ok;
import static server.Store.str;
import static server.StubServer.Access.GUEST;
import static server.StubServer.Access.USER;

/**
 * The catalogue: an item (product or coupon) belongs to a shop, a category and a sub-category; a
 * shop belongs to a city. Lists are filtered by the fields the app sends and paged by offset.
 */
final class Catalog {
    private final Store store;

    Catalog(Store store) {
        this.store = store;
    }

    void routes(StubServer s) {
        s.api("getCitiesList", GUEST, this::cities);
        s.api("getCategories", GUEST, this::categories);
        s.api("getCategoriesWithTag", GUEST, this::categoriesWithTag);
        s.api("getCuisines", GUEST, r -> ok("Cuisines", "data", pickAll("cuisines", "cuisine_id", "cuisine_name")));
        s.api("getSubCategories", GUEST, this::subCategories);
        s.api("getProductOrCouponList", GUEST, this::feed);
        s.api("getAllSubcategoriesItems", GUEST, this::subCategoryItems);
        s.api("getProductOrCouponDetails", GUEST, this::details);
        s.api("searchData", GUEST, this::search);
        s.api("getWishlist", USER, this::wishlist);
        s.api("addToWishlist", USER, r -> wish(r, true));
        s.api("removeFromWishlist", USER, r -> wish(r, false));
        s.api("getAllCustomerReviews", GUEST, this::allReviews);
        s.api("getAllCustomerPhotos", GUEST, this::allPhotos);
        s.api("getCustomerReviewDetail", GUEST, this::reviewDetail);
        s.api("customerReviewLikeDislike", USER, this::likeReview);
        s.api("addCustomerReview", USER, this::addReview);
        s.api("uploadReviewImage", USER, this::uploadImage);
        s.api("deleteReviewImage", USER, this::deleteImage);
    }

    private List<JsonObject> pickAll(String table, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.all(table)) {
            out.add(Store.pick(o, keys));
        }
        return out;
    }

    // ---- categories ---------------------------------------------------------------------------

    private JsonObject cities(Req r) {
        return ok("Cities", "city_data", pickAll("cities", "city_id", "city_name", "city_name_cn"));
    }

    private JsonObject category(JsonObject c, Req r) {
        return obj("category_id", str(c, "category_id"), "category_name", Store.tr(c, "category_name", r),
                "category_image", str(c, "category_image"));
    }

    private JsonObject categories(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.all("categories")) {
            list.add(category(c, r));
        }
        return ok("Categories", "category_data", Store.page(list, r.page(), r.limit(1000)),
                "banner_data", pickAll("banners", "banner_image"));
    }

    private JsonObject categoriesWithTag(Req r) {
        Map<String, List<JsonObject>> byTag = new TreeMap<>();
        for (JsonObject c : store.all("categories")) {
            if (!str(c, "tag_name").isEmpty()) {
                byTag.computeIfAbsent(str(c, "tag_name"), k -> new ArrayList<>()).add(category(c, r));
            }
        }
        List<JsonObject> data = new ArrayList<>();
        byTag.forEach((tag, list) -> data.add(obj("tag_name", tag, "categories_list", list)));
        return ok("Categories", "category_data", data);
    }

    private JsonObject subCategories(Req r) {
        String cat = r.s("category_id");
        List<JsonObject> subs = new ArrayList<>();
        for (JsonObject sc : store.where("sub_categories", x -> str(x, "category_id").equals(cat))) {
            subs.add(obj("sub_category_id", str(sc, "sub_category_id"), "sub_category_name", Store.tr(sc, "sub_category_name", r),
                    "sub_category_image", str(sc, "sub_category_image")));
        }
        List<JsonObject> trending = new ArrayList<>();
        for (JsonObject shop : store.all("shops")) {
            boolean inCat = cat.equalsIgnoreCase("delivery") ? str(shop, "delivery").equals("1") : Store.contains(arr(shop, "category_ids"), cat);
            if (inCat && str(shop, "is_trending").equals("1") && inCity(shop, r)) {
                List<JsonObject> reviews = store.reviews(null, str(shop, "user_id"));
                trending.add(obj("user_id", str(shop, "user_id"), "shopname", str(shop, "shopname"), "tag_name", str(shop, "tag_name"),
                        "rating", Store.rating(reviews), "profile_image", str(shop, "profile_image")));
            }
        }
        return ok(subs.isEmpty() ? "No sub-categories" : "Sub-categories", "sub_categories_list", subs, "trending_restra", trending);
    }

    // ---- items --------------------------------------------------------------------------------

    static boolean inCity(JsonObject shop, Req r) {
        return !r.has("city_id") || str(shop, "city_id").equals(r.s("city_id"));
    }

    /** The item's price after discount and the percent off. */
    static double percentOff(JsonObject item) {
        double price = num(item, "item_price"), sale = num(item, "item_discount_price");
        return price <= 0 ? 0 : Math.round((price - sale) * 100 / price);
    }

    /** Whether the user may claim this free coupon now: not claimed yet and not expired. */
    boolean claimAllowed(JsonObject item, JsonObject user) {
        if (!str(item, "coupon_type").equals("FREE") || expired(item)) {
            return false;
        }
        return user == null || Orders.holding(store, user, str(item, "item_id")) == null;
    }

    static boolean expired(JsonObject item) {
        String end = str(item, "end_date");
        return !end.isEmpty() && end.compareTo(Store.now().substring(0, 10)) < 0;
    }

    boolean wished(JsonObject user, JsonObject item) {
        return user != null && Store.contains(arr(user, "wishlist"), str(item, "item_id"));
    }

    /** An item as service.ProductCouponList (lists, wishlist; the cart adds its line). */
    JsonObject listItem(JsonObject item, Req r) {
        JsonObject shop = store.shop(str(item, "vendor_id"));
        List<JsonObject> reviews = store.reviews(str(item, "item_id"), null);
        return obj("item_id", str(item, "item_id"), "vendor_id", str(item, "vendor_id"), "cart_id", "",
                "type", str(item, "type"), "coupon_type", str(item, "coupon_type"), "item_name", str(item, "item_name"),
                "item_price", str(item, "item_price"), "item_discount_price", str(item, "item_discount_price"),
                "item_deal_price", money(percentOff(item)), "item_cart_quantity", "0", "sold", str(item, "sold"),
                "item_featured_image", featured(item), "shop_address", str(shop, "shop_address"),
                "distance", Store.km(Store.distance(r.position(), shop)), "rating", Store.rating(reviews),
                "total_reviews", String.valueOf(reviews.size()), "valid_days", str(item, "valid_days"), "views", str(item, "views"));
    }

    static String featured(JsonObject item) {
        List<String> images = Store.strings(item, "images");
        return images.isEmpty() ? "" : images.get(0);
    }

    /** Sorts by distance from the caller when there is a position, else keeps the seed order. */
    private List<JsonObject> byDistance(List<JsonObject> items, Req r) {
        double[] at = r.position();
        if (at != null) {
            items.sort(Comparator.comparingDouble(i -> Store.distance(at, store.shop(str(i, "vendor_id")))));
        }
        return items;
    }

    private JsonObject listAnswer(List<JsonObject> items, Req r, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : Store.page(items, r.page(), r.limit(limit))) {
            out.add(listItem(item, r));
        }
        return ok(out.isEmpty() ? "No data found" : "Items", "product_coupon_list", out);
    }

    /** The home feed: products and coupons near the caller, of a category or all. */
    private JsonObject feed(Req r) {
        String cat = r.s("category_id");
        List<JsonObject> items = store.where("items", i -> {
            JsonObject shop = store.shop(str(i, "vendor_id"));
            boolean inCat = cat.isEmpty() || str(i, "category_id").equals(cat)
                    || (cat.equalsIgnoreCase("delivery") && str(i, "delivery_status").equals("1"));
            return inCat && inCity(shop, r) && !expired(i);
        });
        return listAnswer(byDistance(items, r), r, 15);
    }

    /** The items of a sub-category with the filter screen's price, open-now, sort and rating. */
    private JsonObject subCategoryItems(Req r) {
        String sub = r.s("sub_category_id");
        Double min = r.num("price_min"), max = r.num("price_max"), rating = r.num("rating");
        boolean openNow = r.s("open_now").equals("1");
        List<JsonObject> items = store.where("items", i -> {
            JsonObject shop = store.shop(str(i, "vendor_id"));
            double price = num(i, "item_discount_price");
            boolean inSub = sub.isEmpty() || str(i, "sub_category_id").equals(sub)
                    || (sub.equalsIgnoreCase("delivery") && str(i, "delivery_status").equals("1"));
            return inSub && inCity(shop, r) && !expired(i)
                    && (min == null || price >= min) && (max == null || max <= 0 || price <= max)
                    && (!openNow || Store.isOpen(shop))
                    && (rating == null || Double.parseDouble(Store.rating(store.reviews(str(i, "item_id"), null))) >= rating);
        });
        byDistance(items, r);
        String sort = r.s("short_type").toLowerCase();
        if (sort.startsWith("low")) {
            items.sort(Comparator.comparingDouble(i -> num(i, "item_discount_price")));
        } else if (sort.startsWith("high")) {
            items.sort(Comparator.comparingDouble(i -> -num(i, "item_discount_price")));
        }
        return listAnswer(items, r, 30);
    }

    /** One product or coupon as serviceDetails.Data, with its shop, add-ons, reviews and photos. */
    private JsonObject details(Req r) {
        JsonObject item = store.item(r.s("item_id"));
        if (item == null) {
            return fail(404, "This item is no longer available");
        }
        JsonObject shop = store.shop(str(item, "vendor_id"));
        item.addProperty("views", String.valueOf((long) num(item, "views") + 1));
        List<JsonObject> reviews = store.reviews(str(item, "item_id"), null);
        List<JsonObject> images = new ArrayList<>(), highlights = new ArrayList<>(), addons = new ArrayList<>();
        for (String image : Store.strings(item, "images")) {
            images.add(obj("image", image));
        }
        for (JsonElement e : arr(item, "highlights")) {
            JsonObject h = e.getAsJsonObject();
            highlights.add(obj("vendor_highlight_id", str(h, "vendor_highlight_id"), "product_id", str(item, "item_id"),
                    "highlight_text", str(h, "highlight_text"), "color_code", str(h, "color_code")));
        }
        for (JsonElement e : arr(item, "addons")) {
            JsonObject a = e.getAsJsonObject();
            double price = num(a, "product_price"), deal = num(a, "deal_price");
            addons.add(obj("id", str(a, "id"), "product_name", str(a, "product_name"), "product_price", str(a, "product_price"),
                    "deal_price", str(a, "deal_price"), "off_percentage", money(price <= 0 ? 0 : Math.round((price - deal) * 100 / price)) + "%",
                    "brought", str(a, "brought")));
        }
        List<JsonObject> cuisines = new ArrayList<>(), amenities = new ArrayList<>();
        for (String id : Store.strings(shop, "cuisine_ids")) {
            cuisines.add(obj("cuisine_name", str(store.find("cuisines", "cuisine_id", id), "cuisine_name")));
        }
        for (String id : Store.strings(shop, "amenity_ids")) {
            amenities.add(obj("amenity_name", str(store.find("amenities", "amenity_id", id), "amenity_name")));
        }
        String validDays = str(item, "valid_days");
        return ok("Details", "data", obj("shop_name", str(shop, "shopname"), "shop_title", str(shop, "shop_title"),
                "shop_description", str(shop, "shop_description"), "vendor_name", str(shop, "vendor_name"),
                "shop_address", str(shop, "shop_address"), "country_code", str(shop, "country_code"),
                "contact_number", str(shop, "contact_number"), "vendor_latitude", str(shop, "latitude"),
                "vendor_longitude", str(shop, "longitude"), "distance", Store.km(Store.distance(r.position(), shop)),
                "is_claim_allowed", claimAllowed(item, r.user) ? "1" : "0", "sold", str(item, "sold"),
                "id", str(item, "item_id"), "product_name", str(item, "item_name"), "product_description", str(item, "item_description"),
                "product_price", str(item, "item_price"), "deal_price", money(percentOff(item)),
                "discounted_price", str(item, "item_discount_price"), "coupon_type", str(item, "coupon_type"),
                "start_date", str(item, "start_date"), "end_date", str(item, "end_date"), "valid_days", validDays,
                "expire_date", str(item, "end_date"), "avg_rating", Store.rating(reviews), "delivery_status", str(item, "delivery_status"),
                "item_images", images, "item_highlights", highlights, "total_reviews", reviews.size(),
                "customer_reviews", reviewViews(reviews, r), "customer_photos", photos(str(item, "item_id"), null),
                "wishlist_status", wished(r.user, item) ? 1 : 0, "store_cuisines", cuisines, "store_amenities", amenities,
                "store_status", Store.storeStatus(shop, r), "working_time", Store.workingTime(shop),
                "shop_time_status", Store.shopTimeStatus(shop, r), "item_addon", addons));
    }

    // ---- search -------------------------------------------------------------------------------

    private JsonObject search(Req r) {
        String key = r.s("keyword").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        if (!key.isEmpty()) {
            for (JsonObject c : store.all("categories")) {
                if (matches(key, str(c, "category_name"), str(c, "category_name_cn"))) {
                    out.add(obj("id", str(c, "category_id"), "name", Store.tr(c, "category_name", r), "type", "CATEGORY", "vendor_id", ""));
                }
            }
            for (JsonObject c : store.all("sub_categories")) {
                if (matches(key, str(c, "sub_category_name"), str(c, "sub_category_name_cn"))) {
                    out.add(obj("id", str(c, "sub_category_id"), "name", Store.tr(c, "sub_category_name", r), "type", "SUB_CATEGORY", "vendor_id", ""));
                }
            }
            for (JsonObject i : store.all("items")) {
                JsonObject shop = store.shop(str(i, "vendor_id"));
                if (inCity(shop, r) && !expired(i) && matches(key, str(i, "item_name"), str(i, "item_description"), str(shop, "shopname"))) {
                    out.add(obj("id", str(i, "item_id"), "name", str(i, "item_name"), "type", str(i, "type"), "vendor_id", str(i, "vendor_id")));
                }
            }
        }
        return ok(out.isEmpty() ? "No result found" : "Results", "search_result", out);
    }

    static boolean matches(String key, String... texts) {
        for (String t : texts) {
            if (t.toLowerCase().contains(key)) {
                return true;
            }
        }
        return false;
    }

    // ---- wishlist -----------------------------------------------------------------------------

    private JsonObject wishlist(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (String id : Store.strings(r.user, "wishlist")) {
            JsonObject item = store.item(id);
            if (item != null) {
                items.add(item);
            }
        }
        return listAnswer(items, r, 10);
    }

    private JsonObject wish(Req r, boolean add) {
        JsonObject item = store.item(r.s("item_id"));
        if (item == null) {
            return fail(404, "This item is no longer available");
        }
        Store.toggle(arr(r.user, "wishlist"), str(item, "item_id"), add);
        return ok(add ? "Added to your wishlist" : "Removed from your wishlist", "total", arr(r.user, "wishlist").size());
    }

    // ---- reviews and photos -------------------------------------------------------------------

    /** Reviews as serviceDetails.CustomerReview, newest first, with the caller's like. */
    List<JsonObject> reviewViews(List<JsonObject> reviews, Req r) {
        List<JsonObject> sorted = new ArrayList<>(reviews);
        sorted.sort(Comparator.comparing((JsonObject v) -> str(v, "created_date")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : sorted) {
            JsonObject author = store.user(str(v, "user_id"));
            boolean liked = r.user != null && Store.contains(arr(v, "likes"), str(r.user, "user_id"));
            out.add(obj("customer_review_id", str(v, "customer_review_id"), "user_name", Store.name(author),
                    "user_profile_image", str(author, "profileimage"), "customer_review", str(v, "customer_review"),
                    "rating", str(v, "rating"), "created_date", str(v, "created_date"),
                    "total_like", arr(v, "likes").size(), "like_status", liked ? 1 : 0));
        }
        return out;
    }

    /** Customer photos of an item (or of every item of a shop) as serviceDetails.CustomerPhoto. */
    List<JsonObject> photos(String itemId, String vendorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.all("customer_photos")) {
            if (itemId != null ? str(p, "item_id").equals(itemId) : str(p, "vendor_id").equals(vendorId) && !vendorId.isEmpty()) {
                out.add(Store.pick(p, "customer_photo_id", "customer_image", "created_date", "modified_date"));
            }
        }
        return out;
    }

    private JsonObject allReviews(Req r) {
        List<JsonObject> list = reviewViews(store.reviews(r.s("item_id"), null), r);
        return ok(list.isEmpty() ? "No reviews yet" : "Reviews", "customer_reviews", list);
    }

    private JsonObject allPhotos(Req r) {
        List<JsonObject> list = photos(r.s("item_id"), null);
        return ok(list.isEmpty() ? "No photos yet" : "Photos", "customer_photos", list);
    }

    /** The shop's rating, claims, facility counts, photos and its other items (review.*). */
    private JsonObject reviewDetail(Req r) {
        JsonObject item = store.item(r.s("item_id"));
        String vendor = r.has("vendor_id") ? r.s("vendor_id") : str(item, "vendor_id");
        List<JsonObject> reviews = store.reviews(null, vendor);
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonObject v : reviews) {
            for (String f : Store.strings(v, "facilities")) {
                counts.merge(f, 1, Integer::sum);
            }
        }
        List<JsonObject> facilities = new ArrayList<>();
        counts.forEach((id, count) -> facilities.add(obj("count", String.valueOf(count),
                "facility_text", str(store.find("facilities", "id", id), "facility_text"))));
        int claims = 0;
        for (JsonObject o : store.all("orders")) {
            if (str(o, "vendor_id").equals(vendor) && str(o, "payment_status").equals("PAID")) {
                for (JsonElement e : arr(o, "items")) {
                    if (item == null || str(e.getAsJsonObject(), "item_id").equals(str(item, "item_id"))) {
                        claims += (int) num(e.getAsJsonObject(), "quantity");
                    }
                }
            }
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject i : store.where("items", x -> str(x, "vendor_id").equals(vendor) && !expired(x))) {
            if (item == null || !str(i, "item_id").equals(str(item, "item_id"))) {
                others.add(obj("item_id", str(i, "item_id"), "vendor_id", vendor, "type", str(i, "type"), "item_name", str(i, "item_name"),
                        "item_featured_image", featured(i), "rating", Store.rating(store.reviews(str(i, "item_id"), null))));
            }
        }
        return ok("Ratings", "store_rating", Store.rating(reviews), "total_claims", String.valueOf(claims),
                "facilities_array", facilities, "customer_photos", photos(null, vendor), "product_coupon_list", others);
    }

    private JsonObject likeReview(Req r) {
        JsonObject review = store.find("reviews", "customer_review_id", r.s("customer_review_id"));
        if (review == null) {
            return fail(404, "This review is no longer available");
        }
        String me = str(r.user, "user_id");
        boolean liked = Store.toggle(arr(review, "likes"), me, !Store.contains(arr(review, "likes"), me));
        return ok(liked ? "You like this review" : "You no longer like this review", "total", arr(review, "likes").size());
    }

    /** A review of an ordered item: stars, text, facilities and the photos uploaded before. */
    private JsonObject addReview(Req r) {
        JsonObject item = store.item(r.s("item_id"));
        Double rating = r.num("rating");
        if (item == null) {
            return fail(404, "This item is no longer available");
        }
        if (rating == null || rating <= 0) {
            return fail(400, "Please rate with at least one star");
        }
        JsonObject order = r.has("order_id") ? store.order(r.s("order_id")) : null;
        if (r.has("order_id") && (order == null || !str(order, "user_id").equals(str(r.user, "user_id")))) {
            return fail(404, "No such order");
        }
        String id = store.nextId("reviews", "customer_review_id");
        List<String> photoIds = new ArrayList<>();
        for (String pid : r.ids("images")) {
            JsonObject photo = store.find("customer_photos", "customer_photo_id", pid);
            if (photo != null && str(photo, "user_id").equals(str(r.user, "user_id"))) {
                photo.addProperty("item_id", str(item, "item_id"));
                photo.addProperty("vendor_id", str(item, "vendor_id"));
                photo.addProperty("customer_review_id", id);
                photoIds.add(pid);
            }
        }
        store.table("reviews").add(obj("customer_review_id", id, "item_id", str(item, "item_id"), "vendor_id", str(item, "vendor_id"),
                "user_id", str(r.user, "user_id"), "order_id", r.s("order_id"), "rating", money(Math.min(5, rating)),
                "customer_review", r.s("description"), "facilities", r.ids("facilities"), "images", photoIds,
                "likes", new ArrayList<>(), "created_date", Store.now()));
        if (order != null) {
            for (JsonElement e : arr(order, "items")) {
                if (str(e.getAsJsonObject(), "item_id").equals(str(item, "item_id"))) {
                    e.getAsJsonObject().addProperty("review_status", 1);
                }
            }
        }
        return ok("Thank you for your review");
    }

    /** A photo for a review to come, sent as Base64 text. */
    private JsonObject uploadImage(Req r) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(r.s("image").replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return fail(400, "The picture could not be read");
        }
        String id = store.nextId("customer_photos", "customer_photo_id");
        boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        String name = "up/review" + id + (png ? ".png" : ".jpg");
        store.uploads.put(name, bytes);
        String url = store.base + "img/" + name;
        store.table("customer_photos").add(obj("customer_photo_id", id, "user_id", str(r.user, "user_id"), "item_id", "",
                "vendor_id", "", "customer_image", url, "created_date", Store.now(), "modified_date", Store.now()));
        return ok("Picture uploaded", "customer_photo_id", id, "image", url);
    }

    private JsonObject deleteImage(Req r) {
        JsonObject photo = store.find("customer_photos", "customer_photo_id", r.s("image_id"));
        if (photo == null || !str(photo, "user_id").equals(str(r.user, "user_id"))) {
            return fail(404, "No such picture");
        }
        store.table("customer_photos").remove(photo);
        return ok("Picture deleted");
    }
}
