package sqip.internal;

/**
 * Invoked with no arguments; the value passed to super matches that, as in the other function
 * classes here.
 */
final class FocusEditorFunction extends g.e.b.k_2 implements g.e.a.a_2 {
   final CreditCardEditor editor;
   

   @Override
    public Object b() {
        focusEditor();
        return g.s.a;
    }

   /**
    * The target is looked up on every call, so focus goes to whatever the editor returns at that
    * moment.
    */
   public final void focusEditor() {
      CreditCardEditor.getFocusTarget(this.editor).requestFocus();
   }

   FocusEditorFunction(CreditCardEditor $receiver) {
      super(0);
      this.editor = $receiver;
   }
}
