// Stand-in for the 3-D Secure SDK (com.ndsthreeds.android.sdk, outside code no registry here serves):
// the callback that initialisation reports to.
package com.ndsthreeds.android.sdk;

public interface InitializationCallback {
    void onError(Exception error);

    void onSuccess();
}
