/*
 * Handles the keyboard action on the gift card editor, checking the number field with the editor's
 * validator and calling the submit function only when the field passes.
 */
package sqip.internal;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import sqip.internal.format.FieldValidator;

final class GiftCardEditorActionListener implements TextView.OnEditorActionListener {
  GiftCardEditorActionListener(GiftCardEditor editor) {
    this.editor = editor;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Submit only when the number field passes validation.
    if (GiftCardEditor.isFieldValid(
        editor,
        GiftCardEditor.getNumberField(editor),
        GiftCardEditor.getValidator(editor))) {
      editor.getOnSubmitFunction().invoke();
    }
    // Returns true even when validation fails, so the action always counts as consumed.
    return true;
  }

  final GiftCardEditor editor;
}
