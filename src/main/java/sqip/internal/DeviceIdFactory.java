/*
 * Builds the device id string for Dagger. Each get() takes SharedPreferences from the injected
 * provider and passes them to PaymentsModule.provideDeviceId. The static create, provide and
 * provideDeviceId methods let generated code follow the same path without holding an instance.
 */
package sqip.internal;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<String> {
  private final Provider<SharedPreferences> preferencesProvider;

  public DeviceIdFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static DeviceIdFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new DeviceIdFactory(preferencesProvider);
  }

  public static String provide(Provider<SharedPreferences> preferencesProvider) {
    return provideDeviceId(preferencesProvider
        .get())
    ;
  }

  public static String provideDeviceId(SharedPreferences preferences) {
    // A null id from PaymentsModule becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        PaymentsModule.provideDeviceId(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide(preferencesProvider);
  }
}
