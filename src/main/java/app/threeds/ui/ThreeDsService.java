package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsService {
    private final k.a.a.a.e_2 service;

    private ThreeDsService(k.a.a.a.e_2 service) {
        this.service = service;
    }

    public final k.a.a.a.e_2 getService() {
        return service;
    }

    public ThreeDsService() {
        this(new k.a.a.a.e_2());
    }

    /**
     * Rejects a null server, then forwards name, url, id and key in that order. isValid is not
     * consulted.
     */
    public final void registerDirectoryServer(DirectoryServer server) {
        Intrinsics.checkParameterIsNotNull(server, "directoryServer");
        service.a(new k.a.a.a.f_2(
            server.getName(),
            server.getUrl(),
            server.getId(),
            server.getKey()
        ));
    }
}
