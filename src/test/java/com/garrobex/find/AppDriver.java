package com.garrobex.find;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Runs the app as Android would under Robolectric: starts the stand-in server, launches
 * activities, lets time pass, follows started activities and reads the screen.
 */
public final class AppDriver {
    /** The activities started, the front one on top. */
    private static final Deque<ActivityController<? extends Activity>> started = new ArrayDeque<>();

    private AppDriver() {
    }

    public static int port() {
        return Integer.getInteger("find.server.port", 8089);
    }

    public static StubServer startServer() {
        return StubServer.start(port());
    }

    /** Seed user 1 (Li Wei) signed in, as the code step leaves Prefs, with the app in that language. */
    public static void signInSeedUser(String lang) {
        Prefs.putString("userid", "1");
        Prefs.putString("token", "seed-key-user-1");
        Prefs.putString("lang", lang);
    }

    /** Runs the main looper, in real time, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A phone with location on whose user has let the app use it; its last known position is where
     * the position stand-in (setting find.location) says the device is.
     */
    public static void locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String[] at = System.getProperty("find.location", LocationClient.DEFAULT_LOCATION).split(",");
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(Double.parseDouble(at[0].trim()));
        location.setLongitude(Double.parseDouble(at[1].trim()));
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    /** The dialog shown last that still shows, or null. */
    public static Dialog shownDialog() {
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown = dialog;
            }
        }
        return shown;
    }

    /** Lets the app's clock run as a person waits. */
    public static void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The launcher activity that the manifest declares, started as the launcher starts it. */
    public static Activity launch() {
        started.clear();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garrobex.find");
        return start(intent);
    }

    public static Activity start(Intent intent) {
        // Robolectric starts no library content provider by itself (a device starts the one the
        // manifest declares); Picasso gets its context from it.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garrobex.find.com.squareup.picasso");
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            started.push(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Back from an activity that finished: it goes away, its result reaches the one below, which
     * comes to the front again (returned; null if none).
     */
    public static Activity returnFrom(Activity finished) {
        ActivityController<? extends Activity> top = started.isEmpty() ? null : started.peek();
        if (top == null || top.get() != finished) {
            return null;
        }
        started.pop();
        top.pause().stop().destroy();
        // those below that finished meanwhile (the splash) are gone already
        while (!started.isEmpty() && started.peek().get().isFinishing()) {
            started.pop();
        }
        if (started.isEmpty()) {
            return null;
        }
        ActivityController<? extends Activity> below = started.peek();
        ShadowActivity shadow = shadowOf(finished);
        Intent request = shadowOf(below.get()).peekNextStartedActivityForResult() == null ? null
                : shadowOf(below.get()).getNextStartedActivityForResult().intent;
        if (request != null) {
            shadowOf(below.get()).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        }
        // what stopped the one below when the other came to the front, then its way back
        below.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return below.get();
    }

    /**
     * The app's activity that the given one started, now started itself; null if none. What it
     * started outside the app (dialler, settings, pickers) is only printed.
     */
    public static Activity next(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return start(intent);
            }
            System.out.println("Outside the app: " + intent);
        }
        return null;
    }

    /**
     * The view with that id name; "ID#N" is the N-th one on screen (from 1), e.g. a list's row.
     */
    public static View find(Activity activity, String idName) {
        String[] parts = idName.split("#");
        int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
        if (parts.length == 1) {
            return activity.getWindow().getDecorView().findViewById(id);
        }
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, true, found);
        int index = Integer.parseInt(parts[1]) - 1;
        return index < found.size() ? found.get(index) : null;
    }

    private static void collect(View view, int id, boolean onScreen, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, onScreen, found);
            }
        }
    }

    /**
     * Brings the view with that id name ("ID#N": the N-th, counting those out of sight too) into
     * sight, scrolling the scroll views and lists that hold it as a finger would.
     */
    public static View scrollTo(Activity activity, String idName) {
        String[] parts = idName.split("#");
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(),
                activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName()), false, found);
        int index = parts.length == 1 ? 0 : Integer.parseInt(parts[1]) - 1;
        if (index >= found.size()) {
            throw new AssertionError("no view " + idName + " on " + activity.getLocalClassName());
        }
        View view = found.get(index);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    public static void click(Activity activity, String idName) {
        View view = find(activity, idName);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + activity.getLocalClassName());
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, String idName) {
        return ((TextView) find(activity, idName)).getText().toString();
    }

    /** The text of the view with that id name under the given one (e.g. a list row). */
    public static String text(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Posts a form to the stand-in server, as the app does, and returns its JSON answer. */
    public static JsonObject post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void type(Activity activity, String idName, String text) {
        ((TextView) find(activity, idName)).setText(text);
    }

    /** The texts shown by the visible views under the given one. */
    public static void visibleTexts(View view, List<String> texts) {
        visibleTexts(view, texts, false);
    }

    /** The texts shown by the visible views under the given one; onScreen: those on screen only. */
    public static void visibleTexts(View view, List<String> texts, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts, onScreen);
            }
        }
    }

    /** The list of the popup window (a popup menu) shown last; null if none shows. */
    @SuppressWarnings("unchecked")
    public static ListView popupList() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(instance);
            for (int i = roots.size() - 1; i >= 0; i--) {
                ListView list = roots.get(i).getClass().getName().contains("PopupDecorView") ? find(roots.get(i), ListView.class) : null;
                if (list != null) {
                    return list;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the item with that title in the popup menu now shown. */
    public static void menu(String title) {
        ListView items = popupList();
        for (int i = 0; items != null && i < items.getAdapter().getCount(); i++) {
            if (String.valueOf(items.getAdapter().getItem(i)).equals(title)) {
                items.performItemClick(items.getChildAt(i), i, items.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The first view of that type under the given one. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Answers the picker or camera that the app started last with that image file, as Android
     * returns it: the camera writes the photo where the app asked it to, a picker hands back the
     * picture's item in the device's media store.
     */
    public static void pick(Activity activity, File image) {
        // the newest request comes first; the system's permission dialog is none
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
        } while (request != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction()));
        if (request == null) {
            throw new AssertionError("no picker or camera was started");
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(image.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Uri answer = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent result = null;
        if (answer == null) {
            answer = Uri.parse("content://media/external/images/media/" + (Media.files.size() + 1));
            Media.files.put(answer.toString(), image.getAbsolutePath());
            Robolectric.setupContentProvider(Media.class, "media");
            result = new Intent().setData(answer);
        }
        // what the camera wrote, or the picture's file (the provider's file access needs JVM
        // options Robolectric isn't given here)
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(answer, () -> new ByteArrayInputStream(bytes));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's media store: the pictures handed back by the picker, each with its file. */
    public static class Media extends ContentProvider {
        static final Map<String, String> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{files.get(uri.toString())});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            String file = files.get(uri.toString());
            return file == null ? null : URLConnection.guessContentTypeFromName(file);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
