/*
 * Maps an index into the captured attribute array to the entry name of that resource, looked up
 * through the presenter's resources.
 */
package sqip.internal;

import kotlin.jvm.internal.Intrinsics;

final class AttributeNameFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   final CardFormPresenter owner;
   final int[] attributes;
  

   @Override
   public Object invoke(Object o) {
      return getAttributeName(((Number) o).intValue());
   }

   public final String getAttributeName(int it) {
      // An index outside the array throws, and the check below throws if the lookup returns null.
      String entryName = CardFormPresenter.getResources(this.owner).getResourceEntryName(this.attributes[it]);
      Intrinsics.checkExpressionValueIsNotNull(entryName, "resources.getResourceEntryName(attributes[it])");
      return entryName;
   }

   AttributeNameFunction(CardFormPresenter owner, int[] attributes) {
      super(1);
      this.owner = owner;
      this.attributes = attributes;
   }
}
