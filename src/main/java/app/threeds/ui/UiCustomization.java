/*
 * Collects look-and-feel settings in one vendor customization store, which ThreeDsSdk passes to
 * the vendor service when it builds it. Label, text box and toolbar wrappers are created lazily on
 * first use. The text box and toolbar initializers add missing entries to the store, so reading
 * one of these wrappers also fills in the store.
 */
package app.threeds.ui;

import com.nds.nudetect.EMVUiButtonType;
import com.nds.threeds.core.EMVButtonCustomization;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class UiCustomization {
    /**
     * Reflection handles for the three lazily delegated properties, in label, text box, toolbar
     * order.
     */
    static final KProperty1[] properties = new KProperty1[]{(KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UiCustomization.class), "mLabelCustomization", "getMLabelCustomization()Lcom/nds/threeds/core/EMVLabelCustomization;")), (KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UiCustomization.class), "mTextboxCustomization", "getMTextboxCustomization()Lcom/nds/threeds/core/EMVTextBoxCustomization;")), (KProperty1) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UiCustomization.class), "mToolbarCustomization", "getMToolbarCustomization()Lcom/nds/threeds/core/EMVToolbarCustomization;"))};
    /**
     * Created with the object and never replaced, so the wrappers and ThreeDsSdk all read this one
     * instance.
     */
    private final com.ndsthreeds.android.sdk.customization.UiCustomization customizationStore = new com.ndsthreeds.android.sdk.customization.UiCustomization();
    private final Map<EMVUiButtonType, EMVButtonCustomization> buttonCustomizations = new LinkedHashMap();
    private final Lazy labelProvider$delegate = LazyKt.lazy(new LabelCustomizationLazy(this));
    private final Lazy textBoxProvider$delegate = LazyKt.lazy(new TextBoxProvider(this));
    private final Lazy toolbarProvider$delegate = LazyKt.lazy(new ToolbarProvider(this));

    public final com.ndsthreeds.android.sdk.customization.UiCustomization getCustomizationStore() {
        return this.customizationStore;
    }

    public final ToolbarCustomization getToolbar() {
        // Returns the same wrapper on every call after the first, since the lazy delegate computes
        // it only once.
        return resolveToolbar();
    }

    /**
     * The theme lives in the shared store, which ThreeDsSdk passes to the SDK when it is built.
     */
    public final void setTheme(int theme) {
        this.customizationStore.setTheme(Integer.valueOf(theme));
    }

    private final ToolbarCustomization resolveToolbar() {
        return (ToolbarCustomization) this.toolbarProvider$delegate.getValue();
    }
}
