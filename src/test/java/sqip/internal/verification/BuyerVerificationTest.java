/*
 * Exercises buyer verification through the payments channel's verifyBuyer, against a local
 * PaymentsServer that also serves the 3-D Secure side. The nonce given as paymentSourceId picks
 * the flow: frictionless with a verf: token, a challenge answered in a dialog showing a six-digit
 * code, or verification_failed with a message. ThreeDsController keeps its SDK in a static field,
 * so that field is cleared by reflection before each test and after the class.
 */
package sqip.internal.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import app.main.Dart;
import app.main.MainActivity;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import payments.PaymentsServer;
import sqip.internal.PaymentsTestApp;

/** Buyer verification through the payments channel, against the payments and 3-D Secure server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class BuyerVerificationTest {
    private static PaymentsServer server;
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PaymentsTestApp.startServer();
    }

    @AfterClass
    public static void stopServer() throws ReflectiveOperationException {
        server.stop();
        // Cleared after the server stops, so a later test class doesn't find an SDK built against
        // this class's server.
        dropCachedSdk();
    }

    /**
     * ThreeDsController keeps one 3-D Secure SDK, with the directory servers it was built with, while
     * it is reachable: drop another test's, and this one's.
     */
    public static void dropCachedSdk() throws ReflectiveOperationException {
        // Writes null into the private static sdkRef; this depends on the field's exact name and
        // throws NoSuchFieldException if it changes.
        java.lang.reflect.Field sdk = app.net.ThreeDsController.class.getDeclaredField("sdkRef");
        sdk.setAccessible(true);
        sdk.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        // Cleared before each test too, so every test builds its SDK afresh against the current
        // server.
        dropCachedSdk();
        main = PaymentsTestApp.launch();
    }

    /**
     * Currency, location, given name and country are fixed; only the nonce and amount vary. The
     * reply isn't awaited, so challenge tests can answer the dialog first.
     */
    private Dart verify(String paymentSourceId, int amount) {
        Map<String, Object> args = new HashMap<>();
        args.put("paymentSourceId", paymentSourceId);
        args.put("amount", amount);
        args.put("currencyCode", "USD");
        args.put("locationId", "L1");
        args.put("givenName", "Ada");
        args.put("countryCode", "GB");
        return Dart.call(main, "payments", "verifyBuyer", args);
    }

    /** Waits for the challenge dialog, types the one-time code it shows (or another) and submits. */
    private void answerChallenge(Dart reply, boolean rightCode) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        // Stops as soon as the reply is done, so a flow that never challenges doesn't wait the
        // full 30 seconds; idling the main looper lets the dialog appear.
        while (!reply.done && !shows("code") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Takes the first run of six digits in the dialog's message; if there is none, the
        // assertion fails and shows the reply's state. The wrong answer, 000000x, is not six
        // digits alone.
        Matcher code = Pattern.compile("\\d{6}").matcher(shadowOf(dialog).getMessage());
        assertTrue(reply.toString(), code.find());
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(rightCode ? code.group() : "000000x");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static boolean shows(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf turns a null message into the text null instead of throwing.
        return dialog != null && String.valueOf(shadowOf(dialog).getMessage()).contains(text);
    }

    private static void awaitEvent(String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Events arrive apart from the reply, so they are polled for up to ten seconds; on failure
        // the message lists the event names seen.
        while (!server.eventNames.contains(name) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(server.eventNames.toString(), server.eventNames.contains(name));
    }

    @Test
    public void frictionlessVerificationAnswersTheTokenAndReportsTheUpdate() throws Exception {
        Dart reply = verify("cnon:frictionless", 1500).await(30);

        String token = (String) reply.value;
        assertTrue(reply.toString(), token != null && token.startsWith("verf:"));
        long end = System.currentTimeMillis() + 10_000;
        // The server records the challenge update under the token after the reply. A frictionless
        // pass is expected to report a single trans_status of Y.
        while (!server.challengeUpdates.containsKey(token) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals("[{\"trans_status\":\"Y\"}]", server.challengeUpdates.get(token));
        awaitEvent("buyer_verification_frictionless");
    }

    @Test
    public void challengeCompletedThroughTheSdkAnswersTheToken() throws Exception {
        // The challenged nonce with an amount of 25000 leads to the challenge dialog; the
        // frictionless test uses 1500.
        Dart reply = verify("cnon:challenged", 25000);
        answerChallenge(reply, true);

        assertTrue(reply.await(30).toString(), String.valueOf(reply.value).startsWith("verf:"));
        awaitEvent("buyer_verification_challenge");
    }

    @Test
    public void failedChallengeAnswersTheFailureMessage() throws Exception {
        Dart reply = verify("cnon:challenged", 25000);
        answerChallenge(reply, false);

        assertEquals("error verification_failed: The card could not be verified.", reply.await(30).toString());
    }

    @Test
    public void serverErrorOrNoNetworkAnswersItsMessage() throws Exception {
        // A payment source without the cnon: prefix is refused by the server with its own message.
        assertEquals("error verification_failed: The payment source is not a card nonce.",
                verify("gift-card", 1500).await(30).toString());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the failure carries the no-network message instead of a server
        // one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("error verification_failed: No network connection. Please try again.",
                verify("cnon:offline", 1500).await(30).toString());
    }
}
