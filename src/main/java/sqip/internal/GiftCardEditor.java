/*
 * The form wraps a single text field whose formatter and validator are both fixed to the gift card
 * brand. onFinishInflate attaches the watchers and listeners to that field. The watchers and
 * listeners read and replace the shared CardState through the static helpers. setState stores each
 * new state before passing it to onStateChanged, so a listener that calls getState sees the same
 * object it was given.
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
import card.brand.CardBrandDetector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sqip.internal.format.CardNumberFormatter;
import sqip.internal.format.CardNumberValidator;
import sqip.internal.format.FieldValidator;
import sqip.internal.format.ScrubbingTextWatcher;
import sqip.internal.request.GiftCardDataRequest;

/**
 * The gift card form: one number field, grouped in fours. Each change goes into the CardState
 * through the handlers wired here (the number's status VALID, ERROR or INCOMPLETE); every new state
 * is handed to onStateChanged.
 */
public final class GiftCardEditor extends LinearLayout {
    /**
     * Replaced as a whole by setState; the handlers derive new states from it with copy$default.
     */
    private CardState state = new CardState();
    private EditText numberField;
    /**
     * Captured after inflation, so render can restore the field's own colours once the error
     * clears.
     */
    private ColorStateList textColors;
    private final CardNumberFormatter formatter = new CardNumberFormatter();
    private final CardNumberValidator validator = new CardNumberValidator();
    /**
     * IgnoreStateFunction only checks its argument for null, so setState works before
     * setOnStateChanged is called.
     */
    private Function1 onStateChanged = IgnoreStateFunction.INSTANCE;
    private Function0 onSubmitFunction = NoOpAction.INSTANCE;

    public GiftCardEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The brand is set before inflation, so the first keystroke is already formatted and
        // validated as a gift card.
        formatter.setBrand(CardBrand.SQUARE_GIFT_CARD_V2);
        validator.setBrand(CardBrand.SQUARE_GIFT_CARD_V2);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // numberField is null until this point, so any helper that touches it before inflation
        // throws NullPointerException.
        numberField = findViewById(R.id.gift_card_number);
        textColors = numberField.getTextColors();
        // Three watchers are attached to the same field. The scrubbing watcher is added before the
        // two handlers.
        numberField.addTextChangedListener(new ScrubbingTextWatcher(formatter, numberField));
        numberField.addTextChangedListener(new EditTextWatcher(numberField, new GiftCardNumberChangeHandler(this)));
        numberField.addTextChangedListener(new EditTextWatcher(numberField, new GiftCardTextHandler(this)));
        // FocusGainListener runs the action only when the field gains focus.
        numberField.setOnFocusChangeListener(new FocusGainListener(new GiftCardNumberFocusAction(this)));
        numberField.setOnEditorActionListener(new GiftCardEditorActionListener(this));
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
        return CardNumberUtils.digitsOnly(numberField.getText().toString());
    }

    public GiftCardDataRequest getGiftCardDetails() {
        return new GiftCardDataRequest(getCardNumber());
    }

    public static CardState getState(GiftCardEditor editor) {
        return editor.state;
    }

    public static void setState(GiftCardEditor editor, CardState state) {
        editor.state = state;
        editor.onStateChanged.invoke(state);
    }

    public static boolean isFieldValid(GiftCardEditor editor, EditText input, FieldValidator validator) {
        String text = input.getText().toString();
        // The text must be both complete and valid so far. A complete-length number that fails the
        // check is not valid.
        return validator.isComplete(text) && validator.isValidSoFar(text);
    }

    /** The number is another brand's, or has a gift card's length without being one. */
    public static boolean isInvalid(GiftCardEditor editor, String text) {
        String digits = CardNumberUtils.digitsOnly(text);
        CardBrand brand = CardBrandDetector.detectBrand(digits);
        // && binds tighter than ||, so this reads (another known brand) || (maximum length && not
        // valid so far). A number detected as another brand is invalid at any length. An
        // unknown-brand number that is still short is not flagged yet.
        return brand != CardBrand.UNKNOWN && brand != CardBrand.SQUARE_GIFT_CARD_V2
                || CardNumberUtils.isMaxLength(CardBrand.SQUARE_GIFT_CARD_V2, digits.length())
                && !editor.validator.isValidSoFar(text);
    }

    /** Shows the number in the theme's error colour while it is in error. */
    public static void render(GiftCardEditor editor) {
        if (editor.state.getCardNumberStatus() == CardState.CompletionStatus.ERROR) {
            TypedValue errorColor = new TypedValue();
            // resolveAttribute returns false when the theme lacks sqipErrorColor, and Color.RED is
            // used instead.
            editor.numberField.setTextColor(editor.getContext().getTheme()
                    .resolveAttribute(SqipAttributes.sqipErrorColor, errorColor, true) ? errorColor.data : Color.RED);
        } else {
            editor.numberField.setTextColor(editor.textColors);
        }
    }

    /** Gives the focus to the number, the form's only field. */
    public static void onFocusedFieldChanged(GiftCardEditor editor) {
        // The request is skipped when the field already holds focus.
        if (!editor.numberField.hasFocus()) {
            editor.numberField.requestFocus();
        }
    }

    public static EditText getNumberField(GiftCardEditor editor) {
        return editor.numberField;
    }

    public static FieldValidator getValidator(GiftCardEditor editor) {
        return editor.validator;
    }
}
