/*
 * Keeps the expiry status in a bound editor's CardState in step with the expiry validator, moving
 * it between INCOMPLETE and VALID. Focus moves past the expiry input whenever the field is valid,
 * whichever branch runs.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sqip.internal.format.FieldValidator;

final class ExpiryStateLambda extends Lambda implements Function1 {
    final CreditCardEditor editor;

    ExpiryStateLambda(CreditCardEditor creditCardEditor) {
        super(1);
        this.editor = creditCardEditor;
    }

    @Override
    public Object invoke(Object obj) {
        syncCompletionState((String) obj);
        return Unit.INSTANCE;
    }

    public final void syncCompletionState(String str) {
        // The passed text is unused; validity comes from the expiry input itself and its
        // validator.
        boolean isValid = CreditCardEditor.isFieldValid(this.editor, CreditCardEditor.getExpiryInput(this.editor), CreditCardEditor.getExpiryValidator(this.editor));
        if (CreditCardEditor.getState(this.editor).getExpiryStatus() == CardState.CompletionStatus.INCOMPLETE && isValid) {
            CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, null, null, CardState.CompletionStatus.VALID, null, 0, false, false, false, 16127, null));
            CreditCardEditor.focusAfter(this.editor, CreditCardEditor.getExpiryInput(this.editor));
        } else if (CreditCardEditor.getState(this.editor).getExpiryStatus() == CardState.CompletionStatus.VALID && !isValid) {
            CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, null, null, CardState.CompletionStatus.INCOMPLETE, null, 0, false, false, false, 16127, null));
        } else if (isValid) {
            CreditCardEditor.focusAfter(this.editor, CreditCardEditor.getExpiryInput(this.editor));
        }
    }
}
