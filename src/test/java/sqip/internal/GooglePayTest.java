/*
 * Sends a Google Pay token string through the payments channel's requestGooglePayNonce and checks
 * the reply from a local PaymentsServer. The tokens are small JSON objects with number, exp_month
 * and exp_year. The reply holds either a nonce with its card map, or errorCode failed with the
 * server's message.
 */
package sqip.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.Dart;
import app.main.MainActivity;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.PaymentsServer;

/** A Google Pay token through the payments channel against the payments server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {
    private static PaymentsServer server;
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PaymentsTestApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void start() throws Exception {
        main = PaymentsTestApp.launch();
    }

    private Dart nonceFor(String token) throws InterruptedException {
        // No screen is involved, so waiting up to ten seconds on the channel reply is all each
        // call needs.
        return Dart.call(main, "payments", "requestGooglePayNonce", token).await(10);
    }

    @Test
    public void tokenAnswersTheNonceAndTheCard() throws Exception {
        Dart reply = nonceFor("{\"number\": \"5555555555554444\", \"exp_month\": 7, \"exp_year\": 2031}");

        Map<?, ?> value = (Map<?, ?>) reply.value;
        assertTrue(value.get("nonce").toString().startsWith("cnon:"));
        Map<?, ?> card = (Map<?, ?>) value.get("card");
        assertEquals("MASTER_CARD", card.get("brand"));
        assertEquals("4444", card.get("lastFourDigits"));
        assertEquals(7, card.get("expirationMonth"));
        assertEquals(2031, card.get("expirationYear"));
        // The token carries no postal code, so the card map has none.
        assertNull(card.get("postalCode"));
    }

    @Test
    public void refusedTokenAnswersTheServersError() throws Exception {
        // The last digit differs from the accepted number and the server declines it; text that
        // isn't JSON is refused as an invalid token. Both come back as failed.
        Dart declined = nonceFor("{\"number\": \"5555555555554445\", \"exp_month\": 7, \"exp_year\": 2031}");
        assertEquals("failed", declined.errorCode);
        assertEquals("The card was declined.", declined.errorMessage);

        Dart invalid = nonceFor("not a token");
        assertEquals("failed", invalid.errorCode);
        assertEquals("The Google Pay token is not valid.", invalid.errorMessage);
    }
}
