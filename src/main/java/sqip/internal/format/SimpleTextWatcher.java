package sqip.internal.format;

import android.text.TextWatcher;

import app.collections.j_2;

/**
 * Empty before-change and on-change hooks, so subclasses only implement afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        j_2.b((Object) s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        j_2.b((Object) s, "s");
    }
}
