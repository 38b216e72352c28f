/*
 * Reads the app's package name and version name once, at construction, and exposes them through
 * getters.
 */
package sqip.internal;

import android.app.Application;
import android.content.pm.PackageManager;

/** The app the events come from: its package and version. */
public final class AppInfo {
    private final String packageName;
    private final String versionName;

    public AppInfo(Application application) {
        this.packageName = application.getPackageName();
        String version;
        try {
            // Flag 0 requests no extra package details, because only versionName is read.
            version = application.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the version is left null instead of failing
            // construction.
            version = null;
        }
        this.versionName = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }
}
