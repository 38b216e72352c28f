/*
 * Classifies the card number text for a bound CreditCardEditor on each call as VALID, ERROR or
 * INCOMPLETE, and stores that status in the editor's CardState. It then refreshes the editor's
 * error display. A valid number whose length is complete for the brand also moves focus past the
 * card number field.
 */
package sqip.internal;

import android.widget.EditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sqip.internal.format.FieldValidator;

final class CardNumberValidationLambda extends Lambda implements Function1 {
    final CreditCardEditor editor;

    public final void validateCardNumber(String str) {
        if (CreditCardEditor.isFieldValid(this.editor, CreditCardEditor.getCardNumberInput(this.editor), CreditCardEditor.getCardNumberValidator(this.editor))) {
            CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, CardState.CompletionStatus.VALID, null, null, null, 0, false, false, false, 16319, null));
            // Validity alone does not move focus; the digit count with spaces removed must also be
            // a length that isLengthValid accepts for the brand now stored in state.
            if (CardNumberUtils.isLengthValid(CreditCardEditor.getState(this.editor).getBrand(), CardNumberUtils.stripSpaces(str).length())) {
                CreditCardEditor.advanceFromCardNumber(this.editor);
            }
        } else if (CreditCardEditor.isCardNumberInvalid(this.editor, str)) {
            CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, CardState.CompletionStatus.ERROR, null, null, null, 0, false, false, false, 16319, null));
            CreditCardEditor.refreshErrorState(this.editor);
        } else {
            CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, CardState.CompletionStatus.INCOMPLETE, null, null, null, 0, false, false, false, 16319, null));
        }
        // Runs after every branch, so the error display matches the status just stored.
        CreditCardEditor.refreshErrorState(this.editor);
    }

    CardNumberValidationLambda(CreditCardEditor creditCardEditor) {
        super(1);
        this.editor = creditCardEditor;
    }

    @Override
    public Object invoke(Object obj) {
        validateCardNumber((String) obj);
        return Unit.INSTANCE;
    }
}
