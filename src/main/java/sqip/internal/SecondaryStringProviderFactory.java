package sqip.internal;

/**
 * Like StringProviderFactory, but reads StringModule.provideSecondaryString(); the component
 * classes feed it into userAgentProvider.
 */
public final class SecondaryStringProviderFactory implements dagger.internal.Factory<String> {
   private static final SecondaryStringProviderFactory INSTANCE = new SecondaryStringProviderFactory();

   public static SecondaryStringProviderFactory getInstance() {
      return INSTANCE;
   }

   public static String provideString() {
      return provideNonNullString();
   }

   public static String provideNonNullString() {
      String value = StringModule.provideSecondaryString();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
      return (String)value;
   }

   @Override
   public String get() {
      return provideString();
   }
}
