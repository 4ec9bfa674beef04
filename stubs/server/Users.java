// Stand-in for the app's server: sign-in by phone and code, account, session, settings.
package server;

import com.google.gson.JsonObject;

import static server.Store.fail;
import static server.Store.obj;
import static server.Store.ok;
import static server.Store.str;
import static server.StubServer.Access.GUEST;
import static server.StubServer.Access.OPEN;
import static server.StubServer.Access.USER;

/**
 * Users: userSignin makes a code for the number (a new user has status "0" until createAccount),
 * checkVarificationCode takes only that code and gives a login_key, logout ends it.
 */
final class Users {
    private final Store store;

    Users(Store store) {
        this.store = store;
    }

    void routes(StubServer s) {
        s.api("userSignin", OPEN, this::signIn);
        s.api("checkVarificationCode", OPEN, this::verify);
        s.api("resendOtp", OPEN, this::resend);
        s.api("createAccount", USER, this::createAccount);
        s.api("weChatLogin", OPEN, this::weChatLogin);
        s.root("wechat_login", OPEN, r -> fail(403, "WeChat sign-in is not available on this server"));
        s.api("logout", USER, this::logout);
        s.api("updateNotificationStatus", USER, this::notificationStatus);
        s.api("quickBloxSignIn", USER, this::quickBlox);
        s.api("sendChatNotification", GUEST, this::chatNotification);
    }

    /** The user as LoginModel's userdetail (and RegisterModel's) carries it; the code goes by text message only. */
    static JsonObject detail(JsonObject u) {
        return Store.pick(u, "user_id", "mobileno", "firstname", "lastname", "emailid", "profileimage", "address",
                "status", "notification_status");
    }

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    private JsonObject signIn(Req r) {
        String mobile = digits(r.s("mobileno")), code = digits(r.s("country_code"));
        if (mobile.isEmpty()) {
            return fail(400, "Please enter your mobile number");
        }
        JsonObject user = null;
        for (JsonObject u : store.all("users")) {
            String cc = digits(str(u, "country_code"));
            if (digits(str(u, "mobileno")).equals(mobile) && (code.isEmpty() || cc.isEmpty() || cc.equals(code))) {
                user = u;
            }
        }
        if (user == null) {
            user = obj("user_id", store.nextId("users", "user_id"), "country_code", code, "mobileno", mobile,
                    "firstname", "", "lastname", "", "emailid", "", "profileimage", store.base + "img/avatar.png", "address", "", "user_bio", "",
                    "status", "0", "notification_status", "1", "created_date", Store.now());
            store.table("users").add(user);
        }
        user.addProperty("device_id", r.s("device_id"));
        sendCode(user);
        return ok("A verification code was sent to +" + str(user, "country_code") + " " + mobile, "userdetail", detail(user));
    }

    /** Makes a new code for the user and "sends" it: the stand-in prints the text message. */
    private void sendCode(JsonObject user) {
        user.addProperty("otpcode", store.code(4));
        System.out.println("SMS to +" + str(user, "country_code") + " " + str(user, "mobileno") + ": your code is "
                + str(user, "otpcode"));
    }

    private JsonObject verify(Req r) {
        JsonObject user = store.user(r.s("user_id"));
        if (user == null) {
            return fail(404, "No such user");
        }
        if (!r.has("otp")) {
            return fail(400, "Please enter the verification code");
        }
        if (str(user, "otpcode").isEmpty() || !str(user, "otpcode").equals(r.s("otp"))) {
            return fail(400, "The verification code is wrong");
        }
        user.remove("otpcode");
        if (r.has("device_id")) {
            user.addProperty("device_id", r.s("device_id"));
        }
        return ok("Verified", "login_key", store.newSession(str(user, "user_id")), "userdetail", detail(user));
    }

