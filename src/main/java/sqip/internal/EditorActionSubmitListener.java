/*
 * Keyboard action listener for a card editor. The Done action runs the editor's submit function,
 * and every action is returned as handled, so the default keyboard handling never runs.
 */
package sqip.internal;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class EditorActionSubmitListener implements TextView.OnEditorActionListener {
   final CreditCardEditor editor;
 

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
         this.editor.getOnSubmitFunction().invoke();
      }

      return true;
   }

   EditorActionSubmitListener(CreditCardEditor editor) {
      this.editor = editor;
   }
}
