/*
 * Drives the app's sign-in screens under Robolectric against a server started fresh for each test,
 * and reads the one-time codes from console output captured in setUp. Each flow starts at the
 * login screen through startLogin; requestCode enters a number and returns the code screen, and
 * signIn types the last code that number received and returns the screen that follows. Tests check
 * which activity starts, what lands in Prefs, field errors and toasts, and serverUser asks the
 * server again through the app's own API service to confirm what it kept. setUp must run before
 * any code is requested, or the messages never reach the buffer.
 */
package com.garrobex.find;

import static com.garrobex.find.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garrobex.find.activity.CreateAccountActivity;
import com.garrobex.find.activity.LoginSignupActivity;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.activity.OtpVerificationActivity;
import com.garrobex.find.models.LoginModel;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/**
 * Sign-in: number, code by SMS, the new account's form; a known user goes straight to the main
 * screen; resend; WeChat; the mistakes the screens refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * NEW_PHONE has no account on the server, so it leads to the account form; KNOWN_PHONE already
     * has a complete one, which the tests expect to be user id 1.
     */
    private static final String NEW_PHONE = "13912345678";
    private static final String KNOWN_PHONE = "13800000001";
    /** The server's answer to a wrong code. */
    private static final String WRONG_CODE = "The verification code is wrong";

    private StubServer server;
    private PrintStream console;
    /**
     * Collects everything printed through println during one test; lastCode searches it, and JUnit
     * makes a new instance per test, so codes from one test never reach another.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // The stand-in server "sends" its text messages to the console; read them from there.
        console = System.out;
        // Only println(String) is overridden: it fills the buffer (autoflush on) and echoes to the
        // real console, so the output stays visible while being searched.
        System.setOut(new PrintStream(sms, true) {
            @Override
            public void println(String line) {
                super.println(line);
                console.println(line);
            }
        });
    }

    @After
    public void tearDown() {
        // Restoring System.out first keeps later tests from printing into this test's buffer.
        System.setOut(console);
        server.stop();
    }

    @Test
    public void newNumberSignsInAndCreatesAccount() throws IOException {
        // The account form opens already holding the number, and userid and token are saved once
        // the code is accepted, before the form is filled.
        Activity create = signIn(NEW_PHONE);
        assertTrue(create instanceof CreateAccountActivity);
        assertEquals(NEW_PHONE, text(create, "cetNumber"));
        String userId = Prefs.getString("userid", "");
        assertFalse(userId.isEmpty());
        assertFalse(Prefs.getString("token", "").isEmpty());

        AppDriver.type(create, "cetFirstName", "Mei");
        AppDriver.type(create, "cetLastName", "Zhou");
        AppDriver.type(create, "cetEmail", "mei.zhou@example.com");
        AppDriver.type(create, "cetAddress", "7 Xinyuan St, Beijing");
        AppDriver.click(create, "ctvFinish");
        // Finishing the form starts MainActivity; the test reads the started intent rather than
        // waiting for a new screen.
        assertEquals(MainActivity.class.getName(), awaitIntent(create).getComponent().getClassName());
        assertEquals("Mei", Prefs.getString("fname", ""));

        // The server keeps the account: signing in again with the number finds it, complete.
        LoginModel.Userdetail stored = serverUser(NEW_PHONE);
        // Status "1" marks a completed account; a fresh number keeps "0" until the form is sent,
        // as incompleteAccountIsRefused checks.
        assertEquals(userId, stored.getUserId());
        assertEquals("1", stored.getStatus());
        assertEquals("Mei", stored.getFirstname());
        assertEquals("Zhou", stored.getLastname());
        assertEquals("mei.zhou@example.com", stored.getEmailid());
        assertEquals("7 Xinyuan St, Beijing", stored.getAddress());
    }

    @Test
    public void knownNumberGoesStraightToMain() {
        // A number whose account is complete skips the account form: the accepted code leads
        // straight to MainActivity with that user's details in Prefs.
        Activity otp = requestCode(KNOWN_PHONE);
        AppDriver.type(otp, "oetOtp", lastCode(KNOWN_PHONE));
        AppDriver.click(otp, "ctvContinue");
        assertEquals(MainActivity.class.getName(), awaitIntent(otp).getComponent().getClassName());
        assertEquals("1", Prefs.getString("userid", ""));
        assertEquals("Li", Prefs.getString("fname", ""));
        assertFalse(Prefs.getString("token", "").isEmpty());
    }

    @Test
    public void emptyPhoneIsRefused() {
        Activity login = startLogin();
        // With no number the screen sets an error on the field, starts nothing, and no text
        // message is printed, so no code was requested.
        AppDriver.click(login, "ctvContinue");
        assertEquals(login.getString(R.string.enter_mobile), ((TextView) AppDriver.find(login, "etPhone")).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(sms.toString().contains("SMS to"));
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity otp = requestCode(NEW_PHONE);
        // the code goes by text message only, and the server alone checks it
        assertNull(otp.getIntent().getStringExtra("OTP"));
        String code = lastCode(NEW_PHONE);
        // Changing only the first digit gives a code of the same length that always differs:
        // "1234" becomes "2234", "5678" becomes "1678".
        AppDriver.type(otp, "oetOtp", (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        AppDriver.click(otp, "ctvContinue");
        awaitToast(WRONG_CODE);
        assertNull(shadowOf(otp).getNextStartedActivity());
        // Prefs returns the default "" here, showing that a refused code saves no user.
        assertEquals("", Prefs.getString("userid", ""));
    }

    /** Resend makes a new code: the old one is refused, the new one signs in. */
    @Test
    public void resendReplacesTheCode() {
        Activity otp = requestCode(NEW_PHONE);
        String first = lastCode(NEW_PHONE);
        String second = first;
        // a new random code may equal the old one by chance; then ask again
        for (int i = 0; i < 3 && second.equals(first); i++) {
            // The toast count before the click lets the wait below end only after the resend's
            // answer, so lastCode then reads the newest message.
            int toasts = ShadowToast.shownToastCount();
            AppDriver.click(otp, "ctvResend");
            // the screen says the new code is sent once the server's answer is in
            AppDriver.waitFor(() -> ShadowToast.shownToastCount() > toasts);
            second = lastCode(NEW_PHONE);
        }
        assertNotEquals(first, second);
        // After the resend the first code is refused, and the second leads to the account form
        // because this number has no account yet.
        AppDriver.type(otp, "oetOtp", first);
        AppDriver.click(otp, "ctvContinue");
        awaitToast(WRONG_CODE);
        assertNull(shadowOf(otp).getNextStartedActivity());
        AppDriver.type(otp, "oetOtp", second);
        AppDriver.click(otp, "ctvContinue");
        assertEquals(CreateAccountActivity.class.getName(), awaitIntent(otp).getComponent().getClassName());
    }

    @Test
    public void weChatSaysItIsNotAvailable() {
        Activity login = startLogin();
        AppDriver.click(login, "rlWeChat");
        assertEquals(login.getString(R.string.login_wechat_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Each field of the account form, left empty or wrong, is refused on its own. */
    @Test
    public void incompleteAccountIsRefused() throws IOException {
        Activity create = signIn(NEW_PHONE);
        AppDriver.type(create, "cetFirstName", "Mei");
        AppDriver.type(create, "cetLastName", "Zhou");
        AppDriver.type(create, "cetEmail", "mei.zhou@example.com");
        AppDriver.type(create, "cetAddress", "7 Xinyuan St, Beijing");
        // Each row is field, value to type, and the name of the string resource for the expected
        // error; "mei.zhou" has no "@", so it is an invalid address.
        String[][] cases = {{"cetFirstName", "", "enter_firstname"}, {"cetLastName", "", "enter_lastname"},
                {"cetEmail", "mei.zhou", "enter_valid_email"}, {"cetNumber", "", "enter_mobile"}, {"cetAddress", "", "enter_address"}};
        for (String[] c : cases) {
            // The old value is put back after the check, so each case leaves just one field wrong.
            String before = text(create, c[0]);
            AppDriver.type(create, c[0], c[1]);
            AppDriver.click(create, "ctvFinish");
            // Turns the resource name from the row into its id at runtime.
            int message = create.getResources().getIdentifier(c[2], "string", create.getPackageName());
            // String.valueOf turns a missing error into "null", so the check fails as a mismatch
            // instead of throwing.
            assertEquals(create.getString(message), String.valueOf(((TextView) AppDriver.find(create, c[0])).getError()));
            assertNull(shadowOf(create).getNextStartedActivity());
            AppDriver.type(create, c[0], before);
        }
        // The server still holds status "0": none of the refused attempts completed the account.
        assertEquals("0", serverUser(NEW_PHONE).getStatus());
    }

    private static Activity startLogin() {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginSignupActivity.class));
    }

    /** Enters the number on the sign-in screen; the code screen that opens. */
    private Activity requestCode(String phone) {
        Activity login = startLogin();
        AppDriver.type(login, "etPhone", phone);
        AppDriver.click(login, "ctvContinue");
        // The next screen comes through AppDriver.next, waited for until it is not null.
        Activity otp = awaitActivity(login);
        assertTrue(otp instanceof OtpVerificationActivity);
        assertEquals(phone, text(otp, "ctvNumber"));
        return otp;
    }

    /** Signs in with the number and the code it receives; the screen that follows. */
    private Activity signIn(String phone) {
        Activity otp = requestCode(phone);
        AppDriver.type(otp, "oetOtp", lastCode(phone));
        AppDriver.click(otp, "ctvContinue");
        return awaitActivity(otp);
    }

    /** The code in the last text message the number received. */
    private String lastCode(String phone) {
        // The pattern takes only messages to this number with country code 86; the loop keeps the
        // last match, so "...: your code is 4821" after an older one gives "4821".
        Matcher m = Pattern.compile("SMS to \\+86 " + phone + ": your code is (\\d+)").matcher(sms.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        // The test fails here if the number never received a message.
        assertNotNull(code);
        return code;
    }

    private static void awaitToast(String text) {
        AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent awaitIntent(Activity from) {
        // The lambda can only capture effectively final locals, so a one-element array keeps the
        // intent the condition found; getNextStartedActivity removes it from Robolectric's queue,
        // so a second call would not return it.
        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Activity awaitActivity(Activity from) {
        Activity[] next = new Activity[1];
        AppDriver.waitFor(() -> (next[0] = AppDriver.next(from)) != null);
        return next[0];
    }

    /** The user the server keeps for the number, as its sign-in answer gives it. */
    private static LoginModel.Userdetail serverUser(String phone) throws IOException {
        // Signs in again with country code "86" and the number, run synchronously through
        // Retrofit's execute, and returns the user as the server's answer carries it.
        LoginModel answer = MyApplication.getInstance().getApiService().loginCall("86", phone, "", "A", "").execute().body();
        return answer.getUserdetail();
    }
}
