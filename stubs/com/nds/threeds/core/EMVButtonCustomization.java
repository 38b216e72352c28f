// Stand-in for the 3-D Secure SDK vendor's button customization (com.nds.threeds.core, outside code
// no registry here serves). UiCustomization only declares a map of them, which nothing reads.
package com.nds.threeds.core;

public class EMVButtonCustomization {
}
