// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// InvalidInputException: the input given to a call is not valid.
package k.a.a.a.a;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
