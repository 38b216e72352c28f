package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsService {
    private final com.ndsthreeds.android.sdk.ConfigParameters service;

    private ThreeDsService(com.ndsthreeds.android.sdk.ConfigParameters service) {
        this.service = service;
    }

    public final com.ndsthreeds.android.sdk.ConfigParameters getService() {
        return service;
    }

    public ThreeDsService() {
        this(new com.ndsthreeds.android.sdk.ConfigParameters());
    }

    /**
     * Rejects a null server, then forwards name, url, id and key in that order. isValid is not
     * consulted.
     */
    public final void registerDirectoryServer(DirectoryServer server) {
        Intrinsics.checkParameterIsNotNull(server, "directoryServer");
        service.addDirectoryServer(new com.ndsthreeds.android.sdk.DirectoryServer(
            server.getName(),
            server.getUrl(),
            server.getId(),
            server.getKey()
        ));
    }
}
