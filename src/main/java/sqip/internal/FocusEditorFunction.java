/*
 * No-argument function that asks the editor's focus target view to take focus and returns Unit;
 * that view handles the focus request itself.
 */
package sqip.internal;

final class FocusEditorFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final CreditCardEditor editor;
   

   @Override
    public Object invoke() {
        focusEditor();
        return kotlin.Unit.INSTANCE;
    }

   public final void focusEditor() {
      CreditCardEditor.getFocusTarget(this.editor).requestFocus();
   }

   FocusEditorFunction(CreditCardEditor editor) {
      super(0);
      this.editor = editor;
   }
}
