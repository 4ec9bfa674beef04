package com.garrobex.find;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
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
        collect(activity.getWindow().getDecorView(), id, found);
        int index = Integer.parseInt(parts[1]) - 1;
        return index < found.size() ? found.get(index) : null;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts);
            }
        }
    }
}
