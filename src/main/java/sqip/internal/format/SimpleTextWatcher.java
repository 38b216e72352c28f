/*
 * Supplies no-op beforeTextChanged and onTextChanged, so subclasses only implement
 * afterTextChanged; each still throws on a null sequence.
 */
package sqip.internal.format;

import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }
}
