/*
 * Supplies the payments server's base URL string to the dependency graph and turns a null from
 * BaseUrlModule into an immediate failure instead of a broken Retrofit.
 */
package sqip.internal;

/**
 * Like EventsBaseUrlFactory, but reads BaseUrlModule.providePaymentsBaseUrl(); the component
 * classes feed it into paymentsBaseUrlProvider.
 */
public final class PaymentsBaseUrlFactory implements dagger.internal.Factory<String> {
   /**
    * One stateless instance serves every caller; getInstance and get add no state.
    */
   private static final PaymentsBaseUrlFactory INSTANCE = new PaymentsBaseUrlFactory();

   public static PaymentsBaseUrlFactory getInstance() {
      return INSTANCE;
   }

   public static String provide() {
      return provideNonNullString();
   }

   public static String provideNonNullString() {
      String value = BaseUrlModule.providePaymentsBaseUrl();
      // Throws NullPointerException with this message if the module returns null.
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
      return value;
   }

   @Override
   public String get() {
      return provide();
   }
}
