package app.threeds.ui;

/**
 * Lazily supplies the toolbar wrapper. If the store holds no toolbar settings, it stores a default
 * first, then reads it back and wraps it.
 */
final class ToolbarProvider extends g.e.b.k_2<ToolbarCustomization> implements g.e.a.a_2<ToolbarCustomization> {
    final UiCustomization owner$inlined;

    ToolbarProvider(UiCustomization owner) {
        super(0);
        this.owner$inlined = owner;
    }

    @Override
    public final ToolbarCustomization b() {
        k.a.a.a.b.f_2 toolbarCustomization = this.owner$inlined.getCustomizationStore().d();
        if (toolbarCustomization == null) {
            this.owner$inlined.getCustomizationStore().a(new k.a.a.a.b.f_2());
            toolbarCustomization = this.owner$inlined.getCustomizationStore().d();
            g.e.b.j_2.a(toolbarCustomization, "let {\n            uiCust\u2026arCustomization\n        }");
        }
        return new ToolbarCustomization(toolbarCustomization);
    }
}
