package sqip.internal;

final class AttributeNameFunction extends g.e.b.k_2 implements g.e.a.b_2 {
   final CardFormPresenter owner;
   final int[] attributes;
  

   @Override
   public Object a(Object o) {
      return getAttributeName(((Number) o).intValue());
   }

   /**
    * it must be a valid index into attributes. Otherwise Java throws
    * ArrayIndexOutOfBoundsException, and getResourceEntryName throws Resources.NotFoundException
    * for an unknown id.
    */
   public final String getAttributeName(int it) {
      String entryName = CardFormPresenter.getResources(this.owner).getResourceEntryName(this.attributes[it]);
      g.e.b.j_2.a(entryName, "resources.getResourceEntryName(attributes[it])");
      return entryName;
   }

   AttributeNameFunction(CardFormPresenter $receiver, int[] attributes) {
      super(1);
      this.owner = $receiver;
      this.attributes = attributes;
   }
}
