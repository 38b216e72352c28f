// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the UI customization: label, text box and toolbar customizations and a theme.
package com.ndsthreeds.android.sdk.customization;

public class UiCustomization {
    private LabelCustomization label;
    private TextBoxCustomization textBox;
    private ToolbarCustomization toolbar;
    private Integer theme;

    public LabelCustomization getLabelCustomization() {
        return label;
    }

    public void setLabelCustomization(LabelCustomization label) {
        this.label = label;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBox;
    }

    public void setTextBoxCustomization(TextBoxCustomization textBox) {
        this.textBox = textBox;
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbar;
    }

    public void setToolbarCustomization(ToolbarCustomization toolbar) {
        this.toolbar = toolbar;
    }

    public void setTheme(Integer theme) {
        this.theme = theme;
    }
}
