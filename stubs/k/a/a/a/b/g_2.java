// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk / k.a.a.a, outside code no registry here serves):
// the UI customization: label, text box and toolbar customizations and a theme.
package k.a.a.a.b;

public class g_2 {
    private d_2 label;
    private e_2 textBox;
    private f_2 toolbar;
    private Integer theme;

    public d_2 a() {
        return label;
    }

    public void a(d_2 label) {
        this.label = label;
    }

    public e_2 b() {
        return textBox;
    }

    public void a(e_2 textBox) {
        this.textBox = textBox;
    }

    public f_2 d() {
        return toolbar;
    }

    public void a(f_2 toolbar) {
        this.toolbar = toolbar;
    }

    public void a(Integer theme) {
        this.theme = theme;
    }
}
