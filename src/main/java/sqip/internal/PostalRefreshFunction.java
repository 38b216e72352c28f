package sqip.internal;

final class PostalRefreshFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final CreditCardEditor editor;
   

   @Override
   public Object invoke() {
      refreshPostal();
      return kotlin.Unit.INSTANCE;
   }

   /**
    * The state has to be updated before applyFocus runs so that focus follows the postal field
    * just set.
    */
   public final void refreshPostal() {

      // Copies the current state with only the focused field set to the postal code.
      CreditCardEditor.setState(this.editor, CardState.copy$default(
    		  CreditCardEditor.getState(this.editor), CardState.Field.POSTAL, null, null, null, null, null, null, null, null, null, 0, false, false, false, 16382, null));
   // Runs after setState so it sees the new focused field.
   CreditCardEditor.onFocusedFieldChanged(this.editor);
   }

   PostalRefreshFunction(CreditCardEditor editor) {
      super(0);
      this.editor = editor;
   }
}
