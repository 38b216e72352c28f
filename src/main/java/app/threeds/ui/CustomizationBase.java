/*
 * Base for the customization wrappers. It holds the SDK customization object that each subclass
 * also passes in, and rejects null at construction.
 */
package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public class CustomizationBase
{
    private final com.ndsthreeds.android.sdk.customization.Customization customization;

    public CustomizationBase(com.ndsthreeds.android.sdk.customization.Customization customization) {
        Intrinsics.checkParameterIsNotNull(customization, "customization");
        this.customization = customization;
    }
}
