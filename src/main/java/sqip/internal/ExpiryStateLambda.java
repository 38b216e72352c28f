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

    /**
     * Moves only between INCOMPLETE and VALID. An ERROR status is never changed here, though a
     * valid entry still advances focus.
     */
    public final void syncCompletionState(String str) {
        CreditCardEditor creditCardEditor = this.editor;
        boolean isValid = CreditCardEditor.isFieldValid(creditCardEditor, CreditCardEditor.getExpiryInput(creditCardEditor), CreditCardEditor.getExpiryValidator(this.editor));
        // The expiry has just become valid: record VALID, then move focus onward.
        if (CreditCardEditor.getState(this.editor).getExpiryStatus() == CardState.CompletionStatus.INCOMPLETE && isValid) {
            creditCardEditor = this.editor;
            CreditCardEditor.setState(creditCardEditor, CardState.copy$default(CreditCardEditor.getState(creditCardEditor), null, null, null, null, null, null, null, null, CardState.CompletionStatus.VALID, null, 0, false, false, false, 16127, null));
            creditCardEditor = this.editor;
            CreditCardEditor.focusAfter(creditCardEditor, CreditCardEditor.getExpiryInput(creditCardEditor));
        } else if (CreditCardEditor.getState(this.editor).getExpiryStatus() == CardState.CompletionStatus.VALID && !isValid) {
            creditCardEditor = this.editor;
            CreditCardEditor.setState(creditCardEditor, CardState.copy$default(CreditCardEditor.getState(creditCardEditor), null, null, null, null, null, null, null, null, CardState.CompletionStatus.INCOMPLETE, null, 0, false, false, false, 16127, null));
        } else if (isValid) {
            creditCardEditor = this.editor;
            CreditCardEditor.focusAfter(creditCardEditor, CreditCardEditor.getExpiryInput(creditCardEditor));
        }
    }
}
