// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the transaction service: a transaction for a configured directory server and a supported
// protocol version.
package k.a.a.a;

import java.util.Arrays;

public class j_2 {
    private final com.ndsthreeds.android.sdk.k_2 sdk;

    public j_2(com.ndsthreeds.android.sdk.k_2 sdk) {
        this.sdk = sdk;
    }

    public k_2 a(String directoryServerId, String messageVersion) {
        if (!sdk.b()) throw new k.a.a.a.a.c_2();
        if (!Arrays.asList("2.1.0", "2.2.0").contains(messageVersion)) {
            throw new k.a.a.a.a.a_2("Unsupported message version: " + messageVersion);
        }
        for (f_2 server : sdk.config.servers) {
            if (server.id != null && server.id.equals(directoryServerId)) return new k_2(sdk, server, messageVersion);
        }
        throw new k.a.a.a.a.a_2("Unknown directory server: " + directoryServerId);
    }
}
