// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the runtime error event: an error code and message.
package k.a.a.a;

public class i_2 {
    private final String code, message;

    public i_2(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String a() {
        return code;
    }

    public String b() {
        return message;
    }
}
