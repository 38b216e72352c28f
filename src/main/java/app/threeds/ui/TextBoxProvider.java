/*
 * Lazy initializer for UiCustomization's text box wrapper. It makes sure the shared vendor store
 * holds a text box customization, creating and storing one if none is set, and wraps that stored
 * object.
 */
package app.threeds.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextBoxProvider extends Lambda<TextBoxCustomization> implements Function0<TextBoxCustomization> {
    final UiCustomization owner;

    TextBoxProvider(UiCustomization owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final TextBoxCustomization invoke() {
        com.ndsthreeds.android.sdk.customization.TextBoxCustomization textBoxCustomization = this.owner.getCustomizationStore().getTextBoxCustomization();
        if (textBoxCustomization == null) {
            this.owner.getCustomizationStore().setTextBoxCustomization(new com.ndsthreeds.android.sdk.customization.TextBoxCustomization());
            // Read back from the store instead of keeping the new object, so the wrapper refers to
            // the same object the store holds.
            textBoxCustomization = this.owner.getCustomizationStore().getTextBoxCustomization();
            Intrinsics.checkExpressionValueIsNotNull(textBoxCustomization, "let {\n            uiCust\u2026oxCustomization\n        }");
        }
        return new TextBoxCustomization(textBoxCustomization);
    }
}
