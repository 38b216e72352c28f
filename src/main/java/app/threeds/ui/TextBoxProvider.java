package app.threeds.ui;

/**
 * Lazily supplies the text box wrapper. If the store holds no text box settings, it stores a
 * default first, then reads it back and wraps it.
 */
final class TextBoxProvider extends g.e.b.k_2<TextBoxCustomization> implements g.e.a.a_2<TextBoxCustomization> {
    final UiCustomization owner$inlined;

    TextBoxProvider(UiCustomization owner) {
        super(0);
        this.owner$inlined = owner;
    }

    @Override
    public final TextBoxCustomization b() {
        k.a.a.a.b.e_2 textBoxCustomization = this.owner$inlined.getCustomizationStore().b();
        if (textBoxCustomization == null) {
            this.owner$inlined.getCustomizationStore().a(new k.a.a.a.b.e_2());
            textBoxCustomization = this.owner$inlined.getCustomizationStore().b();
            g.e.b.j_2.a(textBoxCustomization, "let {\n            uiCust\u2026oxCustomization\n        }");
        }
        return new TextBoxCustomization(textBoxCustomization);
    }
}
