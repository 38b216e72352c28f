package app.threeds.ui;

import com.nds.nudetect.EMVUiButtonType;
import com.nds.threeds.core.EMVButtonCustomization;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UiCustomization {
    static final g.h.i_2[] properties = new g.h.i_2[]{(g.h.i_2) g.e.b.r.a(new g.e.b.p_2(g.e.b.r.a(UiCustomization.class), "mLabelCustomization", "getMLabelCustomization()Lcom/nds/threeds/core/EMVLabelCustomization;")), (g.h.i_2) g.e.b.r.a(new g.e.b.p_2(g.e.b.r.a(UiCustomization.class), "mTextboxCustomization", "getMTextboxCustomization()Lcom/nds/threeds/core/EMVTextBoxCustomization;")), (g.h.i_2) g.e.b.r.a(new g.e.b.p_2(g.e.b.r.a(UiCustomization.class), "mToolbarCustomization", "getMToolbarCustomization()Lcom/nds/threeds/core/EMVToolbarCustomization;"))};
    private final k.a.a.a.b.g_2 customizationStore = new k.a.a.a.b.g_2();
    private final Map<EMVUiButtonType, EMVButtonCustomization> buttonCustomizations = new LinkedHashMap();
    /**
     * Each provider runs only on the first getValue, so a default entry is added to the store only
     * when that part is first requested.
     */
    private final g.f_2 labelProvider$delegate = g.g_2.a(new LabelCustomizationLazy(this));
    private final g.f_2 textBoxProvider$delegate = g.g_2.a(new TextBoxProvider(this));
    private final g.f_2 toolbarProvider$delegate = g.g_2.a(new ToolbarProvider(this));

    public final k.a.a.a.b.g_2 getCustomizationStore() {
        return this.customizationStore;
    }

    public final ToolbarCustomization getToolbar() {
        return resolveToolbar();
    }

    /**
     * The timeout lives in the shared store, which ThreeDsSdk passes to the SDK when it is built.
     */
    public final void setTimeout(int timeout) {
        this.customizationStore.a(Integer.valueOf(timeout));
    }

    private final ToolbarCustomization resolveToolbar() {
        return (ToolbarCustomization) this.toolbarProvider$delegate.getValue();
    }
}
