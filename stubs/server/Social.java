// Stand-in for the app's server: the Explore feed, posts, comments, likes, follows, videos,
// profiles and interests.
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
import static server.StubServer.Access.USER;

/**
 * Posts (images or a video, public or private) with likes, views and comments; users follow
 * users and pick interests. Likes, comments, follows and posts change the counts later calls give.
 */
final class Social {
    private final Store store;

    Social(Store store) {
        this.store = store;
    }

    void routes(StubServer s) {
        s.api("getPosts", GUEST, this::posts);
        s.api("savePostList", USER, this::savedPosts);
        s.api("getPostsDetail", GUEST, this::postDetail);
        s.api("getPostUserProfile", GUEST, this::profile);
        s.api("getCommentList", GUEST, this::comments);
        s.api("addComment", USER, this::addComment);
        s.api("addLike", USER, this::likePost);
        s.api("addLikeOnComments", USER, this::likeComment);
        s.api("addFollow", USER, this::follow);
        s.api("getMoreVideos", GUEST, this::videos);
        s.api("deletePost", USER, this::deletePost);
        s.api("postEdit", USER, r -> ownPost(r, p -> p.addProperty("description", r.s("description")), "Your post is updated"));
        s.api("updateShowStatus", USER, this::showStatus);
        s.api("trunOnCommentStatus", USER, r -> ownPost(r, p -> p.addProperty("trun_on_comment_status", r.s("status_type").equals("0") ? "0" : "1"),
                r.s("status_type").equals("0") ? "Commenting is turned off" : "Commenting is turned on"));
        s.api("getInterests", GUEST, this::interests);
        s.api("userInterest", USER, this::setInterests);
        s.api("uploadPostImage", USER, this::uploadImage);
        s.api("createPosts", USER, this::createPost);
    }

    private static String me(Req r) {
        return r.user == null ? "" : str(r.user, "user_id");
    }

    private static boolean visible(JsonObject post, Req r) {
        return !str(post, "show_status").equals("PRIVATE") || str(post, "user_id").equals(me(r));
    }

    private static String views(JsonObject post) {
        return String.valueOf((long) num(post, "base_views") + arr(post, "viewers").size());
    }

    private int commentCount(JsonObject post) {
        return store.where("comments", c -> str(c, "post_id").equals(str(post, "post_id"))).size();
    }

    private boolean follows(String who, String whom) {
        JsonObject u = store.user(who);
        return u != null && Store.contains(arr(u, "following"), whom);
    }

    private static boolean isVideo(JsonObject post) {
        return !arr(post, "images").isEmpty() && str(arr(post, "images").get(0).getAsJsonObject(), "type").equals("VIDEO");
    }

    /** A post as discover.Result. */
    private JsonObject feedView(JsonObject post, Req r) {
        List<JsonObject> images = new ArrayList<>();
        for (var e : arr(post, "images")) {
            images.add(Store.pick(e.getAsJsonObject(), "image", "type"));
        }
        double d = Store.distance(r.position(), post);
        boolean priv = str(post, "show_status").equals("PRIVATE");
        return obj("post_id", str(post, "post_id"), "post_title", str(post, "post_title"), "description", str(post, "description"),
                "location", str(post, "location"), "distance", d < 0 ? null : Store.km(d) + " km",
                "total_likes", String.valueOf(arr(post, "likes").size()), "total_views", views(post),
                "user_post_like_status", Store.contains(arr(post, "likes"), me(r)) ? "1" : "0",
                "show_status", r.zh() ? (priv ? "私密" : "公开") : (priv ? "Private" : "Public"),
                "trun_on_comment_status", str(post, "trun_on_comment_status"), "post_images", images);
    }

