/*
 * Forwards the postal-code field's text to a callback after every edit, so the callback always
 * receives the whole current value.
 */
package sqip.internal;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.widget.EditText;

import sqip.internal.format.SimpleTextWatcher;

public final class PostalTextWatcher extends SimpleTextWatcher {
    final EditText editText;
    /**
     * Untyped Kotlin function; afterTextChanged passes it a String.
     */
    final kotlin.jvm.functions.Function1 callback;

    PostalTextWatcher(EditText editText, kotlin.jvm.functions.Function1 callback) {
        super();
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Rejects a null editable before the callback can run.
        Intrinsics.checkParameterIsNotNull(editable, "editable");
        // Sends the field's full current text as a String, not the editable argument.
        this.callback.invoke(this.editText.getText().toString());
    }
}
