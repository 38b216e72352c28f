/*
 * Wraps the SDK toolbar customization and records the header text set through it.
 */
package app.threeds.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarCustomization extends CustomizationBase {
    private final com.ndsthreeds.android.sdk.customization.ToolbarCustomization toolbarCustomization;
    private String headerText;

    public ToolbarCustomization(com.ndsthreeds.android.sdk.customization.ToolbarCustomization toolbarCustomization) {
        super(toolbarCustomization);
        Intrinsics.checkParameterIsNotNull(toolbarCustomization, "toolbarCustomization");
        this.toolbarCustomization = toolbarCustomization;
    }

    public final void setHeaderText(String headerText) {
        this.headerText = headerText;

        CharSequence charSequence = headerText;
        // The local copy always takes the new value, but null or empty text is not forwarded, so
        // the SDK keeps whatever header it had before.
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        toolbarCustomization.setHeaderText(headerText);
    }
}
