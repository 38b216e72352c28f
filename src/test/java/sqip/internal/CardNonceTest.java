/*
 * Submits a filled card-entry screen to a local PaymentsServer and checks the results: the nonce
 * and card details through the payments channel, and the error text the screen shows when the
 * server declines or there is no network. It also checks the events and device info the server
 * records. The server starts once for the class, and PaymentsTestApp points the sandbox URL
 * properties at it. Each test then launches the app, requests startCardEntry and builds the
 * started CardEntryActivity from its intent.
 */
package sqip.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import app.main.Dart;
import app.main.MainActivity;
import app.main.R;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import payments.PaymentsServer;

/** Submitting the card-entry screen against the payments server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardNonceTest {
    /**
     * Shared by all tests in the class; its eventNames and deviceInfos pile up across submissions,
     * so assertions test membership or read the latest entry.
     */
    private static PaymentsServer server;
    private MainActivity main;
    private Dart reply;
    private ShadowActivity.IntentForResult started;
    private CardEntryActivity screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PaymentsTestApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void openScreen() throws Exception {
        main = PaymentsTestApp.launch();
        reply = Dart.call(main, "payments", "startCardEntry", null);
        started = shadowOf(main).getNextStartedActivityForResult();
        screen = Robolectric.buildActivity(CardEntryActivity.class, started.intent).setup().get();
    }

    /**
     * Fills the other three fields with a valid expiry, CVV and postal code, so only the number
     * decides the outcome, then clicks save.
     */
    private void submit(String number) throws InterruptedException {
        ((TextView) screen.findViewById(R.id.sqip_card_number)).setText(number);
        ((TextView) screen.findViewById(R.id.sqip_expiration)).setText("1240");
        ((TextView) screen.findViewById(R.id.sqip_cvv)).setText("123");
        ((TextView) screen.findViewById(R.id.sqip_postal_code)).setText("94103");
        screen.findViewById(R.id.sqip_save_button).performClick();
        // Polls for up to ten seconds until the screen finishes or shows an error. Each round
        // idles the main looper so posted callbacks can run. Neither outcome is asserted here;
        // callers check which one happened.
        long end = System.currentTimeMillis() + 10_000;
        while (!screen.isFinishing() && errorShown().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private String errorShown() {
        // The error view is a switcher, and the text on screen is that of its current child.
        HelperTextSwitcher error = screen.findViewById(R.id.sqip_error);
        return ((TextView) error.getCurrentView()).getText().toString();
    }

    @Test
    public void validCardAnswersTheNonceAndTheCard() throws Exception {
        submit("4111111111111111");
        assertTrue(screen.isFinishing());
        // Handing the result to the launcher completes the channel reply; its value is a map
        // holding the nonce and a card map.
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        Map<?, ?> value = (Map<?, ?>) reply.await(10).value;
        assertTrue(value.get("nonce").toString().startsWith("cnon:"));
        Map<?, ?> card = (Map<?, ?>) value.get("card");
        assertEquals("VISA", card.get("brand"));
        assertEquals("1111", card.get("lastFourDigits"));
        // The expiry typed as 1240 comes back as month 12 and the four-digit year 2040.
        assertEquals(12, card.get("expirationMonth"));
        assertEquals(2040, card.get("expirationYear"));
        assertEquals("94103", card.get("postalCode"));
        // The success event reaches the server apart from the result, so it is polled for instead
        // of expected at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!server.eventNames.contains("card_entry_success") && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(server.eventNames.contains("card_entry_success"));
    }

    @Test
    public void anEmulatorIsReportedAsOneInTheDeviceInfo() throws Exception {
        // Sets a build fingerprint that the test expects the device info to report as an emulator.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
        submit("4111111111111111");

        assertTrue(screen.isFinishing());
        // The emulator flag is the device info's fifteenth value, which goes out named isCharging.
        JsonObject device = server.deviceInfos.get(server.deviceInfos.size() - 1);
        assertTrue(device.get("isCharging").getAsBoolean());
    }

    @Test
    public void refusedCardShowsTheServersErrorAndStays() throws Exception {
        // This number differs from the accepted one only in its last digit. The server is expected
        // to decline it, and its message, not a local one, appears while the screen stays open.
        submit("4111111111111112");

        assertEquals("The card was declined.", errorShown());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutNetworkTheNoNetworkMessageShows() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; the screen is expected to show its own
        // no-network string and not finish.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        submit("4111111111111111");

        assertEquals(screen.getString(R.string.sqip_error_message_no_network), errorShown());
        assertFalse(screen.isFinishing());
    }
}
