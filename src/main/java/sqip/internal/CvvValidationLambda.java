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
        boolean acceptable = CreditCardEditor.getCvvValidator(this.editor).isValidSoFar(str);
        CreditCardEditor creditCardEditor = this.editor;
        // A fully valid field takes priority: the status becomes VALID and focus moves past the
        // CVV input.
        if (CreditCardEditor.isFieldValid(creditCardEditor, CreditCardEditor.getCvvInput(creditCardEditor), CreditCardEditor.getCvvValidator(this.editor))) {
            CreditCardEditor creditCardEditor2 = this.editor;
            CreditCardEditor.setState(creditCardEditor2, CardState.copy$default(CreditCardEditor.getState(creditCardEditor2), null, null, null, null, null, null, null, CardState.CompletionStatus.VALID, null, null, 0, false, false, false, 16255, null));
            CreditCardEditor creditCardEditor3 = this.editor;
            CreditCardEditor.focusAfter(creditCardEditor3, CreditCardEditor.getCvvInput(creditCardEditor3));
        } else if (acceptable && CreditCardEditor.getState(this.editor).getCvvStatus() != CardState.CompletionStatus.INCOMPLETE) {
            creditCardEditor = this.editor;
            CreditCardEditor.setState(creditCardEditor, CardState.copy$default(CreditCardEditor.getState(creditCardEditor), null, null, null, null, null, null, null, CardState.CompletionStatus.INCOMPLETE, null, null, 0, false, false, false, 16255, null));
        } else if (!acceptable) {
            creditCardEditor = this.editor;
            CreditCardEditor.setState(creditCardEditor, CardState.copy$default(CreditCardEditor.getState(creditCardEditor), null, null, null, null, null, null, null, CardState.CompletionStatus.ERROR, null, null, 0, false, false, false, 16255, null));
        }
        // Runs on every branch, including when nothing changed, so the error display follows the
        // current status.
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
