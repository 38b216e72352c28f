/*
 * Reclassifies the CVV for a bound CreditCardEditor on each call, storing VALID, INCOMPLETE or
 * ERROR in the editor's CardState and then refreshing the error display. A valid CVV also moves
 * focus past the CVV input.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CvvValidationLambda extends Lambda implements Function1 {
    final CreditCardEditor editor;

    /**
     * Validity is judged from the CVV input and validator; the passed text feeds only the
     * acceptability check.
     */
    public final void validateCvv(String str) {
        // Computed once from the passed text, so both later branches use the same isValidSoFar
        // answer.
        boolean acceptable = CreditCardEditor.getCvvValidator(this.editor).isValidSoFar(str);
        if (CreditCardEditor.isFieldValid(this.editor, CreditCardEditor.getCvvInput(this.editor), CreditCardEditor.getCvvValidator(this.editor))) {
            CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, null, CardState.CompletionStatus.VALID, null, null, 0, false, false, false, 16255, null));
            CreditCardEditor.focusAfter(this.editor, CreditCardEditor.getCvvInput(this.editor));
        } else if (acceptable && CreditCardEditor.getState(this.editor).getCvvStatus() != CardState.CompletionStatus.INCOMPLETE) {
            CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, null, CardState.CompletionStatus.INCOMPLETE, null, null, 0, false, false, false, 16255, null));
        } else if (!acceptable) {
            CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, null, CardState.CompletionStatus.ERROR, null, null, 0, false, false, false, 16255, null));
        }
        CreditCardEditor.refreshErrorState(this.editor);
    }

    CvvValidationLambda(CreditCardEditor creditCardEditor) {
        super(1);
        this.editor = creditCardEditor;
    }

    @Override
    public Object invoke(Object obj) {
        validateCvv((String) obj);
        return Unit.INSTANCE;
    }
}
