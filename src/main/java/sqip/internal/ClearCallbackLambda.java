/*
 * Wraps clearing as a zero-argument function: invoking it calls CreditCardEditor.clear on the
 * bound editor and returns Unit, so Kotlin code can pass the clear action around as a value.
 */
package sqip.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearCallbackLambda extends Lambda implements Function0 {
    final CreditCardEditor editor;

    ClearCallbackLambda(CreditCardEditor creditCardEditor) {
        super(0);
        this.editor = creditCardEditor;
    }

    @Override
    public Object invoke() {
        clearEditor();
        return Unit.INSTANCE;
    }

    public final void clearEditor() {
        CreditCardEditor.clear(this.editor);
    }
}
