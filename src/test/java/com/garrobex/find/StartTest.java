/*
 * Runs under Robolectric and checks the app's start screens by launching activities through
 * AppDriver, clicking views found by their resource id name, and reading the next started activity
 * from Robolectric's shadow of the launching activity. The two splash tests differ only in the
 * saved "userid" preference, which decides whether the splash heads for WelcomeActivity or
 * MainActivity. The welcome tests click ctvGetStarted to open the terms dialog and then press
 * ctvAccept or ctvDeny, or click terms to reach the terms page.
 */
package com.garrobex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.garrobex.find.activity.LoginSignupActivity;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.activity.TermsConditionActivity;
import com.garrobex.find.activity.WelcomeActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start: splash, welcome, the terms dialog and the terms page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashWithoutUserLeadsToWelcome() {
        Activity splash = AppDriver.launch();
        // The next started activity is read only after three seconds have been passed, so the
        // assertions expect the splash to have moved on by then.
        AppDriver.pass(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The empty default makes this fail when no language was stored, instead of matching a
        // default value.
        assertEquals("zh", Prefs.getString("lang", ""));
    }

    @Test
    public void splashWithUserHeadsForMain() {
        // Stored before launch, so the splash can already read it when it picks the next screen.
        Prefs.putString("userid", "7");
        Activity splash = AppDriver.launch();
        AppDriver.pass(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void getStartedShowsTermsAndAcceptLeadsToSignIn() {
        Activity welcome = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        AppDriver.click(welcome, "ctvGetStarted");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The button belongs to the dialog's own view tree, so its id is resolved by name from the
        // activity's resources but looked up on the dialog.
        dialog.findViewById(welcome.getResources().getIdentifier("ctvAccept", "id", welcome.getPackageName())).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginSignupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void denyClosesTermsAndStays() {
        Activity welcome = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        AppDriver.click(welcome, "ctvGetStarted");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(welcome.getResources().getIdentifier("ctvDeny", "id", welcome.getPackageName())).performClick();
        assertTrue(!dialog.isShowing());
        // Robolectric gives null here when no activity was started, so Deny must both close the
        // dialog and start nothing.
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void termsLinkOpensTermsPage() {
        Activity welcome = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        AppDriver.click(welcome, "terms");
        Activity terms = AppDriver.next(welcome);
        assertTrue(terms instanceof TermsConditionActivity);
        assertNotNull(AppDriver.find(terms, "webView"));
    }
}
