/*
 * Clears its bound CreditCardEditor through CreditCardEditor.clear each time the attached view is
 * clicked.
 */
package sqip.internal;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
    final CreditCardEditor editor;

    @Override
    public final void onClick(View view) {
        CreditCardEditor.clear(this.editor);
    }

    ClearClickListener(CreditCardEditor creditCardEditor) {
        this.editor = creditCardEditor;
    }
}
