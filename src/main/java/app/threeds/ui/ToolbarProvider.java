/*
 * Lazy initializer behind UiCustomization.getToolbar. It makes sure the shared vendor store holds
 * a toolbar customization, creating and saving one if none is set, and returns a wrapper around
 * the stored object.
 */
package app.threeds.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToolbarProvider extends Lambda<ToolbarCustomization> implements Function0<ToolbarCustomization> {
    final UiCustomization owner;

    ToolbarProvider(UiCustomization owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ToolbarCustomization invoke() {
        com.ndsthreeds.android.sdk.customization.ToolbarCustomization toolbarCustomization = this.owner.getCustomizationStore().getToolbarCustomization();
        // Because the lazy delegate runs this only once, a toolbar customization placed directly
        // on the store after the first getToolbar call is not seen by the cached wrapper.
        if (toolbarCustomization == null) {
            this.owner.getCustomizationStore().setToolbarCustomization(new com.ndsthreeds.android.sdk.customization.ToolbarCustomization());
            toolbarCustomization = this.owner.getCustomizationStore().getToolbarCustomization();
            Intrinsics.checkExpressionValueIsNotNull(toolbarCustomization, "let {\n            uiCust\u2026arCustomization\n        }");
        }
        return new ToolbarCustomization(toolbarCustomization);
    }
}
