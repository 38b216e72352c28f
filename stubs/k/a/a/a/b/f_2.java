// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the toolbar customization: the header text the challenge shows.
package k.a.a.a.b;

public class f_2 extends c_2 {
    public String headerText;

    public void a(String headerText) {
        this.headerText = headerText;
    }
}
