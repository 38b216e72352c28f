// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// one directory server of the configuration.
package k.a.a.a;

public class f_2 {
    public final String name, url, id, key;

    public f_2(String name, String url, String id, String key) {
        this.name = name;
        this.url = url;
        this.id = id;
        this.key = key;
    }
}
