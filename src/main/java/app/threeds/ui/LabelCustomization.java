/*
 * Wraps the SDK label customization so it can be passed around as the shared base type. Alignment
 * starts at MessageScope.ALL and has no setter here.
 */
package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LabelCustomization extends CustomizationBase {
    private final com.ndsthreeds.android.sdk.customization.LabelCustomization labelCustomization;
    private MessageScope alignment;

    public LabelCustomization(com.ndsthreeds.android.sdk.customization.LabelCustomization labelCustomization) {
        super(labelCustomization);
        Intrinsics.checkParameterIsNotNull(labelCustomization, "labelCustomization");
        this.labelCustomization = labelCustomization;
        this.alignment = MessageScope.ALL;
    }
}
