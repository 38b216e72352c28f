/*
 * Builds a NetworkChecker for Dagger. Each get() constructs a new checker around the
 * ConnectivityManager the provider returns at that moment, so nothing is cached between calls. The
 * static create and provideNetworkChecker methods expose the same path to generated code.
 */
package sqip.internal;

import android.net.ConnectivityManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkCheckerFactory implements Factory<NetworkChecker> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkCheckerFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static NetworkCheckerFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkCheckerFactory(connectivityManagerProvider);
  }

  public static NetworkChecker provideNetworkChecker(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkChecker(connectivityManagerProvider
        .get())
    ;
  }

  @Override
  public NetworkChecker get() {
    return provideNetworkChecker(connectivityManagerProvider);
  }
}
