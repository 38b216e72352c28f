/*
 * Tests gift-card entry opened through the payments channel's startGiftCardEntry, against a local
 * PaymentsServer. A number is typed into the gift-card field and submitted with the keyboard's
 * done action. The tests then check the formatting, the editor's completion status, the save
 * button, whether the screen finishes, and whether the channel answers with a nonce and a
 * SQUARE_GIFT_CARD_V2 card.
 */
package sqip.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import app.main.Dart;
import app.main.MainActivity;
import app.main.R;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import payments.PaymentsServer;

/** Gift card entry through the payments channel against the payments server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardNonceTest {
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
        reply = Dart.call(main, "payments", "startGiftCardEntry", null);
        started = shadowOf(main).getNextStartedActivityForResult();
        screen = Robolectric.buildActivity(CardEntryActivity.class, started.intent).setup().get();
    }

    /** Types the number and presses the keyboard's done action; waits for the server's answer. */
    private EditText typeAndDone(String number) throws InterruptedException {
        EditText field = screen.findViewById(R.id.gift_card_number);
        field.setText(number);
        // The done action is fired on the field itself; this helper triggers submission no other
        // way.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Waits up to three seconds for the screen to finish; a refused number never finishes it,
        // so that case spends the full wait.
        long end = System.currentTimeMillis() + 3_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return field;
    }

    private CardState.CompletionStatus status() {
        return GiftCardEditor.getState(screen.findViewById(R.id.gift_card_editor)).getCardNumberStatus();
    }

    @Test
    public void validGiftCardAnswersTheNonceAndTheCard() throws Exception {
        EditText field = typeAndDone("7782730000000126");

        // The sixteen digits come back grouped in fours.
        assertEquals("7782 7300 0000 0126", field.getText().toString());
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Map<?, ?> value = (Map<?, ?>) reply.await(10).value;
        assertTrue(value.get("nonce").toString().startsWith("cnon:"));
        Map<?, ?> card = (Map<?, ?>) value.get("card");
        assertEquals("SQUARE_GIFT_CARD_V2", card.get("brand"));
        assertEquals("0126", card.get("lastFourDigits"));
    }

    @Test
    public void wrongPrefixIsInErrorAndDoesNotSubmit() throws Exception {
        EditText field = screen.findViewById(R.id.gift_card_number);
        // A four-digit start matching the gift-card prefix counts only as INCOMPLETE, not an
        // error.
        field.setText("7782");
        assertEquals(CardState.CompletionStatus.INCOMPLETE, status());

        // A Visa number is the wrong brand here. The status turns ERROR, submit stays disabled,
        // the screen stays open and the channel reply is still pending.
        typeAndDone("4111111111111111");

        assertEquals(CardState.CompletionStatus.ERROR, status());
        assertFalse(screen.findViewById(R.id.sqip_save_button).isEnabled());
        assertFalse(screen.isFinishing());
        assertFalse(reply.done);
    }
}
