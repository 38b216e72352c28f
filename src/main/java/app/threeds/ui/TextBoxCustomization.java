package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TextBoxCustomization extends CustomizationBase {
    private final k.a.a.a.b.e_2 textBoxCustomization;

    /**
     * The same object goes to the base class and to this field. Null is rejected.
     */
    public TextBoxCustomization(k.a.a.a.b.e_2 textBoxCustomization) {
        super(textBoxCustomization);
        Intrinsics.checkParameterIsNotNull(textBoxCustomization, "textBoxCustomization");
        this.textBoxCustomization = textBoxCustomization;
    }
}
