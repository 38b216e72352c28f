package sqip.internal;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that produces the preference-derived String on demand. It holds only the
 * SharedPreferences provider and keeps no cached value.
 */
public final class PreferenceStringFactory implements Factory<String> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceStringFactory(Provider<SharedPreferences> _preferencesProvider) {
    this.preferencesProvider = _preferencesProvider;
  }

  public static PreferenceStringFactory create(Provider<SharedPreferences> _preferencesProvider) {
    return new PreferenceStringFactory(_preferencesProvider);
  }

  public static String provideString(Provider<SharedPreferences> preferencesProvider) {
    return providePreferenceString(preferencesProvider
        .get())
    ;
  }

  /**
   * Throws NullPointerException when the preference lookup yields null, so anything injected with
   * this String never receives null.
   */
  public static String providePreferenceString(SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        PreferencesProvider.providePreferenceString(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideString(preferencesProvider);
  }
}
