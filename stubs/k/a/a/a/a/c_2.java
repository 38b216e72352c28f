// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// SDKNotInitializedException: the SDK has not been initialised.
package k.a.a.a.a;

public class c_2 extends RuntimeException {
}