    private JsonObject feedAnswer(List<JsonObject> posts, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Store.page(posts, r.page(), r.limit(10))) {
            out.add(feedView(p, r));
        }
        return ok(out.isEmpty() ? "No posts found" : "Posts", "result", out);
    }

    private List<JsonObject> newestFirst(List<JsonObject> posts) {
        posts.sort(Comparator.comparing((JsonObject p) -> str(p, "created_date")).thenComparing(p -> Long.parseLong(str(p, "post_id"))).reversed());
        return posts;
    }

    /** The feed: a user's posts, or Following / Near you / for you, by interest and keyword. */
    private JsonObject posts(Req r) {
        String filter = r.s("filter_key").toUpperCase(), owner = r.s("filter_user_id"), interest = r.s("interest_id");
        String key = r.s("keyword").toLowerCase();
        double[] at = r.position();
        List<JsonObject> posts = newestFirst(store.where("posts", p -> {
            if (!visible(p, r) || (!interest.isEmpty() && !str(p, "interest_id").equals(interest))) {
                return false;
            }
            if (!key.isEmpty() && !Catalog.matches(key, str(p, "post_title"), str(p, "description"), str(p, "location"),
                    Store.name(store.user(str(p, "user_id"))))) {
                return false;
            }
            if (!owner.isEmpty()) {
                return str(p, "user_id").equals(owner);
            }
            if (str(p, "show_status").equals("PRIVATE")) {
                return false;
            }
            if (filter.equals("FOLLOWING")) {
                return follows(me(r), str(p, "user_id"));
            }
            if (filter.equals("NEAR_YOU")) {
                double d = Store.distance(at, p);
                return d >= 0 && d <= 50;
            }
            return true;
        }));
        if (filter.equals("NEAR_YOU") && owner.isEmpty()) {
            posts.sort(Comparator.comparingDouble(p -> Store.distance(at, p)));
        }
        return feedAnswer(posts, r);
    }

    /** Saved posts: the posts the user liked. */
    private JsonObject savedPosts(Req r) {
        String interest = r.s("interest_id");
        return feedAnswer(newestFirst(store.where("posts", p -> visible(p, r) && Store.contains(arr(p, "likes"), me(r))
                && (interest.isEmpty() || str(p, "interest_id").equals(interest)))), r);
    }

    private JsonObject postDetail(Req r) {
        JsonObject post = store.find("posts", "post_id", r.s("post_id"));
        if (post == null || !visible(post, r)) {
            return fail(404, "This post is no longer available");
        }
        if (r.user != null && !str(post, "user_id").equals(me(r))) {
            Store.toggle(arr(post, "viewers"), me(r), true);
        }
        JsonObject author = store.user(str(post, "user_id"));
        List<JsonObject> images = new ArrayList<>();
        for (var e : arr(post, "images")) {
            images.add(obj("image", str(e.getAsJsonObject(), "image")));
        }
        return ok("Post", "result", obj("user_id", str(author, "user_id"), "user_name", Store.name(author),
                "profileimage", str(author, "profileimage"), "post_title", str(post, "post_title"), "description", str(post, "description"),
                "location", str(post, "location"), "comment_count", String.valueOf(commentCount(post)),
                "total_likes", String.valueOf(arr(post, "likes").size()), "total_views", views(post),
                "trun_on_comment_status", str(post, "trun_on_comment_status"),
                "user_post_like_status", Store.contains(arr(post, "likes"), me(r)) ? "1" : "0",
                "user_follower_status", follows(me(r), str(author, "user_id")), "post_images", images));
    }

    /**
     * A user's profile: name, picture, interests; the counts of posts, of users followed
     * ("followers", shown as "following" by MenuActivity) and of followers ("follow").
     */
    private JsonObject profile(Req r) {
        String id = r.has("filter_user_id") ? r.s("filter_user_id") : me(r);
        JsonObject user = store.user(id);
        if (user == null) {
            return fail(404, "No such user");
        }
        int followers = store.where("users", u -> Store.contains(arr(u, "following"), id)).size();
        int posts = store.where("posts", p -> str(p, "user_id").equals(id) && visible(p, r)).size();
        List<JsonObject> interests = new ArrayList<>();
        for (String i : Store.strings(user, "interests")) {
            JsonObject interest = store.find("interests", "interest_id", i);
            if (interest != null) {
                interests.add(obj("item_interest_id", i, "interest_name", str(interest, "interest_name"), "interest_image", str(interest, "interest_image")));
            }
        }
        return ok("Profile", "result", obj("user_id", id, "user_name", Store.name(user), "profileimage", str(user, "profileimage"),
                        "user_follower_status", follows(me(r), id), "user_interest", interests),
                "data", obj("post", String.valueOf(posts), "followers", String.valueOf(arr(user, "following").size()),
                        "follow", String.valueOf(followers)));
    }

    private JsonObject comments(Req r) {
        List<JsonObject> list = store.where("comments", c -> str(c, "post_id").equals(r.s("post_id")));
        list.sort(Comparator.comparing((JsonObject c) -> str(c, "created_date")).thenComparing(c -> Long.parseLong(str(c, "comment_id"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.page(list, r.page(), r.limit(10))) {
            JsonObject author = store.user(str(c, "user_id"));
            out.add(obj("comment_id", str(c, "comment_id"), "user_name", Store.name(author), "user_profileimage", str(author, "profileimage"),
                    "comment", str(c, "comment"), "total_likes", String.valueOf(arr(c, "likes").size()),
                    "user_like_status", Store.contains(arr(c, "likes"), me(r))));
        }
        return ok(out.isEmpty() ? "No comments yet" : "Comments", "result", out);
    }

    private JsonObject addComment(Req r) {
        JsonObject post = store.find("posts", "post_id", r.s("post_id"));
        if (post == null || !visible(post, r)) {
            return fail(404, "This post is no longer available");
        }
        if (!r.has("comment")) {
            return fail(400, "Please write a comment");
        }
        if (str(post, "trun_on_comment_status").equals("0") && !str(post, "user_id").equals(me(r))) {
            return fail(400, "Commenting is turned off for this post");
        }
        store.table("comments").add(obj("comment_id", store.nextId("comments", "comment_id"), "post_id", str(post, "post_id"),
                "user_id", me(r), "comment", r.s("comment"), "likes", new ArrayList<>(), "created_date", Store.now()));
        return ok("Comment added", "total", commentCount(post));
    }

    private JsonObject likePost(Req r) {
        JsonObject post = store.find("posts", "post_id", r.s("post_id"));
        if (post == null || !visible(post, r)) {
            return fail(404, "This post is no longer available");
        }
        boolean like = !r.s("type").equalsIgnoreCase("DISLIKED");
        Store.toggle(arr(post, "likes"), me(r), like);
        return ok(like ? "Liked" : "Like removed", "total", arr(post, "likes").size());
    }

    private JsonObject likeComment(Req r) {
        JsonObject comment = store.find("comments", "comment_id", r.s("comment_id"));
        if (comment == null) {
            return fail(404, "This comment is no longer available");
        }
        boolean like = !r.s("type").equalsIgnoreCase("DISLIKED");
        Store.toggle(arr(comment, "likes"), me(r), like);
        return ok(like ? "Liked" : "Like removed", "total", arr(comment, "likes").size());
    }

    /** Follows the user, or stops following when already following. */
    private JsonObject follow(Req r) {
        String whom = r.s("follow_to");
        JsonObject target = store.user(whom);
        if (target == null) {
            return fail(404, "No such user");
        }
        if (whom.equals(me(r))) {
            return fail(400, "You can't follow yourself");
        }
        boolean now = Store.toggle(arr(r.user, "following"), whom, !Store.contains(arr(r.user, "following"), whom));
        int followers = store.where("users", u -> Store.contains(arr(u, "following"), whom)).size();
        return ok((now ? "You follow " : "You no longer follow ") + Store.name(target), "total", followers);
    }

    /** The video post asked for, then the other video posts. */
    private JsonObject videos(Req r) {
        List<JsonObject> list = newestFirst(store.where("posts", p -> isVideo(p) && visible(p, r)));
        JsonObject first = store.find("posts", "post_id", r.s("post_id"));
        if (first != null && list.remove(first)) {
            list.add(0, first);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list) {
            JsonObject author = store.user(str(p, "user_id"));
            out.add(obj("post_id", str(p, "post_id"), "user_id", str(author, "user_id"), "full_name", Store.name(author),
                    "profileimage", str(author, "profileimage"), "video", str(arr(p, "images").get(0).getAsJsonObject(), "image"),
                    "total_views_count", views(p), "total_like_count", String.valueOf(arr(p, "likes").size()),
                    "user_post_like_status", Store.contains(arr(p, "likes"), me(r)) ? "1" : "0",
                    "user_follow_status", follows(me(r), str(author, "user_id"))));
        }
        return ok(out.isEmpty() ? "No videos" : "Videos", "result", out);
    }

    /** Changes one of the caller's own posts. */
    private JsonObject ownPost(Req r, java.util.function.Consumer<JsonObject> change, String message) {
        JsonObject post = store.find("posts", "post_id", r.s("post_id"));
        if (post == null || !str(post, "user_id").equals(me(r))) {
            return fail(404, "No such post of yours");
        }
        change.accept(post);
        return ok(message);
    }

    private JsonObject deletePost(Req r) {
        return ownPost(r, p -> {
            store.table("posts").remove(p);
            for (JsonObject c : store.where("comments", c -> str(c, "post_id").equals(str(p, "post_id")))) {
                store.table("comments").remove(c);
            }
        }, "Your post is deleted");
    }

    private JsonObject showStatus(Req r) {
        String asked = r.s("show_status_type");
        boolean priv = asked.equalsIgnoreCase("private") || asked.equals("私密");
        return ownPost(r, p -> p.addProperty("show_status", priv ? "PRIVATE" : "PUBLIC"), priv ? "Your post is private" : "Your post is public");
    }

    private JsonObject interests(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : store.all("interests")) {
            out.add(obj("interest_id", str(i, "interest_id"), "interest_name", str(i, "interest_name"),
                    "interest_image", str(i, "interest_image"), "user_status", r.user != null && Store.contains(arr(r.user, "interests"), str(i, "interest_id"))));
        }
        return ok("Interests", "interest_data", out);
    }

    /** Sets the user's interests to the ids sent ("3,7,12"). */
    private JsonObject setInterests(Req r) {
        List<String> ids = new ArrayList<>();
        for (String id : r.ids("item_interest_id")) {
            if (store.find("interests", "interest_id", id) != null && !ids.contains(id)) {
                ids.add(id);
            }
        }
        r.user.add("interests", Store.json(ids).getAsJsonArray());
        return ok("Your interests are saved");
    }

    /** A picture (or video) for a post to come. */
    private JsonObject uploadImage(Req r) {
        if (r.files.isEmpty()) {
            return fail(400, "Please choose a picture");
        }
        Req.Part part = r.files.values().iterator().next();
        String id = store.nextId("post_images", "post_image_id");
        String ext = part.fileName.contains(".") ? part.fileName.substring(part.fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String name = "up/post" + id + ext;
        store.uploads.put(name, part.bytes);
        String type = r.s("type").equalsIgnoreCase("VIDEO") || ext.equals(".mp4") ? "VIDEO" : "IMAGE";
        store.table("post_images").add(obj("post_image_id", id, "user_id", me(r), "image", store.base + "img/" + name, "type", type, "post_id", ""));
        return ok("Uploaded", "post_image_id", id, "type", type);
    }

    private JsonObject createPost(Req r) {
        if (!r.has("post_title")) {
            return fail(400, "Please give your post a title");
        }
        String id = store.nextId("posts", "post_id");
        List<JsonObject> images = new ArrayList<>();
        for (String pid : r.ids("post_image_ids")) {
            JsonObject img = store.find("post_images", "post_image_id", pid);
            if (img != null && str(img, "user_id").equals(me(r)) && str(img, "post_id").isEmpty()) {
                img.addProperty("post_id", id);
                images.add(obj("image", str(img, "image"), "type", str(img, "type")));
            }
        }
        store.table("posts").add(obj("post_id", id, "user_id", me(r), "post_title", r.s("post_title"),
                "description", r.s("post_description"), "location", r.s("location"), "latitude", r.s("latitude"),
                "longitude", r.s("longitude"), "interest_id", r.s("interest_id"), "images", images, "likes", new ArrayList<>(),
                "viewers", new ArrayList<>(), "base_views", "0", "show_status", "PUBLIC", "trun_on_comment_status", "1",
                "created_date", Store.now()));
        return ok("Your post is shared", "total", store.where("posts", p -> str(p, "user_id").equals(me(r))).size());
    }
}
