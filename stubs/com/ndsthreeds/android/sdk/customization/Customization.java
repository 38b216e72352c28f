// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the base of the UI customizations.
package com.ndsthreeds.android.sdk.customization;

public class Customization {
}
