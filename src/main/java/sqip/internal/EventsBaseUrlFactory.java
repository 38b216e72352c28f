package sqip.internal;

/**
 * One shared instance; get() asks BaseUrlModule again on each call rather than keeping a value.
 */
public final class EventsBaseUrlFactory implements dagger.internal.Factory<String> {
   private static final EventsBaseUrlFactory INSTANCE = new EventsBaseUrlFactory();

   public static EventsBaseUrlFactory getInstance() {
      return INSTANCE;
   }

   /**
    * This and provideNonNullString return the same value.
    */
   public static String provide() {
      return provideNonNullString();
   }

   public static String provideNonNullString() {
      String value = BaseUrlModule.provideEventsBaseUrl();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
      return value;
   }

   @Override
   public String get() {
      return provide();
   }
}
