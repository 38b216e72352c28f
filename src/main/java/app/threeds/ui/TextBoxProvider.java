package app.threeds.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the text box wrapper. If the store holds no text box settings, it stores a
 * default first, then reads it back and wraps it.
 */
final class TextBoxProvider extends Lambda<TextBoxCustomization> implements Function0<TextBoxCustomization> {
    final UiCustomization owner$inlined;

    TextBoxProvider(UiCustomization owner) {
        super(0);
        this.owner$inlined = owner;
    }

    @Override
    public final TextBoxCustomization invoke() {
        com.ndsthreeds.android.sdk.customization.TextBoxCustomization textBoxCustomization = this.owner$inlined.getCustomizationStore().getTextBoxCustomization();
        if (textBoxCustomization == null) {
            this.owner$inlined.getCustomizationStore().setTextBoxCustomization(new com.ndsthreeds.android.sdk.customization.TextBoxCustomization());
            textBoxCustomization = this.owner$inlined.getCustomizationStore().getTextBoxCustomization();
            Intrinsics.checkExpressionValueIsNotNull(textBoxCustomization, "let {\n            uiCust\u2026oxCustomization\n        }");
        }
        return new TextBoxCustomization(textBoxCustomization);
    }
}
