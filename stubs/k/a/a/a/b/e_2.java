// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the text box customization.
package k.a.a.a.b;

public class e_2 extends c_2 {
}
