package sqip.internal;

import android.text.Editable;
import android.widget.EditText;

import sqip.internal.format.SimpleTextWatcher;

public final class EditTextWatcher extends SimpleTextWatcher {
    final EditText editText;
    final g.e.a.b_2 callback;

    EditTextWatcher(EditText editText, g.e.a.b_2 callback) {
        super();
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        g.e.b.j_2.b(editable, "editable");
        // Sends the field's full current text as a String, not the editable argument.
        this.callback.a(this.editText.getText().toString());
    }
}
