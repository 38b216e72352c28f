/*
 * Reports whether an active network exists and is connected or connecting, using the
 * ConnectivityManager passed in at construction.
 */
package sqip.internal;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker {
    private final ConnectivityManager connectivityManager;

    public NetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        // With no active network, the result is false.
        return activeNetworkInfo != null ? activeNetworkInfo.isConnectedOrConnecting() : false;
    }
}
