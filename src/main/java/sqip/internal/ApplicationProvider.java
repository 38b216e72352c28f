/*
 * Supplies the Application to Dagger through one shared factory instance: get() and
 * provideApplication() both read AppContext.getApplication() and throw a NullPointerException with
 * the Dagger message if it returns null.
 */
package sqip.internal;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvider implements Factory<Application> {
  private static final ApplicationProvider INSTANCE = new ApplicationProvider();

  public static ApplicationProvider create() {
    return INSTANCE;
  }

  public static Application provideApplication() {
    return requireApplication();
  }

  public static Application requireApplication() {
    return Preconditions.checkNotNull(AppContext.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return provideApplication();
  }
}
