/*
 * Builds a new DeviceInfoCollector on every get() and keeps nothing between calls. The installer
 * name, the application and the device id are resolved at that moment. The locale provider itself
 * is handed to the collector, so the collector decides when the locale is read.
 */
package sqip.internal;

import android.app.Application;
import dagger.internal.Factory;
import java.util.Locale;
import javax.inject.Provider;

/** Dagger factory for DeviceInfoCollector: the installer package, the locale, the app and the device id. */
public final class DeviceInfoCollectorFactory implements Factory<DeviceInfoCollector> {
    private final Provider<String> installerProvider;
    private final Provider<Locale> localeProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<String> deviceIdProvider;

    DeviceInfoCollectorFactory(Provider<String> installerProvider, Provider<Locale> localeProvider,
            Provider<Application> applicationProvider, Provider<String> deviceIdProvider) {
        this.installerProvider = installerProvider;
        this.localeProvider = localeProvider;
        this.applicationProvider = applicationProvider;
        this.deviceIdProvider = deviceIdProvider;
    }

    /**
     * The argument order matches the constructor's. Swapping the two String providers would still
     * compile, but the installer name and the device id would trade places.
     */
    public static DeviceInfoCollectorFactory create(Provider<String> installerProvider, Provider<Locale> localeProvider,
            Provider<Application> applicationProvider, Provider<String> deviceIdProvider) {
        return new DeviceInfoCollectorFactory(installerProvider, localeProvider, applicationProvider, deviceIdProvider);
    }

    @Override
    public DeviceInfoCollector get() {
        // The arguments follow DeviceInfoCollector's parameter order: installer, locale provider,
        // application, device id.
        return new DeviceInfoCollector(installerProvider.get(), localeProvider, applicationProvider.get(),
                deviceIdProvider.get());
    }
}
