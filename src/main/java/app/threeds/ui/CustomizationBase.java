package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public class CustomizationBase
{
    private final k.a.a.a.b.c_2 customization;

    /**
     * Null is rejected. Subclasses pass their own customization object here.
     */
    public CustomizationBase(k.a.a.a.b.c_2 customization) {
        Intrinsics.checkParameterIsNotNull(customization, "customization");
        this.customization = customization;
    }
}
