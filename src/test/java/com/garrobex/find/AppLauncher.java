package com.garrobex.find;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/**
 * The start command (see README): starts the stand-in server and the launcher activity (with the
 * preferences given in -Dprefs, "key=value,...", on a phone whose location is on), then
 * follows the steps given in -Dsteps (comma-separated: "click:ID", "type:ID=TEXT", "wait:SECONDS",
 * "back", "text:LABEL" taps what shows that text; "type:ID=@sms" types the last code the server
 * sent; "scroll:ID", "key:ID", "menu:LABEL", "row:ID#N", "rate:ID=N", "pick:FILE", "allow": the
 * gestures the README lists), letting time pass as a person waits, and prints what is on screen
 * and the toasts shown after each step, with a screenshot in screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * Screenshot counter, so files sort in step order: the first is "00-<Activity>.png", the next
     * "01-...".
     */
    private int shot;
    /**
     * How many of the application's toasts are already printed, so each toast is printed once
     * across all steps.
     */
    private int toastsShown;

    @Test
    public void run() throws Exception {
        // keeps what is printed, to read the codes the stand-in server sends by text message
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Everything printed goes both to the real console and into the buffer; the buffer is
        // restored in the finally block, whatever a step throws.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // A single byte goes through the array write, so both copies get it.
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                // whole lines on: the console reads each write as text of its own
                console.write(b, off, len);
                printed.write(b, off, len);
            }
        }, true, StandardCharsets.UTF_8));
        StubServer server = AppDriver.startServer();
        try {
            // An empty or missing -Dprefs splits to one empty entry, which has no '=' and is
            // skipped.
            for (String pref : System.getProperty("prefs", "").split(",")) {
                if (pref.contains("=")) {
                    // Splits at the first '=' only, so a value may itself contain '='.
                    Prefs.putString(pref.substring(0, pref.indexOf('=')), pref.substring(pref.indexOf('=') + 1));
                }
            }
            AppDriver.locationOn();
            // frames come at the clock's pace, as on a phone, not back to back
            ShadowChoreographer.setPaused(true);
            // the public folders under the storage root, as on a phone (sharing pictures needs it)
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
            Activity activity = AppDriver.launch();
            // Settled before the first step so the printed screen and screenshot show where the
            // app opens.
            activity = settle(activity);
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(",")) {
                // Empty steps, such as from a trailing comma, are skipped; a step matching no
                // prefix below does nothing and only settles.
                if (step.trim().isEmpty()) {
                    continue;
                }
                System.out.println("== step " + step);
                if (step.startsWith("click:")) {
                    target(activity, step.substring(6)).performClick();
                } else if (step.startsWith("text:")) {
                    Dialog dialog = AppDriver.shownDialog();
                    View shown = shownText(dialog != null ? dialog.getWindow().getDecorView()
                            : activity.getWindow().getDecorView(), step.substring(5));
                    // Labels are seldom clickable themselves, so the tap goes to the nearest
                    // clickable ancestor that holds them.
                    while (shown != null && !shown.isClickable()) {
                        shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
                    }
                    if (shown == null) {
                        throw new AssertionError("nothing to tap shows " + step.substring(5));
                    }
                    shown.performClick();
                } else if (step.startsWith("type:")) {
                    String[] parts = step.substring(5).split("=", 2);
                    // Reads everything printed so far, so a code sent by any earlier step counts.
                    Matcher code = Pattern.compile("your code is (\\d+)").matcher(printed.toString());
                    String text = parts[1];
                    // Runs through every match and keeps the last; with no code printed, "@sms" is
                    // typed as it stands.
                    while (text.equals("@sms") && code.find()) {
                        parts[1] = code.group(1);
                    }
                    ((TextView) target(activity, parts[0])).setText(parts[1]);
                } else if (step.startsWith("scroll:")) {
                    AppDriver.scrollTo(activity, step.substring(7));
                } else if (step.startsWith("key:")) {
                    // the keyboard's action key: the action the field's layout or code names
                    TextView field = (TextView) target(activity, step.substring(4));
                    // the keyboard types into the focused field of the window with the input focus
                    ((ShadowViewRootImpl) Shadow.extract(field.getViewRootImpl())).callWindowFocusChanged(true);
                    field.requestFocus();
                    // Keeps only the action bits of the field's ime options (for example search or
                    // done) and fires that action.
                    field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                } else if (step.startsWith("menu:")) {
                    AppDriver.menu(step.substring(5));
                } else if (step.startsWith("row:")) {
                    String[] parts = step.substring(4).split("#");
                    AdapterView<?> list = (AdapterView<?>) target(activity, parts[0]);
                    // N is 1-based on the command line; "row:list#3" means position 2.
                    int position = Integer.parseInt(parts[1]) - 1;
                    // Child views are numbered from the first visible row: position 2 with row 1
                    // first visible is child 1.
                    list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                            list.getItemIdAtPosition(position));
                } else if (step.startsWith("rate:")) {
                    String[] parts = step.substring(5).split("=");
                    // "rate:bar=4" taps the fourth star; the bar itself turns the touch into a
                    // rating.
                    touchStars((RatingBar) target(activity, parts[0]), Integer.parseInt(parts[1]));
                } else if (step.startsWith("pick:")) {
                    AppDriver.pick(activity, new File(step.substring(5)));
                } else if (step.equals("allow")) {
                    // Answers only the most recent permission request.
                    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                    if (asked == null) {
                        throw new AssertionError("the app asked for no permission");
                    }
                    // Grants every permission asked for, then reports all of them granted to the
                    // activity, as the system dialog would.
                    shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
                    int[] results = new int[asked.requestedPermissions.length];
                    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                } else if (step.startsWith("wait:")) {
                    AppDriver.pass(Duration.ofSeconds(Long.parseLong(step.substring(5))));
                } else if (step.equals("back")) {
                    activity.onBackPressed();
                }
                // Every step, known or not, is followed by settling and a printout of the screen.
                activity = settle(activity);
            }
        } finally {
            server.stop();
            System.setOut(console);
        }
    }

    /** The first view on screen that shows exactly this text. */
    private static View shownText(View view, String text) {
        // A hidden or gone view hides its whole subtree, so nothing below it is searched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Compares trimmed text exactly and requires some part of the view to be on screen, so a
        // clipped or scrolled-off copy is passed over.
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

    /** The view with that id name in the dialog shown, else the first one on screen ("ID#N": the N-th). */
    private static View target(Activity activity, String idName) {
        Dialog dialog = AppDriver.shownDialog();
        // Only the dialog is looked up by the bare id name; the "#N" form is only resolved against
        // the activity.
        View view = dialog == null ? null
                : dialog.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        if (view == null) {
            // A bare id name means its first match on screen.
            view = AppDriver.find(activity, idName.contains("#") ? idName : idName + "#1");
        }
        if (view == null) {
            throw new AssertionError("no view " + idName + " on screen");
        }
        return view;
    }

    /** A finger's tap on the middle of the rating bar's N-th star. */
    private static void touchStars(RatingBar bar, int stars) {
        // The stars share the width inside the padding evenly; with 300 px inside, 5 stars and 3
        // asked for, x = 300 * 2.5 / 5 = 150, the third star's middle.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                * (stars - 0.5f) / bar.getNumStars();
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at the same time and place, a tap rather than a drag.
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            bar.dispatchTouchEvent(touch);
            touch.recycle();
        }
    }

    /** Waits as a person would, follows the activities started meanwhile, and shows the screen. */
    private Activity settle(Activity activity) throws Exception {
        // Rounds of waiting; a new activity resets the count, so four more rounds follow each
        // screen change.
        for (int i = 0; i < 5; i++) {
            // One second of app clock for delayed work such as loading lists.
            AppDriver.pass(Duration.ofSeconds(1));
            // Real time, for work running on other threads rather than on the app's clock.
            Thread.sleep(300);
            AppDriver.pass(Duration.ofMillis(100));
            Activity next = AppDriver.next(activity);
            // A finishing activity with nothing new started returns to the one below it.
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
        File dir = new File("screenshots");
        dir.mkdirs();
        // The file name carries the activity, not the dialog, even when a dialog is shown.
        File file = new File(dir, String.format("%02d-%s.png", shot++, activity.getClass().getSimpleName()));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The activity is always drawn first, so a dialog's screenshot keeps the screen behind it.
        screen.draw(canvas);
        if (root != screen) {
            // the dialog's window, centred on the screen as the window manager places it
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // after drawing, which brings scrolls under way (a page turning) to where they are now
        List<String> texts = new ArrayList<>();
        // The activity's texts always come first; the dialog's and the popup menu's follow under
        // their own markers.
        AppDriver.visibleTexts(activity.getWindow().getDecorView(), texts, true);
        if (root != activity.getWindow().getDecorView()) {
            texts.add("[dialog]");
            AppDriver.visibleTexts(root, texts, true);
        }
        ListView menu = AppDriver.popupList();
        if (menu != null) {
            texts.add("[menu]");
            AppDriver.visibleTexts(menu, texts, true);
        }
        List<Toast> toasts = shadowOf(activity.getApplication()).getShownToasts();
        // Prints only toasts shown since the last printout.
        for (; toastsShown < toasts.size(); toastsShown++) {
            // The shown text is read from the toast's shadow field by reflection.
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            System.out.println("Toast:  " + text.get(Shadow.extract(toasts.get(toastsShown))));
        }
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts:  " + texts);
        System.out.println("Shot:   " + file.getAbsolutePath());
    }
}
