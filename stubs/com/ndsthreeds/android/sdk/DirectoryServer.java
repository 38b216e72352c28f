// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// one directory server of the configuration.
package com.ndsthreeds.android.sdk;

public class DirectoryServer {
    public final String name, url, id, key;

    public DirectoryServer(String name, String url, String id, String key) {
        this.name = name;
        this.url = url;
        this.id = id;
        this.key = key;
    }
}
