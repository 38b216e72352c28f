/*
 * Listens for keyboard actions on a bound CreditCardEditor; on the Next action it advances focus
 * from the card number field if that field passes its validator.
 */
package sqip.internal;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import sqip.internal.format.FieldValidator;

final class EditorActionListener implements TextView.OnEditorActionListener {
    final CreditCardEditor editor;

    EditorActionListener(CreditCardEditor creditCardEditor) {
        this.editor = creditCardEditor;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only IME_ACTION_NEXT is reported as handled, and other actions return false. Next is
        // consumed even when the number is invalid, and focus then stays where it is.
        boolean handled = actionId == EditorInfo.IME_ACTION_NEXT;
        if (handled) {
            if (CreditCardEditor.isFieldValid(this.editor, CreditCardEditor.getCardNumberInput(this.editor),
                    CreditCardEditor.getCardNumberValidator(this.editor))) {
                CreditCardEditor.advanceFromCardNumber(this.editor);
            }
        }
        return handled;
    }
}
