/*
 * Passes each edit of a TextView through an InputFormatter, giving it the last accepted text and
 * the new text, and writes the formatter's result back into the editable.
 */
package sqip.internal.format;

import android.text.Editable;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrubbingTextWatcher extends SimpleTextWatcher {

    /**
     * Starts empty and is updated only at the end of each outer afterTextChanged call.
     */
    private String lastText;

    private final InputFormatter scrubber;

    private final TextView view;

    // Guards against re-entry while the text is being replaced.
    private boolean updating;

    public ScrubbingTextWatcher(InputFormatter scrubber, TextView view) {
        Intrinsics.checkParameterIsNotNull(scrubber, "scrubber");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.scrubber = scrubber;
        this.view = view;
        this.lastText = "";
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkParameterIsNotNull(editable, "editable");
        if (!this.updating) {
            this.updating = true;
            String scrub = this.scrubber.scrub(this.lastText, editable.toString());
            if (!Intrinsics.areEqual((Object) editable.toString(), scrub)) {
                // Replacing the editable fires afterTextChanged again, and the updating flag makes
                // that nested call return at once. Skipping the replace when the text already
                // matches avoids a needless edit.
                editable.replace(0, editable.length(), scrub);
            }
            // Read after any replace, so the next scrub receives the text actually shown as its
            // current value.
            this.lastText = this.view.getText().toString();
            this.updating = false;
        }
    }
}
