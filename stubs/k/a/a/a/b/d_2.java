// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the label customization.
package k.a.a.a.b;

public class d_2 extends c_2 {
}
