package sqip.internal;

final class FieldChangeFunction extends g.e.b.k_2 implements g.e.a.b_2 {
   final CardEntryActivity activity;
 

   @Override
   public Object a(Object o) {
      onFieldChanged((CardState) o);
      return g.s.a;
   }

   /**
    * Every state change is passed straight to the card preview, with no filtering.
    */
   public final void onFieldChanged(CardState it) {
      g.e.b.j_2.b(it, "it");
      CardEntryActivity.getCardPreview(this.activity).update(it);
   }

   FieldChangeFunction(CardEntryActivity $receiver) {
      super(1);
      this.activity = $receiver;
   }
}
