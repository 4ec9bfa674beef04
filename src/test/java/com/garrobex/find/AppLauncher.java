package com.garrobex.find;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/**
 * The start command (see README): starts the stand-in server and the launcher activity (with the
 * preferences given in -Dprefs, "key=value,...", on a phone whose location is on), then
 * follows the steps given in -Dsteps (comma-separated: "click:ID", "type:ID=TEXT", "wait:SECONDS",
 * "back", "text:LABEL" taps what shows that text; "type:ID=@sms" types the last code the server
 * sent), letting time pass as a person
 * waits, and prints what is on screen after each step with a screenshot in screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private int shot;

    @Test
    public void run() throws Exception {
        // keeps what is printed, to read the codes the stand-in server sends by text message
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                printed.write(b);
            }
        }, true));
        StubServer server = AppDriver.startServer();
        try {
            for (String pref : System.getProperty("prefs", "").split(",")) {
                if (pref.contains("=")) {
                    Prefs.putString(pref.substring(0, pref.indexOf('=')), pref.substring(pref.indexOf('=') + 1));
                }
            }
            AppDriver.locationOn();
            // frames come at the clock's pace, as on a phone, not back to back
            ShadowChoreographer.setPaused(true);
            // the public folders under the storage root, as on a phone (sharing pictures needs it)
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
            Activity activity = AppDriver.launch();
            activity = settle(activity);
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(",")) {
                if (step.trim().isEmpty()) {
                    continue;
                }
                System.out.println("== step " + step);
                if (step.startsWith("click:")) {
                    Dialog dialog = AppDriver.shownDialog();
                    View dialogView = dialog == null ? null : dialog.findViewById(id(activity, step.substring(6)));
                    if (dialogView != null) {
                        dialogView.performClick();
                    } else {
                        // the first one on screen, as a person sees it
                        String id = step.substring(6);
                        AppDriver.click(activity, id.contains("#") ? id : id + "#1");
                    }
                } else if (step.startsWith("text:")) {
                    Dialog dialog = AppDriver.shownDialog();
                    View shown = shownText(dialog != null ? dialog.getWindow().getDecorView()
                            : activity.getWindow().getDecorView(), step.substring(5));
                    while (shown != null && !shown.isClickable()) {
                        shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
                    }
                    if (shown == null) {
                        throw new AssertionError("nothing to tap shows " + step.substring(5));
                    }
                    shown.performClick();
                } else if (step.startsWith("type:")) {
                    String[] parts = step.substring(5).split("=", 2);
                    Matcher code = Pattern.compile("your code is (\\d+)").matcher(printed.toString());
                    String text = parts[1];
                    while (text.equals("@sms") && code.find()) {
                        parts[1] = code.group(1);
                    }
                    AppDriver.type(activity, parts[0], parts[1]);
                } else if (step.startsWith("wait:")) {
                    AppDriver.pass(Duration.ofSeconds(Long.parseLong(step.substring(5))));
                } else if (step.equals("back")) {
                    activity.onBackPressed();
                }
                activity = settle(activity);
            }
        } finally {
            server.stop();
            System.setOut(console);
        }
    }

    /** The first view on screen that shows exactly this text. */
    private static View shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)
                && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Waits as a person would, follows the activities started meanwhile, and shows the screen. */
    private Activity settle(Activity activity) throws Exception {
        for (int i = 0; i < 5; i++) {
            AppDriver.pass(Duration.ofSeconds(1));
            Thread.sleep(300);
            AppDriver.pass(Duration.ofMillis(100));
            Activity next = AppDriver.next(activity);
            if (next == null && activity.isFinishing()) {
                next = AppDriver.returnFrom(activity);
            }
            if (next != null) {
                activity = next;
                i = 0;
            }
        }
        show(activity);
        return activity;
    }

    private void show(Activity activity) throws Exception {
        Dialog dialog = AppDriver.shownDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        AppDriver.visibleTexts(activity.getWindow().getDecorView(), texts);
        if (root != activity.getWindow().getDecorView()) {
            texts.add("[dialog]");
            AppDriver.visibleTexts(root, texts);
        }
        File dir = new File("screenshots");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", shot++, activity.getClass().getSimpleName()));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (root != screen) {
            // the dialog's window, centred on the screen as the window manager places it
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts:  " + texts);
        System.out.println("Shot:   " + file.getAbsolutePath());
    }
}
