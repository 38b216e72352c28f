/*
 * Supplies Resources to Dagger: get() takes the Application from the injected provider and asks
 * AppContext.getResources for that application's Resources. The static create, provideResources
 * and requireResources methods expose the same path without an instance.
 */
package sqip.internal;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesProvider implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public ResourcesProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ResourcesProvider create(Provider<Application> applicationProvider) {
    return new ResourcesProvider(applicationProvider);
  }

  public static Resources provideResources(Provider<Application> applicationProvider) {
    return requireResources(applicationProvider
        .get())
    ;
  }

  public static Resources requireResources(Application application) {
    // A null from AppContext.getResources becomes a NullPointerException with the Dagger message
    // instead of a null injection.
    return Preconditions.checkNotNull(AppContext.getResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Resources get() {
    return provideResources(applicationProvider);
  }
}
