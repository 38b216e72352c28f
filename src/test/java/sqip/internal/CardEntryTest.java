/*
 * Drives the card-entry screen as the app opens it. Each test asks the payments channel for
 * startCardEntry, takes the activity that call started for a result, and builds that
 * CardEntryActivity under Robolectric from the same intent. Tests type into its fields, then read
 * back the formatted text, the preview's brand, the editor's CardState and the save button. The
 * back test hands the screen's result to the launching activity and waits for the channel's reply.
 */
package sqip.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import app.main.Dart;
import app.main.MainActivity;
import app.main.R;
import card.brand.CardBrand;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The card-entry screen as the app opens it through the payments channel. */
@RunWith(RobolectricTestRunner.class)
public class CardEntryTest {
    private MainActivity main;
    private Dart reply;
    private ShadowActivity.IntentForResult started;
    private CardEntryActivity screen;

    /**
     * Order matters: the channel call must come first, because getNextStartedActivityForResult
     * reads the start that call causes, and the screen is built from that intent.
     */
    @Before
    public void openScreen() throws Exception {
        main = PaymentsTestApp.launch();
        // The pending reply is kept; only backAnswersCanceled awaits it, after the result has been
        // handed over.
        reply = Dart.call(main, "payments", "startCardEntry", null);
        started = shadowOf(main).getNextStartedActivityForResult();
        screen = Robolectric.buildActivity(CardEntryActivity.class, started.intent).setup().get();
    }

    /**
     * setText replaces the whole text at once, unlike append, which adds to what is there; the
     * field is returned for later checks.
     */
    private EditText type(int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
        return field;
    }

    private CardState state() {
        return CreditCardEditor.getState(CardEntryActivity.getCardEditor(screen));
    }

    @Test
    public void visaShowsItsBrandGroupedInFoursAndMovesOn() {
        EditText number = type(R.id.sqip_card_number, "4111111111111111");

        assertEquals("4111 1111 1111 1111", number.getText().toString());
        assertEquals(CardBrand.VISA, CardEntryActivity.getCardPreview(screen).getDisplayedBrand());
        assertEquals(CardState.CompletionStatus.VALID, state().getCardNumberStatus());
        assertTrue(screen.findViewById(R.id.sqip_expiration).hasFocus());
    }

    @Test
    public void amexGroupsFourSixFiveAndTakesAFourDigitCvv() {
        EditText number = type(R.id.sqip_card_number, "378282246310005");
        EditText cvv = type(R.id.sqip_cvv, "1234");
        // The fifth digit is appended after the four an Amex CVV takes; the assertions expect it
        // refused, leaving 1234 and a VALID status.
        cvv.append("5");

        assertEquals("3782 822463 10005", number.getText().toString());
        assertEquals(CardBrand.AMERICAN_EXPRESS, CardEntryActivity.getCardPreview(screen).getDisplayedBrand());
        assertEquals("1234", cvv.getText().toString());
        assertEquals(CardState.CompletionStatus.VALID, state().getCvvStatus());
    }

    @Test
    public void pastExpiryIsInErrorAndSubmitStaysOff() {
        type(R.id.sqip_card_number, "4111111111111111");
        EditText expiry = screen.findViewById(R.id.sqip_expiration);
        // The expiry digits go in one at a time, so the field's formatting can add the slash as
        // they arrive: 0120 shows as 01/20, which the test expects to be in error.
        for (char typed : "0120".toCharArray()) {
            expiry.append(String.valueOf(typed));
        }
        type(R.id.sqip_cvv, "123");
        type(R.id.sqip_postal_code, "94103");

        assertEquals("01/20", expiry.getText().toString());
        assertEquals(CardState.CompletionStatus.ERROR, state().getExpiryStatus());
        assertFalse(screen.findViewById(R.id.sqip_save_button).isEnabled());

        // With a later year the expiry turns VALID, and because the number, CVV and postal code
        // are already filled, the save button turns on.
        expiry.setText("1240");
        assertEquals(CardState.CompletionStatus.VALID, state().getExpiryStatus());
        assertTrue(screen.findViewById(R.id.sqip_save_button).isEnabled());
    }

    @Test
    public void expiryLimitFollowsTheExpiryTypedNotTheEmptyPostalCode() {
        type(R.id.sqip_card_number, "4111111111111111");
        // Only one expiry digit is typed and the postal code stays empty; the preview's expiration
        // max length is expected to be 1, following that digit.
        type(R.id.sqip_expiration, "1");

        assertEquals(1, CardEntryActivity.getCardPreview(screen).getExpirationMaxLength());
    }

    @Test
    public void cvvShortenedAfterTheNumberChangedIsIncompleteAgain() {
        type(R.id.sqip_card_number, "4111111111111111");
        type(R.id.sqip_expiration, "1240");
        EditText cvv = type(R.id.sqip_cvv, "123");
        type(R.id.sqip_postal_code, "94103");
        EditText number = screen.findViewById(R.id.sqip_card_number);
        // Dropping a digit from the number, cutting the CVV to two digits and then restoring the
        // number must leave the two-digit CVV INCOMPLETE and submit off, though the number is
        // valid again.
        number.setText("411111111111111");
        cvv.setText("12");
        number.setText("4111111111111111");

        assertEquals(CardState.CompletionStatus.INCOMPLETE, state().getCvvStatus());
        assertFalse(screen.findViewById(R.id.sqip_save_button).isEnabled());
    }

    @Test
    public void backAnswersCanceled() throws Exception {
        screen.onBackPressed();
        // The screen's result code and intent are passed to the launching activity by hand, as the
        // answer to the request that started it; only then can the channel reply complete, here
        // with errorCode canceled.
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        assertEquals("canceled", reply.await(10).errorCode);
    }
}
