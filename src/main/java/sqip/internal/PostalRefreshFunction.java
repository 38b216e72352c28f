package sqip.internal;

final class PostalRefreshFunction extends g.e.b.k_2 implements g.e.a.a_2 {
   final CreditCardEditor editor;
   

   @Override
   public Object b() {
      refreshPostal();
      return g.s.a;
   }

   /**
    * The state has to be updated before applyFocus runs so that focus follows the postal field
    * just set.
    */
   public final void refreshPostal() {
   CreditCardEditor cardEditor = this.editor;

      // Copies the current state with only the focused field set to the postal code.
      CreditCardEditor.setCardState(cardEditor, CardState.copy$default(
    		  CreditCardEditor.getCardState(cardEditor), CardState.Field.POSTAL, null, null, null, null, null, null, null, null, null, 0, false, false, false, 16382, null));
   // Runs after setCardState so it sees the new focused field.
   CreditCardEditor.applyFocus(this.editor);
   }

   PostalRefreshFunction(CreditCardEditor $receiver) {
      super(0);
      this.editor = $receiver;
   }
}
