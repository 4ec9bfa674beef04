/*
 * Drives the app under Robolectric against a local StubServer to check the profile tab and the
 * screens it opens. Assertions cover both the views and the server's own state. Each test gets a
 * fresh server from setUp, and FileProvider's static root cache is cleared at both ends of the
 * test. openMain seeds a signed-in user's Prefs and walks from the launcher through the splash to
 * MainActivity. profileTab, fromTab, settings, fromSettings and help then step further by tapping
 * rows and taking the next started activity from AppDriver, while post and profile query the
 * server directly over HTTP so checks do not depend on what the screen shows.
 */
package com.garrobex.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.webkit.WebView;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.activity.EditProfileActivity;
import com.garrobex.find.activity.HelpActivity;
import com.garrobex.find.activity.LanguageActivity;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.activity.MenuActivity;
import com.garrobex.find.activity.SettingActivity;
import com.garrobex.find.activity.SplashScreenActivity;
import com.garrobex.find.activity.WelcomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

/**
 * The profile tab and the screens it opens: edit profile, language, help and its FAQ search,
 * sharing the app, and Settings with notifications, logout, privacy policy, terms, blog, careers
 * and becoming a seller.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Started fresh for each test. openMain and post build URLs from its port, so it must be
     * running before either is called.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // Cleared before the test so no root cached from a previous test's temporary folders is
        // reused.
        forgetFileProviderRoots();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared again afterwards so the cache keeps nothing pointing at this test's folders.
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps the folders of its roots in a static cache, which outlives a test here
     * while every test gets its own folders.
     */
    private static void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void profileTabShowsServerCounts() {
        // Anna stops following Li, so Li's following (1) and followers (0) differ.
        post("addFollow", "user_id", "2", "login_key", "seed-key-user-2", "follow_to", "1");
        View tab = profileTab(openMain("en"));
        // The counts arrive asynchronously, so the test polls until the posts count reads 3 and
        // only then reads the other fields.
        AppDriver.waitFor(() -> text(tab, "ctvNumPosts").equals("3"));
        assertEquals("1", text(tab, "ctvNumFollowing"));
        assertEquals("0", text(tab, "ctvNumFollowers"));
        assertEquals("Li Wei", text(tab, "ctvFullName"));
        assertEquals("li.wei@example.com", text(tab, "ctvEmail"));
    }

    @Test
    public void editingFirstNameChangesServerAndTab() {
        MainActivity main = openMain("en");
        View tab = profileTab(main);
        // The header row opens the edit screen; AppDriver.next returns the activity that main
        // started.
        tab.findViewById(id("textHeaderALA")).performClick();
        Activity edit = AppDriver.next(main);
        assertTrue(edit instanceof EditProfileActivity);
        AppDriver.type(edit, "cetFirstName", "Lily");
        AppDriver.click(edit, "ctvDone");
        // The server is queried only once the edit screen has finished.
        AppDriver.waitFor(edit::isFinishing);
        // user_name is first and last name joined by a space: the typed first name plus the
        // untouched last name from the seed profile.
        assertEquals("Lily Wei", profile().getAsJsonObject("result").get("user_name").getAsString());
        // The activity back on top must be the same MainActivity instance, which keeps the tab
        // view captured above live for the next check.
        assertEquals(main, AppDriver.returnFrom(edit));
        assertEquals("Lily Wei", text(tab, "ctvFullName"));
    }

    @Test
    public void pickedPhotoIsUploadedAndBecomesTheProfilePicture() throws Exception {
        // A temporary file serves as the picked picture; its bytes are compared with what the
        // server later serves.
        File photo = File.createTempFile("picked", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Granted up front so picking is not interrupted by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        View tab = profileTab(openMain("en"));
        // the second picture's store row has no file path, as on scoped storage
        for (boolean withPath : new boolean[]{true, false}) {
            // Byte 4 differs per round (1, then 9), so the second upload can't be mistaken for the
            // first picture still held by the server.
            bytes[4] = (byte) (withPath ? 1 : 9);
            Files.write(photo.toPath(), bytes);
            tab.findViewById(id("textHeaderALA")).performClick();
            // The tab's context is the MainActivity hosting it.
            Activity edit = AppDriver.next((Activity) tab.getContext());
            AppDriver.click(edit, "editProfileImg");
            // The picker request is checked before AppDriver.pick answers it with the file.
            assertEquals(Intent.ACTION_PICK, shadowOf(edit).peekNextStartedActivityForResult().intent.getAction());
            AppDriver.pick(edit, photo);
            if (!withPath) {
                // Nulling every mapped file path leaves the picture known only by its content URI.
                AppDriver.Media.files.replaceAll((uri, file) -> null);
            }
            AppDriver.click(edit, "ctvDone");
            AppDriver.waitFor(edit::isFinishing);
            AppDriver.returnFrom(edit);
            // profileimage holds a URL on the server.
            String picture = profile().getAsJsonObject("result").get("profileimage").getAsString();
            assertEquals(picture, Prefs.getString("photo", ""));
            // Downloading that URL must return exactly the bytes written for this round.
            try (InputStream in = new URL(picture).openStream()) {
                assertArrayEquals(bytes, in.readAllBytes());
            }
        }
    }

    @Test
    public void invalidEmailStaysOnFormAndSendsNothing() {
        View tab = profileTab(openMain("en"));
        tab.findViewById(id("textHeaderALA")).performClick();
        Activity edit = AppDriver.next((Activity) tab.getContext());
        AppDriver.type(edit, "cetFirstName", "Lily");
        AppDriver.type(edit, "cetEmail", "lily-at-example");
        AppDriver.click(edit, "ctvDone");
        // With nothing to wait for, one second of app time passes so any request that was sent
        // would reach the server.
        AppDriver.pass(Duration.ofSeconds(1));
        assertEquals("Please enter a valid email address", ((EditText) AppDriver.find(edit, "cetEmail")).getError().toString());
        assertFalse(edit.isFinishing());
        // The server still has the old full name, so the first-name change was not sent either.
        assertEquals("Li Wei", profile().getAsJsonObject("result").get("user_name").getAsString());
    }

    @Test
    public void switchingToEnglishRestartsInEnglish() {
        // Opened with "zh", so the tab's labels come from the Chinese resources.
        View tab = profileTab(openMain("zh"));
        assertEquals("我的订单", text(tab, "ctvOrder"));
        tab.findViewById(id("ctvChangeLanguage")).performClick();
        Activity language = AppDriver.next((Activity) tab.getContext());
        assertTrue(language instanceof LanguageActivity);
        // The English choice applies only after Continue is tapped.
        AppDriver.click(language, "lanen");
        AppDriver.click(language, "ctvContinue");
        Activity splash = AppDriver.next(language);
        assertTrue(splash instanceof SplashScreenActivity);
        // The language pref is already written while the splash screen is showing.
        assertEquals("en", Prefs.getString("lang", ""));
        // Three seconds covers the splash delay, as in openMain.
        AppDriver.pass(Duration.ofSeconds(3));
        Activity main = AppDriver.next(splash);
        assertTrue(main instanceof MainActivity);
        View englishTab = profileTab((MainActivity) main);
        assertEquals("My Orders", text(englishTab, "ctvOrder"));
        assertEquals("Settings", text(englishTab, "ctvSettings"));
    }

    @Test
    public void notificationSwitchTurnsThemOff() {
        Activity settings = settings();
        // Starts checked because openMain stores notistatus "1".
        assertTrue(((CompoundButton) AppDriver.find(settings, "ivNotiDetail")).isChecked());
        AppDriver.click(settings, "rlNoti");
        // the app keeps the status the server answers with
        AppDriver.waitFor(() -> Prefs.getString("notistatus", "").equals("0"));
        // The switch follows the stored status once the server's "0" arrives.
        assertFalse(((CompoundButton) AppDriver.find(settings, "ivNotiDetail")).isChecked());
    }

    @Test
    public void logoutReturnsToWelcomeAndEndsTheSession() {
        Activity settings = settings();
        AppDriver.click(settings, "rlLogout");
        AppDriver.waitFor(settings::isFinishing);
        Activity splash = AppDriver.next(settings);
        assertTrue(splash instanceof SplashScreenActivity);
        // The stored user id is emptied on logout.
        assertEquals("", Prefs.getString("userid", ""));
        AppDriver.pass(Duration.ofSeconds(3));
        // With no user id stored, the splash screen leads to the welcome screen instead of the
        // main screen.
        assertTrue(AppDriver.next(splash) instanceof WelcomeActivity);
        // The seed login key no longer works: the server answers the profile request with status
        // 401, so the session ended on the server too.
        assertEquals(401, profile().get("status").getAsInt());
    }

    @Test
    public void faqSearchShowsMatchingEntries() {
        Activity help = help();
        // Waiting for a known question means the FAQ list has loaded before the search is typed.
        AppDriver.waitFor(() -> texts(help).contains("How do I sign in?"));
        AppDriver.type(help, "cetSearch", "coupon");
        // Filtering runs as the text changes; an unrelated question vanishing shows the filter has
        // applied.
        AppDriver.waitFor(() -> !texts(help).contains("How do I sign in?"));
        List<String> shown = texts(help);
        assertTrue(shown.contains("How do I claim a free coupon?"));
        assertTrue(shown.contains("Where are my coupons?"));
        assertFalse(shown.contains("Which payment methods can I use?"));
    }

    @Test
    public void faqSearchWithoutMatchKeepsListAndEmptySearchShowsAll() {
        Activity help = help();
        // Three categories before searching; "coupon" leaves one.
        AppDriver.waitFor(() -> faqCategories(help) == 3);
        AppDriver.type(help, "cetSearch", "coupon");
        AppDriver.waitFor(() -> faqCategories(help) == 1);
        AppDriver.type(help, "cetSearch", "parking");
        // A search with no match only shows a toast; the list keeps its previous single category
        // instead of emptying.
        AppDriver.waitFor(() -> "No matching questions".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, faqCategories(help));
        AppDriver.type(help, "cetSearch", "");
        // An empty search restores all three categories.
        AppDriver.waitFor(() -> faqCategories(help) == 3);
    }

    @Test
    public void callUsDialsTheNumberShown() {
        // With the permission granted, tapping starts the call intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity help = help();
        // The dialed number must match the one displayed on the screen.
        assertEquals("Call us at 13800000001", ((TextView) AppDriver.find(help, "ctvCall")).getText().toString());
        AppDriver.click(help, "ctvCall");
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void privacyPolicyAndTermsOpenInTheUsersLanguage() {
        Activity privacy = fromSettings("rlPrivacy");
        // getLastLoadedUrl records the URL the WebView was asked to load.
        assertEquals("https://appsite.example/privacy-policy", shadowOf((WebView) AppDriver.find(privacy, "webView")).getLastLoadedUrl());
        // settings() launches the app again through openMain rather than navigating back from the
        // privacy page.
        Activity settings = settings();
        AppDriver.click(settings, "rlTermsCondition");
        Activity terms = AppDriver.next(settings);
        assertEquals("https://appsite.example/terms-conditions", shadowOf((WebView) AppDriver.find(terms, "webView")).getLastLoadedUrl());
    }

    @Test
    public void blogListsTheServersPosts() {
        Activity blog = fromSettings("rlBlog");
        // listed counts the adapter's items, not the rows laid out on screen.
        AppDriver.waitFor(() -> listed(blog, "recyclerView") == 3);
        assertTrue(texts(blog).contains("Five hot pot spots in Beijing"));
    }

    @Test
    public void careersOpenOneJob() {
        Activity careers = fromSettings("rlCareer");
        // Both conditions are needed: three jobs loaded and at least one detail row view created
        // to tap.
        AppDriver.waitFor(() -> listed(careers, "recyclerView") == 3 && AppDriver.find(careers, "rlDetails") != null);
        AppDriver.click(careers, "rlDetails");
        Activity job = AppDriver.next(careers);
        // The job page shows the job title in its header.
        assertEquals("Android developer", ((TextView) AppDriver.find(job, "textHeaderALA")).getText().toString());
        assertTrue(((TextView) AppDriver.find(job, "ctvDesc")).getText().toString().startsWith("Build the app our users open every day."));
    }

    @Test
    public void shareSendsTheQrPicture() throws Exception {
        // a device's storage: the public folders lie under the external storage root
        Path storage = Files.createTempDirectory("storage");
        // External storage and its public folders point to the same temporary directory, so a
        // public file's path lies under the storage root.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // Write permission lets sharing save the QR picture to storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openMain("en");
        View tab = profileTab(main);
        // Drains the intents started while the app opened, so the next intent read is the share
        // intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start asked for (the location permission)
        }
        tab.findViewById(id("rlShare")).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority of the app's FileProvider.
        assertEquals("com.garrobex.find.my.package.name.provider", picture.getAuthority());
        // the file the provider's "external_files" root names: the QR picture the tab shows
        Bitmap sent = BitmapFactory.decodeFile(storage.resolve(picture.getPath().replaceFirst("^/external_files/", "")).toString());
        Bitmap shown = ((BitmapDrawable) ((ImageView) tab.findViewById(id("imgQr"))).getDrawable()).getBitmap();
        // sameAs compares size, configuration and pixels, so the shared file must hold the bitmap
        // the tab displays.
        assertTrue(sent.sameAs(shown));
    }

    @Test
    public void sellerRequestIsSent() {
        Activity seller = fromSettings("rlSeller");
        fillSeller(seller, "Red Lantern");
        AppDriver.click(seller, "ctvSubmit");
        // A valid form finishes the seller screen after submitting.
        AppDriver.waitFor(seller::isFinishing);
        assertEquals("Thank you, we will contact you soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sellerRequestWithEmptyShopNameStaysOnForm() {
        Activity seller = fromSettings("rlSeller");
        fillSeller(seller, "");
        AppDriver.click(seller, "ctvSubmit");
        // One second of app time lets any request finish before the form is checked.
        AppDriver.pass(Duration.ofSeconds(1));
        // The empty shop name is reported on its field, and the screen stays open.
        assertEquals("Please enter your shop name", ((EditText) AppDriver.find(seller, "cetShop")).getError().toString());
        assertFalse(seller.isFinishing());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Li Wei signed in (as the code step leaves Prefs), then the app from its launcher to MainActivity. */
    private MainActivity openMain(String lang) {
        // signInSeedUser stores the session; the profile fields below are what the sign-in code
        // step leaves in Prefs.
        AppDriver.signInSeedUser(lang);
        Prefs.putString("fname", "Li");
        Prefs.putString("lname", "Wei");
        Prefs.putString("email", "li.wei@example.com");
        Prefs.putString("mobile", "13800000001");
        Prefs.putString("address", "12 Dongcheng Rd, Beijing");
        // Points at this test's server port, so it must be set after setUp.
        Prefs.putString("photo", "http://localhost:" + server.port() + "/img/user-liwei.png");
        Prefs.putString("notistatus", "1");
        Activity splash = AppDriver.launch();
        // Lets the splash delay run out before taking the next activity.
        AppDriver.pass(Duration.ofSeconds(3));
        // The cast fails with ClassCastException if the splash screen leads anywhere other than
        // MainActivity.
        return (MainActivity) AppDriver.next(splash);
    }

    /** Taps the profile tab and gives its view. */
    private static View profileTab(MainActivity main) {
        // Tapping the bottom navigation item attaches the fragment; it is then found by its class,
        // MenuActivity.
        AppDriver.click(main, "navigation_profile");
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuActivity) {
                return f.getView();
            }
        }
        // Reached when no attached fragment has that class.
        throw new AssertionError("no profile tab");
    }

    private Activity fromTab(String row) {
        // Each call opens the app anew through openMain, so every screen opened this way starts
        // from a fresh launch.
        View tab = profileTab(openMain("en"));
        tab.findViewById(id(row)).performClick();
        Activity next = AppDriver.next((Activity) tab.getContext());
        // next is null when the tapped row started no activity.
        assertNotNull(next);
        return next;
    }

    private Activity settings() {
        Activity settings = fromTab("ctvSettings");
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    private Activity fromSettings(String row) {
        Activity settings = settings();
        // Returns whatever activity the row started, with no check of its type.
        AppDriver.click(settings, row);
        return AppDriver.next(settings);
    }

    private Activity help() {
        Activity help = fromTab("ctvCustomerSupport");
        assertTrue(help instanceof HelpActivity);
        return help;
    }

    /** The FAQ categories the help screen lists. */
    private static int faqCategories(Activity help) {
        // The help screen's category list has the id rcvNoti.
        return listed(help, "rcvNoti");
    }

    /** The rows of the screen's list. */
    private static int listed(Activity activity, String listId) {
        RecyclerView list = (RecyclerView) AppDriver.find(activity, listId);
        // Returns 0 before an adapter is set, so waits keep polling instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void fillSeller(Activity seller, String shop) {
        AppDriver.type(seller, "cetFirstName", "Li");
        AppDriver.type(seller, "cetLastName", "Wei");
        AppDriver.type(seller, "cetEmail", "li.wei@example.com");
        AppDriver.type(seller, "cetShop", shop);
        AppDriver.type(seller, "etPhone", "13800000001");
        AppDriver.type(seller, "cetAddress", "12 Dongcheng Rd, Beijing");
    }

    private static int id(String name) {
        // Looks up the id by name in the app's own package.
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "com.garrobex.find");
    }

    private static String text(View root, String idName) {
        return ((TextView) root.findViewById(id(idName))).getText().toString();
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Collects texts from the whole window's view tree, starting at the decor view.
        AppDriver.visibleTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The server's answer for Li Wei's profile, asked with his seed login_key. */
    private JsonObject profile() {
        // Asks as user 1 with the seed key; after logout this gives status 401.
        return post("getPostUserProfile", "user_id", "1", "login_key", "seed-key-user-1", "filter_user_id", "1");
    }

    /** Posts a form to the stand-in server's user API and gives its answer. */
    private JsonObject post(String endpoint, String... pairs) {
        try {
            StringBuilder form = new StringBuilder();
            // Pairs are read as key then value; a trailing key without a value is dropped. Only
            // values are encoded: ("a","x y","b","1") gives a=x+y&b=1.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                form.append(form.length() > 0 ? "&" : "").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            }
            // The endpoint is appended to the fixed user API path on the test server's port.
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.port()
                    + "/Userapiv1/ssyymcddUFopjn/" + endpoint).openConnection();
            c.setRequestMethod("POST");
            // Needed before getOutputStream can write the form body.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException for HTTP error statuses, which ends in the
            // AssertionError below, so a JSON "status" of 401 is read from the body.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // Any I/O failure fails the test instead of returning a partial answer.
            throw new AssertionError(e);
        }
    }
}
