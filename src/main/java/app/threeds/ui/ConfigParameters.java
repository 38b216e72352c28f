/*
 * Wraps the 3-D Secure SDK's class of the same name. The public constructor starts it empty,
 * registerDirectoryServer adds one server per call to the wrapped object, and getConfigParameters
 * hands that same object to the SDK.
 */
package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigParameters {
    private final com.ndsthreeds.android.sdk.ConfigParameters configParameters;

    private ConfigParameters(com.ndsthreeds.android.sdk.ConfigParameters configParameters) {
        this.configParameters = configParameters;
    }

    public final com.ndsthreeds.android.sdk.ConfigParameters getConfigParameters() {
        return configParameters;
    }

    public ConfigParameters() {
        // Each wrapper owns a fresh SDK configuration. Registrations build up on it and are never
        // reset.
        this(new com.ndsthreeds.android.sdk.ConfigParameters());
    }

    /**
     * Rejects a null server, then forwards name, url, id and key in that order. isValid is not
     * consulted.
     */
    public final void registerDirectoryServer(DirectoryServer server) {
        Intrinsics.checkParameterIsNotNull(server, "directoryServer");
        configParameters.addDirectoryServer(new com.ndsthreeds.android.sdk.DirectoryServer(
            server.getName(),
            server.getUrl(),
            server.getId(),
            server.getKey()
        ));
    }
}
