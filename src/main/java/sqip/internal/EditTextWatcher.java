/*
 * Text watcher that, after each edit, reads the EditText's full current text and passes that
 * String to the supplied Function1 listener. The Editable argument itself is ignored.
 */
package sqip.internal;

import android.text.Editable;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;
import sqip.internal.format.SimpleTextWatcher;

public final class EditTextWatcher extends SimpleTextWatcher {
  final EditText editText;
  final Function1 listener;

  @Override
  public void afterTextChanged(Editable editable) {
    Function1 callback = this.listener;
    String text = this.editText.getText().toString();
    callback.invoke(text);
  }

  EditTextWatcher(EditText editText, Function1 listener) {
    super();
    this.editText = editText;
    this.listener = listener;
  }
}
