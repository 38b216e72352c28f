package sqip.internal;

/**
 * Shared instance that accepts a CardState and does nothing with it.
 */
final class IgnoreFieldFunction extends g.e.b.k_2 implements g.e.a.b_2 {
   public static final IgnoreFieldFunction INSTANCE = new IgnoreFieldFunction();
  

   @Override
   public Object a(Object o) {
      accept((CardState) o);
      return g.s.a;
   }

   IgnoreFieldFunction() {
      super(1);
   }

   public final void accept(CardState it) {
      g.e.b.j_2.b(it, "it");
   }
}
