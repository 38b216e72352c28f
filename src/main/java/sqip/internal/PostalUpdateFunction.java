package sqip.internal;

/**
 * Invoked with one argument; the value passed to super matches that parameter count.
 */
final class PostalUpdateFunction extends g.e.b.k_2 implements g.e.a.b_2 {
   final CreditCardEditor editor;
   

   @Override
   public Object a(Object o) {
      updatePostal((String) o);
      return g.s.a;
   }

   /**
    * The new postal code is read from the editor with getPostal(), not taken from it; all other
    * state fields are kept.
    */
   public final void updatePostal(String it) {
      g.e.b.j_2.b(it, "it");
   CreditCardEditor cardEditor = this.editor;

      // Copies the current state with only the postal code replaced.
      CreditCardEditor.setCardState(cardEditor, CardState.copy$default(
    		  CreditCardEditor.getCardState(cardEditor), null, null, null, null, this.editor.getPostal(), null, null, null, null, null, 0, false, false, false, 16367, null));
   }

   PostalUpdateFunction(CreditCardEditor $receiver) {
      super(1);
      this.editor = $receiver;
   }
}
