// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the toolbar customization: the header text the challenge shows.
package com.ndsthreeds.android.sdk.customization;

public class ToolbarCustomization extends Customization {
    public String headerText;

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
