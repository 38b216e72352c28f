// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the transaction service: a transaction for a configured directory server and a supported
// protocol version.
package com.ndsthreeds.android.sdk;

import com.ndsthreeds.android.sdk.exceptions.InvalidInputException;
import com.ndsthreeds.android.sdk.exceptions.SdkNotInitializedException;
import java.util.Arrays;

public class TransactionService {
    private final ThreeDsSdkService sdk;

    public TransactionService(ThreeDsSdkService sdk) {
        this.sdk = sdk;
    }

    public Transaction createTransaction(String directoryServerId, String messageVersion) {
        if (!sdk.isInitialized()) throw new SdkNotInitializedException();
        if (!Arrays.asList("2.1.0", "2.2.0").contains(messageVersion)) {
            throw new InvalidInputException("Unsupported message version: " + messageVersion);
        }
        for (DirectoryServer server : sdk.config.servers) {
            if (server.id != null && server.id.equals(directoryServerId)) return new Transaction(sdk, server, messageVersion);
        }
        throw new InvalidInputException("Unknown directory server: " + directoryServerId);
    }
}
