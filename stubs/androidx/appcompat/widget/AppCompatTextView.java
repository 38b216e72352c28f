// Stand-in for androidx.appcompat.widget.AppCompatTextView (androidx.appcompat, whose repository
// is not reachable here): a TextView, as the code that builds one uses it.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }
}
