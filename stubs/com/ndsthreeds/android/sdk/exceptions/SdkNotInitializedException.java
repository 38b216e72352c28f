// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the SDK has not been initialised.
package com.ndsthreeds.android.sdk.exceptions;

public class SdkNotInitializedException extends RuntimeException {
}
