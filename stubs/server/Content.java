// Stand-in for the app's server: help (FAQ), blog, careers and seller requests.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.fail;
import static server.Store.obj;
import static server.Store.ok;
import static server.Store.str;
import static server.StubServer.Access.GUEST;
import static server.StubServer.Access.OPEN;

/** Pages of text from the seed: FAQ by category (searchable), blog posts, job openings. */
final class Content {
    private final Store store;

    Content(Store store) {
        this.store = store;
    }

    void routes(StubServer s) {
        s.api("getFaqsPage", GUEST, this::faqs);
        s.api("getBlogs", GUEST, r -> ok("Blogs", "blogs_list", pickAll("blogs", "blog_title", "blog_author_name",
                "blog_publish_date", "blog_description", "blog_image")));
        s.api("getCareersPage", GUEST, r -> ok("Careers", "jobs_list", pickAll("careers", "career_id", "job_title", "job_description")));
        s.api("becomeSeller", OPEN, this::becomeSeller);
    }

    private List<JsonObject> pickAll(String table, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.all(table)) {
            out.add(Store.pick(o, keys));
        }
        return out;
    }

    /** The FAQ grouped by category; with a keyword, only the entries that contain it. */
    private JsonObject faqs(Req r) {
        String key = r.s("keyword").toLowerCase();
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject f : store.all("faqs")) {
            if (key.isEmpty() || Catalog.matches(key, str(f, "question"), str(f, "answer"), str(f, "category_name"))) {
                groups.computeIfAbsent(str(f, "category_name"), k -> new ArrayList<>()).add(Store.pick(f, "question", "answer"));
            }
        }
        List<JsonObject> data = new ArrayList<>();
        groups.forEach((name, list) -> data.add(obj("category_name", name, "faqs_list", list)));
        return ok(data.isEmpty() ? "No matching questions" : "FAQ", "faqs_data", data);
    }

    /** Keeps a request to sell on the app; every field is needed. */
    private JsonObject becomeSeller(Req r) {
        String[] fields = {"first_name", "last_name", "email", "country_code", "mobile_no", "shop_name", "shop_address"};
        JsonObject request = new JsonObject();
        for (String f : fields) {
            if (!r.has(f)) {
                return fail(400, "Please fill in " + f.replace('_', ' '));
            }
            request.addProperty(f, r.s(f));
        }
        if (!r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(400, "Please enter a valid email address");
        }
        request.addProperty("request_id", store.nextId("seller_requests", "request_id"));
        request.addProperty("created_date", Store.now());
        store.table("seller_requests").add(request);
        return ok("Thank you, we will contact you soon");
    }
}
