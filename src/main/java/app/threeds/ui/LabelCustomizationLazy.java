/*
 * Zero-argument function that yields a label customization wrapper for a UiCustomization holder.
 * It creates the SDK label customization in the holder's store when none exists yet.
 */
package app.threeds.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LabelCustomizationLazy extends Lambda<LabelCustomization> implements Function0<LabelCustomization> {
    final UiCustomization holder;

    LabelCustomizationLazy(UiCustomization holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final LabelCustomization invoke() {
        com.ndsthreeds.android.sdk.customization.LabelCustomization customization = this.holder.getCustomizationStore().getLabelCustomization();
        // When the store has none, a default one is stored and read back, so later calls reuse the
        // same SDK object. Each call still returns a new wrapper.
        if (customization == null) {
            this.holder.getCustomizationStore().setLabelCustomization(new com.ndsthreeds.android.sdk.customization.LabelCustomization());
            customization = this.holder.getCustomizationStore().getLabelCustomization();
            Intrinsics.checkExpressionValueIsNotNull(customization, "let {\n            uiCust\u2026elCustomization\n        }");
        }
        return new LabelCustomization(customization);
    }
}
