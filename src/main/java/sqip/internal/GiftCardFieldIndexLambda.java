package sqip.internal;

final class GiftCardFieldIndexLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final GiftCardEditor editor;

    // Untyped entry point; unboxes the value for the typed handler
    @Override
    public Object invoke(Object obj) {
        // A null or non-Number argument throws before any state changes.
        updateFieldIndex(((Number) obj).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void updateFieldIndex(int fieldIndex) {
        // 15359 is 16383 with bit 10 (1024) cleared, so only the eleventh argument, fieldIndex, replaces a
        // field.
        GiftCardEditor.setState(this.editor, CardState.copy$default(GiftCardEditor.getState(this.editor), null, null, null, null, null, null, null, null, null, null, fieldIndex, false, false, false, 15359, null));
    }

    GiftCardFieldIndexLambda(GiftCardEditor giftCardEditor) {
        super(1);
        this.editor = giftCardEditor;
    }
}
