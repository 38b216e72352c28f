/*
 * Writes an incoming field index into a bound editor's CardState, replacing the current state with
 * a copy that carries the new index.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FieldIndexLambda extends Lambda implements Function1 {
    final CreditCardEditor editor;

    public final void updateFieldIndex(int fieldIndex) {
        CreditCardEditor.setState(this.editor, CardState.copy$default(CreditCardEditor.getState(this.editor), null, null, null, null, null, null, null, null, null, null, fieldIndex, false, false, false, 15359, null));
    }

    FieldIndexLambda(CreditCardEditor creditCardEditor) {
        super(1);
        this.editor = creditCardEditor;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument arrives boxed as a Number and is narrowed with intValue().
        updateFieldIndex(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