    private JsonObject resend(Req r) {
        JsonObject user = store.user(r.s("user_id"));
        if (user == null) {
            return fail(404, "No such user");
        }
        sendCode(user);
        return ok("A new verification code was sent", "userdetail", detail(user));
    }

    /** Creates the account of a new user, or updates the profile (the edit screen uses it too). */
    private JsonObject createAccount(Req r) {
        JsonObject user = r.user;
        String first = r.s("firstname"), email = r.s("emailid"), mobile = digits(r.s("mobileno"));
        if (first.isEmpty()) {
            return fail(400, "Please enter your first name");
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(400, "Please enter a valid email address");
        }
        if (!mobile.isEmpty() && !mobile.equals(str(user, "mobileno"))) {
            for (JsonObject other : store.all("users")) {
                if (other != user && digits(str(other, "mobileno")).equals(mobile)) {
                    return fail(400, "This mobile number belongs to another account");
                }
            }
            user.addProperty("mobileno", mobile);
        }
        user.addProperty("firstname", first);
        user.addProperty("lastname", r.s("lastname"));
        user.addProperty("emailid", email);
        user.addProperty("address", r.s("address"));
        user.addProperty("user_bio", r.s("user_bio"));
        Req.Part photo = r.files.get("profileimage");
        if (photo != null) {
            String name = "up/user" + str(user, "user_id") + "-" + store.uploads.size() + (photo.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
            store.uploads.put(name, photo.bytes);
            user.addProperty("profileimage", store.base + "img/" + name);
        } else if (r.s("profileimage").startsWith("http")) {
            user.addProperty("profileimage", r.s("profileimage"));
        }
        boolean created = str(user, "status").equals("0");
        user.addProperty("status", "1");
        return ok(created ? "Your account was created" : "Your profile was updated", "userdetail", detail(user));
    }

    /** WeChat sign-in with the open id the WeChat SDK gave: the same code step as userSignin. */
    private JsonObject weChatLogin(Req r) {
        if (!r.has("open_id")) {
            return fail(400, "WeChat sign-in failed");
        }
        JsonObject user = store.find("users", "wechat_open_id", r.s("open_id"));
        if (user == null) {
            user = obj("user_id", store.nextId("users", "user_id"), "country_code", "", "mobileno", "",
                    "firstname", r.s("user_name"), "lastname", "", "emailid", "", "profileimage", "", "address", "",
                    "user_bio", "", "status", "0", "notification_status", "1", "wechat_open_id", r.s("open_id"),
                    "created_date", Store.now());
            store.table("users").add(user);
        }
        user.addProperty("device_id", r.s("device_id"));
        sendCode(user);
        return ok("Signed in with WeChat", "userdetail", detail(user));
    }

    private JsonObject logout(Req r) {
        store.endSession(r.s("login_key"));
        return ok("You are signed out");
    }

    private JsonObject notificationStatus(Req r) {
        String status = r.s("status").equals("0") ? "0" : "1";
        r.user.addProperty("notification_status", status);
        return ok(status.equals("1") ? "Notifications are on" : "Notifications are off", "user_notification_status", status);
    }

    private JsonObject quickBlox(Req r) {
        if (!r.has("quickblox_id")) {
            return fail(400, "No chat id");
        }
        r.user.addProperty("quickblox_id", r.s("quickblox_id"));
        return ok("Chat id saved");
    }

    /** Keeps a chat message for the user whose chat id is quickblox_key. */
    private JsonObject chatNotification(Req r) {
        JsonObject to = store.find("users", "quickblox_id", r.s("quickblox_key"));
        if (to == null || !r.has("quickblox_key")) {
            return fail(404, "No user with this chat id");
        }
        store.table("chat_messages").add(obj("to_user_id", str(to, "user_id"), "from_user_id", r.s("user_id"),
                "message_title", r.s("message_title"), "message", r.s("message"), "attatchment", r.s("attatchment"),
                "created_date", Store.now()));
        return ok("Message sent");
    }
}
