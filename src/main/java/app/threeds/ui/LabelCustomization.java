package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LabelCustomization extends CustomizationBase {
    private final k.a.a.a.b.d_2 labelCustomization;
    private MessageScope alignment;

    public LabelCustomization(k.a.a.a.b.d_2 labelCustomization) {
        super(labelCustomization);
        Intrinsics.checkParameterIsNotNull(labelCustomization, "labelCustomization");
        this.labelCustomization = labelCustomization;
        // Alignment starts as MessageScope.ALL, and this class offers no way to change it.
        this.alignment = MessageScope.ALL;
    }
}
