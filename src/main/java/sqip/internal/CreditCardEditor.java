/*
 * Wires the four EditTexts, found in onFinishInflate, to formatters, validators and handler
 * objects, and keeps the form's current CardState. Every change of state goes through setState,
 * which stores the new state and then calls onStateChanged. The number's brand sets its grouping,
 * its length and the CVV's length through onBrandChanged. refreshErrorState colours the number,
 * expiry and CVV from their statuses. getCardDetails reads the texts straight from the inputs, not
 * from the state, to build the request.
 */
package sqip.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import app.main.R;
import card.brand.CardBrand;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sqip.internal.format.CardNumberFormatter;
import sqip.internal.format.CardNumberValidator;
import sqip.internal.format.ExactLengthValidator;
import sqip.internal.format.ExpirationFormatter;
import sqip.internal.format.ExpirationValidator;
import sqip.internal.format.FieldValidator;
import sqip.internal.format.LengthRangeValidator;
import sqip.internal.format.MaxLengthScrubber;
import sqip.internal.format.ScrubbingTextWatcher;
import sqip.internal.request.CardDataRequest;

/**
 * The card form: number, expiry, CVV and postal code. Each field formats what is typed, and each
 * change goes into the CardState through the handlers wired here; every new state is handed to
 * onStateChanged.
 */
public final class CreditCardEditor extends LinearLayout {
    private CardState state = new CardState();
    private EditText cardNumberInput;
    private EditText expiryInput;
    private EditText cvvInput;
    private EditText postalInput;
    private ColorStateList textColors;
    private final CardNumberFormatter cardNumberScrubber = new CardNumberFormatter();
    private final CardNumberValidator cardNumberValidator = new CardNumberValidator();
    private final ExpirationValidator expiryValidator = new ExpirationValidator(Calendar.getInstance());
    private final MaxLengthScrubber cvvScrubber = new MaxLengthScrubber();
    private final ExactLengthValidator cvvValidator = new ExactLengthValidator();
    private final LengthRangeValidator postalValidator = new LengthRangeValidator();
    /**
     * setState calls whatever function is set here, so setOnStateChanged must be called for
     * changes to reach a listener.
     */
    private Function1 onStateChanged = IgnoreStateFunction.INSTANCE;
    private Function0 onSubmitFunction = NoOpAction.INSTANCE;
    /**
     * True only while the expiry handler runs, so that the watcher skips the change that the
     * handler's own rewrite of the text causes.
     */
    private boolean settingExpiry;

    public CreditCardEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cardNumberInput = findViewById(R.id.sqip_card_number);
        expiryInput = findViewById(R.id.sqip_expiration);
        cvvInput = findViewById(R.id.sqip_cvv);
        postalInput = findViewById(R.id.sqip_postal_code);
        // Keeps the number field's colours from the layout. color() restores them on all three
        // coloured fields once a field leaves ERROR.
        textColors = cardNumberInput.getTextColors();

        // On each field, the scrubbing watcher is added before the state watchers on that field.
        cardNumberInput.addTextChangedListener(new ScrubbingTextWatcher(cardNumberScrubber, cardNumberInput));
        cardNumberInput.addTextChangedListener(new EditTextWatcher(cardNumberInput, new CardBrandLambda(this)));
        cardNumberInput.addTextChangedListener(
                new EditTextWatcher(cardNumberInput, new CreditCardNumberChangeHandler(this)));
        cardNumberInput.addTextChangedListener(
                new EditTextWatcher(cardNumberInput, new CardNumberValidationLambda(this)));
        cardNumberInput.setOnFocusChangeListener(new FocusGainListener(new CreditCardNumberFocusAction(this)));
        cardNumberInput.setOnEditorActionListener(new EditorActionListener(this));

        final ExpirationChangeHandler expiryChange = new ExpirationChangeHandler(this);
        expiryInput.addTextChangedListener(new ScrubbingTextWatcher(new ExpirationFormatter(), expiryInput));
        expiryInput.addTextChangedListener(new EditTextWatcher(expiryInput, (Function1<String, Unit>) text -> {
            // The handler sets the field's text again, which comes back here: that pass is skipped.
            if (!settingExpiry) {
                settingExpiry = true;
                expiryChange.invoke(text);
                // Moves the caret to the end, since rewriting the text can leave it before the
                // characters just formatted.
                expiryInput.setSelection(expiryInput.length());
                settingExpiry = false;
                // Runs after the flag is cleared, and only on the outer pass, so the error status
                // follows the text the user typed.
                markExpiryError(text);
            }
            return Unit.INSTANCE;
        }));
        expiryInput.addTextChangedListener(new EditTextWatcher(expiryInput, new ExpiryStateLambda(this)));
        expiryInput.setOnFocusChangeListener(new FocusGainListener(new CreditCardExpirationFocusAction(this)));

