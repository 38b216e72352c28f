/*
 * A one-argument function that reacts to gift-card text changes. It sets the editor's completion
 * status to VALID, ERROR or INCOMPLETE and then re-renders the editor. The editor's state is
 * replaced with a copy of the current state that carries the new status.
 */
package sqip.internal;

import kotlin.jvm.internal.Intrinsics;

final class GiftCardTextHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final GiftCardEditor editor;

    // Untyped entry point; forwards to the typed handler
    @Override
    public Object invoke(Object obj) {
        onTextChanged((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void onTextChanged(String str) {
        // A null text raises an exception before any state is read or changed.
        Intrinsics.checkParameterIsNotNull(str, "text");
        // The number field is validated first, so a field that passes the validator is marked
        // VALID even if isInvalid would also hold for str.
        if (GiftCardEditor.isFieldValid(this.editor, GiftCardEditor.getNumberField(this.editor), GiftCardEditor.getValidator(this.editor))) {
            GiftCardEditor.setState(this.editor, CardState.copy$default(GiftCardEditor.getState(this.editor), null, null, null, null, null, null, CardState.CompletionStatus.VALID, null, null, null, 0, false, false, false, 16319, null));
        } else if (GiftCardEditor.isInvalid(this.editor, str)) {
            GiftCardEditor.setState(this.editor, CardState.copy$default(GiftCardEditor.getState(this.editor), null, null, null, null, null, null, CardState.CompletionStatus.ERROR, null, null, null, 0, false, false, false, 16319, null));
            GiftCardEditor.render(this.editor);
        } else {
            // This is the status used when text is neither valid nor judged invalid, for example
            // while input is still partial.
            GiftCardEditor.setState(this.editor, CardState.copy$default(GiftCardEditor.getState(this.editor), null, null, null, null, null, null, CardState.CompletionStatus.INCOMPLETE, null, null, null, 0, false, false, false, 16319, null));
        }
        GiftCardEditor.render(this.editor);
    }

    GiftCardTextHandler(GiftCardEditor giftCardEditor) {
        // The 1 is the lambda's arity, matching invoke's single argument.
        super(1);
        this.editor = giftCardEditor;
    }
}
