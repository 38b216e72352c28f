// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the receiver of a challenge's outcome: cancelled, timed out, protocol error, runtime error or
// completed.
package k.a.a.a;

public interface c_2 {
    void a();

    void b();

    void a(h_2 protocolError);

    void a(i_2 runtimeError);

    void a(d_2 completion);
}
