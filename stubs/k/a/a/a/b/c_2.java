// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the base of the UI customizations.
package k.a.a.a.b;

public class c_2 {
}
