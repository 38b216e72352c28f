// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the configuration parameters: the directory servers the SDK may create transactions for.
package k.a.a.a;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final List<f_2> servers = new ArrayList<>();

    public void a(f_2 server) {
        servers.add(server);
    }
}
