// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the configuration parameters: the directory servers the SDK may create transactions for.
package com.ndsthreeds.android.sdk;

import java.util.ArrayList;
import java.util.List;

public class ConfigParameters {
    public final List<DirectoryServer> servers = new ArrayList<>();

    public void addDirectoryServer(DirectoryServer server) {
        servers.add(server);
    }
}
