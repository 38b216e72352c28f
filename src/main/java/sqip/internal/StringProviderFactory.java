package sqip.internal;

/**
 * One shared instance; get() asks StringModule again on each call rather than keeping a value.
 */
public final class StringProviderFactory implements dagger.internal.Factory<String> {
   private static final StringProviderFactory INSTANCE = new StringProviderFactory();

   public static StringProviderFactory getInstance() {
      return INSTANCE;
   }

   /**
    * This and provideNonNullString return the same value.
    */
   public static String provideString() {
      return provideNonNullString();
   }

   public static String provideNonNullString() {
      String value = StringModule.provideString();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
      return (String)value;
   }

   @Override
   public String get() {
      return provideString();
   }
}
