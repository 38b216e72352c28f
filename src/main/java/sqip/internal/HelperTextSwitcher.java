package sqip.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextSwitcher;

/** The line under the card form that shows the server's or the network's error. */
public final class HelperTextSwitcher extends TextSwitcher {
    public HelperTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new HelperTextViewFactory(this));
    }
}
