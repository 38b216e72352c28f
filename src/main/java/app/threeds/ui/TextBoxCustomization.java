/*
 * Wraps the SDK text box customization. The constructor hands it to the base class first, then
 * keeps its own typed reference to the same object.
 */
package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TextBoxCustomization extends CustomizationBase {
    private final com.ndsthreeds.android.sdk.customization.TextBoxCustomization textBoxCustomization;

    public TextBoxCustomization(com.ndsthreeds.android.sdk.customization.TextBoxCustomization textBoxCustomization) {
        super(textBoxCustomization);
        Intrinsics.checkParameterIsNotNull(textBoxCustomization, "textBoxCustomization");
        this.textBoxCustomization = textBoxCustomization;
    }
}
