// Stand-in for the 3-D Secure SDK vendor's button type (com.nds.nudetect.EMVUiButtonType, outside
// code no registry here serves). UiCustomization only declares a map keyed by it.
package com.nds.nudetect;

public enum EMVUiButtonType {
}
