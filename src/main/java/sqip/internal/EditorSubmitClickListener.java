/*
 * Marks the card number VALID in the bound editor's state on click and then advances focus from
 * the card number field, without running the card number validator. The state is written first,
 * before focus moves on.
 */
package sqip.internal;

import android.view.View;

final class EditorSubmitClickListener implements View.OnClickListener {
    final CreditCardEditor editor;

    @Override
    public final void onClick(View view) {
        CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, CardState.CompletionStatus.VALID, null, null, null, 0, false, false, false, 16319, null));
        CreditCardEditor.advanceFromCardNumber(this.editor);
    }

    EditorSubmitClickListener(CreditCardEditor creditCardEditor) {
        this.editor = creditCardEditor;
    }
}