        cvvInput.addTextChangedListener(new ScrubbingTextWatcher(cvvScrubber, cvvInput));
        cvvInput.addTextChangedListener(new EditTextWatcher(cvvInput, new CreditCardCvvChangeHandler(this)));
        cvvInput.addTextChangedListener(new EditTextWatcher(cvvInput, new CvvValidationLambda(this)));
        cvvInput.setOnFocusChangeListener(new FocusGainListener(new CreditCardCvvFocusAction(this)));

        postalInput.addTextChangedListener(new PostalTextWatcher(postalInput, new PostalUpdateFunction(this)));
        postalInput.addTextChangedListener(new EditTextWatcher(postalInput, (Function1<String, Unit>) text -> {
            // Mask 15871 keeps everything but postalStatus. The postal code is VALID once
            // postalValidator.isComplete accepts it, and otherwise INCOMPLETE; this handler never
            // sets ERROR.
            setState(this, CardState.copy$default(state, null, null, null, null, null, null, null, null, null,
                    postalValidator.isComplete(text) ? CardState.CompletionStatus.VALID
                            : CardState.CompletionStatus.INCOMPLETE, 0, false, false, false, 15871, null));
            return Unit.INSTANCE;
        }));
        postalInput.setOnFocusChangeListener(new FocusGainListener(new PostalRefreshFunction(this)));
        postalInput.setOnEditorActionListener(new EditorActionSubmitListener(this));
    }

    /** An expiry that can no longer become valid is in error; once it can, it is back to incomplete. */
    private void markExpiryError(String text) {
        CardState.CompletionStatus status = state.getExpiryStatus();
        // Text that can no longer become valid gives ERROR. Valid-so-far text lifts ERROR back to
        // INCOMPLETE, and any other status, VALID included, is kept.
        if (!expiryValidator.isValidSoFar(text)) {
            status = CardState.CompletionStatus.ERROR;
        } else if (status == CardState.CompletionStatus.ERROR) {
            status = CardState.CompletionStatus.INCOMPLETE;
        }
        // A new state is sent, and the colours refreshed, only when the status has actually
        // changed.
        if (status != state.getExpiryStatus()) {
            // Mask 16127 keeps everything but expiryStatus.
            setState(this, CardState.copy$default(state, null, null, null, null, null, null, null, null, status,
                    null, 0, false, false, false, 16127, null));
            refreshErrorState(this);
        }
    }

    public void setOnStateChanged(Function1 onStateChanged) {
        this.onStateChanged = onStateChanged;
    }

    public Function0 getOnSubmitFunction() {
        return onSubmitFunction;
    }

    public void setOnSubmitFunction(Function0 onSubmitFunction) {
        this.onSubmitFunction = onSubmitFunction;
    }

    /** The number's digits. */
    public String getCardNumber() {
        // Drops the spaces and any other non-digits of the grouped text, so "4111 1111" gives
        // "41111111".
        return CardNumberUtils.digitsOnly(cardNumberInput.getText().toString());
    }

    public String getCvv() {
        return cvvInput.getText().toString();
    }

    public String getPostal() {
        return postalInput.getText().toString();
    }

    /** The card as typed; the expiry's year in full. */
    public CardDataRequest getCardDetails() {
        // The separator is dropped before splitting. "12/25" gives digits "1225", so the month is
        // 12 and the year 2025. With three digits, "122", the month is 12 and the year 0; with
        // fewer than two digits both are 0.
        String expiry = CardNumberUtils.digitsOnly(expiryInput.getText().toString());
        int month = expiry.length() >= 2 ? Integer.parseInt(expiry.substring(0, 2)) : 0;
        // Only exactly four digits give a year, and it is always placed in the 2000s.
        int year = expiry.length() == 4 ? 2000 + Integer.parseInt(expiry.substring(2)) : 0;
        return new CardDataRequest(getCardNumber(), month, year, getCvv(), getPostal());
    }

    public static CardState getState(CreditCardEditor editor) {
        return editor.state;
    }

    public static void setState(CreditCardEditor editor, CardState state) {
        editor.state = state;
        // The state is stored before the callback runs, so a callback that reads getState sees the
        // new state.
        editor.onStateChanged.invoke(state);
    }

    public static boolean isFieldValid(CreditCardEditor editor, EditText input, FieldValidator validator) {
        String text = input.getText().toString();
        // The text must be both complete and valid so far.
        return validator.isComplete(text) && validator.isValidSoFar(text);
    }

    /** The number is not the brand's, or has all the brand's digits without being complete. */
    public static boolean isCardNumberInvalid(CreditCardEditor editor, String text) {
        // && binds tighter than ||. For a brand whose maxLength is 16, a 16-digit number that
        // fails isComplete counts as invalid, while 15 digits that are valid so far do not.
        return !editor.cardNumberValidator.isValidSoFar(text)
                || CardNumberUtils.isMaxLength(editor.state.getBrand(), CardNumberUtils.digitsOnly(text).length())
                && !editor.cardNumberValidator.isComplete(text);
    }

    public static void advanceFromCardNumber(CreditCardEditor editor) {
        focusAfter(editor, editor.cardNumberInput);
    }

    /** Moves the focus to the field after the given one. */
    public static void focusAfter(CreditCardEditor editor, EditText input) {
        // The array sets the order of movement. The loop stops before the last entry, so from the
        // postal code, or from an input not listed, the focus stays where it is.
        EditText[] order = {editor.cardNumberInput, editor.expiryInput, editor.cvvInput, editor.postalInput};
        for (int i = 0; i < order.length - 1; i++) {
            if (order[i] == input) {
                order[i + 1].requestFocus();
                return;
            }
        }
    }

    /** Shows each field in error in the theme's error colour. */
    public static void refreshErrorState(CreditCardEditor editor) {
        TypedValue errorColor = new TypedValue();
        // The theme's sqipErrorColor is used if it resolves, and Color.RED if it does not. The
        // resolved data is used as a colour value.
        int error = editor.getContext().getTheme().resolveAttribute(SqipAttributes.sqipErrorColor, errorColor, true)
                ? errorColor.data : Color.RED;
        CardState state = editor.state;
        editor.color(editor.cardNumberInput, state.getCardNumberStatus(), error);
        editor.color(editor.expiryInput, state.getExpiryStatus(), error);
        editor.color(editor.cvvInput, state.getCvvStatus(), error);
    }

    private void color(EditText input, CardState.CompletionStatus status, int error) {
        if (status == CardState.CompletionStatus.ERROR) {
            input.setTextColor(error);
        } else {
            input.setTextColor(textColors);
        }
    }

    /** The number's brand decides its grouping and length and the CVV's length. */
    public static void onBrandChanged(CreditCardEditor editor) {
        CardBrand brand = editor.state.getBrand();
        // The formatters and validators all take the new brand before the existing number is
        // regrouped.
        editor.cardNumberScrubber.setBrand(brand);
        editor.cardNumberValidator.setBrand(brand);
        editor.cvvScrubber.setBrand(brand);
        editor.cvvValidator.setBrand(brand);
        String number = editor.cardNumberInput.getText().toString();
        String grouped = editor.cardNumberScrubber.scrub(number, number);
        // Replacing the text fires the number field's watchers again. Equal text is left alone, so
        // a regroup that changes nothing triggers nothing.
        if (!grouped.equals(number)) {
            editor.cardNumberInput.getText().replace(0, number.length(), grouped);
        }
    }

    public static void onCardNumberUpdated(CreditCardEditor editor) {
        refreshErrorState(editor);
    }

    /** Gives the focus to the state's focused field. */
    public static void onFocusedFieldChanged(CreditCardEditor editor) {
        EditText target = getFocusTarget(editor);
        // Focus is only requested when the target lacks it, so a field that already has focus does
        // not fire its focus listener again.
        if (!target.hasFocus()) {
            target.requestFocus();
        }
    }

    public static void clear(CreditCardEditor editor) {
        // Each setText fires that field's watchers, which may set a state. The fresh CardState set
        // afterwards replaces whatever they wrote.
        editor.cardNumberInput.setText("");
        editor.expiryInput.setText("");
        editor.cvvInput.setText("");
        editor.postalInput.setText("");
        setState(editor, new CardState());
        // Resets the formatters and validators to the new state's UNKNOWN brand, then clears any
        // error colours.
        onBrandChanged(editor);
        refreshErrorState(editor);
    }

    public static EditText getCardNumberInput(CreditCardEditor editor) {
        return editor.cardNumberInput;
    }

    public static CardNumberValidator getCardNumberValidator(CreditCardEditor editor) {
        return editor.cardNumberValidator;
    }

    public static EditText getExpiryInput(CreditCardEditor editor) {
        return editor.expiryInput;
    }

    public static ExpirationValidator getExpiryValidator(CreditCardEditor editor) {
        return editor.expiryValidator;
    }

    public static EditText getCvvInput(CreditCardEditor editor) {
        return editor.cvvInput;
    }

    public static ExactLengthValidator getCvvValidator(CreditCardEditor editor) {
        return editor.cvvValidator;
    }

    /** The input of the state's focused field. */
    public static EditText getFocusTarget(CreditCardEditor editor) {
        // CARD_NUMBER is handled by the default case.
        switch (editor.state.getFocusedField()) {
            case EXPIRATION:
                return editor.expiryInput;
            case CVV:
                return editor.cvvInput;
            case POSTAL:
                return editor.postalInput;
            default:
                return editor.cardNumberInput;
        }
    }
}
